/*
 * Shows a full-width popup, dropped below an anchor view, where the user types a lower and upper
 * price. The confirm button passes both texts to the listener when at least one is non-empty, and
 * the cancel button notifies the listener; both then close the popup. Tapping the ll container, or
 * touching outside while the focusable popup is shown, also closes it without a callback.
 * showPopupWindow toggles between showing and dismissing.
 */
package com.telmevik.elian.ui.home;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.telmevik.elian.R;
import com.zaaach.citypicker.NoDoubleClickListener;

/**
 * 自定义Popupwindow
 * 筛选价格
 */
public class SelectPricePopwindow extends PopupWindow {
    private View contentView;
    /**
     * May be null; the confirm handler then neither calls back nor dismisses.
     */
    private OnPopWindowItemClickListener listener12;
    Activity context;
    private WindowManager.LayoutParams lp;
    private  TextView tv_sure,tv_quxiao;
    private EditText et_start,et_end;
    private  LinearLayout ll;

    public interface OnPopWindowItemClickListener {
        /**
         * Gets the raw text of both fields; either may be empty, and values are not parsed or
         * checked to be numbers.
         */
        void onSureInfo(String start,String end);
        void onCanceInfo();
    }

    public SelectPricePopwindow(Activity context, final OnPopWindowItemClickListener listener) {
        this.context = context;
        listener12 = listener;
        LayoutInflater inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(R.layout.selectprice_item, null);
        // 设置弹出窗体的View
        this.setContentView(contentView);

        // 设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);

        // 设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        // 设置弹出窗体可点击
        this.setFocusable(true);

        this.setOutsideTouchable(true);
        this.update();
        et_start = (EditText) contentView
                .findViewById(R.id.et_start);
        et_end = (EditText) contentView.findViewById(R.id.et_end);
        tv_quxiao = (TextView)contentView.findViewById(R.id.tv_quxiao);
        tv_sure = (TextView)contentView.findViewById(R.id.tv_sure);
        ll = (LinearLayout)contentView.findViewById(R.id.ll);
        tv_sure.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                if(listener12 !=null){
                    // A one-sided range is allowed: start "10" with end "" calls onSureInfo("10",
                    // ""), while two empty fields skip the callback but still dismiss.
                    if (!TextUtils.isEmpty(et_start.getText().toString()) || (!TextUtils.isEmpty(et_end.getText().toString()))){
                        listener12.onSureInfo(et_start.getText().toString(),et_end.getText().toString());
                    }
                    dismiss();
                }

            }
        });
        // Cancel notifies only when a listener exists but always dismisses.
        tv_quxiao.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                if(listener12 !=null){
                    listener12.onCanceInfo();
                }
                dismiss();
            }
        });

        // Tapping this container closes the popup without telling the listener.
        ll.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                dismiss();
            }
        });
    }

    /**
     * Calling this while the popup is visible closes it instead of showing it again.
     */
    public void showPopupWindow(View parent) {
        if (!this.isShowing()) {
            // 以下拉方式显示popupwindow
            this.showAsDropDown(parent, 0,0);
        } else {
            this.dismiss();
        }
    }

}
