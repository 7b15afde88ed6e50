/*
 * Lazily created, synchronized singleton that reports whether the running Android version allows
 * hardware acceleration.
 */
package com.torrirel.rongdulive.utils;

import android.os.Build;

/**
 * 手机系统版本
 */
public class SysinfoHelper {

  private static SysinfoHelper instance = null;

  public synchronized static SysinfoHelper getInstance () {

    if (null == instance) {
      instance = new SysinfoHelper();
    }
    return instance;
  }

  public boolean supportHardwareAccelerated () {
    // Returns true on API level 11 and above, false below.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
      return true;
    }
    return false;
  }
}
