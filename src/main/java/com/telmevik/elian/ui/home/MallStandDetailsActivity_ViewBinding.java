/*
 * Connects MallStandDetailsActivity's view fields to the views in its layout, hooks seven of those
 * views to the activity's setOnclickView handler, and undoes both in unbind. The two-argument
 * constructor looks up each id in the source tree and casts the view to its field's type; the
 * lookup helpers throw if an id is missing or the view has another type. The clickable views are
 * also kept in this object's own fields, so unbind can detach their listeners after the activity's
 * fields are cleared. The superclass binds and unbinds the BaseActivity part around this class's
 * work.
 */
package com.telmevik.elian.ui.home;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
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
import com.telmevik.elian.utils.StarBar;
import com.telmevik.elian.view.RoundImageView;

public class MallStandDetailsActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Activity whose fields this binding fills; unbind sets this to null, and that null is how a
   * second unbind call is detected.
   */
  private MallStandDetailsActivity target;

  /**
   * Each clickable view is stored here as well as in the activity, so unbind can remove its
   * listener even after the activity's field is nulled.
   */
  private View ivDetailsBackView;

  private View llYouView;

  private View rlZongView;

  private View rlXiangView;

  private View rlTuiView;

  private View tvGoshopView;

  private View btBuyView;

  /**
   * Uses the window's decor view as the root, so ids are searched across the whole window; the
   * content layout must already be set, or the required lookups throw.
   */
  @UiThread
  public MallStandDetailsActivity_ViewBinding(MallStandDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MallStandDetailsActivity_ViewBinding(final MallStandDetailsActivity target, View source) {
    // The base binding runs first, so fields that belong to BaseActivity are bound before this
    // class's own fields.
    super(target, source);

    this.target = target;

    View view;
    target.tv_shop_name = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tv_shop_name'", TextView.class);
    target.tb_toolbar = Utils.findRequiredViewAsType(source, R.id.tb_toolbar, "field 'tb_toolbar'", Toolbar.class);
    target.xbanner = Utils.findRequiredViewAsType(source, R.id.xbanner, "field 'xbanner'", XBanner.class);
    // The view is fetched untyped and then cast separately, so the same plain View can be stored
    // for unbind and given the click listener while the field receives the ImageView type.
    view = Utils.findRequiredView(source, R.id.iv_details_back, "field 'iv_details_back' and method 'setOnclickView'");
    target.iv_details_back = Utils.castView(view, R.id.iv_details_back, "field 'iv_details_back'", ImageView.class);
    ivDetailsBackView = view;
    // Every clickable view routes to the same setOnclickView, passing the clicked view, so the
    // activity must tell the seven views apart by id; the debouncing listener drops rapid repeat
    // clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnclickView(p0);
      }
    });
    target.tv_zkFinalPrice = Utils.findRequiredViewAsType(source, R.id.tv_zkFinalPrice, "field 'tv_zkFinalPrice'", TextView.class);
    target.tv_reservePrice = Utils.findRequiredViewAsType(source, R.id.tv_reservePrice, "field 'tv_reservePrice'", TextView.class);
    // Field tv_volume is bound to id tv_xiao, so the field name and the id differ; a rename on
    // either side must keep this pairing.
    target.tv_volume = Utils.findRequiredViewAsType(source, R.id.tv_xiao, "field 'tv_volume'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_you, "field 'll_you' and method 'setOnclickView'");
    target.ll_you = Utils.castView(view, R.id.ll_you, "field 'll_you'", LinearLayout.class);
    llYouView = view;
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
    // Field ratbar takes the view with id starBar, and that view must be a StarBar or the cast
    // fails.
    target.ratbar = Utils.findRequiredViewAsType(source, R.id.starBar, "field 'ratbar'", StarBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.recyclerView1 = Utils.findRequiredViewAsType(source, R.id.recyclerView1, "field 'recyclerView1'", RecyclerView.class);
    target.rl_recy = Utils.findRequiredViewAsType(source, R.id.rl_recy, "field 'rl_recy'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_zong, "field 'rl_zong' and method 'setOnclickView'");
    target.rl_zong = Utils.castView(view, R.id.rl_zong, "field 'rl_zong'", RelativeLayout.class);
    rlZongView = view;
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
    rlXiangView = view;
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
    rlTuiView = view;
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
    tvGoshopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnclickView(p0);
      }
    });
    target.iv_tao = Utils.findRequiredViewAsType(source, R.id.iv_tao, "field 'iv_tao'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.bt_buy, "field 'bt_buy' and method 'setOnclickView'");
    target.bt_buy = Utils.castView(view, R.id.bt_buy, "field 'bt_buy'", Button.class);
    btBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnclickView(p0);
      }
    });
    // Id webView differs in case from field webview; both must stay as written for the lookup to
    // match the layout.
    target.webview = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webview'", WebView.class);
    target.tv_ping = Utils.findRequiredViewAsType(source, R.id.tv_ping, "field 'tv_ping'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field nulled before clearing, so a repeated unbind
    // sees null and throws instead of clearing twice.
    MallStandDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's references to its views, so they can be
    // released with the window.
    target.tv_shop_name = null;
    target.tb_toolbar = null;
    target.xbanner = null;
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
    target.webview = null;
    target.tv_ping = null;

    // Listeners are removed through the views stored in this object, because the activity's
    // matching fields were already nulled above.
    ivDetailsBackView.setOnClickListener(null);
    ivDetailsBackView = null;
    llYouView.setOnClickListener(null);
    llYouView = null;
    rlZongView.setOnClickListener(null);
    rlZongView = null;
    rlXiangView.setOnClickListener(null);
    rlXiangView = null;
    rlTuiView.setOnClickListener(null);
    rlTuiView = null;
    tvGoshopView.setOnClickListener(null);
    tvGoshopView = null;
    btBuyView.setOnClickListener(null);
    btBuyView = null;

    // The base binding is released last, the reverse of the constructor's order.
    super.unbind();
  }
}
