/*
 * Looks up five views of the password activity and assigns them to its fields. Clicks on the send
 * and confirm buttons are routed to onViewClicked. The two clickable views are kept in their own
 * fields so that unbind can detach their listeners.
 */
package com.telmevik.elian.ui.personal;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmevik.elian.R;
import com.telmevik.elian.ui.base.BaseActivity_ViewBinding;
import com.telmevik.elian.utils.TopicsHeadToolbar;

public class ChangeLoginPasswordActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ChangeLoginPasswordActivity target;

  /**
   * Kept only so unbind can remove the click listener from this view.
   */
  private View tvSendMsgView;

  private View tvSureNewPassView;

  @UiThread
  public ChangeLoginPasswordActivity_ViewBinding(ChangeLoginPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeLoginPasswordActivity_ViewBinding(final ChangeLoginPasswordActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    target.top_s_title_toolbar = Utils.findRequiredViewAsType(source, R.id.top_s_title_toolbar, "field 'top_s_title_toolbar'", TopicsHeadToolbar.class);
    // The view is first found as a plain View, then cast, so the same reference serves both the
    // field and the listener. The description text is used in the error raised when the view is
    // missing.
    view = Utils.findRequiredView(source, R.id.tv_send_msg, "field 'tv_send_msg' and method 'onViewClicked'");
    target.tv_send_msg = Utils.castView(view, R.id.tv_send_msg, "field 'tv_send_msg'", TextView.class);
    tvSendMsgView = view;
    // DebouncingOnClickListener ignores a second click that arrives in quick succession, so a
    // double tap does not send two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.et_phone_update = Utils.findRequiredViewAsType(source, R.id.et_phone_update, "field 'et_phone_update'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_sure_new_pass, "field 'tv_sure_new_pass' and method 'onViewClicked'");
    target.tv_sure_new_pass = Utils.castView(view, R.id.tv_sure_new_pass, "field 'tv_sure_new_pass'", TextView.class);
    tvSureNewPassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.et_msg_code = Utils.findRequiredViewAsType(source, R.id.et_msg_code, "field 'et_msg_code'", EditText.class);
  }

  @Override
  public void unbind() {
    ChangeLoginPasswordActivity target = this.target;
    // A second unbind throws, because target is cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.top_s_title_toolbar = null;
    target.tv_send_msg = null;
    target.et_phone_update = null;
    target.tv_sure_new_pass = null;
    target.et_msg_code = null;

    // Detaching the listeners stops the views from reaching the activity through them after
    // unbind.
    tvSendMsgView.setOnClickListener(null);
    tvSendMsgView = null;
    tvSureNewPassView.setOnClickListener(null);
    tvSureNewPassView = null;

    super.unbind();
  }
}
