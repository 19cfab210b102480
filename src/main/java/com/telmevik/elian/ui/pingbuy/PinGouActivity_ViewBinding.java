/*
 * Binds PinGouActivity's toolbar, ViewPager and TabLayout fields to views found by id, and clears
 * them again in unbind. The one-argument constructor uses the window's decor view as the lookup
 * root. The base binding's constructor runs first, and its unbind runs last.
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

public class PinGouActivity_ViewBinding extends BaseActivity_ViewBinding {
  private PinGouActivity target;

  @UiThread
  public PinGouActivity_ViewBinding(PinGouActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PinGouActivity_ViewBinding(PinGouActivity target, View source) {
    super(target, source);

    this.target = target;

    target.topicsHeadToolbar = Utils.findRequiredViewAsType(source, R.id.top_s_title_toolbar, "field 'topicsHeadToolbar'", TopicsHeadToolbar.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.page, "field 'pager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
  }

  @Override
  public void unbind() {
    PinGouActivity target = this.target;
    // A second unbind call fails here instead of clearing the fields twice, because the first call
    // already nulled this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topicsHeadToolbar = null;
    target.pager = null;
    target.tabLayout = null;

    super.unbind();
  }
}
