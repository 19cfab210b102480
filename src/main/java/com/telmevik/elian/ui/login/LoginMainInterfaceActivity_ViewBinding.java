/*
 * Binds LoginMainInterfaceActivity's four @BindView fields and routes clicks on six views to its
 * single onViewClicked, which switches on view id. Each clickable view is also kept in a private
 * field so unbind can detach its listener. unbind clears the activity's fields first, then the
 * listeners, then lets the base class unbind. tv_shouz, iv_wechat_login, rl_black_main and
 * tv_pass_login are looked up only for their listeners and are not stored on the activity.
 */
package com.telmevik.elian.ui.login;

import android.support.annotation.UiThread;
import android.support.design.widget.TextInputEditText;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmevik.elian.R;
import com.telmevik.elian.ui.base.BaseActivity_ViewBinding;

public class LoginMainInterfaceActivity_ViewBinding extends BaseActivity_ViewBinding {
  private LoginMainInterfaceActivity target;

  /**
   * Views kept only so unbind can remove their click listeners.
   */
  private View tvGetMessageCodeView;

  private View ivSadfzzzzView;

  private View tvShouzView;

  private View ivWechatLoginView;

  private View rlBlackMainView;

  private View tvPassLoginView;

  @UiThread
  public LoginMainInterfaceActivity_ViewBinding(LoginMainInterfaceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginMainInterfaceActivity_ViewBinding(final LoginMainInterfaceActivity target,
      View source) {
    super(target, source);

    this.target = target;

    // One local is reused for each looked-up view before it is cast, stored and given a listener.
    View view;
    target.et_phone_login = Utils.findRequiredViewAsType(source, R.id.et_phone_login, "field 'et_phone_login'", TextInputEditText.class);
    // The message names both the field and the method, so a missing id reports everything that
    // depends on it.
    view = Utils.findRequiredView(source, R.id.tv_get_message_code, "field 'tv_get_message_code' and method 'onViewClicked'");
    target.tv_get_message_code = Utils.castView(view, R.id.tv_get_message_code, "field 'tv_get_message_code'", TextView.class);
    tvGetMessageCodeView = view;
    // DebouncingOnClickListener ignores a second click that arrives before its posted re-enable
    // runs, so a fast double tap is handled once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_sadfzzzz, "field 'iv_sadfzzzz' and method 'onViewClicked'");
    target.iv_sadfzzzz = Utils.castView(view, R.id.iv_sadfzzzz, "field 'iv_sadfzzzz'", ImageView.class);
    ivSadfzzzzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_hind = Utils.findRequiredViewAsType(source, R.id.ll_hind, "field 'll_hind'", LinearLayout.class);
    // tv_shouz and the following three ids get only a listener; no activity field refers to them.
    view = Utils.findRequiredView(source, R.id.tv_shouz, "method 'onViewClicked'");
    tvShouzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_wechat_login, "method 'onViewClicked'");
    ivWechatLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_black_main, "method 'onViewClicked'");
    rlBlackMainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pass_login, "method 'onViewClicked'");
    tvPassLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginMainInterfaceActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_phone_login = null;
    target.tv_get_message_code = null;
    target.iv_sadfzzzz = null;
    target.ll_hind = null;

    // Listeners are removed so the views no longer hold the anonymous classes that reference the
    // activity.
    tvGetMessageCodeView.setOnClickListener(null);
    tvGetMessageCodeView = null;
    ivSadfzzzzView.setOnClickListener(null);
    ivSadfzzzzView = null;
    tvShouzView.setOnClickListener(null);
    tvShouzView = null;
    ivWechatLoginView.setOnClickListener(null);
    ivWechatLoginView = null;
    rlBlackMainView.setOnClickListener(null);
    rlBlackMainView = null;
    tvPassLoginView.setOnClickListener(null);
    tvPassLoginView = null;

    super.unbind();
  }
}
