/*
 * Shows a cancelable dialog pinned to the bottom of the screen with three text options. Each
 * option is forwarded to one method of SetOncClick. The listener comes from setClicklistener, or,
 * if none has been set when the view is created, from the host activity when that activity
 * implements the interface. onCreateDialog positions the window, and onCreateView inflates the
 * options and applies the size ratios.
 */
package com.telmevik.elian.ui.life;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.telmevik.elian.R;
import com.telmevik.elian.ui.base.BaseDialogFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The lint check is suppressed because the activity is passed through a constructor instead of
 * arguments. A re-created dialog takes its host activity instead.
 */
@SuppressLint("ValidFragment")
public class MapLifeDialog extends BaseDialogFragment implements View.OnClickListener {


    Activity context;
    TextView tv_gaode;
    TextView tv_baidu;
    TextView tv_tengxun;

    /**
     * Receives the option taps; it is set either by setClicklistener or by the fallback in
     * onCreateView.
     */
    SetOncClick setOncClick;

    public MapLifeDialog(Activity context) {
        this.context = context;
    }

    /**
     * Used when the framework re-creates the dialog; onCreateView then takes the host activity as
     * the listener when it implements SetOncClick.
     */
    public MapLifeDialog() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.item_map_dialog, container, false);
        setDialogSizeRatio(1,0.3);
        initview(view);
        // Applies the fallback only when no listener was set explicitly, so a listener passed
        // through setClicklistener is kept.
        if (setOncClick == null && getActivity() instanceof SetOncClick) setOncClick = (SetOncClick) getActivity();


        return view;
    }

    /**
     * All three options share this dialog as their listener; onClick tells them apart by view id.
     */
    private void initview(View view) {
        tv_gaode = (TextView)view.findViewById(R.id.tv_gaode);
        tv_baidu = (TextView)view.findViewById(R.id.tv_baidu);
        tv_tengxun = (TextView)view.findViewById(R.id.tv_tengxun);
        tv_gaode.setOnClickListener(this);
        tv_baidu.setOnClickListener(this);
        tv_tengxun.setOnClickListener(this);

    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        WindowManager.LayoutParams wlp = dialog.getWindow().getAttributes();
        wlp.width = wlp.width;
        // Bottom gravity places the dialog along the lower edge of the screen.
        wlp.gravity = Gravity.BOTTOM;
        // Both tapping outside the dialog and pressing Back dismiss it.
        setCanceledOnTouchOutside(true);
        setCancelable(true);


        return dialog;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    @Override
    public void onClick(View v) {
        // Each option id maps to exactly one interface call; any other id is ignored.
        switch (v.getId()){
            case R.id.tv_gaode:
                setOncClick.setGoGaoDeH5();
                break;
            case R.id.tv_baidu:
                setOncClick.setBaiDuH5();
                break;
            case R.id.tv_tengxun:
                setOncClick.setTengXunH5();
                break;
            default:
                break;
        }
    }

    private boolean isAvilible(Context context, String packageName) {
        final PackageManager packageManager = context.getPackageManager();// 获取packagemanager
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);// 获取所有已安装程序的包信息
        List<String> pName = new ArrayList<String>();// 用于存储所有已安装程序的包名
        // 从pinfo中将包名字逐一取出，压入pName list中
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                pName.add(pn);
            }
        }
        return pName.contains(packageName);// 判断pName中是否有目标程序的包名，有TRUE，没有FALSE
    }

    /**
     * If called before the view is created, this listener takes priority over the host-activity
     * fallback.
     */
    public void setClicklistener(SetOncClick setOncClick){
        this.setOncClick = setOncClick;
    }

    /**
     * Declares one callback per option, so the host decides how to open each map app.
     */
    public interface SetOncClick{

        void setGoGaoDeH5();

        void setBaiDuH5();

        void setTengXunH5();

    }




}
