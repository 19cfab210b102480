/*
 * Binds the single toolbar field of a YiDouWhatActivity after the base binding and clears it again
 * in unbind. No click listeners are set, so unbind has only the field and the base class to
 * release.
 */
package com.telmevik.elian.ui.personal;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.telmevik.elian.R;
import com.telmevik.elian.ui.base.BaseActivity_ViewBinding;
import com.telmevik.elian.utils.TopicsHeadToolbar;

public class YiDouWhatActivity_ViewBinding extends BaseActivity_ViewBinding {
  private YiDouWhatActivity target;

  @UiThread
  public YiDouWhatActivity_ViewBinding(YiDouWhatActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YiDouWhatActivity_ViewBinding(YiDouWhatActivity target, View source) {
    super(target, source);

    this.target = target;

    target.topicsHeadToolbar = Utils.findRequiredViewAsType(source, R.id.top_s_title_toolbar, "field 'topicsHeadToolbar'", TopicsHeadToolbar.class);
  }

  @Override
  public void unbind() {
    YiDouWhatActivity target = this.target;
    // Unbinding twice is rejected here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topicsHeadToolbar = null;

    super.unbind();
  }
}
