/*
 * Binds ParticularsPaidActivity's layout views into the activity's fields, routes clicks from
 * three views to its single onViewClicked handler, and undoes all of it in unbind. The constructor
 * first runs the base binding, then looks up twelve required views by id with a type check. It
 * attaches debounced listeners to the call, cancel and pay views, keeping each of those views so
 * unbind can detach its listener. unbind clears the target before anything else, so it works once
 * per instance and a second call throws.
 */
package com.telmevik.elian.ui.personal;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmevik.elian.R;
import com.telmevik.elian.countdown.CountDownView;
import com.telmevik.elian.ui.base.BaseActivity_ViewBinding;
import com.telmevik.elian.utils.TopicsHeadToolbar;

public class ParticularsPaidActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set in the constructor and nulled at the start of unbind; a null value marks the binding as
   * already cleared.
   */
  private ParticularsPaidActivity target;

  /**
   * Kept only so unbind can remove the listener attached to the iv_call_phone view.
   */
  private View view2131296654;

  private View view2131297520;

  private View view2131297671;

  @UiThread
  public ParticularsPaidActivity_ViewBinding(ParticularsPaidActivity target) {
    // Uses the window's decor view as the search root, so ids are looked up across the whole
    // activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ParticularsPaidActivity_ViewBinding(final ParticularsPaidActivity target, View source) {
    // The base binding runs first, so anything BaseActivity_ViewBinding binds exists before this
    // class's lookups.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the quoted field, when the id is absent or the view
    // has another type, so a layout mismatch fails at bind time rather than later.
    target.topicsHeadToolbar = Utils.findRequiredViewAsType(source, R.id.top_s_title_toolbar, "field 'topicsHeadToolbar'", TopicsHeadToolbar.class);
    target.iv_goods_aa = Utils.findRequiredViewAsType(source, R.id.iv_goods_aa, "field 'iv_goods_aa'", ImageView.class);
    target.tv_goods_namea = Utils.findRequiredViewAsType(source, R.id.tv_goods_namea, "field 'tv_goods_namea'", TextView.class);
    target.tv_shop_name_aasd = Utils.findRequiredViewAsType(source, R.id.tv_shop_name_aasd, "field 'tv_shop_name_aasd'", TextView.class);
    target.tv_houre_sss = Utils.findRequiredViewAsType(source, R.id.tv_houre_sss, "field 'tv_houre_sss'", TextView.class);
    target.tv_fenzhong_sss = Utils.findRequiredViewAsType(source, R.id.tv_fenzhong_sss, "field 'tv_fenzhong_sss'", TextView.class);
    target.tv_milliao_ss = Utils.findRequiredViewAsType(source, R.id.tv_milliao_ss, "field 'tv_milliao_ss'", TextView.class);
    target.tv_order_nynm = Utils.findRequiredViewAsType(source, R.id.tv_order_nynm, "field 'tv_order_nynm'", TextView.class);
    target.tv_creat_time = Utils.findRequiredViewAsType(source, R.id.tv_creat_time, "field 'tv_creat_time'", TextView.class);
    target.tv_order_money = Utils.findRequiredViewAsType(source, R.id.tv_order_money, "field 'tv_order_money'", TextView.class);
    target.tv_dai_pay_money = Utils.findRequiredViewAsType(source, R.id.tv_dai_pay_money, "field 'tv_dai_pay_money'", TextView.class);
    target.countdownview = Utils.findRequiredViewAsType(source, R.id.countdownview, "field 'countdownview'", CountDownView.class);
    // All three click views share one handler, so onViewClicked must branch on the id of the view
    // it receives; the debouncing listener suppresses repeated clicks arriving in quick
    // succession.
    view = Utils.findRequiredView(source, R.id.iv_call_phone, "method 'onViewClicked'");
    view2131296654 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cance_bt, "method 'onViewClicked'");
    view2131297520 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_now_pay, "method 'onViewClicked'");
    view2131297671 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ParticularsPaidActivity target = this.target;
    // Taking and nulling target before touching any view makes a second unbind fail loudly instead
    // of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topicsHeadToolbar = null;
    target.iv_goods_aa = null;
    target.tv_goods_namea = null;
    target.tv_shop_name_aasd = null;
    target.tv_houre_sss = null;
    target.tv_fenzhong_sss = null;
    target.tv_milliao_ss = null;
    target.tv_order_nynm = null;
    target.tv_creat_time = null;
    target.tv_order_money = null;
    target.tv_dai_pay_money = null;
    target.countdownview = null;

    // Removing the listeners matters because each anonymous listener captures target, and would
    // otherwise keep the activity reachable through its view.
    view2131296654.setOnClickListener(null);
    view2131296654 = null;
    view2131297520.setOnClickListener(null);
    view2131297520 = null;
    view2131297671.setOnClickListener(null);
    view2131297671 = null;

    // The base unbind runs last, after this class's own fields and listeners are cleared.
    super.unbind();
  }
}
