/*
 * Turns a count of seconds into a clock string.
 */
package com.torrirel.rongdulive.liveroom.roomutil.commondef.utils;

import java.util.Locale;

public class TCUtils {

    /**
     * Seconds as hh:mm:ss, e.g. 3725 gives "01:02:05".
     */
    public static String formattedTime(long second) {
        // Hours do not wrap at 24, so 90000 gives "25:00:00".
        return String.format(Locale.CHINA, "%02d:%02d:%02d", second / 3600, second % 3600 / 60, second % 60);
    }
}
