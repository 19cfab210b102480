/*
 * Binds JanDanFragment's fields to the views in its inflated layout and sends clicks on three
 * containers to setOnClick. The constructor looks up each required view by id, casts it to the
 * field's type and stores it on the target. The three clickable views are also kept here so that
 * unbind can detach their listeners. unbind clears every field, drops the target and then calls
 * the base class, and a second call throws because target is already null.
 */
package com.telmevik.elian.ui.jandan;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.stx.xhb.xbanner.XBanner;
import com.telmevik.elian.R;
import com.telmevik.elian.countdown.CountDownView;
import com.telmevik.elian.ui.base.BaseFragment_ViewBinding;

public class JanDanFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Held until unbind and null afterwards, which is how a repeated unbind is detected.
   */
  private JanDanFragment target;

  /**
   * Kept only so unbind can remove the click listener set on it.
   */
  private View rlProductView;
  private View rlShopSpecialView;
  private View rlAdsfsafView;

  @UiThread
  public JanDanFragment_ViewBinding(final JanDanFragment target, View source) {
    // The base binding runs first with the same target and source.
    super(target, source);

    this.target = target;

    View view;
    target.recyclerView_type = Utils.findRequiredViewAsType(source, R.id.recyclerView_type, "field 'recyclerView_type'", RecyclerView.class);
    // findRequiredView throws if the id is missing from the layout. The description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.rl_product, "field 'rl_product' and method 'setOnClick'");
    target.rl_product = Utils.castView(view, R.id.rl_product, "field 'rl_product'", RelativeLayout.class);
    rlProductView = view;
    // DebouncingOnClickListener filters rapid repeated clicks before passing the view to
    // setOnClick, which switches on the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_shop_special, "field 'rl_shop_special' and method 'setOnClick'");
    target.rl_shop_special = Utils.castView(view, R.id.rl_shop_special, "field 'rl_shop_special'", RelativeLayout.class);
    rlShopSpecialView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_adsfsaf, "field 'rl_adsfsaf' and method 'setOnClick'");
    target.rl_adsfsaf = Utils.castView(view, R.id.rl_adsfsaf, "field 'rl_adsfsaf'", RelativeLayout.class);
    rlAdsfsafView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnClick(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.countdownview = Utils.findRequiredViewAsType(source, R.id.countdownview, "field 'countdownview'", CountDownView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.xbanner = Utils.findRequiredViewAsType(source, R.id.xbanner, "field 'xbanner'", XBanner.class);
  }

  @Override
  public void unbind() {
    JanDanFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView_type = null;
    target.rl_product = null;
    target.rl_shop_special = null;
    target.rl_adsfsaf = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.countdownview = null;
    target.tv_time = null;
    target.xbanner = null;

    // The anonymous listeners capture the fragment, so removing them stops the views from keeping
    // it reachable after unbind.
    rlProductView.setOnClickListener(null);
    rlProductView = null;
    rlShopSpecialView.setOnClickListener(null);
    rlShopSpecialView = null;
    rlAdsfsafView.setOnClickListener(null);
    rlAdsfsafView = null;

    // The base class unbinds last, after this class has cleared its own fields.
    super.unbind();
  }
}
