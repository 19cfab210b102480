package com.telmevik.elian.view;

import android.annotation.SuppressLint;
import android.app.Activity;

/**
 * "提交成功" notice after a store complaint or error report; 确定 closes it and the form screen.
 */
@SuppressLint("ValidFragment")
public class SuccessfulDialog extends SuccessfulSubmissionDialog {

    public SuccessfulDialog(Activity activity) {
        super(activity);
    }

    @Override
    protected String getMessage() {
        return "我们会尽快核实处理";
    }

    @Override
    protected void onConfirm() {
        dismiss();
        activity.finish();
    }
}
