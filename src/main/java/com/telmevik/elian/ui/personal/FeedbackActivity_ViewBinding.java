/*
 * Connects FeedbackActivity to its layout. The constructor finds the toolbar, editor, count label
 * and photo grid in the source view, assigns them to the activity's fields, and routes clicks on
 * the submit button to onViewClicked through a DebouncingOnClickListener. unbind reverses this by
 * nulling those fields and removing the listener, and it throws if called a second time.
 */
package com.telmevik.elian.ui.personal;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmevik.elian.R;
import com.telmevik.elian.ui.base.BaseActivity_ViewBinding;
import com.telmevik.elian.utils.TopicsHeadToolbar;

public class FeedbackActivity_ViewBinding extends BaseActivity_ViewBinding {
  private FeedbackActivity target;

  private View tvSubmitSuccessView;

  @UiThread
  public FeedbackActivity_ViewBinding(FeedbackActivity target) {
    // Uses the window's decor view as the source, so the lookups search the whole activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has the wrong type; the
    // quoted text names the field in that error.
    target.topicsHeadToolbar = Utils.findRequiredViewAsType(source, R.id.top_s_title_toolbar, "field 'topicsHeadToolbar'", TopicsHeadToolbar.class);
    target.id_editor_detail = Utils.findRequiredViewAsType(source, R.id.id_editor_detail, "field 'id_editor_detail'", EditText.class);
    target.id_editor_detail_font_count = Utils.findRequiredViewAsType(source, R.id.id_editor_detail_font_count, "field 'id_editor_detail_font_count'", TextView.class);
    target.recyclerView11 = Utils.findRequiredViewAsType(source, R.id.recyclerView11, "field 'recyclerView11'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_submit_success, "method 'onViewClicked'");
    tvSubmitSuccessView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FeedbackActivity target = this.target;
    // The target is nulled on the first unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topicsHeadToolbar = null;
    target.id_editor_detail = null;
    target.id_editor_detail_font_count = null;
    target.recyclerView11 = null;

    tvSubmitSuccessView.setOnClickListener(null);
    tvSubmitSuccessView = null;

    super.unbind();
  }
}
