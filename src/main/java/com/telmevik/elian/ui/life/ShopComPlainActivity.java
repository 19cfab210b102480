/*
 * Lets a user report an error about a store by typing a description, attaching photos in a
 * four-column grid and pressing commit. The commit click checks for text and at least one photo,
 * shows a loading dialog and fetches an upload token. It then uploads every photo to Qiniu under a
 * random UUID key. Only after every upload has returned its key does it post the description, the
 * joined keys, the store id from the launching intent and feedback type 1 to the feedback
 * endpoint. The loading dialog closes on the failure paths shown and when a non-null commit
 * response arrives.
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
import com.telmevik.elian.http.builder.PostBuilder;
import com.telmevik.elian.http.response.JsonResHandler;
import com.telmevik.elian.ui.base.BaseActivity;
import com.telmevik.elian.ui.life.adapter.ShopErrorPhotoAdapter;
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
 * 商家投诉
 */
public class ShopComPlainActivity extends BaseActivity implements ShopErrorPhotoAdapter.onAddPhotoListener {

    private static final String TAG = "ShopComPlainActivity";
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.top_s_title_toolbar)
    TopicsHeadToolbar top_s_title_toolbar;
    @BindView(R.id.bt_commit)
    Button bt_commit;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.id_editor_detail)
    EditText id_editor_detail;
    @BindView(R.id.id_editor_detail_font_count)
    EditText id_editor_detail_font_count;
    ShopErrorPhotoAdapter shopErrorPhotoAdapter;
    UploadImgErrAdapter uploadImgErrAdapter;
    /**
     * Handed to the grid adapter; bindView seeds it with the Integer 1 as its first entry, which
     * is never uploaded.
     */
    List list = new ArrayList<>();
    StringBuffer stringBuffer;
    private Dialog loadingDialog;
    /**
     * Qiniu keys of photos that uploaded successfully, in completion order; cleared at the start
     * of each upload round, and its size decides when submission fires.
     */
    private List<String> stringList = new ArrayList<>();
    /**
     * 记录输入的字数是否达到上限
     */
    private boolean islMaxCount;
    /**
     * 监听输入的字符数量
     */
    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Runs after every edit and writes the length into the counter as "n/256", so a length
            // of 256 shows "256/256".
            int index = editable.length();
            id_editor_detail_font_count.setText(index + "/256");
            // The flag is set and cleared within this one call, so the limit toast repeats on
            // every edit while the text stays at or above 256.
            if (index >= 256) {
                islMaxCount = true;
            }
            if (index >= 256 && islMaxCount) {
                Toast.makeText(ShopComPlainActivity.this, "亲,输入已达到字数上限(256)", Toast.LENGTH_SHORT).show();
                islMaxCount = false;
            }
        }
    };
    /**
     * Sent as storeId on commit; getStringExtra gives null when the launching intent has no
     * "store_id" extra.
     */
    String store_id;


    @Override
    public int getContentLayout() {
        return R.layout.activity_shop_com_plain;
    }

    @Override
    public void initInjector(ApplicationComponent appComponent) {

    }

    @Override
    public void bindView(View view, final Bundle savedInstanceState) {
        StatusBarUtil.setStatusBarFontDark(this, true);
        StatusBarUtil.setColorNoTranslucent(this, getResources().getColor(R.color.tab_unselect1));
        //软键盘弹出时平移窗口
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        store_id = getIntent().getStringExtra("store_id");
        // The store name is only displayed and is not sent with the report.
        tv_name.setText(getIntent().getStringExtra("store_name"));
        top_s_title_toolbar.setMainTitle("商家报错");
        top_s_title_toolbar.setLeftTitleClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                finish();
            }
        });
        //  设置网格layoutManager
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
        // Four columns with 10 dp spacing between photo cells.
        recyclerView.setLayoutManager(layoutManager);
        //添加分栏
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(4, PhoneUtils.dp2px(this, 10), true));
        //添加数据
        list.add(1);
        // The adapter gets the seeded list and the value 5, and this activity receives its add,
        // delete and view callbacks.
        shopErrorPhotoAdapter = new ShopErrorPhotoAdapter(this, list, 10 - 5);
        //设置监听
        shopErrorPhotoAdapter.setOnAddPhotoListener(this);
        recyclerView.setAdapter(shopErrorPhotoAdapter);
        // The counter text changes only when the description is edited.
        id_editor_detail.addTextChangedListener(textWatcher);
    }

    /**
     * No-op, so tapping a photo to view it does nothing here.
     */
    @Override
    public void lookPhoto(int position) {

    }

    /**
     * No-op.
     */
    @Override
    public void onRetry() {

    }

    @Override
    public void initData() {
        bt_commit.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                new StringBuffer();
                // Checks run in order: trimmed description non-empty, then more than one entry
                // (the seeded first entry plus at least one photo). Only then is the loading
                // dialog created and the token fetched.
                if (!TextUtils.isEmpty(id_editor_detail.getText().toString().trim())) {
                    if (shopErrorPhotoAdapter != null && shopErrorPhotoAdapter.getListData().size() > 1) {
                        //加载框
                        loadingDialog = DialogUtil.createLoadingDialog(ShopComPlainActivity.this, "提交中...");
                        getQiNiuYunToken();
                    } else {
                        T.showShort(ShopComPlainActivity.this, "请上传图片");
                    }
                } else {
                    T.showShort(ShopComPlainActivity.this, "请描述内容");
                }
            }
        });
    }

    /**
     * 点击添加图片
     *
     * @param position
     */
    @Override
    public void addPhoto(int position) {
        //检查权限
        int hasCameraPermission = ActivityCompat.checkSelfPermission(this,
                Manifest.permission.CAMERA);
        // The picker opens only when camera permission is already granted; the request branches
        // below ask with request code 1 but do not open the picker themselves.
        if (hasCameraPermission == PackageManager.PERMISSION_GRANTED) {//有调起相机拍照。
            // The picker adapter is created on first use and reused afterwards.
            if (uploadImgErrAdapter == null) {
                initUploadImgAdapter();
            }
            uploadImgErrAdapter.withMode(0).showDialog();
        } else {//没有权限，申请权限。
            // When the system reports that a rationale should be shown, a confirm dialog asks
            // first; pressing cancel requests nothing.
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
                AlertDialog dialog = new AlertDialog.Builder(this)
                        .setTitle("是否允许获取拍照权限")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // 申请相机权限
                                ActivityCompat.requestPermissions(ShopComPlainActivity.this,
                                        new String[]{Manifest.permission.CAMERA}, 1);
                            }
                        })
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        })
                        .create();
                dialog.show();
            } else {
                //申请相机权限
                ActivityCompat.requestPermissions(ShopComPlainActivity.this,
                        new String[]{Manifest.permission.CAMERA}, 1);
            }
        }
    }

    private void initUploadImgAdapter() {
        // Each picked file's path is appended to the grid adapter, which is how photo paths get
        // into the list that is uploaded later.
        uploadImgErrAdapter = new UploadImgErrAdapter(ShopComPlainActivity.this, new UploadImgErrAdapter.Action2() {
            @Override
            public void call(File file, int position) {
                String url = file.getPath();
                shopErrorPhotoAdapter.addListData(url);
            }
        });
    }

    /**
     * 点击删除按钮
     *
     * @param position
     */
    @Override
    public void delPhoto(int position) {
        // Removes the entry at the tapped position; the uploaded set is whatever the list holds at
        // commit time.
        shopErrorPhotoAdapter.removeListData(position);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded only if the picker adapter exists, and it exists only after a
        // first add with permission granted.
        if (uploadImgErrAdapter != null) {
            uploadImgErrAdapter.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * 获取七牛云token
     */
    private void getQiNiuYunToken() {
        // GET the upload token, tagged with this activity. Upload starts only if the response
        // parses, isSuccess is true and its data string is non-empty; otherwise the dialog closes
        // with "提交失败".
        MyApp.getInstance().getOkDroid().get().url("https://api.app.example/qiniu/getToken").tag(this)
                .enqueue(new JsonResHandler() {
                    @Override
                    public void onSuccess(int statusCode, JSONObject response) {
                        if (response != null) {
                            Gson gson = new Gson();
                            BaseBean baseBean = gson.fromJson(response.toString(), BaseBean.class);
                            if (baseBean.isSuccess()) {
                                String mToken = baseBean.getData().toString();
                                if (!TextUtils.isEmpty(mToken)) {
                                    uploadPhoto("", mToken);
                                    return;
                                }
                            }
                        }
                        loadingDialog.dismiss();
                        T.showShort(ShopComPlainActivity.this, "提交失败");
                    }

                    @Override
                    public void onFailed(int statusCode, String error_msg) {
                        loadingDialog.dismiss();
                        T.showShort(ShopComPlainActivity.this, error_msg);
                    }
                });
    }

    /**
     * 上传图片到七牛云，全部完成后提交
     */
    private void uploadPhoto(final String path, final String mToken) {
        //清除上次提交留下的图片key
        stringList.clear();
        // Starts at 1 to skip the seeded first entry. Each photo gets its own UploadManager with a
        // 10 s connect timeout, a 60 s response timeout, HTTPS and zone2, plus a fresh UUID as its
        // storage key.
        for (int i = 1; i < shopErrorPhotoAdapter.getListData().size(); i++) {
            int connectTimeout = 10;
            int responseTimeout = 60;
            Configuration config = new Configuration.Builder().connectTimeout(connectTimeout).useHttps(true).responseTimeout(responseTimeout).zone(FixedZone.zone2).build();
            UploadManager uploadManager = new UploadManager(config);
            String key = UUID.randomUUID().toString();
            // Uploads are asynchronous, so the loop ends at once and each result arrives later
            // through complete().
            uploadManager.put((String) shopErrorPhotoAdapter.getListData().get(i), key, mToken, new UpCompletionHandler() {
                @Override
                public void complete(String key, ResponseInfo info, JSONObject res) {
                    if (info.isOK()) {
                        String imgKey = res.optString("key");
                        // Quotes are stripped from the returned key before it is stored.
                        imgKey = imgKey.replace("\"", "");
                        stringList.add(imgKey);
                        Log.i("qiniu", "Upload Success");
                        // Completions can arrive in any order; submission fires once the number of
                        // collected keys equals the photo count. With three photos the list size
                        // is 4, so it fires on the third success. A failed upload adds no key
                        // and closes the loading dialog.
                        if (stringList.size() == shopErrorPhotoAdapter.getListData().size() - 1) {
                            // A new Handler uses the looper of the thread running this callback,
                            // so submission runs as a later message rather than inside the
                            // callback.
                            new android.os.Handler().post(new Runnable() {
                                @Override
                                public void run() {
                                    submitRecommendations();
                                }
                            });
                        }
                    } else {
                        Log.i("qiniuddddd", info.error);
                        loadingDialog.dismiss();
                        T.showShort(ShopComPlainActivity.this, "图片上传失败");
                    }
                }
            }, new UploadOptions(null, "test-type", true, null, null));

        }
    }

    /**
     * 提交投诉
     */
    private void submitRecommendations() {
        // Keys are joined by FeedbackActivity.listToString into feedbackImgs; details is sent
        // untrimmed, although the emptiness check trimmed it.
        String listToStr = FeedbackActivity.listToString(stringList);
        PostBuilder postBuilder = MyApp.getInstance().getOkDroid().post().addParam("details", id_editor_detail.getText().toString())
                .addParam("feedbackImgs", listToStr).addParam("storeId", store_id).addParam("feedbackType", "1");
        postBuilder.url("https://api.app.example/store/feedback/commit").tag(this).enqueue(new JsonResHandler() {
            @Override
            public void onSuccess(int statusCode, JSONObject response) {
                // With a non-null response the dialog closes first, then either the success dialog
                // or the server's message is shown.
                if (response != null) {
                    Gson gson = new Gson();
                    BaseBean baseBean = gson.fromJson(response.toString(), BaseBean.class);
                    loadingDialog.dismiss();
                    if (baseBean.isSuccess()) {
                        SuccessfulDialog successfulDialog = new SuccessfulDialog(ShopComPlainActivity.this);
                        successfulDialog.showDialog(ShopComPlainActivity.this);
                    } else {
                        T.showShort(ShopComPlainActivity.this, baseBean.getMessage());
                    }
                }
            }

            @Override
            public void onFailed(int statusCode, String error_msg) {
                // Network failure closes the dialog and shows the handler's error text.
                loadingDialog.dismiss();
                T.showShort(ShopComPlainActivity.this, error_msg);
            }
        });
    }
}
