/*
 * Screen where a user types feedback text, optionally attaches photos, and posts both to the
 * backend. Photos live in a four-column grid adapter whose first entry is a placeholder add tile,
 * not a photo. On submit with photos attached, getQiNiuYunToken fetches an upload token,
 * uploadPhoto sends each file to Qiniu storage under a random UUID key, and once the collected
 * keys match the photo count, submitRecommendations posts the text, the comma-joined keys and the
 * device model. Without photos the submit step runs directly. loadingDialog is created in
 * onViewClicked and dismissed by whichever network callback ends the flow; stringList carries the
 * uploaded keys from the upload callbacks into the submit.
 */
package com.telmevik.elian.ui.personal;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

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
import com.telmevik.elian.ui.life.adapter.UploadImgErrAdapter;
import com.telmevik.elian.ui.personal.bean.BaseBean;
import com.telmevik.elian.ui.personal.bean.SendMsgBean;
import com.telmevik.elian.utils.DialogUtil;
import com.telmevik.elian.utils.GridSpacingItemDecoration;
import com.telmevik.elian.utils.PhoneUtils;
import com.telmevik.elian.utils.StatusBarUtil;
import com.telmevik.elian.utils.T;
import com.telmevik.elian.utils.TopicsHeadToolbar;
import com.telmevik.elian.view.SuccessfulSubmissionDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.json.JSONObject;

/*
 * 意见反馈
 * */

public class FeedbackActivity extends BaseActivity implements ShopErrorPhotoAdapter.onAddPhotoListener {


    @BindView(R.id.top_s_title_toolbar)
    TopicsHeadToolbar topicsHeadToolbar;
    @BindView(R.id.id_editor_detail)
    EditText id_editor_detail;
    @BindView(R.id.id_editor_detail_font_count)
    TextView id_editor_detail_font_count;
    @BindView(R.id.recyclerView11)
    RecyclerView recyclerView11;
    /**
     * Set when the text length reaches the limit and cleared again right after the toast in
     * afterTextChanged.
     */
    private boolean islMaxCount;
    /**
     * Maximum characters the editor accepts through its LengthFilter, and the exact length at
     * which the limit toast fires.
     */
    private static final int WEIBO_CONTENT_LENGTH_LIMITED = 256;
    /**
     * Grid adapter for attached photos; its list data begins with the placeholder entry added in
     * bindView.
     */
    ShopErrorPhotoAdapter shopErrorPhotoAdapter;
    /**
     * Created in onViewClicked before either submit path starts and dismissed by the network
     * callbacks.
     */
    private Dialog loadingDialog;
    /**
     * Qiniu keys of uploaded photos. It is cleared at the start of each upload round and after a
     * successful submit, and joined by listToString into the images parameter.
     */
    private List<String> stringList = new ArrayList<>();
    public static final int REQUEST_CODE = 1;
    ArrayList<String> selectedPhotos = new ArrayList<>();
    /**
     * Created lazily in addPhoto once camera permission is granted; onActivityResult forwards
     * results to it.
     */
    UploadImgErrAdapter uploadImgErrAdapter;
    /**
     * Seed list holding the single placeholder entry, handed to the grid adapter's constructor.
     */
    List list = new ArrayList();

    @Override
    public int getContentLayout() {
        return R.layout.activity_feedback;
    }

    @Override
    public void initInjector(ApplicationComponent appComponent) {
    }

    @Override
    public void onRetry() {
    }

    public void getfinish() {
        finish();
    }


    @Override
    public void initData() {

    }

    @Override
    public void bindView(View view, Bundle icicle) {
        //修改状态栏，适配黑色电源图标
        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);
        StatusBarUtil.setAndroidNativeLightStatusBar(this, true);
        topicsHeadToolbar.setMainTitle("意见反馈");
        topicsHeadToolbar.setLeftTitleClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // After each edit the watcher rewrites the character count label and may show the limit
        // toast.
        id_editor_detail.addTextChangedListener(textWatcher);
        /*设置文本编辑框的最大字数限制*/
        id_editor_detail.setFilters(new InputFilter[]{new InputFilter.LengthFilter(WEIBO_CONTENT_LENGTH_LIMITED)});
        // Four columns, matching the span count given to the item decoration and to the adapter.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        recyclerView11.setLayoutManager(gridLayoutManager);
        recyclerView11.addItemDecoration(new GridSpacingItemDecoration(4, PhoneUtils.dp2px(this, 10), true));
        // The placeholder entry the adapter shows first; uploadPhoto removes index 0 and lookPhoto
        // skips it for this reason.
        list.add(1);
        shopErrorPhotoAdapter = new ShopErrorPhotoAdapter(this, list, 4);
        // The activity receives the adapter's addPhoto, delPhoto and lookPhoto callbacks.
        shopErrorPhotoAdapter.setOnAddPhotoListener(this);
        recyclerView11.setAdapter(shopErrorPhotoAdapter);
    }

    //获取七牛云上传token
    private void getQiNiuYunToken() {
        // Requests an upload token. Only a body whose BaseBean reports success with a non-empty
        // data string continues to uploadPhoto.
        MyApp.getInstance()
                .getOkDroid()
                .get()
                .url("http://api.backend.example/qiniu/getToken")
                .tag(this)
                .enqueue(new JsonResHandler() {
                    @Override
                    public void onSuccess(int statusCode, JSONObject res) {
                        if (res != null) {
                            BaseBean baseBean = null;
                            baseBean = new Gson().fromJson(res.toString(), BaseBean.class);
                            if (baseBean.isSuccess()) {
                                // The token is whatever the data field turns into through
                                // toString.
                                String token = baseBean.getData().toString();
                                if (!TextUtils.isEmpty(token))
                                    uploadPhoto(token);
                            }
                        }
                    }

                    @Override
                    public void onFailed(int statusCode, String error_msg) {
                        // A failed token request ends the flow here by dismissing the dialog and
                        // showing the submit-failed toast.
                        loadingDialog.dismiss();
                        T.showShort(FeedbackActivity.this, "提交失败");
                    }
                });
    }


    /**
     * Starts one asynchronous Qiniu upload per attached photo, all sharing the same token and
     * configuration.
     */
    private void uploadPhoto(final String token) {
        // Clears keys from any earlier attempt so the count check in the callback only counts this
        // round.
        stringList.clear();
        // Dropping the placeholder makes the list size equal the photo count; for example,
        // [placeholder, a.jpg, b.jpg] becomes [a.jpg, b.jpg] with size 2.
        final List<String> pathlist = shopErrorPhotoAdapter.getListData();
        //移除头部默认添加的无效 数据
        pathlist.remove(pathlist.get(0));
        Configuration config = new Configuration.Builder()
                .connectTimeout(10) // 链接超时
                .useHttps(true)               // 是否使用https上传域名
                .responseTimeout(60) // 服务器响应超时
                .zone(FixedZone.zone2)
                .build();
        UploadManager uploadManager = new UploadManager(config);
        // Uploads run in parallel, so keys are added to stringList in completion order, not in the
        // order the photos were picked.
        for (int i = 0; i < pathlist.size(); i++) {
            //利用UUID.randomUUID()产生唯一的标识
            String uploadImgName = UUID.randomUUID().toString();
            // The UploadOptions pass no extra params, the mime type string shown, CRC checking on,
            // and no progress or cancel handler.
            uploadManager.put(pathlist.get(i), uploadImgName, token,
                    new UpCompletionHandler() {
                        @Override
                        public void complete(String key, ResponseInfo info, JSONObject response) {
                            //res包含hash、key等信息，具体字段取决于上传策略的设置
                            if (info.isOK()) {
                                // The stored key is read back from the response with any double
                                // quotes stripped.
                                String imgpath = response.optString("key").replace("\"", "");
                                stringList.add(imgpath);
                                Log.i("qiniu", "Upload Success");
                                // Submit fires once, on the callback whose key brings the count up
                                // to the photo count; with three photos, that is the third
                                // successful completion.
                                if (stringList.size() == pathlist.size()) {
                                    // A Handler built here is tied to the calling thread's looper,
                                    // and submitRecommendations is queued on it rather than called
                                    // inline.
                                    android.os.Handler handler = new android.os.Handler();
                                    handler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            submitRecommendations();
                                        }
                                    });

                                }
                            } else {
                                // A failed upload is logged and reported. It adds no key, so this callback
                                // does not reach the submit for that photo.
                                Log.i("qiniuddddd", info.error);
                                loadingDialog.dismiss();
                                T.showShort(FeedbackActivity.this, "图片上传失败");
                            }
                        }
                    }, new UploadOptions(null,
                            "test-type", true, null, null));

        }

    }

    //集合转换成以英文逗号分隔的String
    public static String listToString(List<String> list) {
        // Joins the list with commas and no trailing comma; for example, ["k1","k2","k3"] gives
        // "k1,k2,k3". A null or empty list gives an empty string.
        StringBuilder builder = new StringBuilder();
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                if (i < list.size() - 1) {
                    builder.append(list.get(i) + ",");
                } else {
                    builder.append(list.get(i));
                }
            }
            return builder.toString();

        } else {
            return builder.toString();
        }

    }


    //提交
    private void submitRecommendations() {
        // Each form field is added only when its value is non-empty, so a missing field is left
        // out of the request rather than sent blank.
        String type = Build.MODEL;
        // With no photos stringList is empty, the joined string is empty and the images field is
        // omitted.
        String imgpath = listToString(stringList);
        Map<String, String> params = new HashMap<>();
        if (!TextUtils.isEmpty(id_editor_detail.getText().toString()))
            params.put("content", id_editor_detail.getText().toString().trim());

        if (!TextUtils.isEmpty(imgpath))
            params.put("images", imgpath);

        if (!TextUtils.isEmpty(type))
            params.put("mobileType", type);
        MyApp.getInstance()
                .getOkDroid()
                .post()
                .params(params)
                .url("http://api.backend.example/suggestion/add")
                .tag(this)
                .enqueue(new JsonResHandler() {
                    @Override
                    public void onSuccess(int statusCode, JSONObject res) {
                        if (res != null) {
                            // The response is parsed as SendMsgBean, whose success flag and
                            // message drive the branches below.
                            SendMsgBean baseBean = new Gson().fromJson(res.toString(), SendMsgBean.class);
                            // onViewClicked creates the dialog before either submit path. It is
                            // dismissed when a body arrives or in onFailed.
                            loadingDialog.dismiss();
                            if (baseBean.isSuccess()) {
                                // Clearing the keys and the text prepares the screen for another
                                // submission.
                                stringList.clear();
                                // Clearing the editor triggers the text watcher, which resets the
                                // count label to 0/400.
                                id_editor_detail.getText().clear();
                                new SuccessfulSubmissionDialog(FeedbackActivity.this).showDialog(FeedbackActivity.this);
                            }else {
                                // A rejected submission shows the server's message instead of a
                                // fixed text.
                                T.showShort(FeedbackActivity.this,baseBean.getMsg());
                            }

                        }
                    }

                    @Override
                    public void onFailed(int statusCode, String error_msg) {
                        loadingDialog.dismiss();
                        T.showShort(FeedbackActivity.this, "提交失败");
                    }
                });

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent imageData) {
        super.onActivityResult(requestCode, resultCode, imageData);
        // Picker results are passed on only after addPhoto has created the adapter; before that
        // only the superclass sees them.
        if (null != uploadImgErrAdapter) {
            uploadImgErrAdapter.onActivityResult(requestCode, resultCode, imageData);

        }

    }

    /**
     * Reached through the binding's debouncing listener, and also returns early when isFastClick
     * reports true.
     */
    @OnClick(R.id.tv_submit_success)
    public void onViewClicked(View view) {
        if (isFastClick()) {
            return;
        }
        switch (view.getId()) {

            case R.id.tv_submit_success:
                // Empty feedback text blocks submission whether or not photos are attached.
                if (TextUtils.isEmpty(id_editor_detail.getText().toString())) {
                    T.showShort(this, "请填写反馈内容!");
                    return;
                }
                // More than one entry means at least one real photo besides the placeholder; a
                // size of exactly 1 goes straight to the text-only submit.
                if (null != shopErrorPhotoAdapter && shopErrorPhotoAdapter.getListData().size() > 1) {
                    loadingDialog = DialogUtil.createLoadingDialog(this, "提交中...");
                    getQiNiuYunToken();
                } else {
                    loadingDialog = DialogUtil.createLoadingDialog(this, "提交中...");
                    submitRecommendations();
                }
                break;
        }
    }


    /**
     * Without camera permission this tap only asks for it; the picker opens on a tap made after
     * permission is granted.
     */
    @Override
    public void addPhoto(int position) {
        if (PackageManager.PERMISSION_GRANTED != ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA)) {
            // True when the user has declined before, so an explanation dialog asks again before
            // the system prompt appears.
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
                new AlertDialog.Builder(this)
                        .setTitle("是否允许获取拍照权限")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Both request paths use request code 1.
                                ActivityCompat.requestPermissions(FeedbackActivity.this, new String[]{Manifest.permission.CAMERA}, 1);
                            }
                        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                })
                        .create().show();
            } else {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 1);
            }
        } else {
            // The picker adapter is built on first use and reused afterwards.
            if (null == uploadImgErrAdapter)
                initUploadImgAdapter();
            uploadImgErrAdapter.withMode(0).showDialog();
        }
    }

    /**
     * The picker's callback adds the chosen file's path to the grid adapter, which then shows it
     * as a photo.
     */
    private void initUploadImgAdapter() {
        uploadImgErrAdapter = new UploadImgErrAdapter(FeedbackActivity.this, new UploadImgErrAdapter.Action2() {
            @Override
            public void call(File file, int pos) {
                String urlpath = file.getPath();
                shopErrorPhotoAdapter.addListData(urlpath);
            }
        });

    }

    @Override
    public void delPhoto(int position) {
        shopErrorPhotoAdapter.removeListData(position);
    }

    @Override
    public void lookPhoto(int position) {
        // Builds the browse list without the placeholder and shifts the index by one; for example,
        // with [placeholder, a, b] and position 2, the urls are [a, b] and index 1 opens b.
        List<String> listdata = shopErrorPhotoAdapter.getListData();
        String[] urls = new String[listdata.size() - 1];
        for (int i = 1; i < listdata.size(); i++) {
            urls[i - 1] = listdata.get(i);
        }
        ImageBrowseActivity.launch(this, urls, position - 1);
    }

    /**
     * Only afterTextChanged does work; the other two callbacks are empty.
     */
    TextWatcher textWatcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            int number = s.length();
            String text = number + "/400";
            id_editor_detail_font_count.setText(text);
            // Because the flag is set and then cleared within the same call, the toast shows on
            // every edit that leaves the length at exactly 256, and the flag is false after each
            // call.
            if(WEIBO_CONTENT_LENGTH_LIMITED == number) {
                islMaxCount = true;
            }
            if (WEIBO_CONTENT_LENGTH_LIMITED == number && islMaxCount){
                Toast.makeText(FeedbackActivity.this, "亲,输入已达到字数上限(256)", Toast.LENGTH_SHORT).show();
                islMaxCount = false;
            }
        }
    };
}
