/*
 * Binds SetLoginPassActivity's views with ButterKnife helpers. The constructor looks up two fields
 * and one click view in the source view, and unbind clears them again. The one-argument
 * constructor uses the window's decor view as the source, so the content must already be set when
 * it runs.
 */
package com.telmevik.elian.ui.login;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmevik.elian.R;
import com.telmevik.elian.ui.base.BaseActivity_ViewBinding;
import com.telmevik.elian.utils.TopicsHeadToolbar;

public class SetLoginPassActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Non-null while bound; unbind sets it to null, so a second unbind throws IllegalStateException.
   */
  private SetLoginPassActivity target;

  /**
   * Kept so that unbind can remove the listener from the same view it was set on.
   */
  private View viewTvBindPhddoneF;

  @UiThread
  public SetLoginPassActivity_ViewBinding(SetLoginPassActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetLoginPassActivity_ViewBinding(final SetLoginPassActivity target, View source) {
    // The base binding runs first, so inherited views are bound before this class's own.
    super(target, source);

    this.target = target;

    View view;
    target.et_pass_counter = Utils.findRequiredViewAsType(source, R.id.et_pass_counter, "field 'et_pass_counter'", EditText.class);
    target.top_s_title_toolbar = Utils.findRequiredViewAsType(source, R.id.top_s_title_toolbar, "field 'top_s_title_toolbar'", TopicsHeadToolbar.class);
    // The quoted string names the method in the error raised when the id is not in the layout;
    // taps are debounced and then forwarded to onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_bind_phddone_f, "method 'onViewClicked'");
    viewTvBindPhddoneF = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SetLoginPassActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_pass_counter = null;
    target.top_s_title_toolbar = null;

    viewTvBindPhddoneF.setOnClickListener(null);
    viewTvBindPhddoneF = null;

    super.unbind();
  }
}
