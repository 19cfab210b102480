/*
 * Binds PinDdActivity's pager, tab bar and title toolbar by id from its window or a given view, to
 * match its @BindView fields, and clears them in unbind. A repeated unbind throws
 * IllegalStateException.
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

public class PinDdActivity_ViewBinding extends BaseActivity_ViewBinding {
  private PinDdActivity target;

  @UiThread
  public PinDdActivity_ViewBinding(PinDdActivity target) {
    // The decor view covers the whole window, so this works only once the activity's content
    // layout is in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PinDdActivity_ViewBinding(PinDdActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if its id is missing or the view is not the field's type, so the layout
    // must contain all three views.
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", ViewPager.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'mTabLayout'", TabLayout.class);
    target.top_s_title_toolbar = Utils.findRequiredViewAsType(source, R.id.top_s_title_toolbar, "field 'top_s_title_toolbar'", TopicsHeadToolbar.class);
  }

  @Override
  public void unbind() {
    PinDdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewpager = null;
    target.mTabLayout = null;
    target.top_s_title_toolbar = null;

    super.unbind();
  }
}
