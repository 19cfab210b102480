/*
 * Binds OrderStandActivity's five view fields by resource id in Butter Knife style. The
 * constructor looks up each view in a source view, the window's decor view by default, and assigns
 * it to the activity; unbind clears them again. The base class binds and unbinds its own fields
 * through the super calls.
 */
package com.telmevik.elian.ui.personal;

import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;

import butterknife.internal.Utils;

import com.telmevik.elian.R;
import com.telmevik.elian.ui.base.BaseActivity_ViewBinding;
import com.telmevik.elian.utils.TopicsHeadToolbar;

public class OrderStandActivity_ViewBinding extends BaseActivity_ViewBinding {
  private OrderStandActivity target;

  @UiThread
  public OrderStandActivity_ViewBinding(OrderStandActivity target) {
    // Uses the whole window as the search root, so any view in the activity layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderStandActivity_ViewBinding(OrderStandActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type, so a
    // layout change shows up at bind time.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'mTabLayout'", TabLayout.class);
    target.tablayout_top = Utils.findRequiredViewAsType(source, R.id.tablayout_top, "field 'tablayout_top'", TabLayout.class);
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", ViewPager.class);
    target.top_s_title_toolbar = Utils.findRequiredViewAsType(source, R.id.top_s_title_toolbar, "field 'top_s_title_toolbar'", TopicsHeadToolbar.class);
    target.et_sousuo_quanju = Utils.findRequiredViewAsType(source, R.id.et_sousuo_quanju, "field 'et_sousuo_quanju'", EditText.class);
  }

  @Override
  public void unbind() {
    OrderStandActivity target = this.target;
    // A second unbind throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.tablayout_top = null;
    target.mViewpager = null;
    target.top_s_title_toolbar = null;
    target.et_sousuo_quanju = null;

    // The subclass clears its own fields first, then the base class releases its bindings.
    super.unbind();
  }
}
