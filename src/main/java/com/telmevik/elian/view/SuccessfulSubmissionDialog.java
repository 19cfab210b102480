/*
 * Shows a rounded white panel with a title, a message and a confirm button. Subclasses change the
 * message through getMessage and the button's action through onConfirm, and onCreateView calls
 * both while building the view. The static panel and text helpers build the styled views that
 * other dialogs in this package also use, so a change to them restyles those dialogs too.
 */
package com.telmevik.elian.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telmevik.elian.ui.base.BaseDialogFragment;

/**
 * "提交成功" notice after feedback is sent; 确定 closes it.
 */
@SuppressLint("ValidFragment")
public class SuccessfulSubmissionDialog extends BaseDialogFragment {
    /**
     * Context for building the views; it is protected so that a subclass's onConfirm can reach the
     * host, as SuccessfulDialog does when it finishes the activity.
     */
    protected final Activity activity;

    public SuccessfulSubmissionDialog(Activity activity) {
        this.activity = activity;
    }

    protected String getMessage() {
        return "感谢您的反馈，我们会尽快处理";
    }

    protected void onConfirm() {
        dismiss();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        setDialogWidthSizeRatio(0.75);
        LinearLayout panel = panel(activity);
        panel.addView(text(activity, "提交成功", 18, Color.BLACK));
        panel.addView(text(activity, getMessage(), 14, Color.GRAY));
        TextView ok = text(activity, "确定", 16, 0xFFFF5A28);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onConfirm();
            }
        });
        panel.addView(ok);
        return panel;
    }

    /** A vertical white panel with rounded corners. */
    static LinearLayout panel(Activity activity) {
        float density = activity.getResources().getDisplayMetrics().density;
        LinearLayout panel = new LinearLayout(activity);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setGravity(Gravity.CENTER_HORIZONTAL);
        // 16 dp padding and a 10 dp corner radius, for example 48 px and 30 px at density 3.
        int pad = (int) (16 * density);
        panel.setPadding(pad, pad, pad, pad);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(10 * density);
        panel.setBackground(bg);
        return panel;
    }

    static TextView text(Activity activity, String text, int sp, int color) {
        TextView tv = new TextView(activity);
        tv.setText(text);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        tv.setTextColor(color);
        tv.setGravity(Gravity.CENTER);
        // Every label from this helper is centred and padded 8 dp on each side.
        int pad = (int) (8 * activity.getResources().getDisplayMetrics().density);
        tv.setPadding(pad, pad, pad, pad);
        return tv;
    }
}
