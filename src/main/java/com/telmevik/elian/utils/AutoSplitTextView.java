/*
 * After each layout, the view rewrites its own text with explicit line breaks measured by its
 * paint, then lets the framework lay the result out. raw keeps the caller's text. splitting marks
 * the internal setText so that call doesn't overwrite raw. As a result, the split is always made
 * from raw, never from text that is already broken.
 */
package com.telmevik.elian.utils;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.util.AttributeSet;

/**
 * TextView that breaks its text at the last character that fits in each line, so mixed Chinese,
 * Latin and digits fill every line instead of wrapping early at word boundaries.
 */
public class AutoSplitTextView extends AppCompatTextView {
    private CharSequence raw;
    private boolean splitting;

    public AutoSplitTextView(Context context) {
        super(context);
    }

    public AutoSplitTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        if (!splitting) raw = text;
        super.setText(text, type);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        if (width <= 0 || TextUtils.isEmpty(raw)) return;
        String split = split(raw.toString(), width);
        // Text is set only when the split differs. Setting text can cause another layout pass, and
        // this check ends that cycle once the text is stable.
        if (!split.contentEquals(getText())) {
            splitting = true;
            setText(split);
            splitting = false;
        }
    }

    private String split(String text, int width) {
        StringBuilder sb = new StringBuilder();
        // Existing line breaks are kept and each source line is wrapped on its own. \r is dropped,
        // and limit -1 keeps trailing empty lines.
        for (String line : text.replace("\r", "").split("\n", -1)) {
            if (sb.length() > 0) sb.append('\n');
            float lineWidth = 0;
            // Steps by code point, so surrogate pairs such as emoji are measured whole and never
            // split. A character wider than the whole width still gets a line of its own, because
            // a break needs lineWidth > 0.
            for (int i = 0; i < line.length(); i += Character.charCount(line.codePointAt(i))) {
                String c = new String(Character.toChars(line.codePointAt(i)));
                float w = getPaint().measureText(c);
                if (lineWidth + w > width && lineWidth > 0) {
                    sb.append('\n');
                    lineWidth = 0;
                }
                sb.append(c);
                lineWidth += w;
            }
        }
        return sb.toString();
    }
}
