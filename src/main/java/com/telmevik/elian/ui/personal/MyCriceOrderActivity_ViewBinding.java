/*
 * Connects MyCriceOrderActivity's annotated view fields to views in its layout and disconnects
 * them again. The one-argument constructor searches the window's decor view, while the
 * two-argument one searches any root it is given.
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

public class MyCriceOrderActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MyCriceOrderActivity target;

  @UiThread
  public MyCriceOrderActivity_ViewBinding(MyCriceOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCriceOrderActivity_ViewBinding(MyCriceOrderActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing or the view has
    // another type, so layout ids and field types must stay in step.
    target.topicsHeadToolbar = Utils.findRequiredViewAsType(source, R.id.top_s_title_toolbar, "field 'topicsHeadToolbar'", TopicsHeadToolbar.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.page, "field 'pager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
  }

  @Override
  public void unbind() {
    MyCriceOrderActivity target = this.target;
    // A second unbind is refused because target has already been cleared; the fields are set to
    // null before the base class releases its own bindings.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topicsHeadToolbar = null;
    target.pager = null;
    target.tabLayout = null;

    super.unbind();
  }
}
