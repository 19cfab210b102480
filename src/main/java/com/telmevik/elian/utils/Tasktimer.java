package com.telmevik.elian.utils;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * Timer text of an order row. Its one user only looks it up and keeps it in a field.
 */
public class Tasktimer extends AppCompatTextView {

    public Tasktimer(Context context) {
        super(context);
    }

    public Tasktimer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
