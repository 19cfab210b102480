package com.telmevik.elian.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * Countdown on an SMS-code button: while it runs the button can't be clicked and shows the seconds
 * left; at the end it reads "重新获取" and can be clicked again.
 */
public class MsgCountDownTimer extends CountDownTimer {
    private final TextView textView;

    public MsgCountDownTimer(long millisInFuture, long countDownInterval, TextView textView) {
        super(millisInFuture, countDownInterval);
        this.textView = textView;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        textView.setClickable(false);
        textView.setText(millisUntilFinished / 1000 + "s后重新获取");
    }

    @Override
    public void onFinish() {
        textView.setText("重新获取");
        textView.setClickable(true);
    }
}
