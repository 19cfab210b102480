/*
 * Butter Knife view binding for SpellPurchaseOrderActivity: it finds the toolbar, the ViewPager
 * and the TabLayout in the activity's view tree and assigns them to the activity's fields. It
 * fails with an exception if any of them is missing or of another type. unbind nulls the fields
 * and then runs the base class's unbind.
 */
package com.telmevik.elian.ui.pingbuy;

import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.internal.Utils;

import com.telmevik.elian.R;
import com.telmevik.elian.ui.base.BaseActivity_ViewBinding;
import com.telmevik.elian.utils.TopicsHeadToolbar;

public class SpellPurchaseOrderActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SpellPurchaseOrderActivity target;

  @UiThread
  public SpellPurchaseOrderActivity_ViewBinding(SpellPurchaseOrderActivity target) {
    // The one-argument form searches the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SpellPurchaseOrderActivity_ViewBinding(SpellPurchaseOrderActivity target, View source) {
    super(target, source);
    this.target = target;

    target.topicsHeadToolbar = Utils.findRequiredViewAsType(source, R.id.top_s_title_toolbar, "field 'topicsHeadToolbar'", TopicsHeadToolbar.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.page, "field 'pager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
  }

  @Override
  public void unbind() {
    SpellPurchaseOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call hit the check above.
    this.target = null;

    target.topicsHeadToolbar = null;
    target.pager = null;
    target.tabLayout = null;

    super.unbind();
  }
}
