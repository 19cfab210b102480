package com.telmevik.elian.utils;

public class FastClickUtiles {
    private static final int MIN_DELAY_TIME = 1000;
    private static long lastClickTime;

    /**
     * True when called again within 1 s of the last accepted click.
     */
    public static boolean isFastClick() {
        long now = System.currentTimeMillis();
        if (now - lastClickTime < MIN_DELAY_TIME) return true;
        lastClickTime = now;
        return false;
    }
}
