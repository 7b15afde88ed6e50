/*
 * Measures and empties the app's cache folders: getTotalCacheSize and clearAllCache each cover the
 * internal cache, and also the external cache while external storage is mounted. The byte total
 * comes from a recursive walk that adds up file lengths. It is then written with two decimals in
 * the largest unit that stays at 1 or more.
 */
package com.torrirel.rongdulive.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;

/**
 * Size and clearing of the app's cache folders (internal cache and, when mounted, external
 * cache).
 */
public class DataCleanManager {

    /**
     * The size of the cache folders, e.g. "0.0B", "12.50KB", "3.20MB".
     */
    public static String getTotalCacheSize(Context context) throws Exception {
        long cacheSize = getFolderSize(context.getCacheDir());
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            // A null external cache folder adds 0, because getFolderSize checks for null.
            cacheSize += getFolderSize(context.getExternalCacheDir());
        }
        return getFormatSize(cacheSize);
    }

    /**
     * Deletes everything in the cache folders.
     */
    public static void clearAllCache(Context context) {
        deleteDirContents(context.getCacheDir());
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            deleteDirContents(context.getExternalCacheDir());
        }
    }

    private static void deleteDirContents(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        // Each subfolder is emptied before its own delete, because File.delete removes only empty
        // folders. The two top cache folders themselves are kept.
        for (File child : children) {
            if (child.isDirectory()) {
                deleteDirContents(child);
            }
            child.delete();
        }
    }

    private static long getFolderSize(File file) {
        long size = 0;
        if (file == null) {
            return 0;
        }
        File[] fileList = file.listFiles();
        // listFiles gives null for a plain file or on a read error, and that counts as 0 bytes.
        if (fileList == null) {
            return 0;
        }
        for (File f : fileList) {
            if (f.isDirectory()) {
                size += getFolderSize(f);
            } else {
                size += f.length();
            }
        }
        return size;
    }

    /**
     * Example: 1536 bytes is 1.5 KB, shown as "1.50KB". 3355443 bytes is 3.1999998 MB, rounded
     * half up to "3.20MB". Below 1024 the double prints as it is, e.g. "512.0B".
     */
    private static String getFormatSize(double size) {
        double kiloByte = size / 1024;
        if (kiloByte < 1) {
            return size + "B";
        }
        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            // Going through Double.toString makes BigDecimal round the shown decimal text rather
            // than the exact binary value.
            return new BigDecimal(Double.toString(kiloByte)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB";
        }
        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            return new BigDecimal(Double.toString(megaByte)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB";
        }
        return new BigDecimal(Double.toString(gigaByte)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";
    }
}
