/*
 * Draws a wheel of equal sectors and animates it with a Runnable that reposts itself every 16 ms.
 * The field angle, shared by tick and onDraw, is the wheel's rotation in degrees. It is wrapped
 * modulo 360 while the wheel spins freely and left unwrapped while it eases toward target.
 * onStoppingIndex turns a prize index into that target; tick then eases in, wraps angle and posts
 * the prize.
 */
package com.telmevik.elian.lottery;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.telmevik.elian.bean.Lottery;
import com.telmevik.elian.ui.home.TurntableActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The lucky wheel: one sector per prize (its background colour, name and picture), item 0 at the
 * top. onStarting spins it; onStoppingIndex slows it down to stop with that prize under the top
 * pointer and then posts the prize to TurntableActivity.liveData. An index outside the prizes
 * stops it at once without a prize.
 */
public class LotterySpanView extends View {
    private static final long FRAME = 16;
    private final List<Lottery.DataBean.GoodsListBean> lotteries = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private final Rect dst = new Rect();
    private float angle;
    private float speed;
    private boolean running;
    private float target = -1;
    private int stopIndex = -1;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!running) return;
            if (target >= 0) {
                float remaining = target - angle;
                // Eases out: each step is a twentieth of the remaining angle, at least 0.5 and at
                // most speed. With speed 10, 200 degrees left gives a step of 10, and 40 left
                // gives 2.
                float step = Math.min(speed, Math.max(0.5f, remaining / 20));
                if (remaining <= step) {
                    // Keeps the stopped angle below 360; for example, 990 becomes 270.
                    angle = target % 360;
                    running = false;
                    target = -1;
                    invalidate();
                    TurntableActivity.liveData.postValue(lotteries.get(stopIndex));
                    return;
                }
                angle += step;
            } else {
                angle = (angle + speed) % 360;
            }
            invalidate();
            postDelayed(this, FRAME);
        }
    };

    public LotterySpanView(Context context) {
        this(context, null);
    }

    public LotterySpanView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setLotteries(List<Lottery.DataBean.GoodsListBean> list) {
        lotteries.clear();
        if (list != null) lotteries.addAll(list);
        invalidate();
    }

    /**
     * Starts spinning at speed degrees per frame; does nothing while already spinning.
     */
    public void onStarting(float speed) {
        // An empty wheel would draw nothing and have no prize to stop on.
        if (running || lotteries.isEmpty()) return;
        this.speed = speed;
        running = true;
        target = -1;
        postDelayed(tick, FRAME);
    }

    /**
     * Stops on the prize at index after at least two more turns.
     */
    public void onStoppingIndex(int index) {
        // Checked before running, so an out-of-range index stops a spin at once and posts nothing.
        if (index < 0 || index >= lotteries.size()) {
            running = false;
            target = -1;
            removeCallbacks(tick);
            return;
        }
        if (!running) return;
        float sweep = 360f / lotteries.size();
        // Sector i sits under the top pointer when angle + i * sweep is a multiple of 360. With 8
        // prizes, sweep is 45, and index 2 gives wanted = 270, since 270 + 90 = 360.
        float wanted = (360 - index * sweep) % 360;
        float t = angle - angle % 360 + wanted;
        while (t < angle + 720) t += 360;
        stopIndex = index;
        target = t;
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(tick);
        running = false;
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int n = lotteries.size();
        if (n == 0) return;
        float cx = getWidth() / 2f, cy = getHeight() / 2f, r = Math.min(cx, cy);
        oval.set(cx - r, cy - r, cx + r, cy + r);
        float sweep = 360f / n;
        for (int i = 0; i < n; i++) {
            Lottery.DataBean.GoodsListBean item = lotteries.get(i);
            canvas.save();
            // Each sector is drawn centred on the top (-90 degrees), then rotated into place by
            // the wheel angle plus the sector's own offset.
            canvas.rotate(angle + i * sweep, cx, cy);
            int bg = item.getmBackground();
            paint.setColor(bg);
            // A background whose red, green and blue add up to more than 384 counts as light and
            // gets the fixed colour constant; a darker one gets white text.
            textPaint.setColor(Color.red(bg) + Color.green(bg) + Color.blue(bg) > 384 ? 0xFF7021E7 : Color.WHITE);
            canvas.drawArc(oval, -90 - sweep / 2, sweep, true, paint);
            String name = item.getGoodsName();
            if (name != null) canvas.drawText(name, cx, cy - r * 0.78f, textPaint);
            Bitmap bitmap = item.getBitmap();
            if (bitmap != null) {
                // The picture is a square of side r/4 whose top is 0.62 r above the centre.
                int half = (int) (r / 8);
                int top = (int) (cy - r * 0.62f);
                dst.set((int) cx - half, top, (int) cx + half, top + 2 * half);
                canvas.drawBitmap(bitmap, null, dst, null);
            }
            canvas.restore();
        }
    }
}
