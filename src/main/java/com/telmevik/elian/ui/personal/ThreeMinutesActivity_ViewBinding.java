/*
 * Binds ThreeMinutesActivity's topicsHeadToolbar field to the view with id top_s_title_toolbar and
 * clears it again on unbind.
 */
package com.telmevik.elian.ui.personal;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.telmevik.elian.R;
import com.telmevik.elian.ui.base.BaseActivity_ViewBinding;
import com.telmevik.elian.utils.TopicsHeadToolbar;

public class ThreeMinutesActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ThreeMinutesActivity target;

  @UiThread
  public ThreeMinutesActivity_ViewBinding(ThreeMinutesActivity target) {
    // With no view given, the lookup runs against the window's decor view, which holds the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ThreeMinutesActivity_ViewBinding(ThreeMinutesActivity target, View source) {
    super(target, source);

    this.target = target;

    target.topicsHeadToolbar = Utils.findRequiredViewAsType(source, R.id.top_s_title_toolbar, "field 'topicsHeadToolbar'", TopicsHeadToolbar.class);
  }

  @Override
  public void unbind() {
    ThreeMinutesActivity target = this.target;
    // A second unbind throws, because target is already null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topicsHeadToolbar = null;

    super.unbind();
  }
}
