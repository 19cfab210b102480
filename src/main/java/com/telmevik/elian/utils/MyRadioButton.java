/*
 * A radio button that adds nothing to AppCompatRadioButton: both constructors pass straight to the
 * parent, so it behaves as the stock widget.
 */
package com.telmevik.elian.utils;

import android.content.Context;
import android.support.v7.widget.AppCompatRadioButton;
import android.util.AttributeSet;

/**
 * The refund-reason radio button.
 */
public class MyRadioButton extends AppCompatRadioButton {

    public MyRadioButton(Context context) {
        super(context);
    }

    public MyRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
