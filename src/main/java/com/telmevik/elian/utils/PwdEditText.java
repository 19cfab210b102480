/*
 * Turns an EditText into a six-box numeric password field. The text is transparent, the cursor is
 * hidden and the background is cleared, so onDraw paints the boxes and one dot per typed digit
 * instead. Each text change is passed to an optional listener and triggers a redraw, so the dots
 * follow the input.
 */
package com.telmevik.elian.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v7.widget.AppCompatEditText;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

/**
 * Pay-password input: 6 boxes, a dot for each digit typed. The listener gets the text on every
 * change.
 */
public class PwdEditText extends AppCompatEditText {
    private static final int LENGTH = 6;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnTextChangeListener onTextChangeListener;

    public PwdEditText(Context context) {
        this(context, null);
    }

    public PwdEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        // The length filter caps input at LENGTH, so onDraw never gets more characters than there
        // are boxes.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(LENGTH)});
        setCursorVisible(false);
        setBackgroundColor(Color.TRANSPARENT);
        setTextColor(Color.TRANSPARENT);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setColor(Color.LTGRAY);
        linePaint.setStrokeWidth(2);
        dotPaint.setColor(Color.BLACK);
    }

    public void setOnTextChangeListener(OnTextChangeListener onTextChangeListener) {
        this.onTextChangeListener = onTextChangeListener;
    }

    /**
     * The number of digits a full password has.
     */
    public int getTextLength() {
        return LENGTH;
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // The listener gets the whole current text, not just the change, so it can test for a full
        // six digits itself.
        if (onTextChangeListener != null) onTextChangeListener.onTextChange(text.toString());
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Each box is a sixth of the width; e.g. a 300 px wide view gives 50 px boxes, dividers at
        // 50, 100 … 250 and the first dot centred at 25 px.
        float box = (float) getWidth() / LENGTH;
        int h = getHeight();
        canvas.drawRect(1, 1, getWidth() - 1, h - 1, linePaint);
        for (int i = 1; i < LENGTH; i++) canvas.drawLine(box * i, 0, box * i, h, linePaint);
        int n = getText() == null ? 0 : getText().length();
        // The dot radius is an eighth of the smaller of box width and height; e.g. 50 px boxes in
        // a 40 px tall view give a 5 px dot.
        for (int i = 0; i < n; i++) canvas.drawCircle(box * i + box / 2, h / 2f, Math.min(box, h) / 8, dotPaint);
    }

    public interface OnTextChangeListener {
        void onTextChange(String text);
    }
}
