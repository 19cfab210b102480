/*
 * Shows a bottom sheet with three text rows: a gray prompt, a red clear action and a cancel
 * action. dialogShow builds a new Dialog on each call and keeps it in a field, and dismiss closes
 * that dialog only if it is showing. The clear row runs the caller's listener as given and does
 * not close the sheet by itself.
 */
package com.telmevik.elian.widget;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telmevik.elian.R;

/**
 * Bottom sheet asking to clear the cache: "清除缓存" runs the listener given to dialogShow,
 * "取消" closes the sheet.
 */
public class DialogBottomCash {
    private final Activity activity;
    private Dialog dialog;

    public DialogBottomCash(Activity activity) {
        this.activity = activity;
    }

    public void dialogShow(View.OnClickListener onClear) {
        dialog = new Dialog(activity, R.style.Dialog);
        LinearLayout sheet = new LinearLayout(activity);
        sheet.setOrientation(LinearLayout.VERTICAL);
        sheet.setBackgroundColor(Color.WHITE);
        sheet.addView(item("确定清除本地缓存？", Color.GRAY, null));
        sheet.addView(item("清除缓存", Color.RED, onClear));
        sheet.addView(item("取消", Color.BLACK, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        }));
        dialog.setContentView(sheet);
        // Tapping outside the sheet also closes it.
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        if (window != null) {
            // Pins the window to the bottom edge at full width, with a height that fits the three
            // rows.
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
    }

    private TextView item(String text, int color, View.OnClickListener listener) {
        TextView tv = new TextView(activity);
        tv.setText(text);
        tv.setTextColor(color);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tv.setGravity(Gravity.CENTER);
        int pad = (int) (14 * activity.getResources().getDisplayMetrics().density);
        tv.setPadding(pad, pad, pad, pad);
        // A null listener leaves the row without a click handler, as with the prompt row.
        if (listener != null) tv.setOnClickListener(listener);
        return tv;
    }
}
