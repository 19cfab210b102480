/*
 * Shows every product category as a four-column grid and opens the mall search screen when the
 * search field is tapped. bindView only sets up the grid, the spacing and the back button.
 * initData then starts the category request and attaches the search listener, and onRetry repeats
 * the same request. When the asynchronous response succeeds, its JSON is parsed and a new
 * GoodMoreListAdapter is attached to the grid.
 */
package com.telmevik.elian.ui.jandan;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.google.gson.Gson;
import com.telmevik.elian.MyApp;
import com.telmevik.elian.R;
import com.telmevik.elian.bean.ClassifyBean;
import com.telmevik.elian.component.ApplicationComponent;
import com.telmevik.elian.http.response.JsonResHandler;
import com.telmevik.elian.ui.base.BaseActivity;
import com.telmevik.elian.ui.jandan.adapter.GoodMoreListAdapter;
import com.telmevik.elian.utils.GridSpacingItemDecoration;
import com.zaaach.citypicker.NoDoubleClickListener;
import com.telmevik.elian.utils.PhoneUtils;
import com.telmevik.elian.utils.StatusBarUtil;

import org.json.JSONObject;

public class MoreTypeActivity extends BaseActivity {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.rl_back)
    RelativeLayout rl_back;

    @BindView(R.id.et_sousuo_quanju)
    TextView et_sousuo_quanju;

    @Override
    public int getContentLayout() {
        // The layout must contain recyclerView, rl_back and et_sousuo_quanju, or binding throws
        // before bindView runs.
        return R.layout.activity_more_type;
    }

    @Override
    public void initInjector(ApplicationComponent appComponent) {

    }

    /**
     * 绑定视图数据.
     *
     * @param view
     * @param savedInstanceState
     */
    GoodMoreListAdapter goodListAdapter;
    /**
     * No data exists yet at this point; the grid stays empty until getListType's callback sets an
     * adapter.
     */
    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        StatusBarUtil.setStatusBarFontDark(this, true);
        StatusBarUtil.setColorNoTranslucent(this,getResources().getColor(R.color.windowBackground));
        // The span count of 4 must match the first argument of the decoration below, or the
        // spacing is worked out for the wrong number of columns.
        GridLayoutManager layoutManager = new GridLayoutManager(this,4);
        recyclerView.setLayoutManager(layoutManager);
        int spacingInPixels = PhoneUtils.dp2px(this, 15);//整个间距
        recyclerView. addItemDecoration(new GridSpacingItemDecoration(4, spacingInPixels, true));
        rl_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });


    }

    @Override
    public void initData() {
        getListType();
        // The search listener is attached here instead of in bindView, so it exists only once
        // initData has run.
        et_sousuo_quanju.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                Intent intent = new Intent(MoreTypeActivity.this , MallSearchActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onRetry() {
        // Each retry issues a fresh request; on success a new adapter replaces the one shown
        // before.
        getListType();
    }

    /**
     * 获取类目列表
     */
    private void getListType(){
        // The request is asynchronous and tagged with this activity; it sends no page number, and
        // no further pages are ever requested, so the grid shows only what this single response
        // returns.
        MyApp.getInstance().getOkDroid().get()
                .url("http://api.mall.example/tbk/getClassify")
                .addParam("pageSize","-1")
                .tag(this)
                .enqueue(new JsonResHandler() {
                    @Override
                    public void onSuccess(int statusCode, JSONObject object) {
                        // The base handler runs first, before the body is parsed here.
                        super.onSuccess(statusCode, object);
                        if(object.toString()!=null){
                            Gson gson = new Gson();
                            // Gson maps the whole response body onto ClassifyBean; the success
                            // flag and the category list are then read from it.
                            ClassifyBean classifyBean = gson.fromJson(object.toString(), ClassifyBean.class);
                            if (classifyBean.isSuccess()){
                                // An empty list leaves whatever adapter was there before, or none,
                                // and shows no message.
                                if (classifyBean.getData().size() > 0){
                                    goodListAdapter = new GoodMoreListAdapter(MoreTypeActivity.this,classifyBean.getData());
                                    recyclerView.setAdapter(goodListAdapter);
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailed(int statusCode, String throwable) {
                        // The failure text is shown as a toast; no new request is made
                        // automatically.
                        Toast.makeText(MoreTypeActivity.this, throwable, Toast.LENGTH_SHORT).show();

                    }
                });
    }
}
