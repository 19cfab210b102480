/*
 * Links MallStandActivity's fields to the views in its layout and routes the back and search
 * clicks to setOnclicView. The constructor looks up every required view by id, checks its type and
 * stores it on the activity. It keeps the two clickable views so unbind can detach their
 * listeners. unbind then clears those fields, and a second call throws.
 */
package com.telmevik.elian.ui.home;

import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.stx.xhb.xbanner.XBanner;
import com.telmevik.elian.R;
import com.telmevik.elian.ui.base.BaseActivity_ViewBinding;

public class MallStandActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MallStandActivity target;

  private View viewRlBack;

  private View viewRlSearch;

  @UiThread
  public MallStandActivity_ViewBinding(MallStandActivity target) {
    // With no explicit source view, lookups search the activity window's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MallStandActivity_ViewBinding(final MallStandActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // A required lookup throws with the quoted field description if the id is missing from the
    // layout or the view has another type.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'mTabLayout'", TabLayout.class);
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", ViewPager.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.iv_title_img = Utils.findRequiredViewAsType(source, R.id.iv_title_img, "field 'iv_title_img'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rl_back' and method 'setOnclicView'");
    target.rl_back = Utils.castView(view, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    // Kept here so unbind can remove the listener from this exact view after the activity's field
    // has been set to null.
    viewRlBack = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier one is still being
    // handled, so a double tap on back or search acts only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.setOnclicView(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_search, "field 'rl_search' and method 'setOnclicView'");
    target.rl_search = Utils.castView(view, R.id.rl_search, "field 'rl_search'", RelativeLayout.class);
    viewRlSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.setOnclicView(clicked);
      }
    });
    target.xbanner = Utils.findRequiredViewAsType(source, R.id.xbanner, "field 'xbanner'", XBanner.class);
  }

  @Override
  public void unbind() {
    MallStandActivity target = this.target;
    // Clearing target first means a repeat unbind fails fast instead of nulling fields a second
    // time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewpager = null;
    target.appbar = null;
    target.refreshLayout = null;
    target.iv_title_img = null;
    target.rl_back = null;
    target.rl_search = null;
    target.xbanner = null;

    viewRlBack.setOnClickListener(null);
    viewRlBack = null;
    viewRlSearch.setOnClickListener(null);
    viewRlSearch = null;

    super.unbind();
  }
}
