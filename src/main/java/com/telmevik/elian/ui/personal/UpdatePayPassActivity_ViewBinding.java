/*
 * Binds UpdatePayPassActivity's toolbar, send-code button and two input fields to the activity's
 * fields. Clicks on the send-code button and on the next-step button are routed to the activity's
 * onViewClicked, which tells the two apart by view id. The constructor wires views and listeners
 * after the base binding has run. unbind nulls the fields, then detaches both listeners, then runs
 * the base cleanup.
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

public class UpdatePayPassActivity_ViewBinding extends BaseActivity_ViewBinding {
  private UpdatePayPassActivity target;

  /**
   * Retained so unbind can remove each click listener; the next-step button is tracked only here
   * because the activity has no field for it.
   */
  private View tvSendPhoneCodeasView;
  private View tvPayeNewPassView;

  @UiThread
  public UpdatePayPassActivity_ViewBinding(UpdatePayPassActivity target) {
    // The decor view is the lookup root, covering the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdatePayPassActivity_ViewBinding(final UpdatePayPassActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.top_s_title_toolbar = Utils.findRequiredViewAsType(source, R.id.top_s_title_toolbar, "field 'top_s_title_toolbar'", TopicsHeadToolbar.class);
    // The send-code button is both a field and a click source, so it is found once and then cast
    // to TextView. A missing id or wrong type fails at bind time.
    view = Utils.findRequiredView(source, R.id.tv_send_phone_codeas, "field 'tv_send_phone_codeas' and method 'onViewClicked'");
    target.tv_send_phone_codeas = Utils.castView(view, R.id.tv_send_phone_codeas, "field 'tv_send_phone_codeas'", TextView.class);
    tvSendPhoneCodeasView = view;
    // Debouncing folds rapid repeat taps into one onViewClicked call, which limits duplicate SMS
    // requests from quick double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.et_enter_phones = Utils.findRequiredViewAsType(source, R.id.et_enter_phones, "field 'et_enter_phones'", EditText.class);
    target.et_phone_codes = Utils.findRequiredViewAsType(source, R.id.et_phone_codes, "field 'et_phone_codes'", EditText.class);
    // Looked up only for its click route; its description names the method alone because no field
    // receives it.
    view = Utils.findRequiredView(source, R.id.tv_paye_new_pass, "method 'onViewClicked'");
    tvPayeNewPassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UpdatePayPassActivity target = this.target;
    // Clearing the target before anything else makes a second unbind call throw here instead of
    // touching nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.top_s_title_toolbar = null;
    target.tv_send_phone_codeas = null;
    target.et_enter_phones = null;
    target.et_phone_codes = null;

    // Removing the listeners releases the anonymous callbacks, which capture the activity.
    tvSendPhoneCodeasView.setOnClickListener(null);
    tvSendPhoneCodeasView = null;
    tvPayeNewPassView.setOnClickListener(null);
    tvPayeNewPassView = null;

    super.unbind();
  }
}
