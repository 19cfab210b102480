/*
 * Butterknife binding for AboutWeActivity. It finds the toolbar by id in the source view, which is
 * the window's decor view by default, and stores it in the activity field. unbind clears that
 * field and may run only once.
 */
package com.telmevik.elian.ui.personal;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.telmevik.elian.R;
import com.telmevik.elian.ui.base.BaseActivity_ViewBinding;
import com.telmevik.elian.utils.TopicsHeadToolbar;

public class AboutWeActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AboutWeActivity target;

  @UiThread
  public AboutWeActivity_ViewBinding(AboutWeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutWeActivity_ViewBinding(AboutWeActivity target, View source) {
    super(target, source);

    this.target = target;

    target.topicsHeadToolbar = Utils.findRequiredViewAsType(source, R.id.top_s_title_toolbar, "field 'topicsHeadToolbar'", TopicsHeadToolbar.class);
  }

  @Override
  public void unbind() {
    AboutWeActivity target = this.target;
    // A second unbind throws here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topicsHeadToolbar = null;

    super.unbind();
  }
}
