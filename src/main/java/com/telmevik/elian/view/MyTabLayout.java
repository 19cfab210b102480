/*
 * Extends TabLayout without adding behaviour; both constructors pass straight through, so it acts
 * as a plain TabLayout.
 */
package com.telmevik.elian.view;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.util.AttributeSet;

/**
 * The home page's category tabs.
 */
public class MyTabLayout extends TabLayout {

    public MyTabLayout(Context context) {
        super(context);
    }

    public MyTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
