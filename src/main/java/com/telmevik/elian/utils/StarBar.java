/*
 * Draws five stars, each first in grey and then overlaid in gold clipped to its filled share of
 * the mark. setStarMark clamps the mark to 0..5 and redraws; onMeasure asks for a row of 14 dp
 * stars with quarter-star gaps, and onDraw fits the stars into whatever size the view actually
 * gets.
 */
package com.telmevik.elian.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * Five stars filled in proportion to a mark from 0 to 5 (e.g. 4.8 fills four stars and 80% of the
 * fifth).
 */
public class StarBar extends View {
    private static final int COUNT = 5;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path star = new Path();
    private float starMark;

    public StarBar(Context context) {
        this(context, null);
    }

    public StarBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStarMark(float mark) {
        starMark = Math.max(0, Math.min(COUNT, mark));
        invalidate();
    }

    public float getStarMark() {
        return starMark;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (14 * getResources().getDisplayMetrics().density);
        // Five stars plus four gaps of a quarter star; e.g. at density 2 the size is 28, giving
        // 140 + 4 × 7 = 168 px.
        int width = resolveSize(size * COUNT + size / 4 * (COUNT - 1), widthMeasureSpec);
        int height = resolveSize(size, heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Star size is the smaller of the height and the width divided by 6 (five stars plus four
        // quarter gaps), so the row fits whichever side is tighter.
        float size = Math.min(getHeight(), getWidth() / (COUNT + (COUNT - 1) / 4f));
        float gap = size / 4;
        for (int i = 0; i < COUNT; i++) {
            float left = i * (size + gap);
            makeStar(left, 0, size);
            paint.setColor(0xFFDDDDDD);
            canvas.drawPath(star, paint);
            // Star i gets mark − i clamped to 0..1; e.g. mark 3.5 fills stars 0 to 2 fully, half
            // of star 3 and none of star 4.
            float fill = Math.max(0, Math.min(1, starMark - i));
            if (fill > 0) {
                canvas.save();
                canvas.clipRect(left, 0, left + size * fill, size);
                paint.setColor(0xFFFFB400);
                canvas.drawPath(star, paint);
                canvas.restore();
            }
        }
    }

    private void makeStar(float left, float top, float size) {
        star.reset();
        // Ten points alternate between the outer radius and an inner one at 40% of it, starting
        // straight up at −90° and stepping 36° each time.
        float cx = left + size / 2, cy = top + size / 2, r = size / 2, ri = r * 0.4f;
        for (int k = 0; k < 10; k++) {
            double a = Math.PI / 5 * k - Math.PI / 2;
            float rr = k % 2 == 0 ? r : ri;
            float x = (float) (cx + rr * Math.cos(a)), y = (float) (cy + rr * Math.sin(a));
            if (k == 0) star.moveTo(x, y);
            else star.lineTo(x, y);
        }
        star.close();
    }
}
