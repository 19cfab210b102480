/*
 * Refund-application screen for an order. It reads a serialized order record from the "payBean"
 * extra and shows the goods image, goods name and store name parsed from that record's attached
 * JSON. The user picks a reason from a radio group and up to three photos. Submitting shows a
 * loading dialog; if photos exist, it fetches an upload token, uploads each photo to Qiniu under a
 * random UUID key and collects the returned keys in stringList. Once every key is in, or at once
 * when there are no photos, it posts the reason, the comma-joined keys and the order id. Failures
 * store a message in error and send SDK_PAY_FLAG to the handler, which shows a toast and dismisses
 * the dialog.
 */
package com.telmevik.elian.ui.personal;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.StrictMode;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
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
import com.telmevik.elian.ui.personal.bean.BaseBean;
import com.telmevik.elian.ui.personal.bean.BusineCircleBean;
import com.telmevik.elian.ui.personal.bean.ShopCrileBean;
import com.telmevik.elian.utils.AddPicYiLayout;
import com.telmevik.elian.utils.DialogUtil;
import com.telmevik.elian.utils.MyRadioButton;
import com.telmevik.elian.utils.StatusBarUtil;
import com.telmevik.elian.utils.T;
import com.telmevik.elian.utils.TopicsHeadToolbar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import me.iwf.photopicker.PhotoPagerActivity;
import me.iwf.photopicker.utils.PhotoPickerIntent;

import org.json.JSONObject;

public class ApplicationDrawbackActivity extends BaseActivity implements OnPreviewListener {

    /**
     * 标题栏
     */
    @BindView(R.id.top_s_title_toolbar)
    TopicsHeadToolbar topicsHeadToolbar;
    @BindView(R.id.iv_goods_aa)
    ImageView iv_goods_aa;
    @BindView(R.id.tv_shop_name_aasd)
    TextView tv_shop_name_aasd;
    @BindView(R.id.tv_goods_namea)
    TextView tv_goods_namea;
    @BindView(R.id.my_rg_bt_1)
    MyRadioButton my_rg_bt_1;
    @BindView(R.id.my_rg_bt_2)
    MyRadioButton my_rg_bt_2;
    @BindView(R.id.my_rg_bt_3)
    MyRadioButton my_rg_bt_3;
    @BindView(R.id.my_rg_bt_4)
    MyRadioButton my_rg_bt_4;
    @BindView(R.id.my_rg_bt_5)
    MyRadioButton my_rg_bt_5;
    @BindView(R.id.my_rg_bt_6)
    MyRadioButton my_rg_bt_6;
    @BindView(R.id.tv_now_pay)
    TextView tv_now_pay;
    @BindView(R.id.rg_select)
    RadioGroup rg_select;


    @Override
    public void initInjector(ApplicationComponent appComponent) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picker and the preview pager both use REQUEST_CODE, so either result lands here.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE) {

            List<String> photos = null;
            if (data != null) {
                photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
            }
            // The returned list replaces the selection wholesale; if no list comes back, the
            // selection ends up empty and the layout is refreshed to match.
            selectedPhotos.clear();

            if (photos != null) {
                selectedPhotos.addAll(photos);
            }
            addPicLayout.setPaths(selectedPhotos);
        }
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_application_drawback;
    }

    @Override
    public void onRetry() {

    }

    @Override
    public void initData() {

    }

    public static final int REQUEST_CODE = 0x01;
    private static final int SDK_PAY_FLAG = 1;
    @BindView(R.id.addPicLayout)
    AddPicYiLayout addPicLayout;
    ArrayList<String> selectedPhotos = new ArrayList<>();
    private List<String> stringList = new ArrayList<>();

    @Override
    public void bindView(View savedInstanceState, Bundle savedInstanceBundle) {
        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);

        StatusBarUtil.setAndroidNativeLightStatusBar(ApplicationDrawbackActivity.this, true);
        if (getIntent() != null) {
            recordsBean = (BusineCircleBean.DataBean.RecordsBean) getIntent().getSerializableExtra("payBean");
            // The record's attachedInfo is a JSON string deserialized into ShopCrileBean to get
            // the goods and store fields.
            ShopCrileBean shopCrileBean = new Gson().fromJson(recordsBean.getAttachedInfo(), ShopCrileBean.class);
            // The image path is appended to a fixed CDN prefix; the same icon serves as both the
            // placeholder and the error image.
            Glide.with(this).load("http://cdn.shop.example/" + shopCrileBean.getGoodsImage()).apply(new RequestOptions().error(R.mipmap.icon_jzi).placeholder(R.mipmap.icon_jzi)).into(iv_goods_aa);
            tv_goods_namea.setText(shopCrileBean.getGoodsName());
            tv_shop_name_aasd.setText(shopCrileBean.getStoreName());
        }
        topicsHeadToolbar.setBgColor(getResources().getColor(R.color.transparent));
        topicsHeadToolbar.setMainTitle("申请退款");
        topicsHeadToolbar.setLeftTitleDrawable(R.mipmap.back_white);
        topicsHeadToolbar.setMainTitleColor(getResources().getColor(R.color.windowBackground));
        topicsHeadToolbar.setLeftTitleClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        addPicLayout.setOnPreviewListener(this);
        initPhotoError();
    }

    /**
     * 初始化相机拍照失败问题
     */
    private void initPhotoError() {
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();
    }

    private BusineCircleBean.DataBean.RecordsBean recordsBean;

    @OnClick({R.id.tv_now_pay, R.id.tv_cance_bt})
    public void onViewClicked(View view) {
        int id = view.getId();
        //提交退款申请
        if (id == R.id.tv_now_pay) {
            // getCheckedRadioButtonId returns -1 when nothing is checked, and findViewById then
            // returns null, which leads to the "select a reason" toast below.
            MyRadioButton radioButton = findViewById(rg_select.getCheckedRadioButtonId());
            if (radioButton != null) {
                // The chosen reason's label is kept in text for submitRecommendations.
                text = radioButton.getText().toString();
                // The dialog is created before any request, so the failure handler and the submit
                // success path can dismiss it.
                loadingDialog = DialogUtil.createLoadingDialog(this, "申请中...");
                // Cleared so that keys from an earlier attempt are not sent again or counted
                // toward the upload total.
                stringList.clear();
                if (selectedPhotos.size() > 0) {
                    getQiNiuYunToken();
                } else {
                    submitRecommendations();
                }
            } else {
                T.showShort(ApplicationDrawbackActivity.this, "请选择退款原因!");
            }

            //取消
        } else if (id == R.id.tv_cance_bt) {
            finish();
        }
    }

    private void getQiNiuYunToken() {
        MyApp.getInstance().getOkDroid().get().url("https://api.shop.example/qiniu/getToken")
                .tag(this).enqueue(new JsonResHandler() {
            @Override
            public void onFailed(int statusCode, String error) {
                ApplicationDrawbackActivity.this.error = error;
                handler.sendEmptyMessage(SDK_PAY_FLAG);
            }

            @Override
            public void onSuccess(int statusCode, JSONObject response) {
                if (response != null) {
                    BaseBean baseBean = new Gson().fromJson(response.toString(), BaseBean.class);
                    if (baseBean.isSuccess()) {
                        // The token is the response's data field rendered as a string; an
                        // unsuccessful or empty result falls through to the generic failure
                        // message.
                        String token = baseBean.getData().toString();
                        if (!TextUtils.isEmpty(token)) {
                            uploadPhoto(token);
                            return;
                        }
                    }
                }
                ApplicationDrawbackActivity.this.error = "申请失败！";
                handler.sendEmptyMessage(SDK_PAY_FLAG);
            }
        });
    }

    private void uploadPhoto(String s) {
        // Connect timeout 10 s, response timeout 60 s, HTTPS upload hosts, and a fixed storage
        // zone rather than one looked up per upload.
        Configuration config = new Configuration.Builder()
                .connectTimeout(10)
                .useHttps(true)//是否使用https上传域名
                .responseTimeout(60)           //服务器响应超时，单位：秒
                .zone(FixedZone.zone2)
                .build();
        UploadManager uploadManager = new UploadManager(config);

        for (int i = 0; i < selectedPhotos.size(); i++) {
            // Each photo gets a random key, so two uploads of the same file do not collide.
            String key = UUID.randomUUID().toString();
            uploadManager.put(selectedPhotos.get(i), key, s, new UpCompletionHandler() {
                @Override
                public void complete(String key, ResponseInfo info, JSONObject res) {
                    //res包含hash、key等信息，具体字段取决于上传策略的设置
                    if (info.isOK()) {
                        // The stored key is read back from the upload result with any quote
                        // characters stripped, and that is what gets sent to the server.
                        String fileName = res.optString("key").replace("\"", "");
                        stringList.add(fileName);
                        Log.i("qiniu", "Upload Success");
                        // Keys arrive in completion order, not selection order. With three photos,
                        // the submit is triggered by whichever upload finishes third; if one
                        // fails, the count never reaches three and only the error toast shows.
                        if (stringList.size() == selectedPhotos.size()) {
                            // The submit is posted through a Handler created on the callback's
                            // thread, so it runs on that thread's Looper.
                            new Handler().post(new Runnable() {
                                @Override
                                public void run() {
                                    submitRecommendations();
                                }
                            });
                        }
                    } else {
                        Log.i("qiniuddddd", info.error);
                        ApplicationDrawbackActivity.this.error = "申请失败！";
                        handler.sendEmptyMessage(SDK_PAY_FLAG);
                    }

                }
            }, new UploadOptions(null, "test-type", true, null, null));
        }
    }

    /**
     * Joins with commas and no trailing comma: ["a", "b", "c"] gives "a,b,c", and a null or empty
     * list gives "".
     */
    public static String listToString(List<String> list) {
        StringBuilder result = new StringBuilder();
        if (list != null && list.size() > 0) {
            //第一个前面不拼接","
            for (int i = 0; i < list.size(); i++) {
                if (i < list.size() - 1) {
                    result.append(list.get(i) + ",");
                } else {
                    result.append(list.get(i));
                }

            }
        }
        return result.toString();
    }

    private String error;
    /**
     * Created on the main thread during construction, so upload and network callbacks can show the
     * toast and dismiss the dialog through it.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == SDK_PAY_FLAG) {
                T.showShort(ApplicationDrawbackActivity.this, error);
                // loadingDialog is set before any request that can send this message.
                loadingDialog.dismiss();
            }
        }
    };
    private Dialog loadingDialog;
    private String text;

    private void submitRecommendations() {
        // With no photos, stringList is empty, the joined string is "" and refundImages is left
        // out of the request.
        String PICUrls = listToString(stringList);
        Map<String, String> stringStringMap = new HashMap<>();
        stringStringMap.put("refundInfo", text);
        if (!TextUtils.isEmpty(PICUrls)) {
            stringStringMap.put("refundImages", PICUrls);
        }
        stringStringMap.put("orderId", recordsBean.getOrderId());
        ((PostBuilder) MyApp.getInstance().getOkDroid().post().params(stringStringMap).url("https://api.shop.example/order/applyRefund"))
                .tag(this).enqueue(new JsonResHandler() {
            @Override
            public void onFailed(int statusCode, String error) {
                ApplicationDrawbackActivity.this.error = error;
                handler.sendEmptyMessage(SDK_PAY_FLAG);
            }

            @Override
            public void onSuccess(int statusCode, JSONObject response) {
                if (response != null) {
                    BaseBean baseBean = new Gson().fromJson(response.toString(), BaseBean.class);
                    // On a non-null response, the dialog is closed here directly rather than
                    // through the handler; the result toast follows.
                    loadingDialog.dismiss();
                    if (baseBean.isSuccess()) {
                        // Cleared before finishing so the uploaded selection is not reused.
                        selectedPhotos.clear();
                        T.showShort(ApplicationDrawbackActivity.this, "申请成功！");
                        finish();
                    } else {
                        T.showShort(ApplicationDrawbackActivity.this, "申请失败！");
                    }
                }
            }
        });
    }


    @Override
    public void onPreview(int position, boolean isDel) {
        Intent intent = new Intent(this, PhotoPagerActivity.class);
        intent.putExtra("current_item", position);
        intent.putExtra("show_delete", isDel);
        intent.putExtra("photos", selectedPhotos);
        startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    public void onPick() {
        PhotoPickerIntent intent = new PhotoPickerIntent(this);
        // Allows at most three photos, offers the camera and hides GIFs; the result also returns
        // through onActivityResult.
        intent.setPhotoCount(3);
        intent.setShowCamera(true);
        intent.setShowGif(false);
        startActivityForResult(intent, REQUEST_CODE);
    }
}
