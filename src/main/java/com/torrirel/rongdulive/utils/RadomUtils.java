package com.torrirel.rongdulive.utils;

import java.util.Random;

/**
 * Random names for uploaded files.
 */
public class RadomUtils {

    private static final String CHARS = "abcdefghijklmnopqrstuvwxyz0123456789";

    private final Random random = new Random();

    /**
     * The current time in milliseconds followed by 8 random letters and digits, e.g.
     * "1588044630123k3x9q0ab".
     */
    public String getRandom() {
        StringBuilder builder = new StringBuilder(String.valueOf(System.currentTimeMillis()));
        for (int i = 0; i < 8; i++) {
            builder.append(CHARS.charAt(random.nextInt(CHARS.length())));
        }
        return builder.toString();
    }
}
