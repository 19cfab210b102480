/*
 * Looks up the toolbar and the password edit view `p` in a SettingNewPassPayActivity's layout and
 * stores them in its fields, then clears those fields again on unbind.
 */
package com.telmevik.elian.ui.personal;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.telmevik.elian.R;
import com.telmevik.elian.ui.base.BaseActivity_ViewBinding;
import com.telmevik.elian.utils.PwdEditText;
import com.telmevik.elian.utils.TopicsHeadToolbar;

/**
 * 修改支付页面
 */
public class SettingNewPassPayActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SettingNewPassPayActivity target;

  @UiThread
  public SettingNewPassPayActivity_ViewBinding(SettingNewPassPayActivity target) {
    // Uses the window's decor view as the root, so both IDs are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingNewPassPayActivity_ViewBinding(SettingNewPassPayActivity target, View source) {
    super(target, source);

    this.target = target;

    target.top_s_title_toolbar = Utils.findRequiredViewAsType(source, R.id.top_s_title_toolbar, "field 'top_s_title_toolbar'", TopicsHeadToolbar.class);
    target.p = Utils.findRequiredViewAsType(source, R.id.p, "field 'p'", PwdEditText.class);
  }

  @Override
  public void unbind() {
    SettingNewPassPayActivity target = this.target;
    // A second unbind throws, because target is set to null below on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.top_s_title_toolbar = null;
    target.p = null;

    super.unbind();
  }
}
