package com.telmevik.elian.countdown;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * An HH:MM:SS countdown shown in three boxes. setHourtMinuteAddsSecond starts it, finshTime sets
 * the callback told on each tick and at the end, cancelTime stops it.
 */
public class CountDownView extends LinearLayout {
    private final TextView[] numbers = new TextView[3];
    private final TextView[] colons = new TextView[2];
    private CountDownHourMinuteSecond timer;
    private CountDownUtil.CallTimeFinshBack callBack;

    public CountDownView(Context context) {
        this(context, null);
    }

    public CountDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, getResources().getDisplayMetrics());
        for (int i = 0; i < 3; i++) {
            numbers[i] = new TextView(context);
            numbers[i].setGravity(Gravity.CENTER);
            numbers[i].setPadding(pad, 0, pad, 0);
            addView(numbers[i]);
            if (i < 2) {
                colons[i] = new TextView(context);
                colons[i].setText(":");
                colons[i].setPadding(pad, 0, pad, 0);
                addView(colons[i]);
            }
        }
        setText();
    }

    /**
     * Shows 00:00:00.
     */
    public void setText() {
        for (TextView t : numbers) t.setText("00");
    }

    /**
     * Styles the view: background colour of the whole view, background drawable of each box, text
     * size (a dimension) and text colour (of the digits and colons).
     */
    public void setTextView(int bgColorRes, int boxDrawableRes, int textSizeRes, int textColorRes) {
        setBackgroundColor(ContextCompat.getColor(getContext(), bgColorRes));
        float size = getResources().getDimension(textSizeRes);
        int color = ContextCompat.getColor(getContext(), textColorRes);
        for (TextView t : numbers) {
            t.setBackgroundResource(boxDrawableRes);
            t.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
            t.setTextColor(color);
        }
        for (TextView t : colons) {
            t.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
            t.setTextColor(color);
        }
    }

    /**
     * Starts counting down the given milliseconds (any running countdown is stopped first).
     */
    public void setHourtMinuteAddsSecond(long millis) {
        cancelTime();
        if (millis <= 0) {
            setText();
            return;
        }
        timer = new CountDownHourMinuteSecond(millis, 1000, numbers[0], numbers[1], numbers[2], new CountDownHourMinuteSecond.Callback() {
            @Override
            public void getTime(long time) {
                if (callBack != null) callBack.getTime(time);
            }

            @Override
            public void onFinshBack() {
                setText();
                if (callBack != null) callBack.finshTime();
            }
        });
        timer.start();
    }

    public void finshTime(CountDownUtil.CallTimeFinshBack callBack) {
        this.callBack = callBack;
    }

    public void cancelTime() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
