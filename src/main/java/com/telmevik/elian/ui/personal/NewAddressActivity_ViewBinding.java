/*
 * Binds the toolbar and the switch of NewAddressActivity into its fields by id, and unbind sets
 * them back to null. The one-argument constructor searches under the activity window's decor view,
 * while the two-argument form takes any root view. A lookup fails when a view is missing or has
 * the wrong type.
 */
package com.telmevik.elian.ui.personal;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Switch;

import butterknife.internal.Utils;

import com.telmevik.elian.R;
import com.telmevik.elian.ui.base.BaseActivity_ViewBinding;
import com.telmevik.elian.utils.TopicsHeadToolbar;

public class NewAddressActivity_ViewBinding extends BaseActivity_ViewBinding {
  private NewAddressActivity target;

  @UiThread
  public NewAddressActivity_ViewBinding(NewAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewAddressActivity_ViewBinding(NewAddressActivity target, View source) {
    super(target, source);

    this.target = target;

    target.topicsHeadToolbar = Utils.findRequiredViewAsType(source, R.id.top_s_title_toolbar, "field 'topicsHeadToolbar'", TopicsHeadToolbar.class);
    target.switch_open_off = Utils.findRequiredViewAsType(source, R.id.switch_open_off, "field 'switch_open_off'", Switch.class);
  }

  @Override
  public void unbind() {
    NewAddressActivity target = this.target;
    // The first unbind sets target to null, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topicsHeadToolbar = null;
    target.switch_open_off = null;

    super.unbind();
  }
}
