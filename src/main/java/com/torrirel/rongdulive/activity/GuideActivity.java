/*
 * Shows a guide screen for a fixed delay, then opens either SplashActivity or the main screen
 * depending on a stored first-launch flag, and closes itself. The delay runs as a delayed Handler
 * message that this activity handles, and onDestroy clears any pending messages.
 */
package com.torrirel.rongdulive.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.torrirel.rongdulive.BaseActivity;
import com.torrirel.rongdulive.R;
import com.torrirel.rongdulive.utils.IntentManager;

import java.util.TimerTask;

public class GuideActivity extends BaseActivity implements Handler.Callback {
    private Handler mHandler;
    /**
     * Milliseconds between GO_MAIN messages.
     */
    private static final long DELAY_TIME = 2000;
    /**
     * Counts the remaining delay rounds. Starting at 1, the first GO_MAIN message already leads to
     * toastDisplay, so the total wait is 2000 ms.
     */
    private int recLen = 1;
    boolean isFirstIn = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        initView();
    }
    private static final int GO_MAIN = 100;
    private void initView() {
        mHandler = new Handler(this);
        mHandler.sendEmptyMessageDelayed(GO_MAIN, DELAY_TIME);
    }
    TimerTask task = new TimerTask() {
        @Override
        public void run() {
            recLen--;
            if (recLen == 1) {
               Message message = new Message();
               message.what = GO_MAIN;
               mHandler.sendMessage(message);
            }
        }
    };
    private void toastDisplay() {
        //读取SharedPreferences中记录的是否首次启动
        SharedPreferences preferences = getSharedPreferences("first_pref", MODE_PRIVATE);
        //取得相应的值,如果没有该值说明还未写入，用true作为默认值
        isFirstIn = preferences.getBoolean("isFirstIn", true);
        if (isFirstIn) {
            toastInit();//第一次加载进入引导页
        } else {
            jumpMainActivity();//第一次以后再加载就会跳转到主界面
        }
        finish();//销毁当前页面
    }
    @Override
    public boolean handleMessage(Message message) {
        switch (message.what){
            case GO_MAIN:
                // While more than one round is left, it counts down and posts another delayed
                // message; for example, starting at 3 would give three 2000 ms waits.
                if(recLen>1){
                    recLen--;
                    mHandler.sendEmptyMessageDelayed(GO_MAIN,DELAY_TIME);
                }else {
                    toastDisplay();
                }
                break;
        }
        return false;
    }
    @Override
    protected void onDestroy() {
        // Dropping every queued callback and message keeps a delayed GO_MAIN from reaching a
        // finished activity.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
    private void toastInit() {
        Intent intent = new Intent(this, SplashActivity.class);
        startActivity(intent);
    }

    public void jumpMainActivity(){
        IntentManager.goMainActivity(this);
        // Cancels any pending GO_MAIN so the routing cannot run a second time.
        mHandler.removeMessages(GO_MAIN);
        finish();
    }
}
