/*
 * Binds the toolbar field and gives the three order rows debouncing click listeners that forward
 * to onViewClicked. The row views are kept in fields so that unbind can remove those listeners.
 */
package com.telmevik.elian.ui.personal;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmevik.elian.R;
import com.telmevik.elian.ui.base.BaseActivity_ViewBinding;
import com.telmevik.elian.utils.TopicsHeadToolbar;

public class MyChildNodeddActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MyChildNodeddActivity target;

  /**
   * Holds the rl_mall_orders row so that unbind can detach its listener.
   */
  private View view2131297225;

  /**
   * Holds the rl_business_circle_order row so that unbind can detach its listener.
   */
  private View view2131297189;

  /**
   * Holds the rl_P_orders row so that unbind can detach its listener.
   */
  private View view2131297158;

  @UiThread
  public MyChildNodeddActivity_ViewBinding(MyChildNodeddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyChildNodeddActivity_ViewBinding(final MyChildNodeddActivity target, View source) {
    super(target, source);

    this.target = target;

    // One local variable is reused for each row lookup before that row is stored in its own field.
    View view;
    target.topicsHeadToolbar = Utils.findRequiredViewAsType(source, R.id.top_s_title_toolbar, "field 'topicsHeadToolbar'", TopicsHeadToolbar.class);
    view = Utils.findRequiredView(source, R.id.rl_mall_orders, "method 'onViewClicked'");
    view2131297225 = view;
    // DebouncingOnClickListener ignores further clicks on debounced views until the main thread
    // runs its next posted task, so a quick double tap opens one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_business_circle_order, "method 'onViewClicked'");
    view2131297189 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_P_orders, "method 'onViewClicked'");
    view2131297158 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyChildNodeddActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topicsHeadToolbar = null;

    // Listeners are removed before the references are dropped, so the rows can no longer call into
    // the activity after unbind.
    view2131297225.setOnClickListener(null);
    view2131297225 = null;
    view2131297189.setOnClickListener(null);
    view2131297189 = null;
    view2131297158.setOnClickListener(null);
    view2131297158 = null;

    super.unbind();
  }
}
