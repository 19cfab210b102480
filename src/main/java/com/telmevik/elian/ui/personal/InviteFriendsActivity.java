/*
 * Shows the stored invite code spread over six single-character views, copies it to the clipboard,
 * and opens an invite share dialog once write access to external storage is available. On API 23
 * and above, the share click checks that permission and either opens the dialog or requests it
 * with code 1. The result callback opens the dialog on a grant, or falls back to a wider request
 * through Acp. That request opens the dialog unless write access is still denied. inviteCode,
 * loaded in bindView, is the state every path hands to InviteFriendsDialog.
 */
package com.telmevik.elian.ui.personal;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mylhyl.acp.Acp;
import com.mylhyl.acp.AcpListener;
import com.mylhyl.acp.AcpOptions;
import com.telmevik.elian.R;
import com.telmevik.elian.component.ApplicationComponent;
import com.telmevik.elian.ui.base.BaseActivity;
import com.telmevik.elian.utils.SPUtils;
import com.telmevik.elian.utils.StatusBarUtil;
import com.telmevik.elian.utils.T;
import com.telmevik.elian.view.InviteFriendsDialog;
import com.telmevik.elian.view.MyTextView;

import java.util.List;

public class InviteFriendsActivity extends BaseActivity {
    private static final String TAG = "InviteFriendsActivity";
    /**
     * Holds 1, the same value as REQUEST_EXTERNAL_STORAGE, which is the code the permission
     * requests send and the result callback checks.
     */
    public static final int REQUEST_CODE_PRESSION_PHONE_STATE = 1;
    @BindView(R.id.rl_back_i)
    RelativeLayout rl_back_i;

    @BindView(R.id.mytv_inawsdfascode)
    MyTextView mytv_inawsdfascode;

    @BindView(R.id.mytv_insdgascode1)
    MyTextView mytv_iddddncode1;

    @BindView(R.id.mytv_incode2)
    MyTextView mytv_incode2;

    @BindView(R.id.mytv_incode3)
    MyTextView mytv_incode3;

    @BindView(R.id.mytv_incode4)
    MyTextView mytv_incode4;

    @BindView(R.id.mytv_incode5)
    MyTextView mytv_incode5;

    @BindView(R.id.tv_copysss)
    TextView tv_copysss;
    /**
     * Read from SPUtils under the key "inviteCode" in bindView, with an empty string when nothing
     * is stored; passed as-is to the clipboard and to every InviteFriendsDialog.
     */
    private String inviteCode;

    @Override
    public int getContentLayout() {
        return R.layout.activity_invite_friends;
    }

    @Override
    public void initInjector(ApplicationComponent appComponent) {

    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);
        StatusBarUtil.setAndroidNativeLightStatusBar(this, true);
        inviteCode = (String) SPUtils.get(this, "inviteCode", "");
        Log.d(TAG, "bindView: " + inviteCode);
        // An empty code leaves the six views as the layout set them. Otherwise indexes 0 through 5
        // are read, so a stored code must hold at least six characters. For "AB12CD" the views
        // show A, B, 1, 2, C, D in order, and a seventh character would not be shown.
        if (!inviteCode.isEmpty()) {
            char[] chars = inviteCode.toCharArray();
            mytv_inawsdfascode.setText(chars[0]+"");
            mytv_iddddncode1.setText(chars[1]+"");
            mytv_incode2.setText(chars[2]+"");
            mytv_incode3.setText(chars[3]+"");
            mytv_incode4.setText(chars[4]+"");
            mytv_incode5.setText(chars[5]+"");
        }
        tv_copysss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Copies the whole stored code, not just the six displayed characters, as plain
                // clipboard text before the confirmation toast.
                ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setText(inviteCode);
                T.showShort(InviteFriendsActivity.this, "复制成功");
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void onRetry() {

    }


    /**
     * Serves the back area and the share image. isFastClick returns early on rapid repeats, on top
     * of the binding's own debouncing.
     */
    @OnClick({R.id.rl_back_i, R.id.iv_infinver_friends})
    public void onViewClicked(View view) {
        if (isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_infinver_friends: //分享
                // Runtime permissions exist only from API 23, so below that the write permission
                // counts as granted at install and the dialog opens directly.
                if (Build.VERSION.SDK_INT >= 23) {
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                        InviteFriendsDialog inviteFriendsDialog = new InviteFriendsDialog(this, inviteCode);
                        inviteFriendsDialog.showDialog(this);
                    } else {
                        // Asks only for the write permission, with code 1. The answer arrives in
                        // onRequestPermissionsResult, which decides whether the dialog opens.
                        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_EXTERNAL_STORAGE);
                    }
                } else {
                    // 权限已被授予
                    InviteFriendsDialog inviteFriendsDialog = new InviteFriendsDialog(this, inviteCode);
                    inviteFriendsDialog.showDialog(this);
                }
                break;
            case R.id.rl_back_i: //返回
                finish();
                break;
        }
    }

    /**
     * Builds a dialog whose first button opens this app's system details page, where permissions
     * can be switched on by hand, and whose second button only closes it. The custom view is set
     * after show() so it replaces the content an AlertDialog from create() installs on first show.
     */
    private void showPermissions() {
        final Dialog dialog = new AlertDialog.Builder(this).create();
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_permissions, null);
        dialog.show();
        dialog.setContentView(view);
        Button btn_add = (Button) view.findViewById(R.id.btn_add);
        Button btn_diss = (Button) view.findViewById(R.id.btn_diss);
        btn_add.setOnClickListener(new View.OnClickListener() { //去设置
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                // The package: URI points the settings screen at this app's own entry. NEW_TASK,
                // NO_HISTORY and EXCLUDE_FROM_RECENTS keep that screen out of the back stack and
                // the recents list.
                intent.setData(Uri.parse("package:" + getPackageName()));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                startActivity(intent);
            }
        });

        btn_diss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * 判断是否拥有权限
     *
     * @param requestCode
     * @param permissions
     * @param grantResults
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only code 1 is handled. An empty grantResults array, which the platform delivers when a
        // request is interrupted, is skipped, so no dialog opens.
        if (requestCode == REQUEST_EXTERNAL_STORAGE) {
            if (grantResults.length >= 1) {
                // Only the first result is read, matching the single write permission requested by
                // the share click.
                int writeResult = grantResults[0];
                //读写内存权限
                boolean writeGranted = writeResult == PackageManager.PERMISSION_GRANTED;//读写内存权限
                if (writeGranted) {
                    InviteFriendsDialog inviteFriendsDialog = new InviteFriendsDialog(this, inviteCode);
                    inviteFriendsDialog.showDialog(this);
                } else {
                    // A denial leads to getQuan, which asks for write access again together with
                    // six other permissions.
                    getQuan();
                }
            }
        }
    }

    /**
     * Requests seven permissions at once through Acp. If all are granted, or if the denied list
     * leaves out WRITE_EXTERNAL_STORAGE, the share dialog opens. Only a denied write permission
     * ends in a toast listing the denied names, so denying just CAMERA still shows the dialog.
     */
    private void getQuan() {
        Acp.getInstance(this).request(new AcpOptions.Builder()
                .setPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE
                        , Manifest.permission.READ_PHONE_STATE
                        , Manifest.permission.ACCESS_FINE_LOCATION
                        , Manifest.permission.ACCESS_COARSE_LOCATION
                        , Manifest.permission.SEND_SMS
                        , Manifest.permission.CAMERA
                        , Manifest.permission.READ_CONTACTS)
                .build(), new AcpListener() {
            @Override
            public void onGranted() {
                InviteFriendsDialog inviteFriendsDialog = new InviteFriendsDialog(InviteFriendsActivity.this, inviteCode);
                inviteFriendsDialog.showDialog(InviteFriendsActivity.this);
            }

            @Override
            public void onDenied(List<String> permissions) {
                if (!permissions.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    InviteFriendsDialog inviteFriendsDialog = new InviteFriendsDialog(InviteFriendsActivity.this, inviteCode);
                    inviteFriendsDialog.showDialog(InviteFriendsActivity.this);
                    return;
                }
                T.showShort(InviteFriendsActivity.this, permissions.toString() + "权限拒绝");
            }
        });
    }

    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    /**
     * Read and write storage, requested together by verifyStoragePermissions even though only the
     * write permission is checked beforehand.
     */
    private static String[] PERMISSIONS_STORAGE = {
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"

    };

    /**
     * 检查是否有读写手机存储的权限，如果没有就提示用户开启权限
     */
    public void verifyStoragePermissions(Activity activity) {
        // Opens the share dialog when write access is already held. Otherwise it asks for read and
        // write with code 1, so the answer lands in onRequestPermissionsResult. Any exception is
        // printed and swallowed.
        try {
            //检测是否有写的权限
            int permission = ActivityCompat.checkSelfPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE");
            if (permission != PackageManager.PERMISSION_GRANTED) {
                // 没有写的权限，去申请写的权限，会弹出对话框
                ActivityCompat.requestPermissions(activity, PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE);
            } else {
                InviteFriendsDialog inviteFriendsDialog = new InviteFriendsDialog(this, inviteCode);
                inviteFriendsDialog.showDialog(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
