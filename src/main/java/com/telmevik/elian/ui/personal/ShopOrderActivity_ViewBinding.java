/*
 * Wires ShopOrderActivity's pager and tab layout fields to their views and routes clicks on the
 * rl_askjdhf view to onViewClicked; unbind clears the fields and detaches the listener.
 */
package com.telmevik.elian.ui.personal;

import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmevik.elian.R;
import com.telmevik.elian.ui.base.BaseActivity_ViewBinding;

public class ShopOrderActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ShopOrderActivity target;

  /**
   * Keeps the clicked view so unbind can remove its listener.
   */
  private View view2131297178;

  @UiThread
  public ShopOrderActivity_ViewBinding(ShopOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopOrderActivity_ViewBinding(final ShopOrderActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.pager = Utils.findRequiredViewAsType(source, R.id.page, "field 'pager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_askjdhf, "method 'onViewClicked'");
    view2131297178 = view;
    // DebouncingOnClickListener ignores repeated clicks that arrive in quick succession, so a
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    ShopOrderActivity target = this.target;
    // Throws if unbind was already called, since target is set to null right after.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pager = null;
    target.tabLayout = null;

    // Removing the listener stops a later click from reaching the activity after its fields are
    // cleared.
    view2131297178.setOnClickListener(null);
    view2131297178 = null;

    super.unbind();
  }
}
