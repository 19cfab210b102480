/*
 * Shows the stored invite code as one line of text and, on the merchant image click, opens a
 * MerchantsDialog once write access to external storage is held. If that permission is missing, it
 * asks for read and write storage with code 1. The result callback then opens the dialog only if
 * write access is granted by that point.
 */
package com.telmevik.elian.ui.personal;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telmevik.elian.R;
import com.telmevik.elian.component.ApplicationComponent;
import com.telmevik.elian.ui.base.BaseActivity;
import com.telmevik.elian.utils.SPUtils;
import com.telmevik.elian.utils.StatusBarUtil;
import com.telmevik.elian.view.MerchantsDialog;

public class InviteMerchantsActivity extends BaseActivity {


    @BindView(R.id.tv_yaoqing_code)
    TextView tv_yaoqing_code;

    private String inviteCode;

    @Override
    public int getContentLayout() {
        return R.layout.activity_invite_merchants;
    }

    @Override
    public void initInjector(ApplicationComponent appComponent) {

    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);
        StatusBarUtil.setAndroidNativeLightStatusBar(this, true);
        // An empty string when no code is stored; it is then shown as blank text and passed
        // unchanged to the dialog.
        inviteCode = (String) SPUtils.get(this, "inviteCode", "");
        tv_yaoqing_code.setText(inviteCode);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onRetry() {

    }

    @OnClick({R.id.fl_back_bt, R.id.iv_merichder})
    public void onViewClicked(View view) {
        // Rapid repeat clicks return early, on top of the binding's debouncing.
        if (isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.fl_back_bt:
                finish();
                break;
            case R.id.iv_merichder:
                verifyStoragePermissions(this);
                break;
        }
    }

    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    private static String[] PERMISSIONS_STORAGE = {
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"

    };

    /**
     * 检查是否有读写手机存储的权限，如果没有就提示用户开启权限
     */
    private void verifyStoragePermissions(InviteMerchantsActivity activity) {
        // Checks only the write permission. When it is held, the dialog opens at once and closes
        // on an outside touch. Exceptions are printed and ignored.
        try {
            //检测是否有写的权限
            int permission = ActivityCompat.checkSelfPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE");
            if (permission != PackageManager.PERMISSION_GRANTED) {
                // 没有写的权限，去申请写的权限，会弹出对话框
                ActivityCompat.requestPermissions(activity, PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE);
            } else {
                MerchantsDialog merchantsDialog = new MerchantsDialog(this, inviteCode);
                merchantsDialog.showDialog(this);
                merchantsDialog.setCanceledOnTouchOutside(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Re-checks the live permission state instead of reading grantResults, so the dialog opens
        // whenever write access is held after a code 1 request, however the result array is
        // filled.
        if (requestCode == REQUEST_EXTERNAL_STORAGE
                && ActivityCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
            MerchantsDialog merchantsDialog = new MerchantsDialog(this, inviteCode);
            merchantsDialog.showDialog(this);
            merchantsDialog.setCanceledOnTouchOutside(true);
        }
    }
}
