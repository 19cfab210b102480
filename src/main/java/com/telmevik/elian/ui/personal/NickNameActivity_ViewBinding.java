/*
 * Connects NickNameActivity's annotated fields to views in its layout and routes the clear
 * button's clicks to onViewClicked; unbind undoes all of it, so the activity holds no view
 * references afterwards.
 */
package com.telmevik.elian.ui.personal;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmevik.elian.R;
import com.telmevik.elian.ui.base.BaseActivity_ViewBinding;
import com.telmevik.elian.utils.TopicsHeadToolbar;

public class NickNameActivity_ViewBinding extends BaseActivity_ViewBinding {
  private NickNameActivity target;

  private View view2131296667;

  @UiThread
  public NickNameActivity_ViewBinding(NickNameActivity target) {
    // With only the activity given, views are searched in the whole window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NickNameActivity_ViewBinding(final NickNameActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.top_s_title_toolbar = Utils.findRequiredViewAsType(source, R.id.top_s_title_toolbar, "field 'top_s_title_toolbar'", TopicsHeadToolbar.class);
    target.et_nick_name = Utils.findRequiredViewAsType(source, R.id.et_nick_name, "field 'et_nick_name'", EditText.class);
    // One lookup serves both the iv_clean field and the click handler, so the view is cast
    // afterwards rather than found twice.
    view = Utils.findRequiredView(source, R.id.iv_clean, "field 'iv_clean' and method 'onViewClicked'");
    target.iv_clean = Utils.castView(view, R.id.iv_clean, "field 'iv_clean'", RelativeLayout.class);
    view2131296667 = view;
    // ButterKnife's debouncing listener drops a click that comes right after another one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    NickNameActivity target = this.target;
    // A second unbind fails fast instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.top_s_title_toolbar = null;
    target.et_nick_name = null;
    target.iv_clean = null;

    view2131296667.setOnClickListener(null);
    view2131296667 = null;

    super.unbind();
  }
}
