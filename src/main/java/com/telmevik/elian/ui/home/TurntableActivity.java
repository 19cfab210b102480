/*
 * Runs a prize wheel screen. On start it fetches the prizes and draw settings and a list of recent
 * winners, then fills the wheel and a winners ticker that scrolls upward. A draw posts the lottery
 * id and stops the wheel at the index of the returned prize, or at index 110 when the draw is
 * refused or the request fails. Prize items posted to the static liveData reach an observer that
 * refreshes the settings and then shows a popup by goods type, starts another draw or closes the
 * page. The network callbacks write data, lotteryInfo, balance, lotteryNumDay and dailyFreeNum,
 * and the draw checks read them.
 */
package com.telmevik.elian.ui.home;

import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Observer;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.telmevik.elian.MyApp;
import com.telmevik.elian.R;
import com.telmevik.elian.bean.JPBean;
import com.telmevik.elian.bean.JiangPBean;
import com.telmevik.elian.bean.Lottery;
import com.telmevik.elian.bean.LotteryBeanssd;
import com.telmevik.elian.component.ApplicationComponent;
import com.telmevik.elian.http.response.JsonResHandler;
import com.telmevik.elian.lottery.LotterySpanView;
import com.telmevik.elian.ui.base.BaseActivity;
import com.telmevik.elian.utils.DensityUtil;
import com.telmevik.elian.utils.StatusBarUtil;
import com.telmevik.elian.utils.T;
import com.telmevik.elian.widget.ChPopup;
import com.telmevik.elian.widget.ChPopupList;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONObject;

public class TurntableActivity extends BaseActivity {

    @BindView(R.id.lottery_span)
    LotterySpanView mLotterySpan;

    /**
     * Every draw path passes this same speed to onStarting, both from the start button and from
     * the liveData observer.
     */
    private float mBaseSpeed = 24.0F;//越大越快

    /**
     * Stops the ticker by removing the pending delayed scrollTask and cancelling the repeating
     * timer, so no more moveTonext calls reach this activity's views.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler.removeCallbacks(scrollTask);
        if (timer != null) {
            timer.cancel();
        }
    }

    @BindView(R.id.lottery_background)
    ImageView lotteryBackground;
    @BindView(R.id.lottery_start)
    ImageView lotteryStart;
    /**
     * Latest info payload. It is null until an info call succeeds, and the draw checks run only
     * when it is non-null.
     */
    private Lottery.DataBean data;
    /**
     * Prize list from the first info call. choujiang searches it by lotteryGoodsId to find the
     * wheel slot.
     */
    private List<Lottery.DataBean.GoodsListBean> goodsList;
    /**
     * Compared with the draw cost before a paid draw. After the 15000 result code it is set to 0,
     * so the start button compares 0 with the cost until an info refresh stores a new value.
     */
    private double balance;
    private Lottery.DataBean.LotteryInfoBean lotteryInfo;
    @BindView(R.id.yidou_num_aaa)
    TextView yidouNumAaa;
    /**
     * Draw count from lotteryInfo, also shown in lotteryNumAaa. A paid draw is refused with a
     * toast when it is zero or less.
     */
    private int lotteryNumDay;
    @BindView(R.id.lottery_num_aaa)
    TextView lotteryNumAaa;
    /**
     * Filled in goodsList order, so slot i on the wheel matches the goodsList index i that
     * choujiang picks.
     */
    List<Lottery.DataBean.GoodsListBean> mLotsssteries = new ArrayList<>();
    /**
     * Guard for the start button's paid-draw path. The request is sent only while it is true, and
     * it is set to false after sending. The free-draw path and the observer's path do not check
     * it.
     */
    public static boolean isRuning = true;
    @BindView(R.id.iv_my_price_shops)
    ImageView ivMyPriceShops;
    @BindView(R.id.iv_choujiangcishu)
    ImageView iv_choujiangcishu;
    /**
     * Free draws left. While it is above zero a draw skips the count and balance checks. It is
     * cleared after any successful draw and reloaded by info calls.
     */
    private int dailyFreeNum;

    @Override
    public void onRetry() {

    }

    /**
     * Recent-winner records from getJiangPlist. addView turns each one into a ticker row.
     */
    private List<JPBean.DataBean> dataList;
    /**
     * Repeating ticker timer created by scroll and cancelled in onDestroy.
     */
    private Timer timer;

    /**
     * Starts two independent requests, whose callbacks may arrive in either order.
     */
    @Override
    public void initData() {

        getLuckyInformation("1");
        getJiangPlist("1");

    }
    @BindView(R.id.viper)
    ViewFlipper vifper;//定义viewfipper
    /**
     * Fetches the winners list for the given type. On success it builds the ticker rows first and
     * posts scrollTask one second later, so the flipper already has children when showNext runs. A
     * failure is only logged.
     */
    private void getJiangPlist(String type) {
        MyApp.getInstance().getOkDroid()
                .get()
                .tag(this)
                .addParam("type", type)
                .url("https://api.lottery.example/lottery/record/home/list")
                .enqueue(new JsonResHandler() {
                    @Override
                    public void onSuccess(int statusCode, JSONObject result) {
                        super.onSuccess(statusCode, result);
                        if (result != null) {
                            JPBean bean = new Gson().fromJson(result.toString(), JPBean.class);
                            if (bean.isSuccess()) {
                                dataList = bean.getData();
                                addView();
                                handler.postDelayed(scrollTask, 1000);
                            }
                        }
                    }

                    @Override
                    public void onFailed(int errorCode, String message) {
                        Log.v("Lottery", "TurntableActivity" + message);
                    }


                });
    }
    /**
     * Used only to post scrollTask with a delay and to remove it in onDestroy.
     */
    static Handler handler = new Handler();

    private final Runnable scrollTask = new Runnable() {
        @Override
        public void run() {
            scroll();
        }
    };

    /**
     * The timer fires at once and then every 2000 ms. TimerTask runs on a background thread, so
     * each tick moves to the UI thread before it touches the flipper.
     */
    private void scroll() {
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        moveTonext();
                    }
                });
            }
        }, 0, 2000);//启动timer
    }

    /**
     * The animations are set before showNext so the row change slides from bottom to top.
     * ViewFlipper wraps from the last child back to the first, so the ticker loops.
     */
    private void moveTonext() {
        //设置动画
        vifper.setInAnimation(this, R.anim.in_bottomtop);//动画进入效果
        vifper.setOutAnimation(this, R.anim.out_bottomtop);//动画消失效果
        vifper.showNext();//下一个view
    }

    /**
     * Builds one row per winner record. lotteryGoodsData is itself a JSON string and is parsed
     * again to get the prize name, then phone, name and minutes are joined into the row text. An
     * empty list adds no rows.
     */
    private void addView() {
        //下试得到list集合而已
        for (int m = 0; m < dataList.size(); m++) {
            String phone = dataList.get(m).getPhone();
            String minutes = dataList.get(m).getMinutes();
            String lotteryGoodsData = dataList.get(m).getLotteryGoodsData();
            String goodsName = new Gson().fromJson(lotteryGoodsData, LotteryBeanssd.class).getGoodsName();
            String  divewtexts = phone + " 抽中了 " + goodsName + "      " + minutes;
            // Inflated without a parent so the row can be added to the flipper below.
            final View  views= View.inflate(this, R.layout.layoutitemssss_view, null);
            TextView text = (TextView) views.findViewById(R.id.text);
            text.setText(divewtexts);
            text.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
            vifper.addView(views);//添加到vt中
        }
    }

    /**
     * First info load. It stores the response state, prepares the prizes, fills the counters and
     * hands the prize list to the wheel. A failure is only logged and leaves lotteryInfo null,
     * which makes the start button do nothing.
     */
    private void getLuckyInformation(String type) {

        MyApp.getInstance().getOkDroid()
                .get()
                .addParam("type", type)
                .tag(this)
                .url("https://api.lottery.example/echain/lottery/info")
                .enqueue(new JsonResHandler() {

                    @Override
                    public void onSuccess(int statusCode, JSONObject result) {
                        super.onSuccess(statusCode, result);
                        if (result != null) {
                            Lottery lottery = new Gson().fromJson(result.toString(), Lottery.class);
                            if (lottery.isSuccess()) {
                                data = lottery.getData();
                                if (data != null) {
                                    goodsList = data.getGoodsList();
                                    balance = data.getBalance();
                                    lotteryInfo = data.getLotteryInfo();
                                    // For each prize, a separate thread downloads the image and
                                    // attaches the bitmap, so bitmaps arrive after setLotteries
                                    // and in no fixed order. Colours alternate by index: index 0
                                    // gets E6DBF8, index 1 gets 7021E7, index 2 gets E6DBF8 again.
                                    for (int m = 0; m < goodsList.size(); m++) {
                                        final int finalM = m;
                                        new Thread(new Runnable() {
                                            @Override
                                            public void run() {
                                                Bitmap bitmap = DensityUtil.returnBitMap("https://cdn.lottery.example/" + goodsList.get(finalM).getGoodsImg());
                                                goodsList.get(finalM).setBitmap(bitmap);
                                            }
                                        }).start();
                                        if (m % 2 != 0) {
                                            goodsList.get(m).setmBackground(Color.parseColor("#7021E7"));
                                        } else {
                                            goodsList.get(m).setmBackground(Color.parseColor("#E6DBF8"));
                                        }
                                        mLotsssteries.add(goodsList.get(m));
                                    }
                                    lotteryNumDay = lotteryInfo.getLotteryNumDay();
                                    yidouNumAaa.setText(lotteryInfo.getExpendValue() + "");
                                    lotteryNumAaa.setText(lotteryNumDay + "");
                                    mLotterySpan.setLotteries(mLotsssteries);
                                    dailyFreeNum = lotteryInfo.getDailyFreeNum();//免费的
                                    // INVISIBLE rather than GONE keeps the badge's layout space
                                    // when there are no free draws.
                                    if (lotteryInfo.getDailyFreeNum() > 0) {
                                        iv_choujiangcishu.setVisibility(View.VISIBLE);
                                    } else {
                                        iv_choujiangcishu.setVisibility(View.INVISIBLE);
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailed(int errorCode, String message) {
                        Log.v("Lottery", "TurntableActivity" + message);
                    }
                });
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_turntable;
    }

    @Override
    public void initInjector(ApplicationComponent appComponent) {
    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
    }

    /**
     * The observer is bound to this activity's lifecycle, so it receives values only while the
     * activity is started and is removed when the activity is destroyed.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);
        StatusBarUtil.setAndroidNativeLightStatusBar(this, true);
        liveData = new MutableLiveData<>();
        liveData.observe(TurntableActivity.this, new Observer<Lottery.DataBean.GoodsListBean>() {
            @Override
            public void onChanged(@Nullable Lottery.DataBean.GoodsListBean goodsListBeans) {
                // Each value first triggers an info refresh. The refresh is asynchronous, so the
                // checks below still read the counters and balance from before it returns.
                Log.v("Lotterydd", "TurntableActivity" + goodsListBeans.getGoodsName());
                getLuckyInfsssormation("1");
                // 156 starts another draw, 368 closes the page
                switch (goodsListBeans.getGoodsType()) {
                    // Types 1 to 4 all show the same prize popup for the received item.
                    case 1:
                        ChPopup chPopup = new ChPopup(TurntableActivity.this, goodsListBeans);
                        chPopup.showDialog(TurntableActivity.this);
                        break;
                    case 2:
                        ChPopup chPopup1 = new ChPopup(TurntableActivity.this, goodsListBeans);
                        chPopup1.showDialog(TurntableActivity.this);
                        break;
                    case 3:
                        ChPopup chpopup = new ChPopup(TurntableActivity.this, goodsListBeans);
                        chpopup.showDialog(TurntableActivity.this);
                        break;
                    case 4:
                        ChPopup chppopop = new ChPopup(TurntableActivity.this, goodsListBeans);
                        chppopop.showDialog(TurntableActivity.this);
                        break;
                    case 156:
                        // Checks run in the same order as on the start button: free draws first,
                        // then the draw count, then balance against cost. The isRuning guard is
                        // not used here.
                        String lotteryId = lotteryInfo.getLotteryId();
                        final int expendValue = lotteryInfo.getExpendValue();
                        if (data != null) {
                            if (dailyFreeNum > 0) {
                                mLotterySpan.onStarting(mBaseSpeed);
                                choujiang(lotteryId);
                            } else {
                                if (lotteryNumDay <= 0) {
                                    T.showShort(TurntableActivity.this, "超过每日可抽奖最大次数！");
                                } else {
                                    // The balance is reloaded from the last info payload before
                                    // the comparison.
                                    balance = data.getBalance();
                                    // A balance equal to the cost pays for one draw; less shows
                                    // the popup instead.
                                    int isYIDouOK = new BigDecimal(balance).compareTo(new BigDecimal(expendValue));
                                    if (isYIDouOK >= 0) {
                                        if (!TextUtils.isEmpty(lotteryId)) {
                                            //抽奖
                                            mLotterySpan.onStarting(mBaseSpeed);

                                            choujiang(lotteryId);
                                        }

                                    } else {
                                        // A bare item with only type 5 set is the popup shown when
                                        // the balance is below the cost.
                                        Lottery.DataBean.GoodsListBean b = new Lottery.DataBean.GoodsListBean();
                                        b.setGoodsType(5);
                                        ChPopup chppooouurd = new ChPopup(TurntableActivity.this, b);
                                        chppooouurd.showDialog(TurntableActivity.this);
                                    }

                                }
                            }
                        }
                        break;
                    case 368:
                        finish();
                        break;
                }
            }
        });

    }

    /**
     * Created again in each onCreate and observed by that activity. It is static, so other classes
     * can post a prize item here.
     */
    public static MutableLiveData<Lottery.DataBean.GoodsListBean> liveData;

    /**
     * Refresh version of getLuckyInformation. It updates the shared state and counters but leaves
     * goodsList and the wheel as they are, and it does nothing on failure.
     */
    private void getLuckyInfsssormation(String type) {
        MyApp.getInstance().getOkDroid()
                .get()
                .addParam("type", type)
                .tag(this)
                .url("https://api.lottery.example/echain/lottery/info")
                .enqueue(new JsonResHandler() {

                    @Override
                    public void onSuccess(int statusCode, JSONObject result) {
                        super.onSuccess(statusCode, result);
                        if (result != null) {
                            Lottery lottery = new Gson().fromJson(result.toString(), Lottery.class);
                            if (lottery.isSuccess()) {
                                data = lottery.getData();
                                if (data != null) {
                                    lotteryInfo = data.getLotteryInfo();
                                    balance = data.getBalance();
                                    lotteryNumDay = lotteryInfo.getLotteryNumDay();
                                    yidouNumAaa.setText(lotteryInfo.getExpendValue() + "");
                                    lotteryNumAaa.setText(lotteryNumDay + "");
                                    dailyFreeNum = lotteryInfo.getDailyFreeNum();//免费的

                                    if (lotteryInfo.getDailyFreeNum() > 0) {
                                        iv_choujiangcishu.setVisibility(View.VISIBLE);
                                    } else {
                                        iv_choujiangcishu.setVisibility(View.INVISIBLE);
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailed(int errorCode, String message) {

                    }
                });
    }

    /**
     * Handles the three bound clicks. Start does nothing until an info call has set lotteryInfo.
     */
    @OnClick({R.id.lottery_start, R.id.iv_my_price_shops, R.id.rl_back_lotters})
    public void onViewClicked(View view) {
        String lotteryId;
        int expendValue;
        switch (view.getId()) {
            case R.id.rl_back_lotters:
                finish();
                break;
            case R.id.lottery_start:
                if (lotteryInfo == null) {
                    break;
                }
                lotteryId = lotteryInfo.getLotteryId();
                expendValue = lotteryInfo.getExpendValue();
                if (data != null) {
                    // A free draw skips the count and balance checks. Example: with dailyFreeNum 1
                    // and balance 0, the draw is still sent.
                    if (dailyFreeNum > 0) {
                        mLotterySpan.onStarting(mBaseSpeed);
                        choujiang(lotteryId);
                    } else {
                        if (lotteryInfo.getLotteryNumDay() <= 0) {
                            T.showShort(TurntableActivity.this, "超过每日可抽奖最大次数！");
                        } else {
                            // compareTo gives -1, 0 or 1. A balance of 10 with a cost of 10 gives
                            // 0 and allows the draw, while 9.5 gives -1 and shows the popup.
                            int isYIDouOK = new BigDecimal(balance).compareTo(new BigDecimal(expendValue));
                            if (isYIDouOK >= 0) {
                                if (!TextUtils.isEmpty(lotteryId)) {
                                    //抽奖
                                    mLotterySpan.onStarting(mBaseSpeed);
                                    if (isRuning){
                                        choujiang(lotteryId);
                                        isRuning = !isRuning;
                                    }
                                }
                            } else {
                                Lottery.DataBean.GoodsListBean b = new Lottery.DataBean.GoodsListBean();
                                b.setGoodsType(5);
                                ChPopup chppooouurd = new ChPopup(TurntableActivity.this, b);
                                chppooouurd.showDialog(TurntableActivity.this);
                            }
                        }
                    }
                }
                break;

            // Opens the prize list popup.
            case R.id.iv_my_price_shops:
                ChPopupList chPopupList = new ChPopupList(TurntableActivity.this);
                chPopupList.showDialog(TurntableActivity.this);
                break;
        }
    }

    /**
     * Wheel slot of the last winning prize. When no goodsList entry matches the returned id, it
     * keeps its previous value.
     */
    private int index;

    /**
     * Posts the draw request. Each response or failure that reaches a branch below stops the
     * wheel: on success at the matching prize's slot, otherwise at index 110.
     */
    private void choujiang(String lotteryid) {
        MyApp.getInstance().getOkDroid()
                .post()
                .addParam("lotteryId", lotteryid)
                .url("https://api.lottery.example/lottery/draw")
                .enqueue(new JsonResHandler() {
                    @Override
                    public void onSuccess(int statusCode, JSONObject result) {
                        super.onSuccess(statusCode, result);
                        if (result != null) {
                            JiangPBean jiangPBean = new Gson().fromJson(result.toString(), JiangPBean.class);
                            if (jiangPBean.isSuccess()) {
                                //抽奖
                                dailyFreeNum = 0;
                                String lotteryGoodsId = jiangPBean.getData().getLotteryGoodsId();
                                // Linear search by lotteryGoodsId. goodsList and the wheel share
                                // order, so i is the wheel slot. Example: if the id matches the
                                // third prize, index becomes 2.
                                for (int i = 0; i < goodsList.size(); i++) {
                                    if (goodsList.get(i).getLotteryGoodsId().equals(lotteryGoodsId)) {
                                        index = i;
                                        break;
                                    }
                                }
                                Log.v("Lottery", "```````" + index);
                                mLotterySpan.onStoppingIndex(index);
                            } else {
                                // Code 15000 shows the same type-5 popup as a low balance and
                                // zeroes the local balance. Any other code shows the server's
                                // message.
                                if (jiangPBean.getCode() == 15000) {
                                    mLotterySpan.onStoppingIndex(110);
                                    Lottery.DataBean.GoodsListBean b = new Lottery.DataBean.GoodsListBean();
                                    b.setGoodsType(5);
                                    ChPopup chppooouurd = new ChPopup(TurntableActivity.this, b);
                                    chppooouurd.showDialog(TurntableActivity.this);
                                    balance = 0;
                                } else {
                                    mLotterySpan.onStoppingIndex(110);
                                    T.showShort(TurntableActivity.this, jiangPBean.getMsg());
                                }
                            }
                        }
                    }

                    // On a request failure the message is shown and the wheel stops the same way
                    // as for a refused draw.
                    @Override
                    public void onFailed(int errorCode, String message) {
                        Log.v("Lottery", "TurntableActivity" + message);
                        T.showShort(TurntableActivity.this, message);
                        mLotterySpan.onStoppingIndex(110);
                    }
                });
    }


    /**
     * Public way for other classes to close this screen.
     */
    public void finishActivity() {
        finish();
    }
}
