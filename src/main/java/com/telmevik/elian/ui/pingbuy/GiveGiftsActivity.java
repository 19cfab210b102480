/*
 * Shows the gift product of a finished order, fetches that order's receive code and lets the user
 * copy the code or share a gift page to WeChat. initData reads either of two order extras. The one
 * present fills the image and name, stores id, name and image path for sharing, and starts the
 * code request. If both are present, the second overwrites the stored values and a second request
 * is made; if neither is, the fields stay null. copyText, share_wechat and rl_bacsk_up have the
 * public View-parameter signature that an android:onClick attribute requires.
 */
package com.telmevik.elian.ui.pingbuy;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.telmevik.elian.MyApp;
import com.telmevik.elian.R;
import com.telmevik.elian.bean.CenterOrderBean;
import com.telmevik.elian.bean.CodeBean;
import com.telmevik.elian.bean.OrderNumBean;
import com.telmevik.elian.component.ApplicationComponent;
import com.telmevik.elian.http.response.JsonResHandler;
import com.telmevik.elian.ui.base.BaseActivity;
import com.telmevik.elian.utils.StatusBarUtil;
import com.telmevik.elian.utils.T;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * 推荐开单商品 完成订单 赠送商品
 */
public class GiveGiftsActivity extends BaseActivity {
    @BindView(R.id.tv_need_text_content)
    TextView tv_need_text_content;
    @BindView(R.id.iv_yangp_pic)
    ImageView iv_yangp_pic;
    @BindView(R.id.tv_shop_name_lsads)
    TextView tv_shop_name_lsads;
    /**
     * Id, goods name and image path from the last order extra read; share_wechat builds the page
     * link and thumbnail from them.
     */
    private String id;
    private String goodname;
    private String imagePic;

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        //设置透明状态栏
        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);
        //设置状态栏文字颜色及图标为深色
        StatusBarUtil.setAndroidNativeLightStatusBar(this, true);
    }

    @Override
    public void initData() {
        //推荐下单页面
        CenterOrderBean.DataBean.OrderInfoBean orderInfoBean = (CenterOrderBean.DataBean.OrderInfoBean) getIntent().getSerializableExtra("orderInfo");
        // Image paths are relative and get the CDN prefix here and again in share_wechat.
        if (!(orderInfoBean == null)) {
            Glide.with(GiveGiftsActivity.this)
                    .load("http://cdn.shop.example/" + orderInfoBean.getGoodsImgs())
                    .into(iv_yangp_pic);
            tv_shop_name_lsads.setText(orderInfoBean.getGoodsName());
            id = orderInfoBean.getId();
            goodname = orderInfoBean.getGoodsName();
            imagePic = orderInfoBean.getGoodsImgs();
            getCodeMessage(id);
        }
        //购物车完成订单页面
        OrderNumBean.DataBean orderInfos = (OrderNumBean.DataBean) getIntent().getSerializableExtra("orderInfo1");
        if (!(orderInfos == null)) {
            Glide.with(GiveGiftsActivity.this)
                    .load("http://cdn.shop.example/" + orderInfos.getGoodsImgs())
                    .into(iv_yangp_pic);
            tv_shop_name_lsads.setText(orderInfos.getGoodsName());
            id = orderInfos.getId();
            goodname = orderInfos.getGoodsName();
            imagePic = orderInfos.getGoodsImgs();
            getCodeMessage(id);
        }
    }

    /**
     * Requests the receive code by order id and shows it in tv_need_text_content. A reply that is
     * not successful or has no data leaves the text unchanged; a network failure shows a toast
     * instead.
     */
    private void getCodeMessage(String id) {
        MyApp.getInstance()
                .getOkDroid()
                .get()
                .addParam("id", id)
                .url("https://api.shop.example/pgOrder/getOrderReceiveCode")
                .enqueue(new JsonResHandler() {
                    @Override
                    public void onSuccess(int statusCode, JSONObject response) {
                        if (response != null) {
                            CodeBean codeBean = new Gson().fromJson(response.toString(), CodeBean.class);
                            if (codeBean.isSuccess()) {
                                if (!(codeBean.getData() == null)) {
                                    tv_need_text_content.setText(codeBean.getData().getReceiveCode());
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailed(int errorCode, String errorMessage) {
                        T.showShort(GiveGiftsActivity.this, "获取领取码失败");
                    }
                });
    }

    /**
     * 复制
     * @param view
     */
    public void copyText(View view) {
        //获取剪贴板管理器：
        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
// 创建普通字符型ClipData
        ClipData mClipData = ClipData.newPlainText("Label", tv_need_text_content.getText().toString());
// 将ClipData内容放到系统剪贴板里。
        cm.setPrimaryClip(mClipData);
        // The toast appears whatever was copied, including the label's text from before the code
        // has loaded.
        T.showShort(GiveGiftsActivity.this,"复制成功");
    }

    /**
     * 微信分享
     * @param view
     */
    public void share_wechat(View view) {
        // Shares as a web page whose link carries the order id and whose thumbnail is the goods
        // image; with no order extra read, id and imagePic are null and concatenate as the text
        // null.
        Platform.ShareParams shareParams = new Platform.ShareParams();
        shareParams.setShareType(Platform.SHARE_WEBPAGE);
        shareParams.setTitle("赠送给您一款商品，快来领取吧！");
        shareParams.setText(goodname);
        shareParams.setImageUrl("http://cdn.shop.example/"+imagePic);
        shareParams.setUrl("http://h5.shop.example/h5/#/gift?id="+id+"");
        // The listener callbacks are empty, so a completed, failed or cancelled share gives no
        // feedback.
        Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
        //微信分享回调
        wechat.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {

            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {

            }

            @Override
            public void onCancel(Platform platform, int i) {

            }
        });
        //执行分享
        wechat.share(shareParams);
    }

    /**
     * 返回按钮
     * @param view
     */
    public void rl_bacsk_up(View view) {
        finish();
    }

    @Override
    public int getContentLayout() {
        // Must contain the three ids bound in GiveGiftsActivity_ViewBinding.
        return R.layout.activity_give_gifts;
    }

    @Override
    public void initInjector(ApplicationComponent appComponent) {

    }

    @Override
    public void onRetry() {

    }
}
