/*
 * Builds a title bar in code: a back icon pinned left, a single-line title centred in the bar and
 * a text view pinned right that can show text, an icon or both. The three children are created
 * once in the constructor and kept in final fields. The setters only change their content, colours
 * and click listeners, and the side buttons react to taps only once a listener is set.
 */
package com.telmevik.elian.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telmevik.elian.R;

/**
 * The title bar of the screens: a back button on the left, the title in the centre and an
 * optional text or icon button on the right.
 */
public class TopicsHeadToolbar extends RelativeLayout {

    private final ImageView mLeft;
    private final TextView mTitle;
    private final TextView mRight;

    public TopicsHeadToolbar(Context context) {
        this(context, null);
    }

    public TopicsHeadToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 15 dp of side padding widens the tap area of the left and right buttons beyond their
        // icon or text.
        int padding = PhoneUtils.dp2px(context, 15);
        setMinimumHeight(PhoneUtils.dp2px(context, 48));

        mLeft = new ImageView(context);
        mLeft.setImageResource(R.mipmap.back);
        mLeft.setPadding(padding, 0, padding, 0);
        // Both side buttons are 48 dp tall, matching the bar's minimum height, so the whole bar
        // height is tappable.
        LayoutParams leftParams = new LayoutParams(LayoutParams.WRAP_CONTENT, PhoneUtils.dp2px(context, 48));
        leftParams.addRule(ALIGN_PARENT_LEFT);
        addView(mLeft, leftParams);

        mTitle = new TextView(context);
        mTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        mTitle.setTextColor(Color.parseColor("#333333"));
        mTitle.setSingleLine(true);
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // Centred in the whole bar, not between the side buttons, so a long title can run under
        // them.
        titleParams.addRule(CENTER_IN_PARENT);
        addView(mTitle, titleParams);

        mRight = new TextView(context);
        mRight.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mRight.setTextColor(Color.parseColor("#333333"));
        mRight.setGravity(Gravity.CENTER);
        mRight.setPadding(padding, 0, padding, 0);
        LayoutParams rightParams = new LayoutParams(LayoutParams.WRAP_CONTENT, PhoneUtils.dp2px(context, 48));
        rightParams.addRule(ALIGN_PARENT_RIGHT);
        addView(mRight, rightParams);
    }

    public void setMainTitle(String title) {
        mTitle.setText(title);
    }

    public void setMainTitleColor(int color) {
        mTitle.setTextColor(color);
    }

    public void setMainTitleTypeface(Typeface typeface) {
        mTitle.setTypeface(typeface);
    }

    public void setBgColor(int color) {
        setBackgroundColor(color);
    }

    public void setLeftTitleDrawable(int resId) {
        mLeft.setImageResource(resId);
    }

    public void setLeftTitleClickListener(OnClickListener listener) {
        mLeft.setOnClickListener(listener);
    }

    public void setRightTitleText(String text) {
        mRight.setText(text);
    }

    public String getRightTitleText() {
        // Gives an empty string rather than null when no right text has been set.
        return mRight.getText().toString();
    }

    /**
     * @param colorRes a color resource id
     */
    public void setRightTitleColor(int colorRes) {
        // Takes a colour resource id, not a colour value as setMainTitleColor does.
        mRight.setTextColor(getResources().getColor(colorRes));
    }

    public void setRightTitleDrawable(int resId) {
        // The icon goes to the left of any right text, at its intrinsic size; 0 clears it.
        mRight.setCompoundDrawablesWithIntrinsicBounds(resId, 0, 0, 0);
    }

    public void setRightTitleClickListener(OnClickListener listener) {
        mRight.setOnClickListener(listener);
    }
}
