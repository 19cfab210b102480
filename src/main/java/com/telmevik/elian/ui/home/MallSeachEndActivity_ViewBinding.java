/*
 * Connects MallSeachEndActivity to its search bar, tab layout and pager by id. The activity does
 * not use these fields until bindView runs, and unbind nulls them again.
 */
package com.telmevik.elian.ui.home;

import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.internal.Utils;

import com.telmevik.elian.R;
import com.telmevik.elian.ui.base.BaseActivity_ViewBinding;
import com.telmevik.elian.view.SerchTopNewLayout;

public class MallSeachEndActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MallSeachEndActivity target;

  @UiThread
  public MallSeachEndActivity_ViewBinding(MallSeachEndActivity target) {
    // The decor view is used as the root, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MallSeachEndActivity_ViewBinding(MallSeachEndActivity target, View source) {
    super(target, source);

    this.target = target;

    // A missing id or a view of the wrong type throws here, and the quoted field name goes into
    // the message.
    target.searchlayout = Utils.findRequiredViewAsType(source, R.id.searchlayout, "field 'searchlayout'", SerchTopNewLayout.class);
    target.tb_layout = Utils.findRequiredViewAsType(source, R.id.tb_layout, "field 'tb_layout'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MallSeachEndActivity target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchlayout = null;
    target.tb_layout = null;
    target.viewpager = null;

    super.unbind();
  }
}
