/*
 * Shows the signed-in user's personal center: profile, asset amounts behind a show/hide eye
 * toggle, order-count badges, an unread customer-service message badge, and a grid of entries that
 * open other screens. Each time the page becomes visible, and on every pull-to-refresh, it fires
 * several independent GET requests whose callbacks fill the views and also write values into the
 * SPUtils store. The customer-service entry later reads the cached profile values, and the eye
 * toggle reads the cached asset values. The exception is when the "isfirst" preference equals
 * "NO": then a login prompt appears and no request is sent. mActivity, captured in onAttach, is
 * the Context for preferences, image loading, intents and toasts.
 */
package com.telmevik.elian.ui.personal;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.qiyukf.unicorn.api.RequestCallback;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.UnreadCountChangeListener;
import com.qiyukf.unicorn.api.YSFUserInfo;
import com.telmevik.elian.MyApp;
import com.telmevik.elian.R;
import com.telmevik.elian.bean.BackBean;
import com.telmevik.elian.component.ApplicationComponent;
import com.telmevik.elian.http.response.JsonResHandler;
import com.telmevik.elian.ui.base.BaseFragment;
import com.telmevik.elian.ui.login.LoginMainInterfaceActivity;
import com.telmevik.elian.ui.personal.bean.OrderNmuBean;
import com.telmevik.elian.ui.personal.bean.UserAssetsBean;
import com.telmevik.elian.ui.personal.bean.UserBean;
import com.telmevik.elian.ui.personal.bean.WaiteNumBean;
import com.telmevik.elian.ui.pingbuy.AddressDetailActivity;
import com.telmevik.elian.ui.pingbuy.SpellPurchaseOrderActivity;
import com.telmevik.elian.utils.GsonUtils;
import com.telmevik.elian.utils.SPUtils;
import com.telmevik.elian.utils.T;
import com.telmevik.elian.utils.TypefaceUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.observers.DisposableObserver;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public class PersonalFragment extends BaseFragment {
    /**
     * Host activity captured in onAttach; request callbacks also use it, so they expect the
     * fragment to still be attached when a response arrives.
     */
    public Activity mActivity;
    @BindView(R.id.iv_user_pic)
    ImageView iv_user_pic;
    @BindView(R.id.tv_name_center)
    TextView tv_name_center;
    @BindView(R.id.iv_chuanshi_node)
    ImageView iv_chuanshi_node;
    @BindView(R.id.iv_is_show_huiyuan)
    ImageView iv_is_show_huiyuan;
    @BindView(R.id.tv_keti_ddd)
    TextView tv_keti_ddd;
    @BindView(R.id.tv_suoding_yidou)
    TextView tv_suoding_yidou;
    @BindView(R.id.tv_wait_ssk)
    TextView tv_wait_ssk;
    @BindView(R.id.tv_users)
    TextView tv_users;
    @BindView(R.id.tv_tuihuo)
    TextView tv_tuihuo;
    @BindView(R.id.tv_xiaofeis)
    TextView tv_xiaofeis;
    @BindView(R.id.tv_asfgsdfh)
    TextView tv_asfgsdfh;
    @BindView(R.id.tv_dai_sjhpouff)
    TextView tv_dai_sjhpouff;
    @BindView(R.id.tv_gjhsasg)
    TextView tv_gjhsasg;
    @BindView(R.id.tv_recruit)
    TextView tv_recruit;
    @BindView(R.id.tv_ablout)
    TextView tv_ablout;
    @BindView(R.id.tv_opinion)
    TextView tv_opinion;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_asdfsdf)
    TextView tv_asdfsdf;
    @BindView(R.id.tv_pay)
    TextView tv_pay;
    @BindView(R.id.tv_account_yue)
    TextView tv_account_yue;
    @BindView(R.id.tv_yi_dou_num)
    TextView tv_yi_dou_num;
    @BindView(R.id.tv_dai_huos)
    TextView tv_dai_huos;
    /**
     * Holds the eye toggle's countdown subscription so that onDestroy can dispose it together with
     * anything else added later.
     */
    CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    @BindView(R.id.tv_mes_num)
    TextView tv_mes_num;
    @BindView(R.id.rl_djsadfga)
    RelativeLayout rl_djsadfga;
    @BindView(R.id.rl_pay_use)
    RelativeLayout rl_pay_use;
    @BindView(R.id.tv_pay_nudmber)
    TextView tv_pay_nudmber;
    @BindView(R.id.tv_watie_nudmber)
    TextView tv_watie_nudmber;
    @BindView(R.id.rl_watie_use)
    RelativeLayout rl_watie_use;
    @BindView(R.id.tv_user_help)
    TextView tv_user_help;
    @BindView(R.id.tv_zhong_nudmber)
    TextView tv_zhong_nudmber;
    @BindView(R.id.tv_consumption_num)
    TextView tv_consumption_num;
    @BindView(R.id.rl_pinzhong_s)
    RelativeLayout rl_pinzhong_s;
    @BindView(R.id.rl_scounsffh)
    RelativeLayout rl_scounsffh;
    int permissRequestCode = 1;
    @BindView(R.id.iv_diaoyong)
    ImageView iv_diaoyong;
    /**
     * isClicksd true means the asset amounts are masked and the next eye tap reveals them. isClick
     * true means a fresh asset request is allowed; it stays false for the five seconds after one
     * is made.
     */
    private boolean isClick = true, isClicksd = true;
    private UserBean.DataBean userMsg;
    /**
     * Kept so the same listener instance can be unregistered in onDestroyView.
     */
    private UnreadCountChangeListener mUnreadListener;
    @BindView(R.id.eye_sdsd)
    RelativeLayout eye_sdsd;
    @BindView(R.id.wrefresh_view)
    SwipeRefreshLayout wrefresh_view;

    public PersonalFragment() {
        // Required empty public constructor
    }

    /**
     * Creates the fragment with an empty arguments bundle; nothing in this class reads any
     * argument.
     */
    public static PersonalFragment newInstance() {
        Bundle args = new Bundle();
        PersonalFragment fragment = new PersonalFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void bindView(View v, Bundle savedInstanceState) {
        // Dropping the support library's saved fragment state keeps this bundle from restoring
        // child fragments on recreation.
        if (savedInstanceState != null) {//移除保存的 Fragments
            savedInstanceState.remove("android:support:fragments");
        }
        TypefaceUtils.getBoldCondensed(mActivity);
        Typeface typefacetfsdf = TypefaceUtils.getRobotoMedium(mActivity);
        tv_asdfsdf.setTypeface(typefacetfsdf);
        tv_address.setTypeface(typefacetfsdf);
        tv_user_help.setTypeface(typefacetfsdf);
        tv_opinion.setTypeface(typefacetfsdf);
        tv_recruit.setTypeface(typefacetfsdf);
        tv_ablout.setTypeface(typefacetfsdf);
        Typeface typefaceRegular = TypefaceUtils.getRobotoRegular(mActivity);

        tv_pay.setTypeface(typefaceRegular);
        tv_users.setTypeface(typefaceRegular);
        tv_tuihuo.setTypeface(typefaceRegular);
        tv_xiaofeis.setTypeface(typefaceRegular);
        tv_asfgsdfh.setTypeface(typefaceRegular);
        tv_dai_huos.setTypeface(typefaceRegular);
        tv_dai_sjhpouff.setTypeface(typefaceRegular);
        tv_gjhsasg.setTypeface(typefaceRegular);
        // Sets the four colors the refresh spinner cycles through.
        wrefresh_view.setColorScheme(R.color.dan_ashjdf_color, R.color.dan_color_dfgf,
                R.color.possible_result_points, R.color.result_points);
        //设置下拉刷新的监听
        wrefresh_view.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                get_UserMessUrl();//用户信息
                getOrderNum();//订单数量统计

                // The loads run in parallel and in no fixed order; each callback only touches its
                // own views.
                getwaiteNum();
                getuserqipaonum();
                msgjiant();
                // Clears the spinner as soon as the requests are queued, without waiting for any
                // response.
                wrefresh_view.setRefreshing(false);
            }
        });
        // Eye toggle: a reveal within five seconds of the last server fetch reuses the cached
        // amounts instead of asking again.
        eye_sdsd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reveal branch, taken when the amounts are currently masked; the flag flips first
                // so later code sees the revealed state.
                if (isClicksd) {
                    isClicksd = false;
                    iv_diaoyong.setBackground(getResources().getDrawable(R.mipmap.eye_open));
                    if (isClick) {
                        isClick = false;
                        // countDown(5) completes about five seconds after subscribing, and only
                        // then is isClick set back to true, which throttles asset requests to one
                        // per five seconds.
                        mCompositeDisposable.add(countDown(5)
                                .doOnSubscribe(new Consumer<Disposable>() {
                                    @Override
                                    public void accept(@io.reactivex.annotations.NonNull Disposable disposable) throws Exception {
                                    }
                                })
                                .subscribeWith(new DisposableObserver<Integer>() {
                                    @Override
                                    public void onNext(Integer value) {
                                    }

                                    @Override
                                    public void onError(Throwable e) {

                                    }

                                    @Override
                                    public void onComplete() {
                                        isClick = true;
                                    }
                                }));
                        // isClicksd is already false here, so the response will be written into
                        // the visible views as well as cached.
                        getUserMoney();
                    } else {
                        // Throttled path: shows the values the last getUserMoney success cached;
                        // before any success, the default "" leaves the fields blank.
                        String allassount = (String) SPUtils.get(mActivity, "allassount", "");
                        String suodingnum = (String) SPUtils.get(mActivity, "suodingnum", "");
                        String ketiyidou = (String) SPUtils.get(mActivity, "ketiyidou", "");
                        String daijiesuan = (String) SPUtils.get(mActivity, "daijiesuan", "");
                        tv_yi_dou_num.setText(allassount);
                        tv_suoding_yidou.setText(suodingnum);
                        tv_keti_ddd.setText(ketiyidou);
                        tv_wait_ssk.setText(daijiesuan);
                    }
                } else {
                    // Mask branch: swaps the icon and overwrites the four amounts with asterisks;
                    // the cached values stay untouched.
                    isClicksd = true;
                    iv_diaoyong.setBackground(getResources().getDrawable(R.mipmap.eye_close));
                    tv_yi_dou_num.setText("*****");
                    tv_suoding_yidou.setText("***");
                    tv_keti_ddd.setText("***");
                    tv_wait_ssk.setText("***");
                }
            }
        });
    }

    /**
     * Fetches a count for the badge on rl_pinzhong_s. Failures are ignored and leave the badge in
     * its previous state.
     */
    private void getuserqipaonum() {
        MyApp.getInstance().getOkDroid().get().url("https://api.backend.example/pgOrder/getSpellNum").enqueue(new JsonResHandler() {
            @Override
            public void onFailed(int what, String result) {
            }

            @Override
            public void onSuccess(int what, JSONObject jsonObject) {
                if (null != jsonObject) {
                    BackBean bean = new Gson().fromJson(jsonObject.toString(), BackBean.class);
                    if (bean.isSuccess()) {
                        // data must parse as an integer. For example, "3" shows the badge with
                        // text 3, while "0" or a null data hides it.
                        if (bean.getData() != null && Integer.parseInt(bean.getData()) > 0) {
                            rl_pinzhong_s.setVisibility(View.VISIBLE);
                            tv_zhong_nudmber.setText(bean.getData());
                        } else {
                            // INVISIBLE rather than GONE, so the badge keeps its layout space
                            // while hidden.
                            rl_pinzhong_s.setVisibility(View.INVISIBLE);
                        }
                    }
                }
            }

        });
    }

    /**
     * Loads the asset figures. It fills the four amount views only when they are revealed, and
     * always caches them for the eye toggle.
     */
    private void getUserMoney() {
        MyApp.getInstance().getOkDroid().get().url("https://api.backend.example/asset/getUserAsset").enqueue(new JsonResHandler() {
            @Override
            public void onFailed(int what, String result) {
                wrefresh_view.setRefreshing(false);
            }

            @Override
            public void onSuccess(int what, JSONObject jsonObject) {
                if (null != jsonObject) {
                    // A quick check of the raw "success" field comes before the full Gson parse.
                    // When it is not the string "true", the server's "msg" is shown as a toast and
                    // nothing else changes.
                    boolean success = jsonObject.optString("success").equals("true");
                    if (success) {
                        UserAssetsBean mBean = new Gson().fromJson(jsonObject.toString(), UserAssetsBean.class);
                        if (mBean.isSuccess()) {
                            wrefresh_view.setRefreshing(false);
                            // The total is expense + balance + pending settlement. For example,
                            // 1.25 + 3.10 + 0.456 = 4.806, which the next lines round half-up to
                            // "4.81".
                            BigDecimal allassectnum = mBean.getData().getAssetExpense().add(mBean.getData().getAssetBalance()).add(mBean.getData().getWaitSettlement());
                            // If the user masked the amounts while the request was in flight, the
                            // views keep their asterisks and only the cache below is updated.
                            if (!isClicksd) {
                            tv_yi_dou_num.setText(allassectnum.setScale(2, BigDecimal.ROUND_HALF_UP).toString());
                            tv_keti_ddd.setText(mBean.getData().getAssetBalance() + "");
                            tv_suoding_yidou.setText(mBean.getData().getAssetExpense() + "");
                            tv_wait_ssk.setText(mBean.getData().getWaitSettlement().setScale(2, BigDecimal.ROUND_HALF_UP).toString() + "");
                            }
                            // The cache keys must match the ones the eye toggle reads. Balance and
                            // expense are stored unrounded, while the total and pending settlement
                            // use two decimals.
                            SPUtils.put(mActivity, "allassount", allassectnum.setScale(2, BigDecimal.ROUND_HALF_UP).toString());
                            SPUtils.put(mActivity, "suodingnum", mBean.getData().getAssetExpense() + "");
                            SPUtils.put(mActivity, "ketiyidou", mBean.getData().getAssetBalance() + "");
                            SPUtils.put(mActivity, "daijiesuan", mBean.getData().getWaitSettlement().setScale(2, BigDecimal.ROUND_HALF_UP).toString() + "");
                        }
                    } else {
                        T.showShort(mActivity, jsonObject.optString("msg"));
                    }
                }

            }


        });
        // Runs right after the request is queued, before the response arrives.
        wrefresh_view.setRefreshing(false);
    }

    /**
     * json ->type -> bean
     *
     * @param json
     * @param type
     */
    public <T> T fromToJson(String json, Type type) {
        // json(json格式数据) -> type(集合类型) -> datalist(list数据集)
        return new Gson().fromJson(json, type);
    }

    @Override
    public void initData() {
        // Unread count of the customer-service SDK drives the message badge: 0 removes it from the
        // layout (GONE), and any other count is shown as its number.
        mUnreadListener = new UnreadCountChangeListener() {

            @Override
            public void onUnreadCountChange(int count) {
                if (count == 0) {
                    rl_djsadfga.setVisibility(View.GONE);
                } else {
                    rl_djsadfga.setVisibility(View.VISIBLE);
                    tv_mes_num.setText(count + "");
                }

            }
        };
        // Registers with the true flag; onDestroyView passes false with the same instance to
        // detach it.
        Unicorn.addUnreadCountChangeListener(mUnreadListener, true);
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_personal;
    }

    @Override
    public void initInjector(ApplicationComponent appComponent) {

    }

    /**
     * ButterKnife routes all these ids to one handler, which chooses the target screen and the
     * extras it starts with.
     */
    @OnClick({R.id.iv_intendf_fridents, R.id.rl_finish_shop, R.id.rl_shixiao_shop, R.id.rl_yifukuan_shop,
            R.id.rl_shou_tuikuan, R.id.rl_shop_all, R.id.rl_vips_shop, R.id.rl_pigbuy_ing, R.id.rl_finish_ssd, R.id.iv_message_num,
            R.id.rl_ssdsdff, R.id.rl_recruit, R.id.rl_about, R.id.rl_help, R.id.rl_opinion, R.id.rl_address, R.id.rl_yixiaofei,
            R.id.rl_mingxi_moddney1, R.id.iv_setting, R.id.rl_all_order_num,
            R.id.rl_pinzhong_sas, R.id.rl_daishiyong, R.id.rl_daizhifu, R.id.rl_lianxi_kefu})
    public void onViewClicked(View view) {
        // Returns early when isFastClick reports true, so a quick second tap does not open a
        // second copy of a screen.
        if (isFastClick()) {
            return;
        }
        switch (view.getId()) {
            //设置
            case R.id.iv_setting:
                startActivity(new Intent(mActivity, SettingActivity.class));
                break;
            //消息
            case R.id.iv_message_num:
                //去我的消息
                Intent msg = new Intent(mActivity, MessageCenterActivity.class);
                startActivity(msg);
                break;
            //节点中心
            case R.id.iv_intendf_fridents:
                Intent item_yaoqings = new Intent(mActivity, NodeCenterActivity.class);
                startActivity(item_yaoqings);
                break;
            //收货地址
            case R.id.rl_address:
                // Unlike the other cases, this one builds the intent from getActivity(). The
                // "persion" extra is what tells AddressDetailActivity it was opened from here.
                Intent address = new Intent(getActivity(), AddressDetailActivity.class);
                address.putExtra("persion", "persion");
                startActivity(address);
                break;
            //已下单
            case R.id.rl_all_order_num:
                // SpellPurchaseOrderActivity receives "type" as a string: "0" here, "1" and "2"
                // for the two purchase-order rows below, "3" for rl_pinzhong_sas.
                Intent intendfds = new Intent(mActivity, SpellPurchaseOrderActivity.class);
                intendfds.putExtra("type", "0");
                startActivity(intendfds);
                break;
            //待支付
            case R.id.rl_daizhifu:
                // BusinessCircleOrderActivity also receives a string "type": "1" to "4" for the
                // four status rows in this and the next three cases.
                Intent intde = new Intent(mActivity, BusinessCircleOrderActivity.class);
                intde.putExtra("type", "1");
                startActivity(intde);
                break;
            //待使用
            case R.id.rl_daishiyong:
                Intent intderererere = new Intent(mActivity, BusinessCircleOrderActivity.class);
                intderererere.putExtra("type", "2");
                startActivity(intderererere);
                break;
            //待退款 已结算
            case R.id.rl_shou_tuikuan:
                Intent intderererferere = new Intent(mActivity, BusinessCircleOrderActivity.class);
                intderererferere.putExtra("type", "3");
                startActivity(intderererferere);
                break;
            //已消费
            case R.id.rl_yixiaofei:
                Intent intdsderererferere = new Intent(mActivity, BusinessCircleOrderActivity.class);
                intdsderererferere.putExtra("type", "4");
                startActivity(intdsderererferere);
                break;
            //京东
            case R.id.rl_finish_shop:
                // The five shop rows all open OrderStandActivity; only the "sdk_type" string
                // differs, and that string selects the order source.
                Intent intenderer = new Intent(mActivity, OrderStandActivity.class);
                intenderer.putExtra("sdk_type", "jingdong");
                startActivity(intenderer);
                break;
            //拼多多
            case R.id.rl_shixiao_shop:
                Intent intenfdfds = new Intent(mActivity, OrderStandActivity.class);
                intenfdfds.putExtra("sdk_type", "pinduoduo");
                startActivity(intenfdfds);
                break;
            //唯品会
            case R.id.rl_vips_shop:
                Intent intenfdf = new Intent(mActivity, OrderStandActivity.class);
                intenfdf.putExtra("sdk_type", "vipshop");
                startActivity(intenfdf);
                break;
            //淘宝
            case R.id.rl_yifukuan_shop:
                Intent intenfsfdf = new Intent(mActivity, OrderStandActivity.class);
                intenfsfdf.putExtra("sdk_type", "taobao");
                startActivity(intenfsfdf);
                break;
            //苏宁
            case R.id.rl_shop_all:
                Intent intesnfdf = new Intent(mActivity, OrderStandActivity.class);
                intesnfdf.putExtra("sdk_type", "suning");
                startActivity(intesnfdf);

                break;
            //拼购订单 type 1
            case R.id.rl_pigbuy_ing:
                Intent intendfggg = new Intent(mActivity, SpellPurchaseOrderActivity.class);
                intendfggg.putExtra("type", "1");
                startActivity(intendfggg);
                break;
            //拼购订单 type 2
            case R.id.rl_finish_ssd:
                Intent intende = new Intent(mActivity, SpellPurchaseOrderActivity.class);
                intende.putExtra("type", "2");
                startActivity(intende);
                break;
            //拼种
            case R.id.rl_pinzhong_sas:
                Intent dsfcfg = new Intent(mActivity, SpellPurchaseOrderActivity.class);
                dsfcfg.putExtra("type", "3");
                startActivity(dsfcfg);
                break;
            //易豆中心
            case R.id.rl_ssdsdff:
                // Both this id and rl_mingxi_moddney1 open the same screen, just as
                // iv_intendf_fridents and rl_recruit both open NodeCenterActivity.
                startActivity(new Intent(mActivity, YiDouCenterActivity.class));
                break;
            //易豆中心
            case R.id.rl_mingxi_moddney1:
                startActivity(new Intent(mActivity, YiDouCenterActivity.class));
                break;
            //招募中心
            case R.id.rl_recruit:
                startActivity(new Intent(mActivity, NodeCenterActivity.class));
                break;
            //使用帮助
            case R.id.rl_help:
                startActivity(new Intent(mActivity, WebViewUseHelpActivity.class));
                break;
            //意见反馈
            case R.id.rl_opinion:
                startActivity(new Intent(mActivity, FeedbackActivity.class));
                break;
            //关于我们
            case R.id.rl_about:
                startActivity(new Intent(mActivity, AboutWeActivity.class));
                break;
            //联系客服
            case R.id.rl_lianxi_kefu:
                // Builds the customer-service identity from values that get_UserMessUrl cached.
                // Before the first successful profile load these read as "".
                YSFUserInfo userInfo = new YSFUserInfo();
                // The phone number serves as the SDK user id.
                userInfo.userId = (String) SPUtils.get(mActivity, "phone", "");
                userInfo.authToken = "auth-token-from-user-server";
                String nike_name = (String) SPUtils.get(mActivity, "real_name", "");
                String nike_namess = (String) SPUtils.get(mActivity, "nike_name", "");
                String head_image = (String) SPUtils.get(mActivity, "head_image", "");
                String head_imagesd = (String) SPUtils.get(mActivity, "phone", "");
                String sex = (String) SPUtils.get(mActivity, "sex", "");
                // The first argument joins the real name with the phone number, for example "Ann"
                // + "5550100" gives "Ann5550100". The cached head image URL is passed as the last
                // argument.
                userInfo.data = GsonUtils.userInfoData(nike_name + head_imagesd, head_imagesd
                        , "", "", "", "", head_image).toJSONString();


                // The service screen opens only after the SDK accepts the user info; a failure
                // shows a toast with the SDK's error code instead.
                Unicorn.setUserInfo(userInfo, new RequestCallback<Void>() {
                    @Override
                    public void onSuccess(Void result) {
                        Unicorn.openServiceActivity(mActivity, "易链客服", null);
                    }

                    @Override
                    public void onFailed(int code) {
                        T.showShort(mActivity, "用户信息初始化失败,错误码" + code);
                    }

                    @Override
                    public void onException(Throwable exception) {

                    }
                });
                break;
        }
    }

    /**
     * Emits a descending count once per second, delivered on the main thread. For time 5 it emits
     * 5, 4, 3, 2, 1, 0 over five seconds and then completes.
     */
    public io.reactivex.Observable<Integer> countDown(int time) {
        // A negative time is clamped to 0, which gives a single immediate 0 and then completion.
        if (time < 0) time = 0;
        final int countTime = time;
        // interval starts at 0 with no delay, which is why take(time + 1) is needed to include the
        // final 0.
        return Observable.interval(0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<Long, Integer>() {
                    @io.reactivex.annotations.NonNull
                    @Override
                    public Integer apply(@io.reactivex.annotations.NonNull Long increaseTime) throws Exception {
                        // The elapsed tick is subtracted from the start value; tick 2 of
                        // countDown(5) maps to 3.
                        return countTime - increaseTime.intValue();
                    }
                })
                .take(time + 1);
    }

    @Override
    public void onDestroyView() {
        // Unregistering in onDestroyView stops the SDK from calling back into a listener whose
        // badge views are gone; the null check makes a second call harmless.
        if (mUnreadListener != null) {
            Unicorn.addUnreadCountChangeListener(mUnreadListener, false);
            mUnreadListener = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // After dispose, the countdown stops, and any disposable added to this composite later is
        // disposed at once.
        if (mCompositeDisposable != null) mCompositeDisposable.dispose();
        super.onDestroy();
    }

    /**
     * Opens the URL with an ACTION_VIEW intent, letting the system choose the app.
     */
    private void toWeb(String url) {
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        mActivity.startActivity(intent);
    }

    //页面可见
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // An "isfirst" value of "NO" is read as not signed in. Any other value, including the
        // default "", goes to the data refresh.
        String isfirst = (String) SPUtils.get(getActivity(), "isfirst", "");
        if (isfirst.equals("NO")) {
            // Tapping the login button opens the login screen; cancel just closes the dialog.
            // Neither path loads any data.
            new AlertDialog.Builder(getActivity())
                    .setTitle("提示")
                    .setMessage("您还未登陆，去登陆?")
                    .setNegativeButton("取消", null)
                    .setPositiveButton("登录", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            startActivity(new Intent(getActivity(), LoginMainInterfaceActivity.class));
                        }
                    })
                    .show();
        } else {
            if (wrefresh_view != null) {
                // Posting defers the work until the view is attached and laid out, so the spinner
                // can actually be shown.
                wrefresh_view.post(new Runnable() {
                    @Override
                    public void run() {
                        // Checked again because the runnable runs later, after the view may have
                        // been torn down.
                        if (wrefresh_view != null) {
                            wrefresh_view.setRefreshing(true);
                            get_UserMessUrl();//用户信息
                            getOrderNum();//订单数量统计
                            getwaiteNum();
                            getuserqipaonum();
                            msgjiant();
                        }
                    }
                });
            }
        }
    }

    private void msgjiant() {
    }

    //    订单状态数量统计
    private void getwaiteNum() {
        // Order status counts drive two badges. Each shows when its count is above 0, capped at
        // "99+".
        MyApp.getInstance().getOkDroid().get().url("https://api.backend.example/order/getOrderStatistics").enqueue(new JsonResHandler() {
            @Override
            public void onFailed(int what, String result) {
                wrefresh_view.setRefreshing(false);

            }

            @Override
            public void onSuccess(int what, JSONObject jsonObject) {
                if (null != jsonObject) {
                    WaiteNumBean bean = new Gson().fromJson(jsonObject.toString(), WaiteNumBean.class);
                    if (bean.isSuccess()) {
                        wrefresh_view.setRefreshing(false);
                        if (bean.getData() != null) {
                            // A count of 0 or below removes the badge from the layout (GONE).
                            if (new BigDecimal(bean.getData().getOrderCreatedCount()).compareTo(new BigDecimal(0)) > 0) {
                                rl_pay_use.setVisibility(View.VISIBLE);
                                // The cap keeps the badge short: 150 shows "99+", while 7 shows
                                // "7".
                                if (Integer.valueOf(bean.getData().getOrderCreatedCount()) > 99) {
                                    tv_pay_nudmber.setText("99+");
                                } else {
                                    tv_pay_nudmber.setText(bean.getData().getOrderCreatedCount() + "");
                                }
                            } else {
                                rl_pay_use.setVisibility(View.GONE);
                            }
                            if (new BigDecimal(bean.getData().getOrderPayedCount()).compareTo(new BigDecimal(0)) > 0) {
                                rl_watie_use.setVisibility(View.VISIBLE);
                                if (Integer.valueOf(bean.getData().getOrderPayedCount()) > 99) {
                                    tv_watie_nudmber.setText("99+");
                                } else {
                                    tv_watie_nudmber.setText(bean.getData().getOrderPayedCount() + "");
                                }
                            } else {
                                rl_watie_use.setVisibility(View.GONE);
                            }
                        }
                    }
                }

            }

        });
    }


    //    订单数量统计
    private void getOrderNum() {
        // Order statistics request; its success path clears the refresh spinner.
        MyApp.getInstance().getOkDroid().get().url("https://api.backend.example/tbkOrder/statisticsOrder").enqueue(new JsonResHandler() {
            @Override
            public void onFailed(int what, String result) {
                wrefresh_view.setRefreshing(false);

            }

            @Override
            public void onSuccess(int what, JSONObject jsonObject) {
                if (null != jsonObject) {
                    OrderNmuBean bean = new Gson().fromJson(jsonObject.toString(), OrderNmuBean.class);
                    if (bean.isSuccess()) {
                        wrefresh_view.setRefreshing(false);
                        if (bean.getData() != null) {
                            new BigDecimal(bean.getData().getPaymentNum()).compareTo(new BigDecimal(0));
                        }
                    }
                }

            }

        });
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast assumes the host context is an Activity.
        mActivity = (Activity) context;
    }

    //    用户信息获取
    private void get_UserMessUrl() {
        // Loads the profile, shows the name, avatar and grade badge, and caches the fields that
        // the customer-service entry reads.
        MyApp.getInstance().getOkDroid().get().url("https://api.backend.example/user/getUserInfo").tag(this).
                enqueue(new JsonResHandler() {
                    @Override
                    public void onFailed(int what, String result) {
                        wrefresh_view.setRefreshing(false);
                    }

                    @Override
                    public void onSuccess(int what, JSONObject jsonObject) {
                        if (null != jsonObject) {
                            UserBean bean = new Gson().fromJson(jsonObject.toString(), UserBean.class);
                            if (bean.isSuccess()) {
                                wrefresh_view.setRefreshing(false);
                                if (bean.getData() != null) {
                                    userMsg = bean.getData();
                                    // These keys are the ones onViewClicked reads when it builds
                                    // the customer-service user info.
                                    SPUtils.put(mActivity, "real_name", bean.getData().getRealName());//真实姓名
                                    SPUtils.put(mActivity, "nike_name", bean.getData().getNickName());//昵称
                                    SPUtils.put(mActivity, "head_image", bean.getData().getHeadImage());//用户头像
                                    SPUtils.put(mActivity, "sex", bean.getData().getSex());//性别

                                    SPUtils.put(mActivity, "phone", bean.getData().getPhone());//手机号

                                    String reselname = bean.getData().getRealName();
                                    String nike_nameww = bean.getData().getNickName();
                                    // Shows the real name when it is non-empty and falls back to
                                    // the nickname otherwise.
                                    if (!TextUtils.isEmpty(reselname)) {
                                        tv_name_center.setText(reselname);
                                    } else {
                                        tv_name_center.setText(nike_nameww);
                                    }
                                    bean.getData().getWeChatBinded();
                                    String image_url = bean.getData().getHeadImage();
                                    // An empty URL loads the bundled default picture instead; both
                                    // are cropped to a circle.
                                    if (!TextUtils.isEmpty(image_url)) {
                                        Glide.with(mActivity).load(image_url).apply(new RequestOptions().circleCrop()
                                        ).into(iv_user_pic);
                                    } else {
                                        Glide.with(mActivity).load(R.mipmap.img_aaass).apply(new RequestOptions().circleCrop()
                                        ).into(iv_user_pic);
                                    }
                                    try {
                                        // Keeps only the day part of a "yyyy-MM-dd HH:mm:ss"
                                        // value. A null or differently formatted birthday is
                                        // caught here, so the cached "birthday" keeps its previous
                                        // value.
                                        String time = bean.getData().getBirthday();
                                        Date date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(time);
                                        String dateday = new SimpleDateFormat("yyyy-MM-dd").format(date);
                                        SPUtils.put(getActivity(), "birthday", dateday);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    // Grades 1 to 3 each show their own badge image and 0 hides
                                    // it. Any other value leaves the badge as it was.
                                    switch (bean.getData().getGradeNum()) {
                                        case 0:
                                            iv_is_show_huiyuan.setVisibility(View.GONE);
                                            break;
                                        case 1:
                                            iv_is_show_huiyuan.setVisibility(View.VISIBLE);
                                            iv_is_show_huiyuan.setBackgroundResource(R.mipmap.putong_member);
                                            break;
                                        case 2:
                                            iv_is_show_huiyuan.setVisibility(View.VISIBLE);
                                            iv_is_show_huiyuan.setBackgroundResource(R.mipmap.tuanzhang_member);
                                            break;
                                        case 3:
                                            iv_is_show_huiyuan.setVisibility(View.VISIBLE);
                                            iv_is_show_huiyuan.setBackgroundResource(R.mipmap.quzhang_member);
                                            break;
                                    }
                                    // The user's own code, not the invite code, is what gets
                                    // stored under the "inviteCode" key.
                                    String pass = bean.getData().getOwnCode();
                                    bean.getData().getInviteCode();
                                    SPUtils.put(mActivity, "inviteCode", pass);

                                }
                            }
                        }
                    }
                });
        // Runs right after the request is queued, so the spinner can stop before the profile
        // arrives.
        wrefresh_view.setRefreshing(false);
    }
}
