/*
 * Connects HomePageFragment to the views in its inflated layout and to its single click handler.
 * The constructor looks up each view by id, casts it into the fragment's field, and gives every
 * clickable view a debouncing listener that forwards to OnCickView. It also keeps each clickable
 * view in a private field so that unbind can detach those listeners. The constructor must run
 * before the fragment uses any bound field, and unbind must be called once after the views are no
 * longer needed.
 */
package com.telmevik.elian.ui.home;

import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.stx.xhb.xbanner.XBanner;
import com.telmevik.elian.R;
import com.telmevik.elian.ui.base.BaseFragment_ViewBinding;
import com.telmevik.elian.view.MyTabLayout;

public class HomePageFragment_ViewBinding extends BaseFragment_ViewBinding {
  private HomePageFragment target;

  /**
   * The View fields that follow keep every view that has a click listener, so that unbind can
   * detach it without looking it up again.
   */
  private View rlShopSpecialView;

  private View rlProductView;

  private View ivYouView;

  private View rlLoginView;

  private View ivSaoView;

  private View rlJingdongView;

  private View rlTianView;

  private View rlTaoView;

  private View rlPinView;

  private View rlShunView;

  private View rlVipshopView;

  @UiThread
  public HomePageFragment_ViewBinding(final HomePageFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or has the wrong type, and the quoted
    // description goes into that error message.
    target.recyclerView_h = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView_h'", RecyclerView.class);
    // Clickable views are found once as a plain View, so the same instance can be cast into the
    // field, stored for unbinding, and given a listener.
    view = Utils.findRequiredView(source, R.id.rl_shop_special, "field 'rl_shop_special' and method 'OnCickView'");
    target.rl_shop_special = Utils.castView(view, R.id.rl_shop_special, "field 'rl_shop_special'", RelativeLayout.class);
    rlShopSpecialView = view;
    // DebouncingOnClickListener drops extra clicks that arrive right after one it has handled. All
    // eleven clickable views share OnCickView, which must tell them apart by the View it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnCickView(p0);
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_product, "field 'rl_product' and method 'OnCickView'");
    target.rl_product = Utils.castView(view, R.id.rl_product, "field 'rl_product'", RelativeLayout.class);
    rlProductView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnCickView(p0);
      }
    });
    target.mXBanner = Utils.findRequiredViewAsType(source, R.id.xbanner, "field 'mXBanner'", XBanner.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", MyTabLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_you, "field 'iv_you' and method 'OnCickView'");
    target.iv_you = Utils.castView(view, R.id.iv_you, "field 'iv_you'", ImageView.class);
    ivYouView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnCickView(p0);
      }
    });
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.tv_yes = Utils.findRequiredViewAsType(source, R.id.tv_yes, "field 'tv_yes'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_login, "field 'rl_login' and method 'OnCickView'");
    target.rl_login = Utils.castView(view, R.id.rl_login, "field 'rl_login'", RelativeLayout.class);
    rlLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnCickView(p0);
      }
    });
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_sao, "field 'iv_sao' and method 'OnCickView'");
    target.iv_sao = Utils.castView(view, R.id.iv_sao, "field 'iv_sao'", ImageView.class);
    ivSaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnCickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_jingdong, "field 'rl_jingdong' and method 'OnCickView'");
    target.rl_jingdong = Utils.castView(view, R.id.rl_jingdong, "field 'rl_jingdong'", RelativeLayout.class);
    rlJingdongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnCickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_tian, "field 'rl_tian' and method 'OnCickView'");
    target.rl_tian = Utils.castView(view, R.id.rl_tian, "field 'rl_tian'", RelativeLayout.class);
    rlTianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnCickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_tao, "field 'rl_tao' and method 'OnCickView'");
    target.rl_tao = Utils.castView(view, R.id.rl_tao, "field 'rl_tao'", RelativeLayout.class);
    rlTaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnCickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_pin, "field 'rl_pin' and method 'OnCickView'");
    target.rl_pin = Utils.castView(view, R.id.rl_pin, "field 'rl_pin'", RelativeLayout.class);
    rlPinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnCickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_shun, "field 'rl_shun' and method 'OnCickView'");
    target.rl_shun = Utils.castView(view, R.id.rl_shun, "field 'rl_shun'", RelativeLayout.class);
    rlShunView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnCickView(p0);
      }
    });
    // rl_vipshop is bound only for its click. No fragment field holds it, so unbind clears its
    // listener but has no field to null.
    view = Utils.findRequiredView(source, R.id.rl_vipshop, "method 'OnCickView'");
    rlVipshopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnCickView(p0);
      }
    });
  }

  /**
   * Undoes the constructor. It fails fast on a second call, then clears the fragment's view
   * fields, then removes each listener, and finally lets the base binding release its own
   * bindings.
   */
  @Override
  public void unbind() {
    HomePageFragment target = this.target;
    // The target is nulled first, so a repeated unbind throws IllegalStateException instead of
    // touching views that are already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView_h = null;
    target.rl_shop_special = null;
    target.refreshLayout = null;
    target.rl_product = null;
    target.mXBanner = null;
    target.appbar = null;
    target.viewpager = null;
    target.tablayout = null;
    target.iv_you = null;
    target.tv_money = null;
    target.tv_yes = null;
    target.rl_login = null;
    target.ll = null;
    target.iv_sao = null;
    target.rl_jingdong = null;
    target.rl_tian = null;
    target.rl_tao = null;
    target.rl_pin = null;
    target.rl_shun = null;

    // Removing the listeners breaks the link from each view back to the fragment, since every
    // listener holds the target.
    rlShopSpecialView.setOnClickListener(null);
    rlShopSpecialView = null;
    rlProductView.setOnClickListener(null);
    rlProductView = null;
    ivYouView.setOnClickListener(null);
    ivYouView = null;
    rlLoginView.setOnClickListener(null);
    rlLoginView = null;
    ivSaoView.setOnClickListener(null);
    ivSaoView = null;
    rlJingdongView.setOnClickListener(null);
    rlJingdongView = null;
    rlTianView.setOnClickListener(null);
    rlTianView = null;
    rlTaoView.setOnClickListener(null);
    rlTaoView = null;
    rlPinView.setOnClickListener(null);
    rlPinView = null;
    rlShunView.setOnClickListener(null);
    rlShunView = null;
    rlVipshopView.setOnClickListener(null);
    rlVipshopView = null;

    // The base class is unbound last, after this class has cleared everything it set.
    super.unbind();
  }
}
