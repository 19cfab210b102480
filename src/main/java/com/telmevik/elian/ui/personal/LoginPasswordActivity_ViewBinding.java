/*
 * ButterKnife binding for LoginPasswordActivity. It fills the toolbar, password field and confirm
 * button from the layout, and sends confirm clicks through a debouncing listener to onViewClicked.
 * That listener is this screen's only click debouncing, since the handler makes no isFastClick
 * check. unbind nulls all three fields and the listener, and may run only once.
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

public class LoginPasswordActivity_ViewBinding extends BaseActivity_ViewBinding {
  private LoginPasswordActivity target;

  /**
   * The same view as the confirm button field, kept so unbind can still remove its listener after
   * nulling that field.
   */
  private View tvSureNewPassFinishView;

  @UiThread
  public LoginPasswordActivity_ViewBinding(LoginPasswordActivity target) {
    // Binds against the window's decor view, covering the whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginPasswordActivity_ViewBinding(final LoginPasswordActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.top_s_title_toolbar = Utils.findRequiredViewAsType(source, R.id.top_s_title_toolbar, "field 'top_s_title_toolbar'", TopicsHeadToolbar.class);
    target.et_new_pass_word = Utils.findRequiredViewAsType(source, R.id.et_new_pass_word, "field 'et_new_pass_word'", EditText.class);
    // The confirm button is both a bound field and a click target, so it is looked up once and
    // then cast for the field.
    view = Utils.findRequiredView(source, R.id.tv_sure_new_pass_finish, "field 'tv_sure_new_pass_finish' and method 'onViewClicked'");
    target.tv_sure_new_pass_finish = Utils.castView(view, R.id.tv_sure_new_pass_finish, "field 'tv_sure_new_pass_finish'", TextView.class);
    tvSureNewPassFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginPasswordActivity target = this.target;
    // A second unbind fails here, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.top_s_title_toolbar = null;
    target.et_new_pass_word = null;
    target.tv_sure_new_pass_finish = null;

    tvSureNewPassFinishView.setOnClickListener(null);
    tvSureNewPassFinishView = null;

    super.unbind();
  }
}
