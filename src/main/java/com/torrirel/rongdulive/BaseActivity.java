package com.torrirel.rongdulive;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

/**
 * Base of the app's screens: puts itself on MyApplication's activity stack while it lives and
 * drives the title bar (layout_title_bar: back_iv, title_text).
 */
public class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyApplication.getInstance.addActivity(this);
    }

    /**
     * The title bar's back_iv closes the screen. A screen that binds back_iv itself afterwards
     * (ButterKnife.bind after setContentView) replaces this.
     */
    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        View back = findViewById(R.id.back_iv);
        if (back != null) {
            back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
    }

    /**
     * Shows title in the title bar's title_text.
     */
    public void setTitleText(String title) {
        TextView titleText = (TextView) findViewById(R.id.title_text);
        titleText.setText(title);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MyApplication.getInstance.removeActivity(this);
    }
}
