/*
 * Binds the activity's nine view fields by id and forwards debounced clicks on the call icon to
 * onViewClicked; unbind clears the fields and removes that listener. The one-argument constructor
 * searches from the window's decor view.
 */
package com.telmevik.elian.ui.personal;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmevik.elian.R;
import com.telmevik.elian.ui.base.BaseActivity_ViewBinding;
import com.telmevik.elian.utils.TopicsHeadToolbar;

public class SpendingOrderActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SpendingOrderActivity target;

  /**
   * Kept so that unbind can remove the click listener set on the call icon.
   */
  private View view2131296654;

  @UiThread
  public SpendingOrderActivity_ViewBinding(SpendingOrderActivity target) {
    // Searches the whole window, so every bound id must be inside the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SpendingOrderActivity_ViewBinding(final SpendingOrderActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.topicsHeadToolbar = Utils.findRequiredViewAsType(source, R.id.top_s_title_toolbar, "field 'topicsHeadToolbar'", TopicsHeadToolbar.class);
    target.iv_goods_aa = Utils.findRequiredViewAsType(source, R.id.iv_goods_aa, "field 'iv_goods_aa'", ImageView.class);
    target.tv_goods_namea = Utils.findRequiredViewAsType(source, R.id.tv_goods_namea, "field 'tv_goods_namea'", TextView.class);
    target.tv_shop_name_aasd = Utils.findRequiredViewAsType(source, R.id.tv_shop_name_aasd, "field 'tv_shop_name_aasd'", TextView.class);
    target.tv_order_nynm = Utils.findRequiredViewAsType(source, R.id.tv_order_nynm, "field 'tv_order_nynm'", TextView.class);
    target.tv_creat_time = Utils.findRequiredViewAsType(source, R.id.tv_creat_time, "field 'tv_creat_time'", TextView.class);
    target.tv_order_money = Utils.findRequiredViewAsType(source, R.id.tv_order_money, "field 'tv_order_money'", TextView.class);
    target.tv_dai_pay_money = Utils.findRequiredViewAsType(source, R.id.tv_dai_pay_money, "field 'tv_dai_pay_money'", TextView.class);
    target.ll_order = Utils.findRequiredViewAsType(source, R.id.ll_order, "field 'll_order'", LinearLayout.class);
    // The call icon has no field of its own. It is looked up only to attach the click handler, and
    // it fails the same way if it is absent.
    view = Utils.findRequiredView(source, R.id.iv_call_phone, "method 'onViewClicked'");
    view2131296654 = view;
    // The debouncing listener drops a click that follows another before the next frame, so a fast
    // double tap opens the dialer only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SpendingOrderActivity target = this.target;
    // Throws on a second unbind, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topicsHeadToolbar = null;
    target.iv_goods_aa = null;
    target.tv_goods_namea = null;
    target.tv_shop_name_aasd = null;
    target.tv_order_nynm = null;
    target.tv_creat_time = null;
    target.tv_order_money = null;
    target.tv_dai_pay_money = null;
    target.ll_order = null;

    // The listener is removed before the reference is dropped, so the view no longer holds a
    // callback into the activity.
    view2131296654.setOnClickListener(null);
    view2131296654 = null;

    super.unbind();
  }
}
