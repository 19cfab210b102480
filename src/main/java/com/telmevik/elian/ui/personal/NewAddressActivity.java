/*
 * Sets up the new-address screen. bindView styles the status bar, gives the toolbar a title and a
 * right-hand text, and closes the screen from the left button. It also ties the switch to the
 * isDefelent flag. The switch starts unchecked.
 */
package com.telmevik.elian.ui.personal;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;

import butterknife.BindView;

import com.telmevik.elian.R;
import com.telmevik.elian.component.ApplicationComponent;
import com.telmevik.elian.ui.base.BaseActivity;
import com.telmevik.elian.utils.StatusBarUtil;
import com.telmevik.elian.utils.TopicsHeadToolbar;

public class NewAddressActivity extends BaseActivity {
    /**
     * Holds "1" when the switch is checked and "0" when it is unchecked. It stays null until the
     * user first toggles the switch, because the initial setChecked(false) runs before the
     * listener is attached.
     */
    private String isDefelent;
    @BindView(R.id.top_s_title_toolbar)
    TopicsHeadToolbar topicsHeadToolbar;
    @BindView(R.id.switch_open_off)
    Switch switch_open_off;

    @Override
    public int getContentLayout() {
        return R.layout.activity_new_address;
    }

    @Override
    public void initInjector(ApplicationComponent appComponent) {

    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);
        StatusBarUtil.setAndroidNativeLightStatusBar(this, true);
        topicsHeadToolbar.setMainTitle("新增地址");
        topicsHeadToolbar.setRightTitleText("删除");
        topicsHeadToolbar.setLeftTitleClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // This call runs before the listener is set, so it does not trigger onCheckedChanged.
        switch_open_off.setChecked(false);
        switch_open_off.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    isDefelent = "1";
                } else {
                    isDefelent = "0";
                }
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void onRetry() {

    }
}
