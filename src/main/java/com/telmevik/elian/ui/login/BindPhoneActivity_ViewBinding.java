/*
 * ButterKnife view binding for BindPhoneActivity. It fills the activity's view fields and attaches
 * debouncing listeners that forward taps on the send-code and submit views to OnclickView. unbind
 * clears the fields and detaches both listeners, and throws if called a second time.
 */
package com.telmevik.elian.ui.login;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmevik.elian.R;
import com.telmevik.elian.ui.base.BaseActivity_ViewBinding;
import com.telmevik.elian.utils.TopicsHeadToolbar;

public class BindPhoneActivity_ViewBinding extends BaseActivity_ViewBinding {
  private BindPhoneActivity target;

  /**
   * Kept only so unbind can remove the listeners on the send-code and submit views.
   */
  private View view2131297755;

  private View view2131296357;

  @UiThread
  public BindPhoneActivity_ViewBinding(BindPhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindPhoneActivity_ViewBinding(final BindPhoneActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // tv_send_messagesa is both a field (the countdown target) and a click source, so one lookup
    // serves both.
    view = Utils.findRequiredView(source, R.id.tv_send_messagesa, "field 'tv_send_messagesa' and method 'OnclickView'");
    target.tv_send_messagesa = Utils.castView(view, R.id.tv_send_messagesa, "field 'tv_send_messagesa'", TextView.class);
    view2131297755 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnclickView(p0);
      }
    });
    target.topicsHeadToolbar = Utils.findRequiredViewAsType(source, R.id.top_s_title_toolbar, "field 'topicsHeadToolbar'", TopicsHeadToolbar.class);
    target.et_phone_bind = Utils.findRequiredViewAsType(source, R.id.et_phone_bind, "field 'et_phone_bind'", EditText.class);
    target.et_msg_code_a = Utils.findRequiredViewAsType(source, R.id.et_msg_code_a, "field 'et_msg_code_a'", EditText.class);
    // The submit view has no field; only its listener is attached and the view kept for unbind.
    view = Utils.findRequiredView(source, R.id.bind_ph_susers, "method 'OnclickView'");
    view2131296357 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnclickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BindPhoneActivity target = this.target;
    // Clearing target before the fields makes a repeated unbind fail here rather than part-way
    // through.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_send_messagesa = null;
    target.topicsHeadToolbar = null;
    target.et_phone_bind = null;
    target.et_msg_code_a = null;

    view2131297755.setOnClickListener(null);
    view2131297755 = null;
    view2131296357.setOnClickListener(null);
    view2131296357 = null;

    super.unbind();
  }
}
