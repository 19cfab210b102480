/*
 * Binds the toolbar and the name and ID-card inputs of AuthenticationActivity from a source view,
 * defaulting to the window's decor view, and clears them again on unbind. Any missing or mistyped
 * view makes construction throw.
 */
package com.telmevik.elian.ui.personal;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.internal.Utils;

import com.telmevik.elian.R;
import com.telmevik.elian.ui.base.BaseActivity_ViewBinding;
import com.telmevik.elian.utils.TopicsHeadToolbar;

public class AuthenticationActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AuthenticationActivity target;

  @UiThread
  public AuthenticationActivity_ViewBinding(AuthenticationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthenticationActivity_ViewBinding(AuthenticationActivity target, View source) {
    super(target, source);

    this.target = target;

    // The quoted field names appear only in the message of the exception thrown on a failed
    // lookup.
    target.top_s_title_toolbar = Utils.findRequiredViewAsType(source, R.id.top_s_title_toolbar, "field 'top_s_title_toolbar'", TopicsHeadToolbar.class);
    target.et_reale_name = Utils.findRequiredViewAsType(source, R.id.et_reale_name, "field 'et_reale_name'", EditText.class);
    target.et_number_card = Utils.findRequiredViewAsType(source, R.id.et_number_card, "field 'et_number_card'", EditText.class);
  }

  @Override
  public void unbind() {
    AuthenticationActivity target = this.target;
    // Guards against a second unbind; target doubles as the bound flag.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.top_s_title_toolbar = null;
    target.et_reale_name = null;
    target.et_number_card = null;

    // The base binding is released after this class's own fields.
    super.unbind();
  }
}
