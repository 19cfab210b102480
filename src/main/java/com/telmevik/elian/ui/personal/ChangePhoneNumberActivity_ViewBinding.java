/*
 * Connects ChangePhoneNumberActivity's bound fields to views found by id under a source view and
 * routes clicks on the send-code and bind buttons to onViewClicked through debouncing listeners.
 * unbind undoes both and may run only once.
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

public class ChangePhoneNumberActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ChangePhoneNumberActivity target;

  /**
   * The two clickable views are kept so unbind can detach their listeners after the target's
   * fields are cleared.
   */
  private View viewTvSendUpMsg;

  private View viewTvBandNewPhone;

  @UiThread
  public ChangePhoneNumberActivity_ViewBinding(ChangePhoneNumberActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePhoneNumberActivity_ViewBinding(final ChangePhoneNumberActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different type.
    target.top_s_title_toolbar = Utils.findRequiredViewAsType(source, R.id.top_s_title_toolbar, "field 'top_s_title_toolbar'", TopicsHeadToolbar.class);
    target.tv_old_phone_num = Utils.findRequiredViewAsType(source, R.id.tv_old_phone_num, "field 'tv_old_phone_num'", TextView.class);
    // The send-code view serves both as a field and as a click source, hence one lookup reused for
    // the cast and the listener.
    view = Utils.findRequiredView(source, R.id.tv_send_up_msg, "field 'tv_send_up_msg' and method 'onViewClicked'");
    target.tv_send_up_msg = Utils.castView(view, R.id.tv_send_up_msg, "field 'tv_send_up_msg'", TextView.class);
    viewTvSendUpMsg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.et_code_aaa = Utils.findRequiredViewAsType(source, R.id.et_code_aaa, "field 'et_code_aaa'", EditText.class);
    // tv_band_new_phone has no field on the activity; it is bound only for its click.
    view = Utils.findRequiredView(source, R.id.tv_band_new_phone, "method 'onViewClicked'");
    viewTvBandNewPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChangePhoneNumberActivity target = this.target;
    // A second unbind throws because target was nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.top_s_title_toolbar = null;
    target.tv_old_phone_num = null;
    target.tv_send_up_msg = null;
    target.et_code_aaa = null;

    // Clearing the listeners drops the anonymous classes that reference the activity.
    viewTvSendUpMsg.setOnClickListener(null);
    viewTvSendUpMsg = null;
    viewTvBandNewPhone.setOnClickListener(null);
    viewTvBandNewPhone = null;

    super.unbind();
  }
}
