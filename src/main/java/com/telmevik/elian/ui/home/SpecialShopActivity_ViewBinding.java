/*
 * Binds three views from a SpecialShopActivity layout into the activity's fields and clears them
 * again. The one-argument constructor uses the window's decor view as the lookup root. The
 * two-argument constructor lets the superclass bind its own views first, then looks up the pager,
 * the tab strip and the toolbar by id; each must exist and have the given type. unbind nulls those
 * fields before handing off to the superclass.
 */
package com.telmevik.elian.ui.home;

import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.internal.Utils;

import com.telmevik.elian.R;
import com.telmevik.elian.ui.base.BaseActivity_ViewBinding;
import com.telmevik.elian.utils.TopicsHeadToolbar;

public class SpecialShopActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SpecialShopActivity target;

  @UiThread
  public SpecialShopActivity_ViewBinding(SpecialShopActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SpecialShopActivity_ViewBinding(SpecialShopActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", ViewPager.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'mTabLayout'", TabLayout.class);
    target.top_s_title_toolbar = Utils.findRequiredViewAsType(source, R.id.top_s_title_toolbar, "field 'top_s_title_toolbar'", TopicsHeadToolbar.class);
  }

  @Override
  public void unbind() {
    SpecialShopActivity target = this.target;
    // A null target means unbind has already run, so a second call fails loudly instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewpager = null;
    target.mTabLayout = null;
    target.top_s_title_toolbar = null;

    super.unbind();
  }
}
