/*
 * Shows the user's node statistics and acts as a hub to related screens and to a WeChat
 * mini-program invite share. initData starts two GET requests: one fills the team and per-level
 * counts, the other stores the user's own invite code in ownCode. The share entry tiaozhuanxiao
 * depends on that code and re-requests it when it has not arrived yet. It then builds and sends
 * the share message with a thumbnail shrunk by createBitmapThumbnail. Navigation clicks are
 * filtered by isFastClick before any activity starts.
 */
package com.telmevik.elian.ui.personal;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.telmevik.elian.MyApp;
import com.telmevik.elian.R;
import com.telmevik.elian.bean.UserLevelBean;
import com.telmevik.elian.component.ApplicationComponent;
import com.telmevik.elian.http.response.JsonResHandler;
import com.telmevik.elian.ui.base.BaseActivity;
import com.telmevik.elian.ui.personal.bean.UserBean;
import com.telmevik.elian.utils.ShareUtils;
import com.telmevik.elian.utils.StatusBarUtil;
import com.telmevik.elian.utils.T;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import org.json.JSONObject;

public class NodeCenterActivity extends BaseActivity {

    @BindView(R.id.rl_black_up)
    RelativeLayout rl_black_up;
    @BindView(R.id.tv_teamme_number)
    TextView tv_teamme_number;
    @BindView(R.id.tv_zhishu_hui)
    TextView tv_zhishu_hui;
    @BindView(R.id.tv_zhishu_tuanz)
    TextView tv_zhishu_tuanz;
    @BindView(R.id.tv_zhishu_quz)
    TextView tv_zhishu_quz;

    @Override
    public void initData() {

        // The two requests are sent independently and may complete in either order; neither uses
        // the other's result.
        checkedUserLevelxc();
        getUserMessage();

    }

    @Override
    public void onRetry() {

    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_node_center;
    }

    @Override
    public void initInjector(ApplicationComponent appComponent) {
    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);
        StatusBarUtil.setAndroidNativeLightStatusBar(this, true);
        rl_black_up.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    /**
     * Each listed id opens a separate screen; only the order list is given data, through the
     * sdk_type extra.
     */
    @OnClick({R.id.my_zi_jiedian, R.id.my_shanghu, R.id.my_order_s, R.id.zi_jiedian_order
            , R.id.rl_inverfend_fridends, R.id.rl_shangjia_ruzhu})
    public void onViewClicked(View view) {

        // A click that isFastClick flags is dropped before any screen is launched.
        if (isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.my_zi_jiedian:

                startActivity(new Intent(NodeCenterActivity.this, MyChildNodeActivity.class));

                break;
            case R.id.my_shanghu:

                startActivity(new Intent(NodeCenterActivity.this, MyMerchantActivity.class));

                break;
            case R.id.my_order_s:

                Intent intent2 = new Intent(NodeCenterActivity.this, OrderStandActivity.class);
                intent2.putExtra("sdk_type", "taobao");
                startActivity(intent2);

                break;

            case R.id.zi_jiedian_order:

                //子节点订单
                startActivity(new Intent(NodeCenterActivity.this, MyChildNodeddActivity.class));

                break;

            case R.id.rl_inverfend_fridends://邀请朋友

                startActivity(new Intent(NodeCenterActivity.this, InviteFriendsActivity.class));


                break;
            case R.id.rl_shangjia_ruzhu:

                startActivity(new Intent(NodeCenterActivity.this, InviteMerchantsActivity.class));


                break;

        }
    }

    /**
     * Null until getUserMessage succeeds with user data; shareMiniProgram puts it in both the
     * fallback web link and the mini-program path, which is why tiaozhuanxiao will not share while
     * it is null.
     */
    private String ownCode;



    /**
     * Builds a mini-program card whose page path and fallback web link both carry ownCode as the
     * inviteCode query value. It attaches a fixed title, description and compressed thumbnail and
     * sends the card to a WeChat chat session. The caller must make sure ownCode is set.
     */
    private void shareMiniProgram(String describe) {

        //小程序消息对象
        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        /*
         *兼容低版本的网页链接
         */
        miniProgramObj.webpageUrl = "http://h5.app-server.example/userReg/user-register?inviteCode=" + ownCode;

        /*
         *正式版:0，测试版:1，体验版:2
         */
        miniProgramObj.miniprogramType = 0;


        //小程序原始id
        miniProgramObj.userName = "YOUR_MINI_PROGRAM_ID";
        //小程序页面路径；对于小游戏，可以只传入 query 部分，来实现传参效果，如：传入 "?foo=bar"
        miniProgramObj.path = "pages/commission/index?inviteCode=" + ownCode;
        //小程序消息title
        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
        msg.title = "快来和我一起参与拼购，有机会获得商家补贴";
        msg.description = "优选会员礼包，拼不中拿补贴";

        // Decodes the bundled share image at full size; it is then shrunk only as far as the
        // quality loop in createBitmapThumbnail allows.
        Bitmap thumb = BitmapFactory.decodeResource(getResources(), R.drawable.sharechengxu);
        // The thumbnail is capped at 128 KB where compression allows. See
        // createBitmapThumbnail.
        msg.thumbData = createBitmapThumbnail(thumb, 128 * 1024);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        //最好用时间戳
        req.transaction = "" + System.currentTimeMillis();
        req.message = msg;
        //SendMessageToWX.Req.WXSceneSession  是分享到好友会话
        //SendMessageToWX.Req.WXSceneTimeline  是分享到朋友圈
        //SendMessageToWX.Req.WXSceneFavorite  是分享到我的收藏
        req.scene = SendMessageToWX.Req.WXSceneSession;

        IWXAPI api = WXAPIFactory.createWXAPI(NodeCenterActivity.this, "YOUR_WX_APP_ID");

        api.sendReq(req);

    }


    /**
     * 获取信息
     */
    private void getUserMessage() {

        // Only the own code is kept from the reply; a failed request, a null body, an unsuccessful
        // flag or missing data all leave ownCode unchanged and show nothing.
        MyApp.getInstance().getOkDroid().get()
                .url("https://api.app-server.example/user/getUserInfo")
                .enqueue(new JsonResHandler() {

                    @Override
                    public void onFailed(int statusCode, String message) {
                    }

                    @Override
                    public void onSuccess(int statusCode, JSONObject response) {

                        if (response != null) {

                            UserBean userBeanResult = new Gson().fromJson(response.toString(), UserBean.class);

                            if (userBeanResult.isSuccess()) {

                                if (userBeanResult.getData() != null) {

                                    ownCode = userBeanResult.getData().getOwnCode();
                                    String inviteCode = userBeanResult.getData().getInviteCode();

                                }


                            }
                        }

                    }
                });
    }

    private void checkedUserLevelxc() {

        // Fills the four count views from the node grade reply; each count is joined to a string
        // so setText receives text, since a bare int passed to setText is treated as a resource
        // id.
        MyApp.getInstance().getOkDroid().get()
                .url("https://api.app-server.example/user/getNodeGrade")
                .enqueue(new JsonResHandler() {

                    @Override
                    public void onFailed(int statusCode, String message) {

                        // Unlike getUserMessage, failures here are reported to the user with the
                        // handler's message.
                        T.showShort(NodeCenterActivity.this, message);
                    }

                    @Override
                    public void onSuccess(int statusCode, JSONObject response) {

                        if (response != null) {

                            UserLevelBean userLevelBean = new Gson().fromJson(response.toString(), UserLevelBean.class);

                            if (userLevelBean.isSuccess()) {

                                if (userLevelBean.getData() != null) {
                                    UserLevelBean.DataBean level_dataBean = userLevelBean.getData();

                                    if (level_dataBean != null) {

                                        tv_teamme_number.setText(level_dataBean.getTeamNum() + "");
                                        tv_zhishu_hui.setText(level_dataBean.getV1Num() + "");
                                        tv_zhishu_tuanz.setText(level_dataBean.getV2Num() + "");
                                        tv_zhishu_quz.setText(level_dataBean.getV3Num() + "");

                                    }

                                }

                            } else {
                                // A reply with an unsuccessful flag shows the server's own msg
                                // text, and the count views keep their previous text.
                                T.showShort(NodeCenterActivity.this, userLevelBean.getMsg());
                            }
                        }
                    }
                });

    }


    /**
     * 分享小程序，未安装微信时给出提示
     */

    public void tiaozhuanxiao(View view) {

        // WeChat is checked first, so without it the user only gets the install prompt.
        boolean result = ShareUtils.isWxAppInstalledAndSupported(this);

        if (result) {
            // When the invite code has not arrived, another fetch is started and the user is asked
            // to try again; the share is not queued, so a second tap is needed after the reply
            // lands.
            if (ownCode == null) {
                getUserMessage();
                T.showShort(this, "邀请码获取中，请稍后再试");
                return;
            }
            shareMiniProgram("");

        } else {
            T.showShort(this, "请先安装微信再进行操作！");

        }

    }

    /**
     * bitmap转byte[]
     */
    public static byte[] bmpToByteArray(Bitmap bmp) {
        // Returns null for a null bitmap or when the stream throws; otherwise the bitmap encoded
        // as JPEG at quality 100.
        byte[] result = null;
        if (bmp != null) {
            ByteArrayOutputStream output = null;
            try {
                output = new ByteArrayOutputStream();
                bmp.compress(Bitmap.CompressFormat.JPEG, 100, output);
                output.flush();
                output.close();
                result = output.toByteArray();
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            } finally {
                if (output != null) {
                    try {
                        output.close();

                    } catch (IOException e) {

                        e.printStackTrace();
                    }
                }
            }
        }
        return result;
    }

    //drawable转为bitmap
    private Bitmap drawableToBitamp(Drawable drawable) {

        // The drawable must be a BitmapDrawable; any other kind fails the cast with
        // ClassCastException.
        BitmapDrawable bd = (BitmapDrawable) drawable;
        Bitmap bm = bd.getBitmap();
        return bm;

    }

    /**
     * byte 组压缩
     */
    public static byte[] createBitmapThumbnail(Bitmap bitmap, int maxSize) {
        // First encodes as PNG, which ignores quality; if that fits maxSize the PNG bytes are
        // returned. Otherwise JPEG is tried at quality 100, 90 and so on down to 20, stopping at
        // the first result within maxSize; the quality 20 result is returned even if still larger.
        // Example: with a 300 KB PNG, 180 KB at 100 and 110 KB at 90, the quality 90 JPEG is
        // returned.
        int quality = 100;//默认的压缩率
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, quality, baos);
        int length = baos.toByteArray().length;
        while (length > maxSize && quality != 10) { // 循环判断如果压缩后图片是否大于maxSize,大于继续压缩
            baos.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
            length = baos.toByteArray().length;
            quality = quality - 10;
        }
        return baos.toByteArray();
    }
}
