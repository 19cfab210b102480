/*
 * Connects DetailsUsedActivity's annotated view fields and its click handler to views found under
 * a root view. The constructor assigns each view found by id into the activity. It gives the call,
 * refund and use views debouncing listeners that all forward to the single onViewClicked. unbind
 * clears those fields and listeners and then unbinds the base class, and a second call throws.
 */
package com.telmevik.elian.ui.personal;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmevik.elian.R;
import com.telmevik.elian.ui.base.BaseActivity_ViewBinding;
import com.telmevik.elian.utils.TopicsHeadToolbar;

public class DetailsUsedActivity_ViewBinding extends BaseActivity_ViewBinding {
  private DetailsUsedActivity target;

  /**
   * Kept so that unbind can detach the listener from the call view; the next two fields do the
   * same for the refund and use views.
   */
  private View view2131296654;

  private View view2131297838;

  private View view2131297672;

  @UiThread
  public DetailsUsedActivity_ViewBinding(DetailsUsedActivity target) {
    // The decor view serves as the root, so this constructor needs the content view to be in place
    // already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DetailsUsedActivity_ViewBinding(final DetailsUsedActivity target, View source) {
    // Inherited views are bound first by the base binding.
    super(target, source);

    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout or the view's type does not match.
    // The quoted text names the field in that error message.
    target.topicsHeadToolbar = Utils.findRequiredViewAsType(source, R.id.top_s_title_toolbar, "field 'topicsHeadToolbar'", TopicsHeadToolbar.class);
    target.iv_goods_aa = Utils.findRequiredViewAsType(source, R.id.iv_goods_aa, "field 'iv_goods_aa'", ImageView.class);
    target.tv_goods_namea = Utils.findRequiredViewAsType(source, R.id.tv_goods_namea, "field 'tv_goods_namea'", TextView.class);
    target.tv_shop_name_aasd = Utils.findRequiredViewAsType(source, R.id.tv_shop_name_aasd, "field 'tv_shop_name_aasd'", TextView.class);
    target.tv_order_nynm = Utils.findRequiredViewAsType(source, R.id.tv_order_nynm, "field 'tv_order_nynm'", TextView.class);
    target.tv_creat_time = Utils.findRequiredViewAsType(source, R.id.tv_creat_time, "field 'tv_creat_time'", TextView.class);
    target.tv_order_money = Utils.findRequiredViewAsType(source, R.id.tv_order_money, "field 'tv_order_money'", TextView.class);
    target.tv_dai_pay_money = Utils.findRequiredViewAsType(source, R.id.tv_dai_pay_money, "field 'tv_dai_pay_money'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_call_phone, "method 'onViewClicked'");
    view2131296654 = view;
    // All three listeners forward to the same handler, which branches on the clicked view's id.
    // The debouncing here drops a click that arrives while an earlier one is still pending.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tuikuan_bt, "method 'onViewClicked'");
    view2131297838 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_now_user, "method 'onViewClicked'");
    view2131297672 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DetailsUsedActivity target = this.target;
    // target becomes null after the first unbind, so a repeated call fails here before any view is
    // touched.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.topicsHeadToolbar = null;
    target.iv_goods_aa = null;
    target.tv_goods_namea = null;
    target.tv_shop_name_aasd = null;
    target.tv_order_nynm = null;
    target.tv_creat_time = null;
    target.tv_order_money = null;
    target.tv_dai_pay_money = null;

    // Detaching the listeners releases their references to the activity.
    view2131296654.setOnClickListener(null);
    view2131296654 = null;
    view2131297838.setOnClickListener(null);
    view2131297838 = null;
    view2131297672.setOnClickListener(null);
    view2131297672 = null;

    // The base class is unbound after this class has cleared its own state.
    super.unbind();
  }
}
