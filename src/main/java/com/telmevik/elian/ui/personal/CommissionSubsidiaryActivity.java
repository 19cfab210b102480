/*
 * Shows the commission records of one store over a date range as a paged, pull-to-refresh list,
 * with the range total shown above it. bindView reads the store from the launching Intent and sets
 * the default range: the seven days ending today. initData installs the refresh header and
 * listeners and starts the first refresh. Each refresh or load-more calls getBuyOrder, which sends
 * the store id, store type, date range and page number, then either builds a new adapter (page 1)
 * or appends to the existing one. Picking a start or end date in selectTime updates the shared
 * timeStart/timeEnd fields and reloads from page 1.
 */
package com.telmevik.elian.ui.personal;

import android.annotation.TargetApi;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.telmevik.elian.MyApp;
import com.telmevik.elian.R;
import com.telmevik.elian.component.ApplicationComponent;
import com.telmevik.elian.http.response.JsonResHandler;
import com.telmevik.elian.ui.base.BaseActivity;
import com.telmevik.elian.ui.personal.adapter.CommissionSubsAdapter;
import com.telmevik.elian.ui.personal.bean.OnLineShopBean;
import com.telmevik.elian.ui.personal.bean.SonNodeBean;
import com.telmevik.elian.ui.personal.bean.SubMoneyBean;
import com.telmevik.elian.utils.StatusBarUtil;
import com.telmevik.elian.utils.T;
import com.telmevik.elian.utils.TopicsHeadToolbar;

import java.lang.reflect.Method;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class CommissionSubsidiaryActivity extends BaseActivity {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.top_s_title_toolbar)
    TopicsHeadToolbar topicsHeadToolbar;
    @BindView(R.id.tv_time_a1)
    TextView tv_time_a1;
    @BindView(R.id.tv_time_a2)
    TextView tv_time_a2;
    @BindView(R.id.tv_all_mosdff)
    TextView tv_all_mosdff;
    /**
     * Makes the automatic refresh in initData fire only on its first call.
     */
    private boolean isFirst = true;
    /**
     * 1-based page number sent as pageNum. Refresh and date changes reset it to 1, and load-more
     * adds one.
     */
    private int page = 1;
    private CommissionSubsAdapter childOrderAdapter;
    /**
     * endTime is set once in bindView to today at midnight, and beginTime holds the last picked
     * date. selectTime compares the two, so a picked date after today is refused whether it is a
     * start or an end date.
     */
    private Date beginTime, endTime;
    /**
     * timeStart/timeEnd are the yyyy-MM-dd strings sent as startTime/endTime. storderId is sent as
     * storeId, and type picks storeType ("11" gives "0", anything else "1").
     */
    private String flag, storderId, type, timeStart, timeEnd;

    @Override
    public int getContentLayout() {
        return R.layout.activity_commission_subsidiary;
    }

    @Override
    public void initInjector(ApplicationComponent appComponent) {

    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);
        StatusBarUtil.setAndroidNativeLightStatusBar(this, true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(layoutManager);
        Intent intent = getIntent();
        if (intent != null) {
            // The "type" extra decides which bean class the "shopBean" extra is cast to. Both
            // branches take the title and the store id that getBuyOrder sends.
            type = intent.getStringExtra("type");
            if (type.equals("11")) {//在线
                OnLineShopBean.DataBean.ListBean bean = (OnLineShopBean.DataBean.ListBean) intent.getSerializableExtra("shopBean");
                topicsHeadToolbar.setMainTitle(bean.getStoreName());
                storderId = bean.getStoreId();
            } else {//下级
                SonNodeBean.DataBean.RecordsBean bean = (SonNodeBean.DataBean.RecordsBean) intent.getSerializableExtra("shopBean");
                topicsHeadToolbar.setMainTitle(bean.getName());
                storderId = bean.getStoreId();
            }

        }
        topicsHeadToolbar.setLeftTitleClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Formatting today's date and parsing it back drops the time of day, so endTime is
        // midnight and the whole-day difference in selectTime comes out exact.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String sTime = simpleDateFormat.format(System.currentTimeMillis());
        try {
            endTime = simpleDateFormat.parse(sTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Splitting on "-" and rejoining the three parts rebuilds the same yyyy-MM-dd text that is
        // shown and kept as timeEnd.
        String[] split = sTime.split("-");
        tv_time_a2.setText(split[0] + "-" + split[1] + "-" + split[2]);

        // The start defaults to seven days before now, so the first query covers one week ending
        // today.
        String bTime = getTime();
        String[] split1 = bTime.split("-");
        tv_time_a1.setText(split1[0] + "-" + split1[1] + "-" + split1[2]);

        timeStart = split1[0] + "-" + split1[1] + "-" + split1[2];
        timeEnd = split[0] + "-" + split[1] + "-" + split[2];
    }

    @TargetApi(Build.VERSION_CODES.N)
    public String getTime(){
        // Subtracts 7 * 24 * 60 * 60 = 604800 from the seconds field. A default Calendar is
        // lenient, so the out-of-range value rolls back through minutes, hours and days, landing
        // on the same clock time seven days earlier, which is then formatted as yyyy-MM-dd.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.SECOND, calendar.get(Calendar.SECOND) - 7 * 24 * 60 * 60);
        return sdf.format(calendar.getTime());
    }

    @Override
    public void onRetry() {

    }

    @Override
    public void initData() {
        // Only the first call triggers an automatic refresh. Later calls only re-apply the header
        // and the listeners.
        if (isFirst) {
            isFirst = false;
            refreshLayout.autoRefresh();
        }
        ClassicsHeader classicsHeader = new ClassicsHeader(this);
        classicsHeader.setTextSizeTitle(15);
        refreshLayout.setRefreshHeader(classicsHeader.setSpinnerStyle(SpinnerStyle.FixedBehind)
                .setPrimaryColorId(R.color.white)
                .setAccentColorId(R.color.tab_unselect));
        refreshLayout.setEnableAutoLoadMore(true);
        // Pull-to-refresh always restarts at page 1, while load-more requests the page after the
        // current one.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                page = 1;
                getBuyOrder(page);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                page = page + 1;
                getBuyOrder(page);
            }
        });

    }

    private void getBuyOrder(int pager) {
        // When page 1 is reloaded and an adapter already exists, the old rows and the no-more-data
        // state are cleared first, so the new first page replaces the list rather than extending
        // it.
        if (childOrderAdapter != null && pager == 1) {
            refreshLayout.resetNoMoreData();
            childOrderAdapter.getListData().clear();
            childOrderAdapter.notifyDataSetChanged();
        }
        Map<String, String> map = new HashMap<>();
        map.put("endTime", timeEnd);
        map.put("startTime", timeStart);
        map.put("pageNum", String.valueOf(pager));
        // Ten rows per page.
        map.put("pageSize", "10");
        map.put("storeId", storderId);
        if (type.equals("11")) {
            map.put("storeType","0");
        } else {
            map.put("storeType", "1");
        }
        MyApp.getInstance().getOkDroid().get().params(map).url("http://api.mall.example/tbkStore/getStoreBrokerage")
                .enqueue(new JsonResHandler() {
                    @Override
                    public void onSuccess(int statusCode, JSONObject response) {
                        if (response != null) {
                            try {
                                JSONObject jsonObject1 = new JSONObject(response.toString());
                                // The raw "success" field is checked as a string before the Gson
                                // parse. When it is not "true", the text in "msg" is passed to
                                // T.showShort instead.
                                if (jsonObject1.optString("success").equals("true")) {
                                    SubMoneyBean bean = new Gson().fromJson(
                                            response.toString(), SubMoneyBean.class);
                                    if (bean.isSuccess()) {
                                        // Page 1 shows sumMoney as the range total and builds a
                                        // fresh adapter from the rows. With zero rows, only the
                                        // refresh is finished, and the list cleared at the top of
                                        // this method stays empty.
                                        if (pager == 1) {
                                            int sumMoney = bean.getData().getSumMoney();
                                            tv_all_mosdff.setText(""+sumMoney);
                                            if (bean.getData().getList().size() > 0) {
                                                childOrderAdapter = new CommissionSubsAdapter(
                                                        CommissionSubsidiaryActivity.this,
                                                        bean.getData().getList());
                                                if (childOrderAdapter != null) {
                                                    recyclerview.setAdapter(childOrderAdapter);
                                                    refreshLayout.finishRefresh();
                                                }

                                            } else {
                                                refreshLayout.finishRefresh();
                                            }

                                        } else {
                                            // For later pages, a null list marks the end of
                                            // paging. A non-null list, even an empty one, is
                                            // appended (or becomes the first adapter if none
                                            // exists), and load-more is finished.
                                            if (bean.getData().getList() != null) {
                                                if (childOrderAdapter == null) {
                                                    childOrderAdapter = new CommissionSubsAdapter(
                                                            CommissionSubsidiaryActivity.this,
                                                            bean.getData().getList());
                                                    recyclerview.setAdapter(childOrderAdapter);
                                                } else {
                                                    childOrderAdapter.addList(bean.getData().getList());
                                                }
                                                refreshLayout.finishLoadMore();
                                            } else {
                                                refreshLayout.setNoMoreData(true);
                                            }
                                        }
                                    }
                                } else {
                                    T.showShort(CommissionSubsidiaryActivity.this, jsonObject1.optString("msg"));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onFailed(int statusCode, String error_msg) {
                        // The handler does not know whether a refresh or a load-more started the
                        // request, so it finishes both before passing the error text to
                        // T.showShort.
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        T.showShort(CommissionSubsidiaryActivity.this, error_msg);
                    }
                });
    }

    @OnClick({R.id.ll_timie_select, R.id.ll_time_select2})
    public void onViewClicked(View view) {
        // Both date rows share this handler. Flag "1" edits the start date and "2" edits the end
        // date.
        switch (view.getId()) {
            case R.id.ll_timie_select:
                flag = "1";
                selectTime(flag);
                break;
            case R.id.ll_time_select2:
                flag = "2";
                selectTime(flag);
                break;
        }
    }

    private void selectTime(final String flag) {
        // On confirm, the picked date is cut to midnight and its whole-day distance to endTime
        // (today) is taken. Example: a date three days before today gives i = 3 and is accepted. A
        // date one day after today gives -1, so the message is shown and nothing changes. An
        // accepted date updates its label and the matching range string, then reloads from page 1.
        TimePickerBuilder pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                String format = simpleDateFormat.format(date);
                try {
                    beginTime = simpleDateFormat.parse(format);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                if (!TextUtils.isEmpty(format)) {
                    String[] split = format.split("-");
                    // 1000 * 3600 * 24 = 86400000 ms per day. Both dates are midnights, so the
                    // division yields whole days.
                    long i = (endTime.getTime() - beginTime.getTime()) / (1000 * 3600 * 24);
                    if (i >= 0) {
                        if (flag.equals("1")) {
                            tv_time_a1.setText(split[0] + "-" + split[1] + "-" + split[2]);
                            timeStart = split[0] + "-" + split[1] + "-" + split[2];
                            page = 1;
                            getBuyOrder(page);
                        } else {
                            tv_time_a2.setText(split[0] + "-" + split[1] + "-" + split[2]);
                            timeEnd = split[0] + "-" + split[1] + "-" + split[2];
                            page = 1;
                            getBuyOrder(page);
                        }
                    } else {
                        T.showShort(CommissionSubsidiaryActivity.this, "开始时间不能大于当前时间");
                    }
                }
            }
        });

        // The boolean array turns on only the year, month and day columns and hides the hour,
        // minute and second columns. The picker is shown as a dialog.
        pvTime.setType(new boolean[]{true, true, true, false, false, false}).setCancelText("取消")
                .setSubmitText("确定").setTitleText("请选择").isCenterLabel(false)
                .isDialog(true).build().show();

    }

    //判断手机底部是否有虚拟按键
    public boolean checkDeviceHasNavigationBar() {
        // Starts from the framework bool resource config_showNavigationBar when that id exists (id
        // > 0), otherwise false.
        boolean hasNavigationBar = false;
        Resources rs = getResources();
        int id = rs.getIdentifier("config_showNavigationBar", "bool", "android");
        if (id > 0) {
            hasNavigationBar = rs.getBoolean(id);
        }
        try {
            // Reflection reaches the hidden SystemProperties class. A "qemu.hw.mainkeys" value of
            // "1" forces no navigation bar and "0" forces one, and any other value keeps the
            // resource result. Any exception is swallowed, which also keeps the resource result.
            Class systemPropertiesClass = Class.forName("android.os.SystemProperties");
            Method m = systemPropertiesClass.getMethod("get", String.class);
            String navBarOverride = (String) m.invoke(systemPropertiesClass, "qemu.hw.mainkeys");
            if ("1".equals(navBarOverride)) {
                hasNavigationBar = false;
            } else if ("0".equals(navBarOverride)) {
                hasNavigationBar = true;
            }
        } catch (Exception e) {

        }
        return hasNavigationBar;

    }
}
