package com.telmevik.elian.utils;

import android.widget.TextView;

/**
 * The same SMS-button countdown as {@link MsgCountDownTimer}.
 */
public class MyCountDownTimer extends MsgCountDownTimer {

    public MyCountDownTimer(long millisInFuture, long countDownInterval, TextView textView) {
        super(millisInFuture, countDownInterval, textView);
    }
}
