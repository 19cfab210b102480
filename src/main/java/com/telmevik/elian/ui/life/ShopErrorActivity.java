/*
 * Lets a user report wrong details about a store: they pick error types from a grid, may type a
 * description of up to 300 characters, and add photos, then submit. Submitting checks for a
 * selected type and at least one photo, fetches an upload token, and uploads every photo to Qiniu
 * storage under a random key. Only when all uploads report success does it post the feedback with
 * the returned keys and the store id taken from the launching intent. The photo adapter's list
 * starts with a placeholder entry, so every loop over photos begins at index 1. The loading dialog
 * and the key list are shared by these asynchronous callbacks.
 */
package com.telmevik.elian.ui.life;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.google.gson.Gson;
import com.qiniu.android.common.FixedZone;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;
import com.telmevik.elian.MyApp;
import com.telmevik.elian.R;
import com.telmevik.elian.component.ApplicationComponent;
import com.telmevik.elian.http.response.JsonResHandler;
import com.telmevik.elian.ui.base.BaseActivity;
import com.telmevik.elian.ui.jandan.ImageBrowseActivity;
import com.telmevik.elian.ui.life.adapter.ShopErrorPhotoAdapter;
import com.telmevik.elian.ui.life.adapter.ShopErrorTypeAdapter;
import com.telmevik.elian.ui.life.adapter.UploadImgErrAdapter;
import com.telmevik.elian.ui.personal.FeedbackActivity;
import com.telmevik.elian.ui.personal.bean.BaseBean;
import com.telmevik.elian.utils.DialogUtil;
import com.telmevik.elian.utils.GridSpacingItemDecoration;
import com.zaaach.citypicker.NoDoubleClickListener;
import com.telmevik.elian.utils.PhoneUtils;
import com.telmevik.elian.utils.StatusBarUtil;
import com.telmevik.elian.utils.T;
import com.telmevik.elian.utils.TopicsHeadToolbar;
import com.telmevik.elian.view.SuccessfulDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.json.JSONObject;

/**
 * Implements the photo adapter's listener, so add, delete and preview taps on photo cells arrive
 * at addPhoto, delPhoto and lookPhoto.
 */
public class ShopErrorActivity extends BaseActivity implements ShopErrorPhotoAdapter.onAddPhotoListener {


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.recyclerView2)
    RecyclerView recyclerView1;
    @BindView(R.id.top_s_title_toolbar)
    TopicsHeadToolbar top_s_title_toolbar;
    @BindView(R.id.id_editor_detail)
    EditText id_editor_detail;
    @BindView(R.id.id_editor_detail_font_count)
    TextView id_editor_detail_font_count;
    @BindView(R.id.bt_commit)
    Button bt_commit;
    ShopErrorPhotoAdapter shopErrorPhotoAdapter;
    /**
     * Raw list handed to the photo adapter; the Integer 1 added in bindView sits at index 0, ahead
     * of the photo path strings.
     */
    List photoList = new ArrayList<>();
    ShopErrorTypeAdapter shopErrorTypeAdapter;
    /**
     * The five error-type labels shown in the type grid; the chosen ones are read back from the
     * type adapter, not from this list.
     */
    List typeList = new ArrayList<>();
    /**
     * Read from the "store_id" extra and sent unchanged as the storeId parameter; it is null if
     * the extra was not supplied.
     */
    String storeId;
    /**
     * Created on the first addPhoto call that has camera permission, then reused.
     */
    UploadImgErrAdapter uploadImgErrAdapter;

    /**
     * Set and cleared within the same afterTextChanged call, so it carries no state from one edit
     * to the next.
     */
    private boolean islMaxCount;//是否输入已达上限
    /**
     * Keys of the uploaded photos for the current submission, in the order their uploads complete.
     */
    private List<String> stringList = new ArrayList<>();
    /**
     * Replaced with a new dialog on each submit tap that passes both checks.
     */
    Dialog loadingDialog;

    @Override
    public void initInjector(ApplicationComponent appComponent) {

    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_shop_error;
    }

    @Override
    public void bindView(View view, @Nullable Bundle savedInstanceState) {
        StatusBarUtil.setStatusBarFontDark(this, true);
        StatusBarUtil.setColorNoTranslucent(this, getResources().getColor(R.color.tab_unselect1));
        // Pans the window instead of resizing it when the keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        storeId = getIntent().getStringExtra("store_id");
        top_s_title_toolbar.setMainTitle("商家报错");
        top_s_title_toolbar.setLeftTitleClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                finish();
            }
        });
        // Photo grid with four columns and 10dp spacing.
        GridLayoutManager manager = new GridLayoutManager(this, 4);
        recyclerView1.setLayoutManager(manager);
        recyclerView1.addItemDecoration(new GridSpacingItemDecoration(4, PhoneUtils.dp2px(this, 10), true));
        // Must be added before the adapter is built, so that index 0 is the placeholder rather
        // than a photo.
        photoList.add(1);
        shopErrorPhotoAdapter = new ShopErrorPhotoAdapter(this, photoList, 8);
        shopErrorPhotoAdapter.setOnAddPhotoListener(this);
        recyclerView1.setAdapter(shopErrorPhotoAdapter);

        typeList.add("位置信息错误");
        typeList.add("商户电话错误/补充");
        typeList.add("商户名错误");
        typeList.add("营业时间错误/补充");
        typeList.add("商户类型错误");
        // Error-type grid with two columns and 10dp spacing.
        GridLayoutManager manager1 = new GridLayoutManager(this, 2);
        recyclerView.setLayoutManager(manager1);
        shopErrorTypeAdapter = new ShopErrorTypeAdapter(this, typeList);
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(2, PhoneUtils.dp2px(this, 10), true));
        recyclerView.setAdapter(shopErrorTypeAdapter);
        // Keeps the character counter under the description in step with its text.
        id_editor_detail.addTextChangedListener(new MaxLengthWatcher());
    }

    /**
     * The submit tap checks, in order, for a selected error type and then for at least one photo
     * beyond the placeholder, and shows a toast for the first check that fails. Only when both
     * pass does it open the loading dialog and start the token request.
     */
    @Override
    public void initData() {
        bt_commit.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (shopErrorTypeAdapter.getList().isEmpty()) {
                    T.showShort(ShopErrorActivity.this, "请选择报错类型");
                } else if (shopErrorPhotoAdapter != null && shopErrorPhotoAdapter.getListData().size() > 1) {
                    // The loading dialog is dismissed when the token request or an upload fails,
                    // or in the submit callbacks.
                    loadingDialog = DialogUtil.createLoadingDialog(ShopErrorActivity.this, "提交中...");
                    getQiNiuYunToken();
                } else {
                    T.showShort(ShopErrorActivity.this, "请上传图片");
                }
            }
        });
    }

    /**
     * 获取七牛云token
     */
    private void getQiNiuYunToken() {
        // Uploads start only when the response succeeds and carries a non-empty token; otherwise
        // no upload starts.
        MyApp.getInstance().getOkDroid()
                .get()
                .url("http://api.shop-service.example/qiniu/getToken")
                .tag(this)
                .enqueue(new JsonResHandler() {
                    @Override
                    public void onSuccess(int statusCode, JSONObject response) {
                        if (response != null) {
                            // The response is parsed into a BaseBean, and the token is the string
                            // form of its data field.
                            BaseBean baseBean = new Gson().fromJson(response.toString(), BaseBean.class);
                            if (baseBean.isSuccess()) {
                                String token = baseBean.getData().toString();
                                if (!TextUtils.isEmpty(token)) {
                                    uploadPhoto("",token);
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailed(int statusCode, String error_msg) {
                        // A request failure closes the dialog and shows the handler's error
                        // message.
                        loadingDialog.dismiss();
                        T.showShort(ShopErrorActivity.this, error_msg);
                    }
                });
    }

    /**
     * 上传七牛云
     *
     * @param newpath
     */
    private void uploadPhoto(String newpath,String token) {
        // keys from an earlier attempt must not count towards this one
        stringList.clear();
        // Starts one upload per photo, all at once; with photos at indices 1 to n, n uploads run
        // side by side and can finish in any order.
        for (int x = 1; x < shopErrorPhotoAdapter.getListData().size(); x++) {
            // A fresh Configuration and UploadManager are built for each photo, all with the same
            // settings.
            Configuration config = new Configuration.Builder()
                    .connectTimeout(10)      // 链接超时。默认10秒
                    .useHttps(true)          // 是否使用https上传域名
                    .responseTimeout(60)      // 服务器响应超时。默认60秒
                    .zone(FixedZone.zone2)   // 设置七牛云空间的区域
                    .build();

            UploadManager uploadManager = new UploadManager(config);
            // A random UUID is used as the object key, so keys differ across photos and attempts;
            // the key recorded later is the one read from the response.
            String key = UUID.randomUUID().toString();
            uploadManager.put(shopErrorPhotoAdapter.getListData().get(x), key, token, new UpCompletionHandler() {
                @Override
                public void complete(String key, ResponseInfo info, JSONObject obj) {
                    if (info.isOK()) {
                        // Surrounding double quotes are stripped from the key in the response
                        // body.
                        String imapath = obj.optString("key").replace("\"", "");
                        stringList.add(imapath);
                        // Submission fires only once every photo has succeeded. For example, 3
                        // photos make a list size of 4, so it fires when the third key arrives. A
                        // failed upload closes the loading dialog, and the count never reaches the target.
                        // Keys are kept in completion order, not photo order.
                        if (stringList.size() == shopErrorPhotoAdapter.getListData().size() - 1) {
                            // Submission is posted as a new message on the Looper of the thread
                            // running this callback, instead of being called from inside it.
                            new Handler().post(new Runnable() {
                                @Override
                                public void run() {
                                    submitRecommendations();
                                }
                            });
                        }
                    } else {
                        // An upload failure logs the error, closes the loading dialog and shows
                        // the error; uploads already started keep running.
                        Log.i("qiniuddddd", info.error);
                        loadingDialog.dismiss();
                        T.showShort(ShopErrorActivity.this, info.error);
                    }
                }
            }, new UploadOptions(null, "test-type", true, null, null));
        }
    }

    /**
     * 提交推荐
     */
    private void submitRecommendations() {
        // Joins the collected keys into one string through FeedbackActivity.listToString.
        String img = FeedbackActivity.listToString(stringList);
        // Posts the description text, the error types chosen in the type adapter, the photo keys,
        // the fixed feedback type "2" and the store id.
        MyApp.getInstance().getOkDroid()
                .post()
                .addParam("details", id_editor_detail.getText().toString())//详细描述
                .addParam("infoContent", shopErrorTypeAdapter.getList())//反馈问题信息类型
                .addParam("feedbackImgs", img)//反馈问题图片
                .addParam("feedbackType", "2")//反馈类型
                .addParam("storeId", storeId)
                .url("http://api.shop-service.example/store/feedback/commit")
                .tag(this)
                .enqueue(new JsonResHandler() {
                    @Override
                    public void onSuccess(int statusCode, JSONObject response) {
                        if (response != null) {
                            BaseBean baseBean = new Gson().fromJson(response.toString(), BaseBean.class);
                            // The dialog closes before the outcome is checked, so both success and
                            // a server-side refusal end the loading state.
                            loadingDialog.dismiss();
                            if (baseBean.isSuccess()) {
                                // Success only shows a dialog; the activity stays open and the
                                // form keeps its contents.
                                new SuccessfulDialog(ShopErrorActivity.this).showDialog(ShopErrorActivity.this);

                            } else {
                                T.showShort(ShopErrorActivity.this, baseBean.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onFailed(int statusCode, String error_msg) {
                        // A failure closes the dialog and shows the error; the collected keys stay
                        // in stringList until the next upload round clears them.
                        loadingDialog.dismiss();
                        T.showShort(ShopErrorActivity.this, error_msg);
                    }
                });
    }

    /**
     * Without camera permission, this tap only asks for it, first showing an explanation dialog
     * when Android says a rationale is due, and opens no picker. The user must tap add again after
     * granting. With permission, it builds the picker once and shows it in mode 0.
     */
    @Override
    public void addPhoto(int position) {
        //判断申请权限
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            // Android returns true here when the user has denied the permission before without
            // choosing not to be asked again.
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
                new AlertDialog.Builder(this)
                        .setTitle("是否允许获取拍照权限")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                ActivityCompat.requestPermissions(ShopErrorActivity.this, new String[]{Manifest.permission.CAMERA}, 1);
                            }
                        })
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            // Cancel just closes the dialog; no permission is requested.
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        })
                        .create()
                        .show();

            } else {
                ActivityCompat.requestPermissions(ShopErrorActivity.this, new String[]{Manifest.permission.CAMERA}, 1);
            }

        } else {

            if (uploadImgErrAdapter == null) {
                initUploadImgAdapter();
            }
            uploadImgErrAdapter.withMode(0).showDialog();
        }

    }

    /**
     * Each file the picker delivers has its path appended to the photo adapter's list; the int
     * argument is ignored.
     */
    private void initUploadImgAdapter() {
        uploadImgErrAdapter = new UploadImgErrAdapter(this, new UploadImgErrAdapter.Action2() {
            @Override
            public void call(File file, int i) {
                String path = file.getPath();
                shopErrorPhotoAdapter.addListData(path);
            }
        });
    }

    /**
     * Removes by adapter position, which counts the placeholder.
     */
    @Override
    public void delPhoto(int position) {
        shopErrorPhotoAdapter.removeListData(position);
    }

    /**
     * Copies the photo paths after the placeholder into an array and opens the browser at position
     * - 1. For example, with [placeholder, a, b], tapping position 2 gives the array [a, b] and
     * opens at index 1, showing b.
     */
    @Override
    public void lookPhoto(int position) {
        List<String> listData = shopErrorPhotoAdapter.getListData();
        String[] strings = new String[listData.size() - 1];
        for (int x = 1; x < listData.size(); x++) {
            strings[x - 1] = listData.get(x);
        }
        ImageBrowseActivity.launch(this, strings, position - 1);
    }

    @Override
    public void onRetry() {

    }

    /**
     * Updates the "n/300" counter after every edit and shows a toast whenever the length is 300 or
     * more.
     */
    private class MaxLengthWatcher implements TextWatcher {

        public MaxLengthWatcher() {
            super();
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            int num = s.length();
            id_editor_detail_font_count.setText(num + "/300");
            if (num >= 300) {
                islMaxCount = true;
            }
            // The flag was just set whenever num >= 300, so this branch runs on every edit that
            // leaves 300 or more characters and the toast repeats. For example, it shows on
            // reaching 300 and again on the next change that stays at or above 300.
            if (num >= 300 && islMaxCount) {
                Toast.makeText(ShopErrorActivity.this, "亲,输入已达到字数上限(300)", Toast.LENGTH_SHORT).show();
                islMaxCount = false;
            }
        }

    }

    /**
     * Passes results on to the picker so camera or gallery results reach it; until the picker is
     * created, nothing is passed on.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (uploadImgErrAdapter != null) {
            uploadImgErrAdapter.onActivityResult(requestCode, resultCode, data);
        }
    }
}
