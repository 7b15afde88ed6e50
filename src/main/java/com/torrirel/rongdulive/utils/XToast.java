/*
 * Shows short text messages through one shared Toast, created on the first call and then reused by
 * changing its text. A repeat of the same text within two seconds of the last shown toast is
 * dropped.
 */
package com.torrirel.rongdulive.utils;

import android.content.Context;
import android.widget.Toast;

public class XToast {
    protected static Toast toast = null;
    private static long oneTime = 0;
    private static long twoTime = 0;
    private static String oldMsg;

    /**
     * 显示提示信息 消息内容字符串
     */
    /**
     * @param context 提示消息的类
     * @param msg    消息具体内容
     */
    public static void showToast(Context context, String msg) {
        if (toast == null) {
            toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
            toast.show();
        } else {
            if (msg.equals(oldMsg)) {
                twoTime = System.currentTimeMillis();
                // Example: the same text shown at 0 ms and again at 1500 ms is skipped. A skipped
                // call leaves oneTime alone, so a call at 2100 ms shows it.
                if (twoTime - oneTime <= 2000) {
                    return;
                }
                toast.show();
            } else {
                oldMsg = msg;
                toast.setText(msg);
                toast.show();

            }
        }
        oneTime = System.currentTimeMillis();
    }


    /**
     * 显示提示信息 消息的ID(String.xml中key值)
     */
    /**
     *
     * @param context
     * @param resId  消息在String.xml中的key值
     */
    public static void showToast(Context context, int resId) {

        showToast(context, context.getString(resId));
    }
}
