/*
 * Shows the shipping trace for one order. bindView styles the status bar and sets the title bar so
 * its back action closes the screen. initData sends a GET request with the order id from the
 * launching intent. The reply is parsed into a KDMessageBean, and only a successful reply with
 * data fills the screen: its trace list goes to a TraceListAdapter on the list view, and the
 * carrier name and tracking number go into the two text views. Until such a reply arrives, the
 * views keep their layout defaults.
 */
package com.telmevik.elian.ui.pingbuy;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.telmevik.elian.MyApp;
import com.telmevik.elian.R;
import com.telmevik.elian.bean.KDMessageBean;
import com.telmevik.elian.bean.Trace;
import com.telmevik.elian.component.ApplicationComponent;
import com.telmevik.elian.http.response.JsonResHandler;
import com.telmevik.elian.ui.adapter.TraceListAdapter;
import com.telmevik.elian.ui.base.BaseActivity;
import com.telmevik.elian.utils.StatusBarUtil;
import com.telmevik.elian.utils.TopicsHeadToolbar;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class LogisticsIftActivity extends BaseActivity {


    @BindView(R.id.lvTrace)
    ListView lvTrace;
    @BindView(R.id.top_s_title_toolbar)
    TopicsHeadToolbar top_s_title_toolbar;
    @BindView(R.id.tv_wuliu_way)
    TextView tv_wuliu_way;
    @BindView(R.id.tv_wuliu_numb)
    TextView tv_wuliu_numb;
    private List<Trace> traceList = new ArrayList<>(10);
    @Override
    public void bindView(View holdView, Bundle bundle) {
        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);
        StatusBarUtil.setAndroidNativeLightStatusBar(this, true);

        top_s_title_toolbar.setMainTitle("物流信息");
        top_s_title_toolbar.setLeftTitleClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initData() {
        // Reads the id from the launching intent with no check, so a missing extra gives null,
        // which is handed to addParam as is.
        String orderId = getIntent().getStringExtra("orderId");
        //查询快递物流信息
        MyApp.getInstance().getOkDroid().get()
                .addParam("orderId", orderId)
                .url("http://api.shop.example/pgOrder/getOrderLogisticsInfo")
                .enqueue(new JsonResHandler() {
                    @Override
                    public void onSuccess(int statusCode, JSONObject response) {
                        // Any of these checks failing leaves the screen unchanged, as does
                        // onFailed, so the user sees no trace and no message in those cases.
                        if (response!=null) {
                            // The whole JSON object is turned back into a string so Gson can map
                            // it onto KDMessageBean; fields absent from the reply stay at the
                            // bean's defaults.
                            KDMessageBean kdMessageBean = new Gson().fromJson(response.toString(), KDMessageBean.class);
                            if (kdMessageBean.isSuccess()) {
                                if (kdMessageBean.getData()!=null) {
                                    // The adapter is attached only when there is at least one
                                    // trace, so an empty list leaves the list view without an
                                    // adapter.
                                    if (kdMessageBean.getData().getTracesList().size() > 0) {
                                        TraceListAdapter adapter = new TraceListAdapter(LogisticsIftActivity.this, kdMessageBean.getData().getTracesList());
                                        if (adapter != null) {
                                            lvTrace.setAdapter(adapter);
                                        }
                                    }
                                    // These two lines sit outside the size check, so carrier name
                                    // and number are shown even when there are no traces.
                                    tv_wuliu_way.setText(kdMessageBean.getData().getLogisticsMame());
                                    tv_wuliu_numb.setText(kdMessageBean.getData().getLogisticsId());
                                }
                            }
                        }

                    }

                    @Override
                    public void onFailed(int statusCode, String error) {

                    }
                });
    }

    @Override
    public void initInjector(ApplicationComponent appComponent) {

    }

    @Override
    public void onRetry() {

    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_logistics_ift;
    }

}
