/*
 * Connects BandNewPhoneActivity's bound fields to views found under a root view and routes clicks
 * on the send-code and confirm views to onViewClicked. unbind reverses every assignment and
 * detaches both listeners, and it may run only once per binding.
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

public class BandNewPhoneActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set in the constructor and nulled in unbind; a null value marks a binding that is already
   * cleared.
   */
  private BandNewPhoneActivity target;

  /**
   * Both click views are kept so unbind can remove their listeners; the confirm view has no field
   * on the activity.
   */
  private View tvNewSendCodeView;
  private View tvSureNewPhoneView;

  @UiThread
  public BandNewPhoneActivity_ViewBinding(BandNewPhoneActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BandNewPhoneActivity_ViewBinding(final BandNewPhoneActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType fails with the quoted description when the id is absent or the view
    // has another type.
    target.top_s_title_toolbar = Utils.findRequiredViewAsType(source, R.id.top_s_title_toolbar, "field 'top_s_title_toolbar'", TopicsHeadToolbar.class);
    target.et_new_code = Utils.findRequiredViewAsType(source, R.id.et_new_code, "field 'et_new_code'", EditText.class);
    target.et_new_phone = Utils.findRequiredViewAsType(source, R.id.et_new_phone, "field 'et_new_phone'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_new_send_code, "field 'tv_new_send_code' and method 'onViewClicked'");
    target.tv_new_send_code = Utils.castView(view, R.id.tv_new_send_code, "field 'tv_new_send_code'", TextView.class);
    tvNewSendCodeView = view;
    // DebouncingOnClickListener drops clicks that arrive in rapid succession, which limits
    // duplicate SMS requests from repeated taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The confirm view is looked up only to attach the click handler; no activity field receives
    // it.
    view = Utils.findRequiredView(source, R.id.tv_sure_new_phone, "method 'onViewClicked'");
    tvSureNewPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BandNewPhoneActivity target = this.target;
    // A second unbind throws instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.top_s_title_toolbar = null;
    target.et_new_code = null;
    target.et_new_phone = null;
    target.tv_new_send_code = null;

    // Removing the listeners stops these views from keeping the activity reachable through the
    // anonymous listeners.
    tvNewSendCodeView.setOnClickListener(null);
    tvNewSendCodeView = null;
    tvSureNewPhoneView.setOnClickListener(null);
    tvSureNewPhoneView = null;

    super.unbind();
  }
}
