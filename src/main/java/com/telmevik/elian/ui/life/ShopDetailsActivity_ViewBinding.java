/*
 * Binds ShopDetailsActivity's view fields to their layout views and sends clicks on eight of them
 * to OnClickView. Each clickable view is located, type-checked and stored, then kept in a field of
 * this class so unbind can detach its listener. The other views are bound without a listener.
 * unbind reverses all of this and may run only once.
 */
package com.telmevik.elian.ui.life;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmevik.elian.R;
import com.telmevik.elian.ui.base.BaseActivity_ViewBinding;

/**
 * Extends the base activity binding, so the base class's own views are bound first and released
 * last.
 */
public class ShopDetailsActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Null once unbind has run; a second unbind sees this and throws.
   */
  private ShopDetailsActivity target;

  /**
   * The eight clickable views are kept here only so unbind can remove the listeners attached in
   * the constructor.
   */
  private View tvPayClick;
  private View rlImgClick;
  private View ivBackClick;
  private View ivMoreClick;
  private View llMoreGoodClick;
  private View llNavigationClick;
  private View llCallClick;
  private View llShopinfoClick;

  /**
   * Uses the activity window's decor view as the root for every view lookup.
   */
  @UiThread
  public ShopDetailsActivity_ViewBinding(ShopDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopDetailsActivity_ViewBinding(final ShopDetailsActivity target, View source) {
    // Runs the base binding first, so the base class's fields are set before this activity's views
    // are looked up.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the text names the field and method for that
    // error message.
    view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tv_pay' and method 'OnClickView'");
    // castView checks that the found view is a TextView before assigning it to the field.
    target.tv_pay = Utils.castView(view, R.id.tv_pay, "field 'tv_pay'", TextView.class);
    tvPayClick = view;
    // The debouncing listener filters rapid repeat clicks before forwarding, on top of the
    // activity's own isFastClick check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_img, "field 'rl_img' and method 'OnClickView'");
    target.rl_img = Utils.castView(view, R.id.rl_img, "field 'rl_img'", RelativeLayout.class);
    rlImgClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'OnClickView'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    ivBackClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_more, "field 'iv_more' and method 'OnClickView'");
    target.iv_more = Utils.castView(view, R.id.iv_more, "field 'iv_more'", ImageView.class);
    ivMoreClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    // The horizontal goods list maps to the id recyclerView and gets no click listener.
    target.recyclerView_h = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView_h'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_more_good, "field 'll_more_good' and method 'OnClickView'");
    target.ll_more_good = Utils.castView(view, R.id.ll_more_good, "field 'll_more_good'", LinearLayout.class);
    llMoreGoodClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_navigation, "field 'll_navigation' and method 'OnClickView'");
    target.ll_navigation = Utils.castView(view, R.id.ll_navigation, "field 'll_navigation'", LinearLayout.class);
    llNavigationClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    // Views without click handling use findRequiredViewAsType, which finds and casts in one step.
    target.recyclerView_v = Utils.findRequiredViewAsType(source, R.id.recyclerView2, "field 'recyclerView_v'", RecyclerView.class);
    target.iv_shop_logo = Utils.findRequiredViewAsType(source, R.id.iv_shop_logo, "field 'iv_shop_logo'", ImageView.class);
    target.tv_shop_name = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tv_shop_name'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_adress = Utils.findRequiredViewAsType(source, R.id.tv_adress, "field 'tv_adress'", TextView.class);
    target.tv_img_num = Utils.findRequiredViewAsType(source, R.id.tv_img_num, "field 'tv_img_num'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_call, "field 'll_call' and method 'OnClickView'");
    target.ll_call = Utils.castView(view, R.id.ll_call, "field 'll_call'", LinearLayout.class);
    llCallClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_jie = Utils.findRequiredViewAsType(source, R.id.tv_jie, "field 'tv_jie'", TextView.class);
    target.iv_bg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'iv_bg'", ImageView.class);
    target.tv_shop_type = Utils.findRequiredViewAsType(source, R.id.tv_shop_type, "field 'tv_shop_type'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_shopinfo, "field 'll_shopinfo' and method 'OnClickView'");
    target.ll_shopinfo = Utils.castView(view, R.id.ll_shopinfo, "field 'll_shopinfo'", LinearLayout.class);
    llShopinfoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    target.ll_shop_tehui = Utils.findRequiredViewAsType(source, R.id.ll_shop_tehui, "field 'll_shop_tehui'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Guards against a second unbind, which would otherwise clear the fields twice and then call
    // methods on nulled views.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    ShopDetailsActivity target = this.target;
    // The stored target is cleared before anything else, so this binding no longer refers to the
    // activity.
    this.target = null;

    // Nulling every bound field leaves the activity holding no references to its views.
    target.tv_pay = null;
    target.rl_img = null;
    target.iv_back = null;
    target.iv_more = null;
    target.recyclerView_h = null;
    target.ll_more_good = null;
    target.ll_navigation = null;
    target.recyclerView_v = null;
    target.iv_shop_logo = null;
    target.tv_shop_name = null;
    target.tv_price = null;
    target.tv_adress = null;
    target.tv_img_num = null;
    target.ll_call = null;
    target.tv_time = null;
    target.tv_jie = null;
    target.iv_bg = null;
    target.tv_shop_type = null;
    target.ll_shopinfo = null;
    target.ll_shop_tehui = null;

    // Removing each listener matters because the anonymous listeners capture the target activity
    // and would keep it reachable through the views.
    tvPayClick.setOnClickListener(null);
    tvPayClick = null;
    rlImgClick.setOnClickListener(null);
    rlImgClick = null;
    ivBackClick.setOnClickListener(null);
    ivBackClick = null;
    ivMoreClick.setOnClickListener(null);
    ivMoreClick = null;
    llMoreGoodClick.setOnClickListener(null);
    llMoreGoodClick = null;
    llNavigationClick.setOnClickListener(null);
    llNavigationClick = null;
    llCallClick.setOnClickListener(null);
    llCallClick = null;
    llShopinfoClick.setOnClickListener(null);
    llShopinfoClick = null;

    // The base binding is released last, the reverse of the constructor's order.
    super.unbind();
  }
}
