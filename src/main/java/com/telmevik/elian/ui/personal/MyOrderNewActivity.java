package com.telmevik.elian.ui.personal;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.telmevik.elian.R;
import com.telmevik.elian.component.ApplicationComponent;
import com.telmevik.elian.ui.base.BaseActivity;

public class MyOrderNewActivity extends BaseActivity{
    @BindView(R.id.ll_jingdong)
    LinearLayout ll_jingdong;
    @BindView(R.id.ll_pinduo)
    LinearLayout ll_pinduo;

    /**
     * Only title[0] and title[1] are used, as the "sdk_type" extra, so the order of this array
     * decides what each row passes on.
     */
    String[] title={"jingdong","pinduoduo","suning","taobao"};

    @Override
    public int getContentLayout() {
        return R.layout.activity_my0rder;
    }

    @Override
    public void initInjector(ApplicationComponent appComponent) {

    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {

    }

    @Override
    public void initData() {

    }

    @Override
    public void onRetry() {

    }

    /**
     * Both rows open OrderStandActivity and differ only in the "sdk_type" extra, which is picked
     * from title by position.
     */
    @OnClick({R.id.ll_jingdong, R.id.ll_pinduo})
    public void setOncliker(View view){
        Intent intent;
        switch (view.getId()){
            case R.id.ll_jingdong:
                intent = new Intent(this, OrderStandActivity.class);
                intent.putExtra("sdk_type",title[0]);
                startActivity(intent);
                break;
            case R.id.ll_pinduo:
                intent = new Intent(this, OrderStandActivity.class);
                intent.putExtra("sdk_type",title[1]);
                startActivity(intent);
                break;
        }
    }
}
