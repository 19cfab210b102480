/*
 * Wires ProductDetailsActivity's fields to views in its layout and sends four click targets to the
 * activity's single onViewClicked handler, then undoes all of it in unbind. The constructor looks
 * up each view under source and fails if one is missing or has the wrong type. It also keeps the
 * clicked views in this binding's own fields. unbind needs those stored references to detach the
 * listeners, so a new clickable view needs both a field here and a matching release step. The base
 * class binds before this subclass and unbinds after it.
 */
package com.telmevik.elian.ui.pingbuy;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.stx.xhb.xbanner.XBanner;
import com.telmevik.elian.R;
import com.telmevik.elian.ui.base.BaseActivity_ViewBinding;

public class ProductDetailsActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ProductDetailsActivity target;

  /**
   * These are kept only so unbind can remove the click listeners. rl_canyu_p is also stored on the
   * activity, but the other three clickable views are not activity fields.
   */
  private View rlCanyuPClickView;
  private View ivHuodongRoulClickView;
  private View rlBackUpClickView;
  private View rlShareShopsClickView;

  @UiThread
  public ProductDetailsActivity_ViewBinding(ProductDetailsActivity target) {
    // Without an explicit root, every lookup searches the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductDetailsActivity_ViewBinding(final ProductDetailsActivity target, View source) {
    super(target, source);

    this.target = target;

    // view is reused for each clickable view in turn, and each listener closes over target, not
    // over view.
    View view;
    target.xbanner = Utils.findRequiredViewAsType(source, R.id.xbanner, "field 'xbanner'", XBanner.class);
    target.rv_detailes_p = Utils.findRequiredViewAsType(source, R.id.rv_detailes_p, "field 'rv_detailes_p'", RecyclerView.class);
    target.tv_name_sajsd = Utils.findRequiredViewAsType(source, R.id.tv_name_sajsd, "field 'tv_name_sajsd'", TextView.class);
    target.tv_money_num_a = Utils.findRequiredViewAsType(source, R.id.tv_money_num_a, "field 'tv_money_num_a'", TextView.class);
    target.tv_yuanjia_d = Utils.findRequiredViewAsType(source, R.id.tv_yuanjia_d, "field 'tv_yuanjia_d'", TextView.class);
    target.tv_price_aa = Utils.findRequiredViewAsType(source, R.id.tv_price_aa, "field 'tv_price_aa'", TextView.class);
    target.tv_yip_num = Utils.findRequiredViewAsType(source, R.id.tv_yip_num, "field 'tv_yip_num'", TextView.class);
    target.tv_zengp_miaos = Utils.findRequiredViewAsType(source, R.id.tv_zengp_miaos, "field 'tv_zengp_miaos'", TextView.class);
    target.tv_canyu_pepnum = Utils.findRequiredViewAsType(source, R.id.tv_canyu_pepnum, "field 'tv_canyu_pepnum'", TextView.class);
    target.tv_cha_pep_num = Utils.findRequiredViewAsType(source, R.id.tv_cha_pep_num, "field 'tv_cha_pep_num'", TextView.class);
    // rl_canyu_p is both a bound field and a click target, so it is found once as a plain View and
    // then cast. The description string names both uses for the error message if the lookup fails.
    view = Utils.findRequiredView(source, R.id.rl_canyu_p, "field 'rl_canyu_p' and method 'onViewClicked'");
    target.rl_canyu_p = Utils.castView(view, R.id.rl_canyu_p, "field 'rl_canyu_p'", RelativeLayout.class);
    rlCanyuPClickView = view;
    // The debouncing listener drops clicks that follow too quickly after a previous one. It then
    // passes the clicked view to onViewClicked, so the activity can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv_canyu_1 = Utils.findRequiredViewAsType(source, R.id.iv_canyu_1, "field 'iv_canyu_1'", ImageView.class);
    target.iv_canyu_2 = Utils.findRequiredViewAsType(source, R.id.iv_canyu_2, "field 'iv_canyu_2'", ImageView.class);
    target.iv_canyu_3 = Utils.findRequiredViewAsType(source, R.id.iv_canyu_3, "field 'iv_canyu_3'", ImageView.class);
    target.iv_canyu_4 = Utils.findRequiredViewAsType(source, R.id.iv_canyu_4, "field 'iv_canyu_4'", ImageView.class);
    target.iv_canyu_5 = Utils.findRequiredViewAsType(source, R.id.iv_canyu_5, "field 'iv_canyu_5'", ImageView.class);
    target.iv_canyu_6 = Utils.findRequiredViewAsType(source, R.id.iv_canyu_6, "field 'iv_canyu_6'", ImageView.class);
    target.iv_canyu_7 = Utils.findRequiredViewAsType(source, R.id.iv_canyu_7, "field 'iv_canyu_7'", ImageView.class);
    target.iv_canyu_8 = Utils.findRequiredViewAsType(source, R.id.iv_canyu_8, "field 'iv_canyu_8'", ImageView.class);
    target.iv_canyu_9 = Utils.findRequiredViewAsType(source, R.id.iv_canyu_9, "field 'iv_canyu_9'", ImageView.class);
    target.wrefresh_view = Utils.findRequiredViewAsType(source, R.id.wrefresh_view, "field 'wrefresh_view'", SwipeRefreshLayout.class);
    // This view is not an activity field and is bound only for its click.
    view = Utils.findRequiredView(source, R.id.iv_huodong_roul, "method 'onViewClicked'");
    ivHuodongRoulClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_back_up, "method 'onViewClicked'");
    rlBackUpClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_share_shops, "method 'onViewClicked'");
    rlShareShopsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ProductDetailsActivity target = this.target;
    // Calling unbind twice fails here, because this.target is cleared first and stays null for the
    // next call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xbanner = null;
    target.rv_detailes_p = null;
    target.tv_name_sajsd = null;
    target.tv_money_num_a = null;
    target.tv_yuanjia_d = null;
    target.tv_price_aa = null;
    target.tv_yip_num = null;
    target.tv_zengp_miaos = null;
    target.tv_canyu_pepnum = null;
    target.tv_cha_pep_num = null;
    target.rl_canyu_p = null;
    target.iv_canyu_1 = null;
    target.iv_canyu_2 = null;
    target.iv_canyu_3 = null;
    target.iv_canyu_4 = null;
    target.iv_canyu_5 = null;
    target.iv_canyu_6 = null;
    target.iv_canyu_7 = null;
    target.iv_canyu_8 = null;
    target.iv_canyu_9 = null;
    target.wrefresh_view = null;

    // Removing each listener drops the anonymous class's reference to the activity, which it holds
    // through target.
    rlCanyuPClickView.setOnClickListener(null);
    rlCanyuPClickView = null;
    ivHuodongRoulClickView.setOnClickListener(null);
    ivHuodongRoulClickView = null;
    rlBackUpClickView.setOnClickListener(null);
    rlBackUpClickView = null;
    rlShareShopsClickView.setOnClickListener(null);
    rlShareShopsClickView = null;

    // The base binding releases its own views last, after this subclass's views.
    super.unbind();
  }
}
