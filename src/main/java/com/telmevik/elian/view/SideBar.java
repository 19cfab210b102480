/*
 * Draws 27 index labels, A to Z and #, evenly spaced down the view's height, and maps touch
 * positions back to a label. onDraw and onTouchEvent split the height into the same 27 cells, so
 * the drawn letter and the reported letter line up. lastIndex holds the last reported cell during
 * one gesture, so a slide reports once for each cell it enters.
 */
package com.telmevik.elian.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Vertical letter index A-Z and #. Touching or sliding over a letter reports its index and
 * letter.
 */
public class SideBar extends View {
    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ISideBarSelectCallBack callBack;
    private int lastIndex = -1;

    public SideBar(Context context) {
        this(context, null);
    }

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.GRAY);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setTextColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    public void setOnStrSelectCallBack(ISideBarSelectCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = (float) getHeight() / LETTERS.length;
        for (int i = 0; i < LETTERS.length; i++) {
            // Centres the text vertically in cell i: ascent is negative, so subtracting half of
            // ascent plus descent moves the baseline below the cell's centre.
            canvas.drawText(LETTERS[i], getWidth() / 2f, cell * i + cell / 2 - (paint.ascent() + paint.descent()) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            // Clearing lastIndex on release lets the next touch report the same letter again.
            lastIndex = -1;
            return true;
        }
        // A height of 540 gives 20 px cells, so y = 105 maps to 105 / 540 * 27 = 5.25, which is
        // cell 5, F. The cast truncates toward zero, so a y slightly above the top still gives 0.
        int index = (int) (event.getY() / getHeight() * LETTERS.length);
        if (index >= 0 && index < LETTERS.length && index != lastIndex) {
            lastIndex = index;
            if (callBack != null) callBack.onSelectStr(index, LETTERS[index]);
        }
        // Consuming every event keeps the rest of the gesture's move events coming to this view.
        return true;
    }

    public interface ISideBarSelectCallBack {
        void onSelectStr(int index, String selectStr);
    }
}
