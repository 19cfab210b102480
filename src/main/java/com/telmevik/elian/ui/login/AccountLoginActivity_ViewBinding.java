/*
 * ButterKnife view binding for AccountLoginActivity. The constructor looks up each required view
 * by id and stores it in the activity's fields. It attaches a debouncing click listener to the
 * seven tappable views, each forwarding to onViewClicked. The views whose listeners are set are
 * also kept here so unbind can detach them. unbind clears everything once and throws if called
 * again.
 */
package com.telmevik.elian.ui.login;

import android.support.annotation.UiThread;
import android.support.design.widget.TextInputEditText;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmevik.elian.R;
import com.telmevik.elian.ui.base.BaseActivity_ViewBinding;
import com.telmevik.elian.utils.TopicsHeadToolbar;

public class AccountLoginActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Held until unbind; setting it to null there marks the binding as released.
   */
  private AccountLoginActivity target;

  /**
   * One field per view that gets a click listener, kept only so unbind can remove that listener.
   */
  private View view2131296787;

  private View view2131296413;

  private View view2131297514;

  private View view2131297783;

  private View view2131297622;

  private View view2131297572;

  private View view2131296836;

  @UiThread
  public AccountLoginActivity_ViewBinding(AccountLoginActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountLoginActivity_ViewBinding(final AccountLoginActivity target, View source) {
    // The base binding runs first so the parent class's views are bound before this class's.
    super(target, source);

    this.target = target;

    View view;
    target.topicsHeadToolbar = Utils.findRequiredViewAsType(source, R.id.top_s_title_toolbar, "field 'topicsHeadToolbar'", TopicsHeadToolbar.class);
    target.et_pass_enter = Utils.findRequiredViewAsType(source, R.id.et_pass_enter, "field 'et_pass_enter'", TextInputEditText.class);
    // findRequiredView fails right away with this description in its message if the layout lacks
    // the id, so a missing view shows up when the screen opens rather than at the first tap.
    view = Utils.findRequiredView(source, R.id.iv_sadfzzzz, "field 'iv_sadfzzzz' and method 'onViewClicked'");
    // castView checks that the found view is an ImageView before it is assigned to the field.
    target.iv_sadfzzzz = Utils.castView(view, R.id.iv_sadfzzzz, "field 'iv_sadfzzzz'", ImageView.class);
    view2131296787 = view;
    // DebouncingOnClickListener drops a click that comes right after another, so a fast double tap
    // does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.et_phone_enter = Utils.findRequiredViewAsType(source, R.id.et_phone_enter, "field 'et_phone_enter'", TextInputEditText.class);
    view = Utils.findRequiredView(source, R.id.ck_box_ssaa, "field 'ck_box_ssaa' and method 'onViewClicked'");
    target.ck_box_ssaa = Utils.castView(view, R.id.ck_box_ssaa, "field 'ck_box_ssaa'", ToggleButton.class);
    view2131296413 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bind_phone_f, "field 'tv_bind_phone_f' and method 'onViewClicked'");
    target.tv_bind_phone_f = Utils.castView(view, R.id.tv_bind_phone_f, "field 'tv_bind_phone_f'", TextView.class);
    view2131297514 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rl_hind = Utils.findRequiredViewAsType(source, R.id.rl_hind, "field 'rl_hind'", RelativeLayout.class);
    // These views have no field in the activity; only the click listener is attached and the view
    // is kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_shouz, "method 'onViewClicked'");
    view2131297783 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_message_login, "method 'onViewClicked'");
    view2131297622 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forget_pass, "method 'onViewClicked'");
    view2131297572 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_wx_login, "method 'onViewClicked'");
    view2131296836 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Nulling target first means a second unbind call fails at the check instead of touching
    // cleared fields.
    AccountLoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity fields drops its references to the views after unbind.
    target.topicsHeadToolbar = null;
    target.et_pass_enter = null;
    target.iv_sadfzzzz = null;
    target.et_phone_enter = null;
    target.ck_box_ssaa = null;
    target.tv_bind_phone_f = null;
    target.rl_hind = null;

    // Listeners are removed before the stored views are dropped, so the views no longer call back
    // into the activity.
    view2131296787.setOnClickListener(null);
    view2131296787 = null;
    view2131296413.setOnClickListener(null);
    view2131296413 = null;
    view2131297514.setOnClickListener(null);
    view2131297514 = null;
    view2131297783.setOnClickListener(null);
    view2131297783 = null;
    view2131297622.setOnClickListener(null);
    view2131297622 = null;
    view2131297572.setOnClickListener(null);
    view2131297572 = null;
    view2131296836.setOnClickListener(null);
    view2131296836 = null;

    // The base binding is released last, after this class's fields and listeners.
    super.unbind();
  }
}
