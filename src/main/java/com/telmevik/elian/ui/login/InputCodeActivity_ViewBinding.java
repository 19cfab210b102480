/*
 * Connects InputCodeActivity's three @BindView fields to views in the given root and clears them
 * again in unbind. The one-argument constructor uses the window's decor view as that root.
 */
package com.telmevik.elian.ui.login;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.telmevik.elian.R;
import com.telmevik.elian.ui.base.BaseActivity_ViewBinding;
import com.telmevik.elian.utils.TopicsHeadToolbar;
import com.telmevik.elian.view.input.VerificationCodeView;

public class InputCodeActivity_ViewBinding extends BaseActivity_ViewBinding {
  private InputCodeActivity target;

  @UiThread
  public InputCodeActivity_ViewBinding(InputCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InputCodeActivity_ViewBinding(InputCodeActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is absent or has another type, naming the field in
    // its message.
    target.topicsHeadToolbar = Utils.findRequiredViewAsType(source, R.id.top_s_title_toolbar, "field 'topicsHeadToolbar'", TopicsHeadToolbar.class);
    target.tv_phone_sssa = Utils.findRequiredViewAsType(source, R.id.tv_phone_sssa, "field 'tv_phone_sssa'", TextView.class);
    target.icv = Utils.findRequiredViewAsType(source, R.id.icv, "field 'icv'", VerificationCodeView.class);
  }

  @Override
  public void unbind() {
    InputCodeActivity target = this.target;
    // A second unbind call throws, so bindings can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topicsHeadToolbar = null;
    target.tv_phone_sssa = null;
    target.icv = null;

    super.unbind();
  }
}
