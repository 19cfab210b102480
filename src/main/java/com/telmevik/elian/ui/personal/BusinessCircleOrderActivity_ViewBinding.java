/*
 * Looks up the toolbar, pager and tab layout in the activity's view and assigns them to its
 * fields, then clears them on unbind. Each lookup fails if the view is missing or has a different
 * type.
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

public class BusinessCircleOrderActivity_ViewBinding extends BaseActivity_ViewBinding {
  private BusinessCircleOrderActivity target;

  @UiThread
  public BusinessCircleOrderActivity_ViewBinding(BusinessCircleOrderActivity target) {
    // With no explicit root, the activity window's decor view is used, so the lookup covers the
    // whole content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusinessCircleOrderActivity_ViewBinding(BusinessCircleOrderActivity target, View source) {
    super(target, source);

    this.target = target;

    target.topicsHeadToolbar = Utils.findRequiredViewAsType(source, R.id.top_s_title_toolbar, "field 'topicsHeadToolbar'", TopicsHeadToolbar.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.page, "field 'pager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
  }

  @Override
  public void unbind() {
    BusinessCircleOrderActivity target = this.target;
    // A second unbind throws, because target is cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topicsHeadToolbar = null;
    target.pager = null;
    target.tabLayout = null;

    super.unbind();
  }
}
