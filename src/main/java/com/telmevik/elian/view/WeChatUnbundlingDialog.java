/*
 * Shows a confirmation panel with cancel and confirm buttons, built with the helpers of
 * SuccessfulSubmissionDialog. Cancel only dismisses the dialog. Confirm calls unbind, which posts
 * to the unbind endpoint through the app's shared HTTP client and reports the outcome as a toast.
 * The dialog closes after a success callback and stays open after a failure, so the user can try
 * again.
 */
package com.telmevik.elian.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telmevik.elian.MyApp;
import com.telmevik.elian.http.response.JsonResHandler;
import com.telmevik.elian.ui.base.BaseDialogFragment;
import com.telmevik.elian.utils.Constans;
import com.telmevik.elian.utils.T;

import org.json.JSONObject;

/**
 * Asks to unbind WeChat from the account; 确定 posts the unbind request and toasts the server's
 * message.
 */
@SuppressLint("ValidFragment")
public class WeChatUnbundlingDialog extends BaseDialogFragment {
    private final Activity activity;

    public WeChatUnbundlingDialog(Activity activity) {
        this.activity = activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        setDialogWidthSizeRatio(0.75);
        LinearLayout panel = SuccessfulSubmissionDialog.panel(activity);
        panel.addView(SuccessfulSubmissionDialog.text(activity, "确定解除微信绑定吗？", 16, Color.BLACK));
        LinearLayout buttons = new LinearLayout(activity);
        TextView cancel = SuccessfulSubmissionDialog.text(activity, "取消", 16, Color.GRAY);
        TextView ok = SuccessfulSubmissionDialog.text(activity, "确定", 16, 0xFFFF5A28);
        buttons.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(ok, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        // Matching the panel width lets the two weight-1 buttons each take half of it.
        panel.addView(buttons, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                unbind();
            }
        });
        return panel;
    }

    /**
     * Posts with no parameters set here. The request runs asynchronously, and each tap on confirm
     * sends a new one.
     */
    private void unbind() {
        MyApp.getInstance().getOkDroid().post().url(Constans.UNBINDWECHAT).enqueue(new JsonResHandler() {
            @Override
            public void onSuccess(int statusCode, JSONObject response) {
                super.onSuccess(statusCode, response);
                if (response != null) {
                    // optString gives an empty string when msg is absent; in that case the success
                    // flag picks the fallback text.
                    String msg = response.optString("msg");
                    T.showShort(activity, msg.isEmpty() ? (response.optBoolean("success") ? "解绑成功" : "解绑失败") : msg);
                }
                // Runs even when the response is null, so any success callback closes the dialog.
                dismiss();
            }

            @Override
            public void onFailed(int statusCode, String error) {
                // On failure the dialog stays open and the error text is shown as it is.
                T.showShort(activity, error);
            }
        });
    }
}
