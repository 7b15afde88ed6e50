package com.torrirel.rongdulive.fragment;

import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.torrirel.rongdulive.R;

/**
 * Base of the tab fragments that carry the title bar (layout_title_bar: back_iv, title_text).
 */
public class BaseFragment extends Fragment {

    /**
     * Shows title in the title_text of the fragment's view.
     */
    protected void setTitle(View view, String title) {
        TextView titleText = (TextView) view.findViewById(R.id.title_text);
        titleText.setText(title);
    }
}
