/*
 * Shows an update prompt built in code. Its form depends only on the bean's code: 11114 makes it
 * forced, and any other value makes it optional. The bean comes from the one-argument constructor.
 * When the framework re-creates the dialog through the no-argument one, onCreate rebuilds the bean
 * from the code that onSaveInstanceState stored. Only the code survives that round trip, not the
 * data.
 */
package com.telmevik.elian.ui.update;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telmevik.elian.ui.base.BaseDialogFragment;

/**
 * Offers the update /version/check announced: code 11113 may be put off, 11114 must be taken
 * (the dialog then can't be closed). Updating opens the app's page in the app store.
 */
public class VersionUpdateDlg extends BaseDialogFragment {
    private VersionUpdateBean bean;

    public VersionUpdateDlg(VersionUpdateBean bean) {
        this.bean = bean;
    }

    /** Used when the framework re-creates the dialog; onCreate then takes the code from the saved state. */
    public VersionUpdateDlg() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bean is filled only when it is missing and saved state exists, so a bean passed to
        // the constructor is never replaced.
        if (bean == null && savedInstanceState != null) {
            bean = new VersionUpdateBean();
            bean.setCode(savedInstanceState.getInt("code"));
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("code", bean.getCode());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // When forced, the dialog ignores both outside touches and the back key, which leaves the
        // update button as the only action.
        boolean forced = bean.getCode() == 11114;
        setCanceledOnTouchOutside(!forced);
        setCancelable(!forced);
        super.onCreateView(inflater, container, savedInstanceState);
        // The view tree is created here instead of being inflated, and the padding is in raw
        // pixels, not dp.
        LinearLayout content = new LinearLayout(getActivity());
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);
        content.setPadding(40, 40, 40, 40);
        TextView message = new TextView(getActivity());
        message.setText(forced ? "发现新版本，请更新后使用" : "发现新版本，是否更新？");
        content.addView(message);
        // The put-off button exists only when the update is not forced, and it just dismisses the
        // dialog.
        if (!forced) {
            content.addView(button("以后再说", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            }));
        }
        content.addView(button("立即更新", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + getActivity().getPackageName()));
                if (intent.resolveActivity(getActivity().getPackageManager()) != null) {
                    startActivity(intent);
                }
            }
        }));
        return content;
    }

    /**
     * Builds a plain text button with 30 px of top padding to space it from the view above.
     */
    private TextView button(String text, View.OnClickListener listener) {
        TextView button = new TextView(getActivity());
        button.setText(text);
        button.setPadding(0, 30, 0, 0);
        button.setOnClickListener(listener);
        return button;
    }
}
