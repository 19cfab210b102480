/*
 * Shows a two-button dialog fragment inflated from remove_item. The cancel button closes the
 * dialog and also finishes the hosting activity, while the tv_sure_d button only closes the
 * dialog. The dialog window is centered.
 */
package com.telmevik.elian.ui.personal;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.telmevik.elian.R;
import com.telmevik.elian.ui.base.BaseDialogFragment;

/**
 * The lint check is suppressed because one of the constructors takes a Context.
 */
@SuppressLint("ValidFragment")
public class RemoveDialog extends BaseDialogFragment implements View.OnClickListener {
    public TextView tv_cancel;
    private TextView tv_sure_d;

    Context context;
    private String content;

    /**
     * The no-argument constructor is the one the system uses to recreate the fragment, and in that
     * case context stays null.
     */
    public RemoveDialog() {
    }

    public RemoveDialog(Context context) {
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View contentView = inflater.inflate(R.layout.remove_item, container, false);
           // Listeners are attached here, so button clicks are handled only after onCreateView has
           // inflated the layout.
           initview(contentView);

        return contentView;
    }

    private void initview(View contentView) {
        tv_cancel = (TextView)contentView.findViewById(R.id.tv_cancel);
        tv_sure_d = (TextView)contentView.findViewById(R.id.tv_sure_d);
        tv_sure_d.setOnClickListener(this);
        tv_cancel.setOnClickListener(this);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width =(int) (params.width);
        params.gravity = Gravity.CENTER;
        setCanceledOnTouchOutside(true);
        // With setCancelable(true) the back key dismisses the fragment without calling onClick, so
        // in that case the activity stays open.
        setCancelable(true);
        return dialog;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
          case R.id.tv_cancel:
              this.dismiss();
              // finish runs after dismiss and needs the fragment to still be attached, since it
              // goes through getActivity().
              getActivity().finish();
                     break;
            case R.id.tv_sure_d:
                this.dismiss();
                break;
            default:
                break;
        }
    }

}
