/*
 * Binds PaymentSuccessActivity's title bar and order button to their layout ids and clears both on
 * unbind.
 */
package com.telmevik.elian.ui.pingbuy;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.telmevik.elian.R;
import com.telmevik.elian.ui.base.BaseActivity_ViewBinding;
import com.telmevik.elian.utils.TopicsHeadToolbar;

public class PaymentSuccessActivity_ViewBinding extends BaseActivity_ViewBinding {
  private PaymentSuccessActivity target;

  @UiThread
  public PaymentSuccessActivity_ViewBinding(PaymentSuccessActivity target) {
    // With only the activity given, the window's decor view is the root that is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaymentSuccessActivity_ViewBinding(PaymentSuccessActivity target, View source) {
    super(target, source);

    this.target = target;

    // Both lookups throw if the id is missing or the view has another type, and the error names
    // the quoted field.
    target.top_s_title_toolbar = Utils.findRequiredViewAsType(source, R.id.top_s_title_toolbar, "field 'top_s_title_toolbar'", TopicsHeadToolbar.class);
    target.tv_seek_order = Utils.findRequiredViewAsType(source, R.id.tv_seek_order, "field 'tv_seek_order'", TextView.class);
  }

  @Override
  public void unbind() {
    PaymentSuccessActivity target = this.target;
    // unbind can run only once; target is set to null before the fields are cleared, so a second
    // call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.top_s_title_toolbar = null;
    target.tv_seek_order = null;

    super.unbind();
  }
}
