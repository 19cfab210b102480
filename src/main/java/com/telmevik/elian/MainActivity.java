/*
 * Hosts the app's main screen: five tab fragments share one container, a bottom bar switches
 * between them, and a center button selects the middle tab. On creation it requests runtime
 * permissions. Their grant callback starts continuous AMap location unless the "iscity" flag is
 * stored. It also registers a local broadcast receiver and an EventBus subscriber, and fires the
 * version-check and user-info requests. Location fixes and the user's phone are written through
 * SPUtils. Tab state lives in three position fields shared by the tab listener, the event handler
 * and the receiver. Everything registered in bindView is released in onDestroy, where requests
 * tagged with this activity are also cancelled.
 */
package com.telmevik.elian;

import android.annotation.TargetApi;
import android.arch.lifecycle.MutableLiveData;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import cn.jpush.android.api.JPushInterface;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.google.gson.Gson;
import com.mylhyl.acp.Acp;
import com.mylhyl.acp.AcpListener;
import com.mylhyl.acp.AcpOptions;
import com.telmevik.elian.component.ApplicationComponent;
import com.telmevik.elian.http.response.JsonResHandler;
import com.telmevik.elian.ui.base.BaseActivity;
import com.telmevik.elian.ui.base.SupportFragment;
import com.telmevik.elian.ui.event.BaseEvent;
import com.telmevik.elian.ui.event.CloseEvent;
import com.telmevik.elian.ui.event.CountEvent;
import com.telmevik.elian.ui.event.LoginEvent;
import com.telmevik.elian.ui.home.HomePageFragment;
import com.telmevik.elian.ui.jandan.JanDanFragment;
import com.telmevik.elian.ui.life.LifeFragment;
import com.telmevik.elian.ui.personal.PersonalFragment;
import com.telmevik.elian.ui.personal.bean.GolobValue;
import com.telmevik.elian.ui.personal.bean.UserBean;
import com.telmevik.elian.ui.pingbuy.GroupBuyingFrament;
import com.telmevik.elian.ui.update.VersionUpdateBean;
import com.telmevik.elian.ui.update.VersionUpdateDlg;
import com.telmevik.elian.utils.ActivityCollectorUtil;
import com.telmevik.elian.utils.ContextUtils;
import com.telmevik.elian.utils.LogUtils;
import com.telmevik.elian.utils.SPUtils;
import com.telmevik.elian.utils.StatusBarUtil;
import com.telmevik.elian.utils.SystemUtils;
import com.telmevik.elian.utils.T;
import com.telmevik.elian.widget.BottomBar;
import com.telmevik.elian.widget.BottomBarTab;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class MainActivity extends BaseActivity {
    private static final String TAG = "MainActivity";
    @BindView(R.id.contentContainer)
    FrameLayout mContentContainer;

    @BindView(R.id.bottomBar)
    BottomBar mBottomBar;
    @BindView(R.id.send_rl)
    RelativeLayout mSendrl;
    @BindView(R.id.send_tv)
    TextView mSendTv;
    @BindView(R.id.send_igv)
    ImageView mSendImg;

    /**
     * One fragment per bottom-bar tab, indexed by tab position (0 home through 4 personal).
     * onTabSelected and handleEvent index this array directly with a tab position.
     */
    private SupportFragment[] mFragments = new SupportFragment[5];

    //声明AMapLocationClient类对象
    public AMapLocationClient mLocationClient = null;
    //声明定位回调监听器
    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            Log.d(TAG, "onLocationChanged: " + amapLocation.getLatitude());
            Log.d(TAG, "onLocationChanged: " + amapLocation.getErrorCode());
            Log.d(TAG, "onLocationChanged: " + amapLocation.getLongitude());
            Log.d(TAG, "onLocationChanged: " + amapLocation.getCity());

            // The AMap client calls this for each fix, about every 30 seconds while continuous
            // location runs. Only error code 0 is stored. Values are saved as strings through
            // concatenation, so readers get text such as "30.5" rather than a double. The city is
            // written under both "city" and "citys".
            if (null != amapLocation && amapLocation.getErrorCode() == 0) {
                SPUtils.put(MainActivity.this, "latitude", "" + amapLocation.getLatitude());
                SPUtils.put(MainActivity.this, "longitude", "" + amapLocation.getLongitude());
                SPUtils.put(MainActivity.this, "city", "" + amapLocation.getCity());
                Log.d(TAG, "onPick:1111 " + amapLocation.getCity());
                SPUtils.put(MainActivity.this, "citys", "" + amapLocation.getCity());

            }
        }
    };
    /**
     * The receiver and filter are kept as fields so onDestroy can unregister the same receiver
     * instance.
     */
    private LocalBroadcastManager localBroadcastManager;
    private LocalReceiver localReceiver;
    private IntentFilter intentFilter;

    /**
     * Action accepted by LocalReceiver; a sender must use this exact string or the receiver
     * returns without acting.
     */
    public static final String LOCAL_BROADCAST = "com.xfhy.casualweather.LOCAL_BROADCAST";

    //声明AMapLocationClientOption对象
    public AMapLocationClientOption mLocationOption = null;

    @Override
    public int getContentLayout() {
        return R.layout.activity_main;
    }

    public static MutableLiveData<Integer> mloginLiveData;

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        // Nulls the support-fragment state entry in the incoming bundle. The bundle itself stays
        // non-null, so the restore branch further down still runs and looks the fragments up by
        // class.
        if (savedInstanceState != null) {
            savedInstanceState.putParcelable("android:support:fragments", null);
        }


        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);
        StatusBarUtil.hideBottomUIMenu(this);
        // Location only starts from this request's grant callback, so no fix is requested before
        // the user grants access.
        getQuan();//获取权限

        boolean citys = (boolean) SPUtils.get(this, "iscity", false);//是否有地址


        localBroadcastManager = LocalBroadcastManager.getInstance(this);

        //设置广播接收器
        localReceiver = new LocalReceiver();
        //设置过滤器
        intentFilter = new IntentFilter();
        intentFilter.addAction(MainActivity.LOCAL_BROADCAST);
        // Registered only with the local manager, so only broadcasts sent through
        // LocalBroadcastManager in this process reach it; onDestroy unregisters it.
        localBroadcastManager.registerReceiver(localReceiver,intentFilter);

        // Sends terminal type "1" with the installed version name; the response decides whether an
        // update dialog appears.
        updateApp("1",SystemUtils.getAppVersionName(this));

        get_UserMessUrl();

        //注册
        EventBus.getDefault().register(this);

        // On a fresh start all five fragments are created and loaded together with index 0 shown.
        // On recreation the fragment manager already holds them, so they are found by class
        // instead of being created a second time.
        if (savedInstanceState == null) {
            mFragments[0] = HomePageFragment.newInstance();
            mFragments[1] = JanDanFragment.newInstance();
            mFragments[2] = GroupBuyingFrament.newInstance();
            mFragments[3] = LifeFragment.newInstance();
            mFragments[4] = PersonalFragment.newInstance();

            getSupportDelegate().

                    loadMultipleRootFragment(R.id.contentContainer,

                    0, mFragments[0], mFragments[1], mFragments[2], mFragments[3], mFragments[4]);
        } else {
            // 这里我们需要拿到mFragments的引用
            mFragments[0] = findFragment(HomePageFragment.class);
            mFragments[1] = findFragment(JanDanFragment.class);
            mFragments[2] = findFragment(GroupBuyingFrament.class);
            mFragments[3] = findFragment(LifeFragment.class);
            mFragments[4] = findFragment(PersonalFragment.class);
        }

        // Tabs are added in the same order as mFragments, so a tab position is also a fragment
        // index. The third tab has no icon or label; the mSendrl click listener selects it.
        mBottomBar.addItem(new BottomBarTab(this, R.mipmap.tb_home, "首页"))
                .addItem(new BottomBarTab(this, R.mipmap.tb_shunfeng, "商城"))
                .addItem(new BottomBarTab(this, R.color.white, ""))
                .addItem(new BottomBarTab(this, R.mipmap.tb_life, "生活"))
                .addItem(new BottomBarTab(this, R.mipmap.tb_mine, "我的"));


        mBottomBar.setOnTabSelectedListener(new BottomBar.OnTabSelectedListener() {
            @Override
            public void onTabSelected(int position, int prePosition) {
                // positon and oldpositon record the current and previous tab for CloseEvent
                // handling. homepositon is the tab reselected in case 1 and is reset to 0 by
                // LocalReceiver.
                oldpositon = prePosition;
                positon = position;
                homepositon = position;
                // Permissions are requested again on every tab change. initLocaTion's null check
                // keeps repeated grants from creating a second location client.
                getQuan();
                // Returns before any UI change when either fragment is missing, for example when
                // findFragment found nothing after recreation.
                if (mFragments == null || mFragments[position] == null || mFragments[prePosition] == null) {
                    return;
                }
                // Every case except the center tab resets the center button to its unselected
                // icon, size and color. Case 2 leaves the look set by the center click listener.
                switch (position) {
                    //首页
                    case 0:
                        mSendImg.setImageResource(R.mipmap.pingou);
                        mSendTv.setTextSize(ContextUtils.dip2px(MainActivity.this, 3.2f));
                        mSendTv.setTextColor(getResources().getColor(R.color.tab_unselect));
                        break;
                    //商城
                    case 1:
                        mBottomBar.setCurrentItem(homepositon);
                        mSendImg.setImageResource(R.mipmap.pingou);
                        mSendTv.setTextSize(ContextUtils.dip2px(MainActivity.this, 3.2f));
                        mSendTv.setTextColor(getResources().getColor(R.color.tab_unselect));
                        break;
                    //拼购
                    case 2:
                        break;
                    //生活
                    case 3:
                        mSendImg.setImageResource(R.mipmap.pingou);
                        mSendTv.setTextSize(ContextUtils.dip2px(MainActivity.this, 3.2f));
                        mSendTv.setTextColor(getResources().getColor(R.color.tab_unselect));
                        break;
                    //我的
                    case 4:
                        mBottomBar.setCurrentItem(4);
                        mSendImg.setImageResource(R.mipmap.pingou);
                        mSendTv.setTextSize(ContextUtils.dip2px(MainActivity.this, 3.2f));
                        mSendTv.setTextColor(getResources().getColor(R.color.tab_unselect));
                        break;
                }

                // Tabs 1 to 4 get a solid status bar with dark icons; tab 0 returns to the
                // translucent bar set at startup.
                if (position == 1 || position == 2 || position == 3 || position == 4) {
                    StatusBarUtil.setStatusBarFontDark(MainActivity.this, true);
                    StatusBarUtil.setColorNoTranslucent(MainActivity.this, getResources().getColor(R.color.tab_unselect1));
                } else {
                    StatusBarUtil.setTranslucentForImageViewInFragment(MainActivity.this, 0, null);
                    StatusBarUtil.setAndroidNativeLightStatusBar(MainActivity.this, true);
                }
                // Shows the new tab's fragment and hides the previous one. All five stay added to
                // the container, so their state survives tab switches.
                getSupportDelegate().showHideFragment(mFragments[position], mFragments[prePosition]);
            }

            @Override
            public void onTabUnselected(int position) {

            }

            @Override
            public void onTabReselected(int position) {

            }
        });

        // The center button colors its label as selected, then selects tab 2, which goes through
        // onTabSelected like any other tab.
        mSendrl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mSendImg.setImageResource(R.mipmap.pingou);
                mSendTv.setTextColor(getResources().getColor(R.color.botton_color_ss));
                mBottomBar.setCurrentItem(2);
            }
        });


    }

    private int homepositon;
    private int oldpositon;
    private int positon;
    /**
     * Time of the last back press that showed the exit hint. Starting at 0 means the first press
     * always shows the hint.
     */
    private long firstTime = 0;

    /**
     * Publishes this activity and its fragment manager through static fields of GolobValue, which
     * then keep a reference to this instance.
     */
    private void initGoloValue() {
        GolobValue.MAIN = MainActivity.this;
        GolobValue.MANAGER = getSupportFragmentManager();
    }

    //获取权限
    public void getQuan() {
        // All seven permissions go into one request. The granted callback may start location; the
        // denied callback reports the list of refused permissions.
        Acp.getInstance(this).request(new AcpOptions.Builder()
                .setPermissions(
                        android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        android.Manifest.permission.READ_PHONE_STATE,
                        android.Manifest.permission.ACCESS_FINE_LOCATION,
                        android.Manifest.permission.ACCESS_COARSE_LOCATION,
                        android.Manifest.permission.SEND_SMS,
                        android.Manifest.permission.CAMERA,
                        android.Manifest.permission.READ_CONTACTS)
                .build(), new AcpListener() {
            @Override
            public void onGranted() {
                boolean citys = (boolean) SPUtils.get(MainActivity.this, "iscity", false);//是否有地址
                // A true "iscity" flag marks a stored address, and in that case location is not
                // started.
                if (!citys) {
                    initLocaTion();
                }
            }

            @Override
            public void onDenied(List<String> permissions) {
                T.showShort(MainActivity.this, permissions.toString() + "权限拒绝");
            }
        });
    }

    //定位
    private void initLocaTion() {
        // Does nothing when a client already exists, so repeated grants or CountEvents never
        // create a second client.
        if (mLocationClient == null) {
            //初始化定位
            mLocationClient = new AMapLocationClient(this);
            //设置定位回调监听
            mLocationClient.setLocationListener(mLocationListener);
            //初始化AMapLocationClientOption对象
            AMapLocationClientOption option = new AMapLocationClientOption();
            option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);//设置定位模式为高精度模式
            option.setNeedAddress(true);//返回逆地理地址信息
            option.setOnceLocation(false);//连续定位
            // The network request timeout is 20000 ms, that is 20 seconds.
            option.setHttpTimeOut(20000);//网络请求超时时间
            option.setMockEnable(false);//不允许模拟位置
            // Continuous mode at 30*1000 = 30000 ms, so fixes arrive roughly every 30 seconds
            // until stopLocation or onDestroy.
            option.setInterval(30*1000);//定位间隔

            //设置定位参数
            mLocationClient.setLocationOption(option);
            mLocationClient.startLocation();//启动定位
            Log.d(TAG, "initLocaTion: tttttt");
        }

    }

    @Override
    @TargetApi(23)
    public void initData() {
        // Refetches user info only when a non-empty access token is stored; bindView also requests
        // it, without checking the token.
        if (!TextUtils.isEmpty((String) SPUtils.get(this, "access_token", ""))) {
            get_UserMessUrl();
        }
    }

    public boolean isHuawei() {
        if (Build.BRAND == null) {
            return false;
        } else {
            // Case-insensitive match: "HUAWEI" or "Honor" lowercase to "huawei" or "honor" and
            // return true. Any other brand returns false, as does a null brand.
            return Build.BRAND.toLowerCase().equals("huawei") || Build.BRAND.toLowerCase().equals("honor");
        }
    }

    @Override
    public void initInjector(ApplicationComponent appComponent) {

    }

    @Override
    public boolean isSupportSwipeBack() {
        return false;
    }


    @Override
    public void onRetry() {

    }

    @Override
    public void onBackPressedSupport() {
        // When the video player consumes back (backPress returns true), the activity handles it no
        // further.
        if (JCVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressedSupport();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releases every video player whenever the activity leaves the foreground.
        JCVideoPlayer.releaseAllVideos();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases what bindView set up: it stops the location client, cancels requests, and
        // unregisters the EventBus subscriber and the local receiver.
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
        }
        // Each request in this class is tagged with this activity, and this cancel matches on that
        // tag.
        MyApp.getInstance().getOkDroid().cancel(this);
        EventBus.getDefault().unregister(this);
        if (localBroadcastManager != null) {
            localBroadcastManager.unregisterReceiver(localReceiver);
        }
    }

    private void showActivity(@NonNull String aPackageName) {
        // Starts the package's launcher activity as reported by the package manager.
        Intent intent = getPackageManager().getLaunchIntentForPackage(aPackageName);
        startActivity(intent);
    }

    private void showActivity(@NonNull String aPackageName, @NonNull String aActivityDir) {
        Intent intent = new Intent();
        ComponentName cn = new ComponentName(aPackageName, aActivityDir);
        intent.setComponent(cn);
        // Targets an explicit activity class in another package; NEW_TASK starts it in its own
        // task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.d("qqqqqqqqqq");
    }

    /**
     * Delivered on the main thread, so the view and fragment work below needs no posting. A single
     * BaseEvent subscriber dispatches on the concrete type. The type checks are independent ifs,
     * not else-ifs.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEvent(BaseEvent event) {
        Log.d(TAG, "handleEvent: 111111111111");
        if (event instanceof CountEvent) {
            CountEvent countEvent = (CountEvent) event;
            Log.d(TAG, "onPick:1111" + countEvent.count);
            // A true count stops updates on an existing client. When no client exists, there is
            // nothing to stop.
            if (countEvent.count) {
                if (mLocationClient != null) {
                    mLocationClient.stopLocation();
                }

            } else {
                //判断客户端是否已经被销毁，如果mLocationClient未被销毁，则直接开启定位，否则重新初始化一次
                if (mLocationClient != null) {
                    mLocationClient.startLocation();
                } else {
                    initLocaTion();
                }
            }
        }

        if (event instanceof CloseEvent) {
            // For any tab except 3, the current tab is reselected and its fragment shown in a
            // separate transaction.
            if (positon != 3) {
                mBottomBar.setCurrentItem(positon);
                FragmentManager fm = getSupportFragmentManager();
                FragmentTransaction transaction = fm.beginTransaction();
                // The current tab's fragment is shown; the other fragments in contentContainer stay
                // added.
                transaction.show(mFragments[positon]);
                transaction.commit();
            } else {
                mBottomBar.setCurrentItem(positon);
                FragmentManager fm = getSupportFragmentManager();
                FragmentTransaction transaction = fm.beginTransaction();
                transaction.replace(R.id.contentContainer, mFragments[oldpositon]);
            }
        }

        if (event instanceof LoginEvent) {
            LoginEvent loginEvent = (LoginEvent) event;
            // Push registration is bound only when the login event carries true.
            if (loginEvent.count) {
                postJiId();
            }
        }
    }

    /***
     * 推送id绑定
     */
    private void postJiId() {
        // The JPush registration ID is posted as clientPushId. Success only runs the default
        // handler and failures are ignored.
        String registrationID = JPushInterface.getRegistrationID(this);
        Log.d(TAG, "postJiId: " + registrationID);
        MyApp.getInstance().getOkDroid().post().url("https://api.shop.example/user/jiPushCilentBind")
                .addParam("clientPushId", registrationID)
                .tag(this).enqueue(new JsonResHandler(){
            @Override
            public void onSuccess(int flag, JSONObject message) {
                super.onSuccess(flag, message);

            }

            @Override
            public void onFailed(int errorCode, String message) {

            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Double-press exit: a first press at 10000 ms shows the hint and stores 10000. A second
        // press at 11500 gives 1500 < 2000 and exits. A second press at 12500 gives 2500, so the
        // hint shows again and the stored time resets.
        long secondTime = System.currentTimeMillis();
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (secondTime - firstTime < 2000) {//两次返回键间隔小于2秒则退出
                ActivityCollectorUtil.getInstance().OutSign();
                android.os.Process.killProcess(android.os.Process.myPid());
                System.exit(0);
                overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out);//退出动画
            } else {
                Toast.makeText(getApplicationContext(), "再按一次返回键退出", Toast.LENGTH_SHORT).show();
                firstTime = System.currentTimeMillis();
            }
            // Back key-down events always return true here without calling super.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

    }

    //获取版本更新信息
    public void updateApp(String terType,String versionCode) {
        // Query parameters are the terminal type, the caller's version string and a fixed app type
        // "1".
        MyApp.getInstance().getOkDroid().get().url("https://api.shop.example/version/check").tag(this)
                .tag(this)
                .addParam("terType", terType)//终端类型
                .addParam("versionCode", versionCode)//版本号
                .addParam("appType", "1")//应用类型
                .enqueue(new JsonResHandler() {
                    @Override
                    public void onSuccess(int flag, JSONObject SUCMessage) {
                        // Parses the body with Gson. Code 11113 or 11114 with non-null data opens
                        // the same update dialog. Any other code or an empty body shows nothing,
                        // and failures are dropped.
                        if (SUCMessage != null && !TextUtils.isEmpty(SUCMessage.toString())) {
                            VersionUpdateBean beans = new Gson().fromJson(SUCMessage.toString(),VersionUpdateBean.class);
                            if (beans.getCode() == 11113){
                                if (beans.getData() != null) {
                                    VersionUpdateDlg dld = new VersionUpdateDlg(beans);
                                    dld.showDialog(MainActivity.this);
                                }
                            }else if (beans.getCode() == 11114){
                                if (beans.getData() != null) {
                                    new VersionUpdateDlg(beans).showDialog(MainActivity.this);
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailed(int errorCode, String message) {
                    }
                });
    }


    //获取用户信息
    private void get_UserMessUrl() {
        MyApp.getInstance().getOkDroid().get().url("https://api.shop.example/user/getUserInfo").tag(this)
                .enqueue(new JsonResHandler(){
                    @Override
                    public void onSuccess(int flag, JSONObject message) {
                        if (message != null) {
                            // The phone is stored under "phone" only when the body parses, reports
                            // success and carries data.
                            UserBean bean = new Gson().fromJson(message.toString(), UserBean.class);
                                if (bean.isSuccess()) {
                                    if (bean.getData() != null) {
                                        SPUtils.put(MainActivity.this, "phone", bean.getData().getPhone());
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
     * LocalBroadcastManager delivers on the main thread, so onReceive may touch the bottom bar
     * directly.
     */
    private class LocalReceiver  extends BroadcastReceiver{

        @Override
        public void onReceive(Context context, Intent intent) {
            if (! intent.getAction().equals(LOCAL_BROADCAST)){
                return ;
            }
        // With refreshDate true, homepositon is reset to 0 and the home tab is selected. Without
        // the extra, nothing changes.
        if (intent.getBooleanExtra("refreshDate",false)){
            homepositon = 0;
            mBottomBar.setCurrentItem(homepositon);
        }
        }

    }
}
