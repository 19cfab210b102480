/*
 * Binds the group-buying fragment's views for ButterKnife. The constructor looks up each of the
 * nine required views by id in the inflated layout, checks its type and stores it in the matching
 * fragment field. unbind nulls those fields and then lets the base class release its own bindings.
 * A second unbind throws.
 */
package com.telmevik.elian.ui.pingbuy;

import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.stx.xhb.xbanner.XBanner;
import com.telmevik.elian.R;
import com.telmevik.elian.countdown.CountDownView;
import com.telmevik.elian.ui.base.BaseFragment_ViewBinding;

public class GroupBuyingFrament_ViewBinding extends BaseFragment_ViewBinding {
  private GroupBuyingFrament target;

  @UiThread
  public GroupBuyingFrament_ViewBinding(GroupBuyingFrament target, View source) {
    super(target, source);
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has a different type, so
    // the fragment never receives a null view here.
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    target.rl_show_hidsdnd = Utils.findRequiredViewAsType(source, R.id.rl_show_hidsdnd, "field 'rl_show_hidsdnd'", RelativeLayout.class);
    target.rl_message_fdf = Utils.findRequiredViewAsType(source, R.id.rl_message_fdf, "field 'rl_message_fdf'", RelativeLayout.class);
    target.viewpsssager = Utils.findRequiredViewAsType(source, R.id.viewpsssager, "field 'viewpsssager'", ViewPager.class);
    target.mXBanner = Utils.findRequiredViewAsType(source, R.id.xbanner, "field 'mXBanner'", XBanner.class);
    target.countdown_timer_hour_buy = Utils.findRequiredViewAsType(source, R.id.countdown_timer_hour_buy, "field 'countdown_timer_hour_buy'", CountDownView.class);
    target.tv_wenbenb_ss = Utils.findRequiredViewAsType(source, R.id.tv_wenbenb_ss, "field 'tv_wenbenb_ss'", TextView.class);
    target.tv_red_crice = Utils.findRequiredViewAsType(source, R.id.tv_red_crice, "field 'tv_red_crice'", TextView.class);
    target.refreshLayout1 = Utils.findRequiredViewAsType(source, R.id.refreshLayout1, "field 'refreshLayout1'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    GroupBuyingFrament target = this.target;
    // The cleared target marks the binding as finished, so a repeated unbind fails at once instead
    // of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tablayout = null;
    target.rl_show_hidsdnd = null;
    target.rl_message_fdf = null;
    target.viewpsssager = null;
    target.mXBanner = null;
    target.countdown_timer_hour_buy = null;
    target.tv_wenbenb_ss = null;
    target.tv_red_crice = null;
    target.refreshLayout1 = null;

    // The base class is unbound last, after this class's fields are cleared.
    super.unbind();
  }
}
