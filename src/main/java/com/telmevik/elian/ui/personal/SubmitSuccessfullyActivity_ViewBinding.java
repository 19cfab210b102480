/*
 * Binds the confirmation activity's toolbar and finish button fields by id and sets them to null
 * on unbind; the one-argument constructor searches from the window's decor view. A missing view,
 * or one of the wrong type, raises an exception naming the field.
 */
package com.telmevik.elian.ui.personal;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.telmevik.elian.R;
import com.telmevik.elian.ui.base.BaseActivity_ViewBinding;
import com.telmevik.elian.utils.TopicsHeadToolbar;

public class SubmitSuccessfullyActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SubmitSuccessfullyActivity target;

  @UiThread
  public SubmitSuccessfullyActivity_ViewBinding(SubmitSuccessfullyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubmitSuccessfullyActivity_ViewBinding(SubmitSuccessfullyActivity target, View source) {
    super(target, source);

    this.target = target;

    target.top_s_title_toolbar = Utils.findRequiredViewAsType(source, R.id.top_s_title_toolbar, "field 'top_s_title_toolbar'", TopicsHeadToolbar.class);
    target.tv_finish_submit = Utils.findRequiredViewAsType(source, R.id.tv_finish_submit, "field 'tv_finish_submit'", TextView.class);
  }

  @Override
  public void unbind() {
    SubmitSuccessfullyActivity target = this.target;
    // Rejects a second unbind, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.top_s_title_toolbar = null;
    target.tv_finish_submit = null;

    super.unbind();
  }
}
