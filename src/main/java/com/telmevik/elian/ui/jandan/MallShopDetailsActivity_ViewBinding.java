/*
 * Connects the fields of MallShopDetailsActivity to views looked up by id under a source view, and
 * sends taps on seven of those views to the activity's single setOnclickView method. The
 * two-argument constructor lets the base binding bind its own fields first, then looks up every
 * view in a fixed order. If any id is missing, or a view has the wrong class, that lookup throws
 * and binding stops. unbind undoes all of this once: it clears the activity's fields, detaches the
 * seven listeners through views this binding kept itself, and then lets the base class clear its
 * part.
 */
package com.telmevik.elian.ui.jandan;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.stx.xhb.xbanner.XBanner;
import com.telmevik.elian.R;
import com.telmevik.elian.ui.base.BaseActivity_ViewBinding;
import com.telmevik.elian.utils.ObservableScrollView;
import com.telmevik.elian.utils.StarBar;
import com.telmevik.elian.view.RoundImageView;

public class MallShopDetailsActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Holds the bound activity until unbind runs; null here means the bindings are already cleared,
   * which is how a second unbind is detected.
   */
  private MallShopDetailsActivity target;

  /**
   * The seven *ClickView fields keep the exact views that were given listeners, so unbind can
   * detach them even after the activity's own fields have been nulled.
   */
  private View backClickView;
  private View youClickView;
  private View zongClickView;
  private View xiangClickView;
  private View tuiClickView;
  private View goshopClickView;
  private View buyClickView;

  @UiThread
  public MallShopDetailsActivity_ViewBinding(MallShopDetailsActivity activity) {
    // The window's decor view is the search root, so an id anywhere in the activity's window can
    // be found.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public MallShopDetailsActivity_ViewBinding(final MallShopDetailsActivity target, View source) {
    // The base binding runs first against the same source view, so its fields are set before this
    // class's lookups run.
    super(target, source);

    this.target = target;

    // Reused as a scratch reference for each clickable view, between finding it and attaching its
    // listener.
    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is absent or the view has
    // another class; the quoted field name goes into that message.
    target.tv_shop_name = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tv_shop_name'", TextView.class);
    target.recyclerView_detailes = Utils.findRequiredViewAsType(source, R.id.recyclerView_detailes, "field 'recyclerView_detailes'", RecyclerView.class);
    target.tb_toolbar = Utils.findRequiredViewAsType(source, R.id.tb_toolbar, "field 'tb_toolbar'", Toolbar.class);
    target.xbanner = Utils.findRequiredViewAsType(source, R.id.xbanner, "field 'xbanner'", XBanner.class);
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", ObservableScrollView.class);
    // Clickable views are found untyped first, then cast, so that one reference can both fill the
    // field and receive the listener; the message names both the field and the method.
    view = Utils.findRequiredView(source, R.id.iv_details_back, "field 'iv_details_back' and method 'setOnclickView'");
    target.iv_details_back = Utils.castView(view, R.id.iv_details_back, "field 'iv_details_back'", ImageView.class);
    backClickView = view;
    // All seven listeners forward the clicked view to the same setOnclickView, so the activity
    // must tell the taps apart by the view's id; the debouncing listener drops a repeat tap that
    // arrives before clicks are re-enabled on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnclickView(p0);
      }
    });
    target.tv_zkFinalPrice = Utils.findRequiredViewAsType(source, R.id.tv_zkFinalPrice, "field 'tv_zkFinalPrice'", TextView.class);
    target.tv_reservePrice = Utils.findRequiredViewAsType(source, R.id.tv_reservePrice, "field 'tv_reservePrice'", TextView.class);
    // The field tv_volume is looked up with the id tv_xiao, so renaming the field alone does not
    // change which view it receives.
    target.tv_volume = Utils.findRequiredViewAsType(source, R.id.tv_xiao, "field 'tv_volume'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_you, "field 'll_you' and method 'setOnclickView'");
    target.ll_you = Utils.castView(view, R.id.ll_you, "field 'll_you'", LinearLayout.class);
    youClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnclickView(p0);
      }
    });
    target.tv_money_you = Utils.findRequiredViewAsType(source, R.id.tv_money_you, "field 'tv_money_you'", TextView.class);
    target.tv_quan_time = Utils.findRequiredViewAsType(source, R.id.tv_quan_time, "field 'tv_quan_time'", TextView.class);
    target.iv_shop_logo = Utils.findRequiredViewAsType(source, R.id.iv_shop_logo, "field 'iv_shop_logo'", RoundImageView.class);
    target.tv_shop_title = Utils.findRequiredViewAsType(source, R.id.tv_shop_title, "field 'tv_shop_title'", TextView.class);
    // The field ratbar comes from the id starBar; the layout must give that id to a StarBar, or
    // the cast fails.
    target.ratbar = Utils.findRequiredViewAsType(source, R.id.starBar, "field 'ratbar'", StarBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.recyclerView1 = Utils.findRequiredViewAsType(source, R.id.recyclerView1, "field 'recyclerView1'", RecyclerView.class);
    target.rl_recy = Utils.findRequiredViewAsType(source, R.id.rl_recy, "field 'rl_recy'", RelativeLayout.class);
    // rl_zong, rl_xiang and rl_tui are each bound as a clickable container, with two plain text
    // fields found right after each one.
    view = Utils.findRequiredView(source, R.id.rl_zong, "field 'rl_zong' and method 'setOnclickView'");
    target.rl_zong = Utils.castView(view, R.id.rl_zong, "field 'rl_zong'", RelativeLayout.class);
    zongClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnclickView(p0);
      }
    });
    target.tv_zong = Utils.findRequiredViewAsType(source, R.id.tv_zong, "field 'tv_zong'", TextView.class);
    target.tv_zong_boom = Utils.findRequiredViewAsType(source, R.id.tv_zong_boom, "field 'tv_zong_boom'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_xiang, "field 'rl_xiang' and method 'setOnclickView'");
    target.rl_xiang = Utils.castView(view, R.id.rl_xiang, "field 'rl_xiang'", RelativeLayout.class);
    xiangClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnclickView(p0);
      }
    });
    target.tv_xiang = Utils.findRequiredViewAsType(source, R.id.tv_xiang, "field 'tv_xiang'", TextView.class);
    target.tv_xiang_boom = Utils.findRequiredViewAsType(source, R.id.tv_xiang_boom, "field 'tv_xiang_boom'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_tui, "field 'rl_tui' and method 'setOnclickView'");
    target.rl_tui = Utils.castView(view, R.id.rl_tui, "field 'rl_tui'", RelativeLayout.class);
    tuiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnclickView(p0);
      }
    });
    target.tv_tui = Utils.findRequiredViewAsType(source, R.id.tv_tui, "field 'tv_tui'", TextView.class);
    target.tv_tui_boom = Utils.findRequiredViewAsType(source, R.id.tv_tui_boom, "field 'tv_tui_boom'", TextView.class);
    target.ll_tui = Utils.findRequiredViewAsType(source, R.id.ll_tui, "field 'll_tui'", LinearLayout.class);
    target.tv_photo_num = Utils.findRequiredViewAsType(source, R.id.tv_photo_num, "field 'tv_photo_num'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_goshop, "field 'tv_goshop' and method 'setOnclickView'");
    target.tv_goshop = Utils.castView(view, R.id.tv_goshop, "field 'tv_goshop'", TextView.class);
    goshopClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnclickView(p0);
      }
    });
    target.iv_tao = Utils.findRequiredViewAsType(source, R.id.iv_tao, "field 'iv_tao'", ImageView.class);
    // bt_buy is the last clickable view; any view bound after this line gets no listener.
    view = Utils.findRequiredView(source, R.id.bt_buy, "field 'bt_buy' and method 'setOnclickView'");
    target.bt_buy = Utils.castView(view, R.id.bt_buy, "field 'bt_buy'", Button.class);
    buyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnclickView(p0);
      }
    });
    target.tv_ping = Utils.findRequiredViewAsType(source, R.id.tv_ping, "field 'tv_ping'", TextView.class);
  }

  @Override
  public void unbind() {
    MallShopDetailsActivity target = this.target;
    // A second call to unbind fails here instead of dereferencing the null fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so even if a later step throws, this
    // binding no longer points at the activity.
    this.target = null;

    // Nulling every bound field stops the activity from holding the view tree after unbinding; any
    // use of these fields afterwards throws NullPointerException.
    target.tv_shop_name = null;
    target.recyclerView_detailes = null;
    target.tb_toolbar = null;
    target.xbanner = null;
    target.scrollview = null;
    target.iv_details_back = null;
    target.tv_zkFinalPrice = null;
    target.tv_reservePrice = null;
    target.tv_volume = null;
    target.ll_you = null;
    target.tv_money_you = null;
    target.tv_quan_time = null;
    target.iv_shop_logo = null;
    target.tv_shop_title = null;
    target.ratbar = null;
    target.recyclerView = null;
    target.recyclerView1 = null;
    target.rl_recy = null;
    target.rl_zong = null;
    target.tv_zong = null;
    target.tv_zong_boom = null;
    target.rl_xiang = null;
    target.tv_xiang = null;
    target.tv_xiang_boom = null;
    target.rl_tui = null;
    target.tv_tui = null;
    target.tv_tui_boom = null;
    target.ll_tui = null;
    target.tv_photo_num = null;
    target.refreshLayout = null;
    target.tv_goshop = null;
    target.iv_tao = null;
    target.bt_buy = null;
    target.tv_ping = null;

    // Listeners are removed through the saved views, because the matching activity fields were
    // nulled above.
    backClickView.setOnClickListener(null);
    backClickView = null;
    youClickView.setOnClickListener(null);
    youClickView = null;
    zongClickView.setOnClickListener(null);
    zongClickView = null;
    xiangClickView.setOnClickListener(null);
    xiangClickView = null;
    tuiClickView.setOnClickListener(null);
    tuiClickView = null;
    goshopClickView.setOnClickListener(null);
    goshopClickView = null;
    buyClickView.setOnClickListener(null);
    buyClickView = null;

    // The base binding clears its own fields last, reversing the order used in the constructor.
    super.unbind();
  }
}
