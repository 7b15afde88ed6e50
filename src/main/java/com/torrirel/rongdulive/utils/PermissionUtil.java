package com.torrirel.rongdulive.utils;

import android.content.pm.PackageManager;

public class PermissionUtil {

    /**
     * 验证所有权限是否都已经授权
     */
    public static boolean verifyPermissions(int[] grantResults) {
        // At least one result must be checked.
        if (grantResults.length < 1) {
            // An empty result array counts as not granted, so it never passes.
            return false;
        }
        // Verify that each required permission has been granted, otherwise return false.
        for (int result : grantResults) {
            // A single denied permission fails the whole check.
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

}
