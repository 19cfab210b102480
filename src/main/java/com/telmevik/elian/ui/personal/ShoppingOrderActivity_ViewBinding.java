/*
 * Finds the toolbar, pager and tab layout in ShoppingOrderActivity's layout and stores them in its
 * fields; unbind clears them.
 */
package com.telmevik.elian.ui.personal;

import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.internal.Utils;

import com.telmevik.elian.R;
import com.telmevik.elian.ui.base.BaseActivity_ViewBinding;
import com.telmevik.elian.utils.TopicsHeadToolbar;

public class ShoppingOrderActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ShoppingOrderActivity target;

  @UiThread
  public ShoppingOrderActivity_ViewBinding(ShoppingOrderActivity target) {
    // With no source view given, binds against the window's decor view, which covers the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShoppingOrderActivity_ViewBinding(ShoppingOrderActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws, naming the field, if its ID is missing from the layout or the view has
    // another type.
    target.topicsHeadToolbar = Utils.findRequiredViewAsType(source, R.id.top_s_title_toolbar, "field 'topicsHeadToolbar'", TopicsHeadToolbar.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.page, "field 'pager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
  }

  @Override
  public void unbind() {
    ShoppingOrderActivity target = this.target;
    // Calling unbind twice throws, since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topicsHeadToolbar = null;
    target.pager = null;
    target.tabLayout = null;

    super.unbind();
  }
}
