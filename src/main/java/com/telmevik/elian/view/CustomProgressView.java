/*
 * Draws a pill-shaped track and, over it, a fill whose width is progressCurrent / progressMax of
 * the view; each setter stores its value and redraws.
 */
package com.telmevik.elian.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A rounded progress bar filled to current / max.
 */
public class CustomProgressView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int progressMax = 100;
    private int progressCurrent;

    public CustomProgressView(Context context) {
        super(context);
    }

    public CustomProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setProgressMax(int max) {
        progressMax = max;
        invalidate();
    }

    public void setProgressCurrent(int current) {
        progressCurrent = current;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = getHeight(), w = getWidth(), r = h / 2;
        rect.set(0, 0, w, h);
        paint.setColor(0xFFFFE0D6);
        canvas.drawRoundRect(rect, r, r, paint);
        // A max of zero or below draws no fill instead of dividing by it; the ratio is clamped to
        // 0..1, e.g. 150 of 100 fills the bar fully.
        float ratio = progressMax <= 0 ? 0 : Math.max(0, Math.min(1, (float) progressCurrent / progressMax));
        if (ratio > 0) {
            // The fill is at least as wide as it is tall, so a small ratio still shows a round
            // dot; e.g. 2% of 300 px in a 20 px tall view draws 20 px.
            rect.set(0, 0, Math.max(h, w * ratio), h);
            paint.setColor(0xFFFF5A28);
            canvas.drawRoundRect(rect, r, r, paint);
        }
    }
}
