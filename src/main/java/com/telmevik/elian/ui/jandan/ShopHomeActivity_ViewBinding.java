/*
 * Connects ShopHomeActivity's @BindView fields to views under the source view and sends clicks on
 * the three sort tabs rl_zong, rl_xiao and rl_price to setOnClickView; unbind reverses both. The
 * constructor must finish before the activity touches any of these fields. unbind nulls every
 * field and removes the three listeners, so after it the activity must not use its views. It can
 * succeed only once, since a second call finds target already cleared and throws.
 */
package com.telmevik.elian.ui.jandan;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telmevik.elian.R;
import com.telmevik.elian.ui.base.BaseActivity_ViewBinding;
import com.telmevik.elian.utils.StarBar;
import com.telmevik.elian.utils.TopicsHeadToolbar;
import com.telmevik.elian.view.RoundImageView;

public class ShopHomeActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set in the constructor and cleared by unbind, which checks it to reject a second call.
   */
  private ShopHomeActivity target;

  /**
   * The three tab views are kept here so unbind can detach their listeners after the activity's
   * own fields are nulled.
   */
  private View rlZongView;
  private View rlXiaoView;
  private View rlPriceView;

  @UiThread
  public ShopHomeActivity_ViewBinding(ShopHomeActivity target) {
    // Uses the window's decor view as the root, so every id below is looked up across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopHomeActivity_ViewBinding(final ShopHomeActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each lookup fails if the id is absent or the view is not of the given class; the quoted
    // field description is used in that error.
    target.top_s_title_toolbar = Utils.findRequiredViewAsType(source, R.id.top_s_title_toolbar, "field 'top_s_title_toolbar'", TopicsHeadToolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.iv_shop_logo = Utils.findRequiredViewAsType(source, R.id.iv_shop_logo, "field 'iv_shop_logo'", RoundImageView.class);
    target.tv_shop_name = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tv_shop_name'", TextView.class);
    target.iv_tao = Utils.findRequiredViewAsType(source, R.id.iv_tao, "field 'iv_tao'", ImageView.class);
    target.starBar = Utils.findRequiredViewAsType(source, R.id.starBar, "field 'starBar'", StarBar.class);
    target.tv_ping = Utils.findRequiredViewAsType(source, R.id.tv_ping, "field 'tv_ping'", TextView.class);
    target.iv_bg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'iv_bg'", ImageView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // The tab views are found untyped first because each one serves both its field and the click
    // listener; castView then checks its type for the field.
    view = Utils.findRequiredView(source, R.id.rl_zong, "field 'rl_zong' and method 'setOnClickView'");
    target.rl_zong = Utils.castView(view, R.id.rl_zong, "field 'rl_zong'", RelativeLayout.class);
    rlZongView = view;
    // All three tabs route to setOnClickView, which switches on the view id. The debouncing
    // listener drops rapid repeat clicks, so a fast double tap on the price tab advances its
    // counter only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_xiao, "field 'rl_xiao' and method 'setOnClickView'");
    target.rl_xiao = Utils.castView(view, R.id.rl_xiao, "field 'rl_xiao'", RelativeLayout.class);
    rlXiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_price, "field 'rl_price' and method 'setOnClickView'");
    target.rl_price = Utils.castView(view, R.id.rl_price, "field 'rl_price'", RelativeLayout.class);
    rlPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnClickView(p0);
      }
    });
    // These views are bound after the tabs; order does not matter, because the activity reads none
    // of them until construction has finished.
    target.tv_zong = Utils.findRequiredViewAsType(source, R.id.tv_zong, "field 'tv_zong'", TextView.class);
    target.tv_zong_boom = Utils.findRequiredViewAsType(source, R.id.tv_zong_boom, "field 'tv_zong_boom'", TextView.class);
    target.tv_xiao_boom = Utils.findRequiredViewAsType(source, R.id.tv_xiao_boom, "field 'tv_xiao_boom'", TextView.class);
    target.tv_xiao = Utils.findRequiredViewAsType(source, R.id.tv_xiao, "field 'tv_xiao'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.iv_price_top = Utils.findRequiredViewAsType(source, R.id.iv_price_top, "field 'iv_price_top'", ImageView.class);
    target.iv_price_boom = Utils.findRequiredViewAsType(source, R.id.iv_price_boom, "field 'iv_price_boom'", ImageView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
  }

  @Override
  public void unbind() {
    ShopHomeActivity target = this.target;
    // Reading target into a local before clearing the field makes any second unbind throw instead
    // of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.top_s_title_toolbar = null;
    target.recyclerView = null;
    target.iv_shop_logo = null;
    target.tv_shop_name = null;
    target.iv_tao = null;
    target.starBar = null;
    target.tv_ping = null;
    target.iv_bg = null;
    target.refreshLayout = null;
    target.rl_zong = null;
    target.rl_xiao = null;
    target.rl_price = null;
    target.tv_zong = null;
    target.tv_zong_boom = null;
    target.tv_xiao_boom = null;
    target.tv_xiao = null;
    target.tv_price = null;
    target.iv_price_top = null;
    target.iv_price_boom = null;
    target.tv_num = null;

    // Removing each listener drops the view's reference to the anonymous listener, which holds the
    // activity.
    rlZongView.setOnClickListener(null);
    rlZongView = null;
    rlXiaoView.setOnClickListener(null);
    rlXiaoView = null;
    rlPriceView.setOnClickListener(null);
    rlPriceView = null;

    // The parent binding is released last, after this class's own fields and listeners.
    super.unbind();
  }
}
