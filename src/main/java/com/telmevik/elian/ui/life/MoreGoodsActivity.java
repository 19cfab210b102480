/*
 * Loads every store category from the server and lists them through MoreAdapter. bindView styles
 * the status bar and gives the list a vertical linear layout. initData and onRetry both call
 * getAllType, which installs a new adapter only when the response parses and reports success. The
 * back control closes the screen and the search field opens a global search screen; both clicks
 * reach OnClickView through the view binding.
 */
package com.telmevik.elian.ui.life;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.telmevik.elian.MyApp;
import com.telmevik.elian.R;
import com.telmevik.elian.bean.MoreGoosBean;
import com.telmevik.elian.bean.TypeAllBean;
import com.telmevik.elian.component.ApplicationComponent;
import com.telmevik.elian.http.response.JsonResHandler;
import com.telmevik.elian.ui.base.BaseActivity;
import com.telmevik.elian.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class MoreGoodsActivity extends BaseActivity {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.et_sousuo_quanju)
    TextView et_sousuo_quanju;

    List<MoreGoosBean> mList = new ArrayList<>();
    MoreAdapter moreAdapter;

    @Override
    public int getContentLayout() {
        return R.layout.activity_more_goods;
    }

    @Override
    public void initInjector(ApplicationComponent appComponent) {

    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        StatusBarUtil.setStatusBarFontDark(this,true); //状态栏字体颜色
        StatusBarUtil.setColorNoTranslucent(this,getResources().getColor(R.color.tab_unselect1)); //状态栏颜色
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
    }

    @Override
    public void initData() {
        getAllType();
    }

    @Override
    public void onRetry() {
        getAllType();
    }

    /**
     * Each successful call builds a new MoreAdapter from the response, so a retry replaces the
     * whole list rather than adding to it.
     */
    private void getAllType(){
        MyApp.getInstance().getOkDroid().get().url("https://api.shop.example/store/class/all")
                .tag(this)
                .enqueue(new JsonResHandler() {
                    @Override
                    public void onSuccess(int code, JSONObject jo) {
                        super.onSuccess(code, jo);
                        if (jo.toString() != null) {
                            Gson gson = new Gson();
                            // The JSON object is turned back into a string and parsed by Gson into
                            // TypeAllBean; when isSuccess is false, whatever adapter was already
                            // set, or none, stays in place.
                            TypeAllBean bean = gson.fromJson(jo.toString(), TypeAllBean.class);
                            if (bean.isSuccess()) {
                                moreAdapter = new MoreAdapter(MoreGoodsActivity.this,bean.getData());
                                recyclerView.setAdapter(moreAdapter);
                            }
                        }
                    }
                    @Override
                    public void onFailed(int code, String message) {
                        // A failure shows only the handler's message and leaves the list as it
                        // was, so onRetry is the path to reload.
                        Toast.makeText(MoreGoodsActivity.this, message, Toast.LENGTH_SHORT).show();
                    }
                });

    }
    /**
     * Both ids are routed here; any other id falls through the switch and does nothing.
     */
    @OnClick({R.id.rl_back, R.id.et_sousuo_quanju})
    public void OnClickView(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.et_sousuo_quanju:
                startActivity(new Intent(MoreGoodsActivity.this, GlobalSearchPrijectActivity.class));
                break;
        }
    }
}
