/*
 * Writes error-level log entries only while Constants.DEBUG reports debug mode. The one-argument
 * forms use the fixed tag "TAG".
 */
package com.torrirel.rongdulive.utils;

import android.util.Log;

import com.torrirel.rongdulive.Constants;

/**
 * Log保护类
 *
 */

public class LogUtil {


    public static void e(String msg) {
        // Appending "" turns a null message into the text "null".
        if (Constants.DEBUG.isDebug()) Log.e("TAG", msg + "");
    }

    public static void e(Object msg) {
        if (Constants.DEBUG.isDebug()) Log.e("TAG", msg + "");
    }

    public static void e(String TAG, String msg) {
        if (Constants.DEBUG.isDebug()) Log.e(TAG, msg + "");
    }

    public static void e(String TAG, Object msg) {
        if (Constants.DEBUG.isDebug()) Log.e(TAG, msg + "");
    }


}
