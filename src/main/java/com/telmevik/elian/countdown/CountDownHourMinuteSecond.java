/*
 * Drives a countdown that splits the remaining time into two-digit hour, minute and second text
 * for three TextViews on each tick, and forwards the raw milliseconds and the finish event to a
 * Callback. The base CountDownTimer calls onTick and onFinish, and onTick converts milliseconds to
 * whole seconds before dealTime does the arithmetic. Both onTick and onFinish call the callback
 * without a null check, so a non-null Callback must be supplied.
 */
package com.telmevik.elian.countdown;

import android.widget.TextView;

/**
 * XX:XX:XX格式的倒计时
 * callback里面要处理的好点
 */
public class CountDownHourMinuteSecond extends CoutDownParent {

    private TextView hourView;
    private TextView minuteView;
    private TextView secondView;

    private Callback callback;

    public CountDownHourMinuteSecond(long millisInFuture, long countDownInterval, TextView hourView, TextView minuteView, TextView secondView, Callback callback) {
        super(millisInFuture, countDownInterval);

        this.hourView = hourView;
        this.minuteView = minuteView;
        this.secondView = secondView;
        this.callback = callback;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division drops the sub-second part, so 59999 ms shows as 00:00:59.
        dealTime(millisUntilFinished / 1000, hourView, minuteView, secondView);
        callback.getTime(millisUntilFinished);
    }

    @Override
    public void onFinish() {
        callback.onFinshBack();
    }


    public void dealTime(long second, TextView view1, TextView view2, TextView view3) {
        StringBuffer buffer = new StringBuffer();

        // Zero seconds shows 00 in all three views, which includes a final tick under one second.
        if (second == 0) {
            view1.setText("00");
            view2.setText("00");
            view3.setText("00");
        } else {


            // Whole days are removed first, so hours stay within 0–23: 90061 seconds gives day 1,
            // hour 1, minute 1 and seconds 1.
            long day = second / (60 * 60 * 24);
            long hour = (second % (60 * 60 * 24)) / 3600;
            long minute = (second % (60 * 60 * 24) % 3600) / 60;
            long seconds = second % (60 * 60 * 24) % 3600 % 60;


            String.valueOf(day);
            String buffer1 = timeStrFormat(String.valueOf(hour));
            String buffer2 = timeStrFormat(String.valueOf(minute));
            String buffer3 = timeStrFormat(String.valueOf(seconds));

            view1.setText(buffer1);
            view2.setText(buffer2);
            view3.setText(buffer3);
        }
    }

    /**
     * Left-pads a single digit with one zero and passes longer strings through, so "7" becomes
     * "07".
     */
    private static String timeStrFormat(String timeStr) {
        switch (timeStr.length()) {
            case 1:
                timeStr = "0" + timeStr;
                break;
        }
        return timeStr;
    }

    public long getTime(long time) {
        return time;
    }

    /**
     * Receives each tick's remaining milliseconds and the end of the countdown.
     */
    interface Callback {
        void getTime(long time);

        void onFinshBack();
    }
}
