/*
 * Uses ButterKnife to bind the activity's toolbar field to its view, and clears that field again
 * on unbind. The one-argument constructor searches the window's decor view, so it can only run
 * after the content view is set.
 */
package com.telmevik.elian.ui.personal;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.telmevik.elian.R;
import com.telmevik.elian.ui.base.BaseActivity_ViewBinding;
import com.telmevik.elian.utils.TopicsHeadToolbar;

public class MerchantWillItoActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MerchantWillItoActivity target;

  @UiThread
  public MerchantWillItoActivity_ViewBinding(MerchantWillItoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MerchantWillItoActivity_ViewBinding(MerchantWillItoActivity target, View source) {
    super(target, source);

    this.target = target;

    // The lookup throws if the layout has no view with this id or if that view is not a
    // TopicsHeadToolbar.
    target.top_s_title_toolbar = Utils.findRequiredViewAsType(source, R.id.top_s_title_toolbar, "field 'top_s_title_toolbar'", TopicsHeadToolbar.class);
  }

  @Override
  public void unbind() {
    MerchantWillItoActivity target = this.target;
    // target is nulled on the first unbind, so a second call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.top_s_title_toolbar = null;

    super.unbind();
  }
}
