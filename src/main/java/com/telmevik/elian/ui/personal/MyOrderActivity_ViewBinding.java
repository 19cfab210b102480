/*
 * Binds MyOrderActivity's toolbar field and routes clicks on the two order rows to its
 * onViewClicked. The row views are kept in fields so that unbind can remove their listeners.
 * unbind also clears the toolbar field and refuses a second call.
 */
package com.telmevik.elian.ui.personal;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmevik.elian.R;
import com.telmevik.elian.ui.base.BaseActivity_ViewBinding;
import com.telmevik.elian.utils.TopicsHeadToolbar;

public class MyOrderActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MyOrderActivity target;

  /**
   * Kept only so that unbind can detach the click listener set on each row.
   */
  private View mallOrdersView;
  private View businessCircleOrderView;

  @UiThread
  public MyOrderActivity_ViewBinding(MyOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyOrderActivity_ViewBinding(final MyOrderActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.topicsHeadToolbar = Utils.findRequiredViewAsType(source, R.id.top_s_title_toolbar, "field 'topicsHeadToolbar'", TopicsHeadToolbar.class);
    view = Utils.findRequiredView(source, R.id.rl_mall_orders, "method 'onViewClicked'");
    mallOrdersView = view;
    // DebouncingOnClickListener ignores further clicks until the first one has been handled, so a
    // quick double tap opens the target screen once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_business_circle_order, "method 'onViewClicked'");
    businessCircleOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topicsHeadToolbar = null;

    // Removing the listeners stops the rows from calling into the activity after unbind.
    mallOrdersView.setOnClickListener(null);
    mallOrdersView = null;
    businessCircleOrderView.setOnClickListener(null);
    businessCircleOrderView = null;

    super.unbind();
  }
}
