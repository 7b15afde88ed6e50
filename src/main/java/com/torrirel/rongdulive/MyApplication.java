package com.torrirel.rongdulive;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.TelephonyManager;

import com.torrirel.rongdulive.utils.GetShareData;

import java.util.ArrayList;
import java.util.List;

/**
 * The application: keeps the login token and user data (SharedPreferences) and the stack of open
 * activities, and answers the device and version facts that the request header uses.
 */
public class MyApplication extends Application {

    /**
     * Set in onCreate, before any activity starts.
     */
    public static MyApplication getInstance;

    private List<Activity> activityList = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        getInstance = this;
    }

    /**
     * The token saved by SaveLoginInfoUtil.saveInfo in "userStatu", or null when logged out.
     */
    public String getToken() {
        SharedPreferences preferences = getSharedPreferences("userStatu", Context.MODE_PRIVATE);
        return preferences.getString("token", null);
    }

    /**
     * The user data saved by SaveLoginInfoUtil.saveUserInfo, read afresh on every call.
     */
    public GetShareData getGetShareData() {
        return new GetShareData(this).read();
    }

    /**
     * Removes the token and the stored user data.
     */
    public void clearUserSharedPreferences() {
        getSharedPreferences("userStatu", Context.MODE_PRIVATE).edit().clear().commit();
        getSharedPreferences("user_info", Context.MODE_PRIVATE).edit().clear().commit();
    }

    public void addActivity(Activity activity) {
        activityList.add(activity);
    }

    public void removeActivity(Activity activity) {
        activityList.remove(activity);
    }

    /**
     * Finishes every activity on the stack.
     */
    public void finishActivity() {
        for (Activity activity : new ArrayList<>(activityList)) {
            activity.finish();
        }
        activityList.clear();
    }

    /**
     * Finishes the activities whose class name equals name or ends with it, e.g.
     * ".activity.AppLoginActivity".
     */
    public void finishActivity(String name) {
        for (Activity activity : new ArrayList<>(activityList)) {
            String className = activity.getClass().getName();
            if (className.equals(name) || className.endsWith(name)) {
                activity.finish();
                activityList.remove(activity);
            }
        }
    }

    /**
     * Same as finishActivity(String): only the activity named by name is finished.
     */
    public void finishSingleActivity(String name) {
        finishActivity(name);
    }

    /**
     * The subscriber id (IMSI), or null when the phone gives none or the permission is missing.
     */
    public String getIMSI_ID() {
        TelephonyManager telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        if (telephonyManager == null) {
            return null;
        }
        try {
            return telephonyManager.getSubscriberId();
        } catch (SecurityException e) {
            return null;
        }
    }

    public String getSystemModel() {
        return Build.MODEL;
    }

    public String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    /**
     * The app's version code as a String, "" if the package cannot be read.
     */
    public String packageCode() {
        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            return String.valueOf(info.versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }
}
