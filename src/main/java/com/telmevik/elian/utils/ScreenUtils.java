/*
 * Gives the current display width in pixels from the resources' display metrics.
 */
package com.telmevik.elian.utils;

import android.content.Context;

public class ScreenUtils {

    /**
     * Screen width in pixels.
     */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
