/*
 * Builds a six-digit code input from a row of six display boxes with a transparent EditText laid
 * over them. The EditText is added after the row, so it sits on top and takes touches and typing.
 * Its text and cursor are hidden, and a text watcher copies each character into the matching box.
 * The same watcher tells the listener when the text gets shorter or reaches six characters.
 * getEditText and getInputContent give callers access to the input itself.
 */
package com.telmevik.elian.view.input;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * SMS code input: 6 boxes over a hidden EditText that takes the digits. The listener hears when
 * the last box is filled and when a digit is deleted.
 */
public class VerificationCodeView extends FrameLayout {
    private static final int NUMBER = 6;
    private final TextView[] boxes = new TextView[NUMBER];
    private final EditText editText;
    private InputCompleteListener inputCompleteListener;

    public VerificationCodeView(Context context) {
        this(context, null);
    }

    public VerificationCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int dp = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics());
        LinearLayout row = new LinearLayout(context);
        for (int i = 0; i < NUMBER; i++) {
            boxes[i] = new TextView(context);
            boxes[i].setGravity(Gravity.CENTER);
            boxes[i].setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
            boxes[i].setTextColor(Color.BLACK);
            boxes[i].setBackgroundColor(0xFFF2F2F2);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, 48 * dp, 1);
            lp.leftMargin = lp.rightMargin = 4 * dp;
            row.addView(boxes[i], lp);
        }
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        editText = new EditText(context);
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        // Caps input at NUMBER characters, so the watcher never sees more characters than there
        // are boxes.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(NUMBER)});
        editText.setBackgroundColor(Color.TRANSPARENT);
        editText.setTextColor(Color.TRANSPARENT);
        editText.setCursorVisible(false);
        // Uses the same 48 dp height as the boxes so that the touch area covers the row.
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, 48 * dp));
        editText.addTextChangedListener(new TextWatcher() {
            private int before;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // The length before the edit, which afterTextChanged compares with the new length
                // to tell a deletion from an addition.
                before = s.length();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int b, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clears the boxes past the end of the text, so a deletion empties the last filled
                // box.
                for (int i = 0; i < NUMBER; i++) boxes[i].setText(i < s.length() ? String.valueOf(s.charAt(i)) : "");
                if (inputCompleteListener == null) return;
                // A shorter text takes precedence over completion. An edit that keeps the length
                // at six, such as replacing one digit, reports inputComplete again.
                if (s.length() < before) inputCompleteListener.deleteContent();
                else if (s.length() == NUMBER) inputCompleteListener.inputComplete();
            }
        });
    }

    public EditText getEditText() {
        return editText;
    }

    /** The number of boxes. */
    public int getEtNumber() {
        return NUMBER;
    }

    /** The digits entered so far. */
    public String getInputContent() {
        return editText.getText().toString();
    }

    public void setInputCompleteListener(InputCompleteListener inputCompleteListener) {
        this.inputCompleteListener = inputCompleteListener;
    }

    public interface InputCompleteListener {
        void inputComplete();

        void deleteContent();
    }
}
