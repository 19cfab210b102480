/*
 * Base DialogFragment that stores size, gravity, dim, animation and outside-touch settings and
 * applies them to the dialog window in onResume. Width and height come either from setSize in
 * exact pixels, which wins, or from ratios of the screen: a positive ratio scales the display
 * size, -2 fills, and any other value wraps content. Subclasses inflate their layout with
 * setContentView after onCreateView has saved the inflater, then look up children with
 * findViewById. Dismiss and cancel events reach optional listeners before the base handling, and
 * dismiss always allows state loss.
 */
package com.telmevik.elian.ui.base;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.telmevik.elian.R;

public class BaseDialogFragment extends DialogFragment implements DialogInterface.OnDismissListener, DialogInterface.OnCancelListener {


    /**
     * -1 means unset, and onResume leaves the window's dim amount alone until a caller changes it.
     */
    public float dimAmount = -1;
    /**
     * Zero means no custom animation, because onResume applies only a positive resource id.
     */
    private int _animationsResId;
    /**
     * This is read in onCreateView, so setCanceledOnTouchOutside has to be called before the
     * dialog's view is created.
     */
    private boolean _cancelable = true;
    private LayoutInflater inflater;
    private View contentView;
    private ViewGroup container;
    private Dialog dialog;

    private DialogInterface.OnDismissListener onDismissListener;
    private DialogInterface.OnCancelListener onCancelListener;

    private int _width;
    private int _height;
    private int _gravity;
    /**
     * setSize turns this on; once it is true, onResume ignores both ratio fields.
     */
    private boolean isExactSize = false;

    public boolean isEmpty(CharSequence str){
        return TextUtils.isEmpty(str);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // setContentView needs this inflater and container. It must run after this point and only
        // once per view creation, because it clears the inflater.
        this.inflater = inflater;
        this.container = container;
        // This returns the Dialog that onCreateDialog built, since the fragment creates its dialog
        // before its view.
        dialog = getDialog();
        dialog.setCanceledOnTouchOutside(_cancelable);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Every dialog uses the app's Dialog theme. The reference is kept so that onResume can
        // reach its window.
        dialog = new Dialog(getActivity(), R.style.Dialog);
        return dialog;
    }

    public void setCanceledOnTouchOutside(boolean bool) {
        this._cancelable = bool;
    }


    public void setDimAmount(float dimAmout) {
        this.dimAmount = dimAmout;
    }


    @Override
    public void onResume() {
        super.onResume();
        // This relies on dialog having been set by onCreateDialog or onCreateView.
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        if (_animationsResId > 0) window.setWindowAnimations(_animationsResId);
        if (isExactSize){
            wlp.width = (_width);
            wlp.height =  (_height);
        }else {
            // Example: a ratio of 0.8 on a display 1080 pixels wide gives _width = (int)(1080 *
            // 0.8) = 864. The default ratio of 0 falls through to WRAP_CONTENT.
            if (dialog_width_ratio > 0) {
                setWidthRatio(dialog_width_ratio);
                wlp.width = (_width);
            } else if (dialog_width_ratio == -2){
                wlp.width = (WindowManager.LayoutParams.MATCH_PARENT);
            } else {
                wlp.width = (WindowManager.LayoutParams.WRAP_CONTENT);
            }

            if (dialog_height_ratio > 0) {
                setHeightRatio(dialog_height_ratio);
                wlp.height =  (_height);
            } else if (dialog_height_ratio == -2){
                wlp.height =  (WindowManager.LayoutParams.MATCH_PARENT);
            } else {
                wlp.height =  (WindowManager.LayoutParams.WRAP_CONTENT);
            }
        }
        // Gravity 0, the field default, keeps the window's own gravity.
        if (_gravity != 0) wlp.gravity = (_gravity);
        // The window dim amount runs from 0, no dimming, to 1, fully dark.
        if (dimAmount != -1) wlp.dimAmount=(dimAmount); //去背景遮盖
        // The settings reach the window only here, so setter calls made after onResume take effect
        // on the next resume.
        window.setAttributes(wlp);
    }

    public void setGravity(int gravity) {
        this._gravity = gravity;
    }

    public void settWindowAnimations(int resId) {
        this._animationsResId = resId;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The external listener runs before the fragment's own dismiss handling.
        if (onDismissListener != null) onDismissListener.onDismiss(dialog);
        super.onDismiss(dialog);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // The cancel listener also runs first. The base class then handles the cancel as usual.
        if (onCancelListener != null) onCancelListener.onCancel(dialog);
        super.onCancel(dialog);
    }


    /**
     * These are pixel sizes. Calling this overrides any ratios for the life of the fragment,
     * because nothing resets isExactSize.
     */
    public void setSize(int width, int height) {
        isExactSize = true;
        this._width = width;
        this._height = height;
    }

    private double dialog_width_ratio;
    private double dialog_height_ratio;
    /**
     * These are fractions of the display's pixel width and height, read each time onResume runs.
     */
    public void setDialogSizeRatio(double dialog_width_ratio, double dialog_height_ratio) {
        this.dialog_width_ratio = dialog_width_ratio;
        this.dialog_height_ratio = dialog_height_ratio;
    }
    /**
     * Only the width changes here. The height ratio keeps its earlier value, 0 by default, which
     * wraps content.
     */
    public void setDialogWidthSizeRatio(double dialog_width_ratio) {
        this.dialog_width_ratio = dialog_width_ratio;
    }
    private void setWidthRatio(double ratio){
        // The cast truncates toward zero, so 0.75 of 721 pixels gives 540.
        _width = (int) (getDisplayMetrics().widthPixels * ratio);
    }

    private void setHeightRatio(double ratio){
        _height = (int) (getDisplayMetrics().heightPixels * ratio);
    }
    /**
     * This measures the host activity's default display, so the fragment must be attached when it
     * runs.
     */
    private DisplayMetrics getDisplayMetrics(){
        WindowManager windowM = getActivity().getWindow().getWindowManager();
        DisplayMetrics metrics = new DisplayMetrics();
        windowM.getDefaultDisplay().getMetrics(metrics);
        return metrics;
    }

    public View setContentView(@LayoutRes int resId){
        // Inflating without attaching lets the container supply layout params while the caller
        // decides where the view goes.
        contentView = inflater.inflate(resId, container, false);
        inflater = null;// 在后面用不到这个了, 为了避免内存泄露, 直接设置为null
        return contentView;
    }


    public View getContentView(){
        return contentView;
    }

    /**
     * This only works after setContentView, because contentView is null until then.
     */
    public <T extends View> T findViewById(@IdRes int id){
        return contentView.findViewById(id);
    }

    /**
     * Adds this fragment in a transaction tagged with the activity's toString and skips it if
     * already added. commitAllowingStateLoss lets it run after the activity has saved state, and
     * any exception is printed and swallowed.
     */
    public void showDialog(FragmentActivity activity){
        try {
            if (!isAdded()) {
                FragmentTransaction trans = activity.getSupportFragmentManager().beginTransaction();
                trans.add(this, activity.toString());
                trans.commitAllowingStateLoss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }

    public void setOnCancelListener(DialogInterface.OnCancelListener onCancelListener) {
        this.onCancelListener = onCancelListener;
    }
    @Override
    public void dismiss() {
        // Every dismiss goes through dismissAllowingStateLoss so that it does not throw after
        // onSaveInstanceState.
        dismissAllowingStateLoss();
    }
}
