/*
 * Builds the menu in code as a white vertical column of three text rows and ties each row, by its
 * index, to one callback of the listener. showPopupWindow opens it under an anchor view, or closes
 * it if it is already open.
 */
package com.telmevik.elian.ui.life;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * The store's more-menu, dropped under the view it is shown at: store info, complain, report an
 * error. A choice closes the menu and goes to the listener.
 */
public class MorePopWindow extends PopupWindow {

    /**
     * Exactly one of these three callbacks runs for each tap, and only after the menu has been
     * dismissed.
     */
    public interface OnPopWindowItemClickListener {
        void onShopInfo();

        void onShopComplain();

        void onShopError();
    }

    public MorePopWindow(Activity context, final OnPopWindowItemClickListener listener) {
        super(context);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);
        String[] items = {"商家信息", "投诉商家", "商家报错"};
        for (int i = 0; i < items.length; i++) {
            // The loop index is copied into a final local so the anonymous listener can capture
            // it; indexes 0, 1 and 2 follow the order of the items array.
            final int which = i;
            TextView item = new TextView(context);
            item.setText(items[i]);
            item.setPadding(40, 24, 40, 24);
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The menu closes before the callback runs, so it is already gone if the
                    // callback opens another screen or dialog.
                    dismiss();
                    if (which == 0) {
                        listener.onShopInfo();
                    } else if (which == 1) {
                        listener.onShopComplain();
                    } else {
                        listener.onShopError();
                    }
                }
            });
            content.addView(item);
        }
        setContentView(content);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable plus outside-touchable, with a background drawable set, lets a tap outside the
        // menu or the back key close the popup.
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public void showPopupWindow(View parent) {
        // A second call while the menu is open closes it instead of showing it again.
        if (isShowing()) {
            dismiss();
        } else {
            showAsDropDown(parent);
        }
    }
}
