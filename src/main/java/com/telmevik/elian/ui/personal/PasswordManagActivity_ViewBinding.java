/*
 * Binds PasswordManagActivity's toolbar and status label into its fields and sends clicks on the
 * two password rows to onViewClicked through debounced listeners. Both row views are stored so
 * unbind can detach their listeners. unbind nulls the target first, so a second call throws, then
 * clears the fields and ends with the base class unbind.
 */
package com.telmevik.elian.ui.personal;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmevik.elian.R;
import com.telmevik.elian.ui.base.BaseActivity_ViewBinding;
import com.telmevik.elian.utils.TopicsHeadToolbar;

public class PasswordManagActivity_ViewBinding extends BaseActivity_ViewBinding {
  private PasswordManagActivity target;

  private View view2131297288;

  private View view2131297235;

  @UiThread
  public PasswordManagActivity_ViewBinding(PasswordManagActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PasswordManagActivity_ViewBinding(final PasswordManagActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Throws with the quoted field text if the id is missing or the view is not the requested
    // type.
    target.top_s_title_toolbar = Utils.findRequiredViewAsType(source, R.id.top_s_title_toolbar, "field 'top_s_title_toolbar'", TopicsHeadToolbar.class);
    target.tv_set_ting = Utils.findRequiredViewAsType(source, R.id.tv_set_ting, "field 'tv_set_ting'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_update_login, "method 'onViewClicked'");
    view2131297288 = view;
    // Both rows share this handler, which branches on the clicked view's id; rapid repeat clicks
    // are suppressed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_pay_pass_update, "method 'onViewClicked'");
    view2131297235 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PasswordManagActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.top_s_title_toolbar = null;
    target.tv_set_ting = null;

    // Detaching the listeners drops their captured reference to the activity.
    view2131297288.setOnClickListener(null);
    view2131297288 = null;
    view2131297235.setOnClickListener(null);
    view2131297235 = null;

    super.unbind();
  }
}
