package com.telmevik.elian.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The search bar of the results screen; the same bar as {@link SerchTopLayout}.
 */
public class SerchTopNewLayout extends SerchTopLayout {

    public SerchTopNewLayout(Context context) {
        super(context);
    }

    public SerchTopNewLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
