/*
 * Subclass that adds nothing: both constructors pass straight to AutoSplitTextView, so it wraps
 * text exactly the same way.
 */
package com.telmevik.elian.utils;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The same line-filling TextView as {@link AutoSplitTextView}.
 */
public class AutoSplitTextView1 extends AutoSplitTextView {

    public AutoSplitTextView1(Context context) {
        super(context);
    }

    public AutoSplitTextView1(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
