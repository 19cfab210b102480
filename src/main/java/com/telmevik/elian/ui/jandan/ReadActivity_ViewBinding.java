/*
 * Connects ReadActivity's view fields to the views in its layout and sends clicks on the back,
 * share and comment images to target.onViewClicked; unbind undoes both. The constructor looks up
 * each view by id under the source view, casts it to the field's type, and keeps the three
 * clickable views so their listeners can be removed later. unbind can succeed only once per
 * binding: it clears target first, so a second call throws. It releases the superclass binding
 * last.
 */
package com.telmevik.elian.ui.jandan;

import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmevik.elian.R;
import com.telmevik.elian.ui.base.BaseActivity_ViewBinding;

public class ReadActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Non-null from construction until unbind; unbind uses it as the marker that the bindings are
   * still live.
   */
  private ReadActivity target;

  /**
   * Kept separately from target.mIvBack so unbind can still detach the listener after the activity
   * fields are nulled.
   */
  private View ivBackView;

  private View ivShareView;

  private View ivCommentView;

  @UiThread
  public ReadActivity_ViewBinding(ReadActivity target) {
    // The decor view is the root of the whole window, so every id below is searched across the
    // full activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReadActivity_ViewBinding(final ReadActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // If an id is missing or the view has the wrong type, the lookup fails, and the quoted field
    // description appears in that error.
    target.mIvTop = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'mIvTop'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvAuthor = Utils.findRequiredViewAsType(source, R.id.tv_author, "field 'mTvAuthor'", TextView.class);
    target.mTvExcerpt = Utils.findRequiredViewAsType(source, R.id.tv_excerpt, "field 'mTvExcerpt'", TextView.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.wv_contnet, "field 'mWebView'", WebView.class);
    target.progressWheel = Utils.findRequiredViewAsType(source, R.id.progress_wheel, "field 'progressWheel'", ProgressBar.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    // The view is found as a plain View first because it serves both the field and the click
    // listener; castView then checks its type for the field.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    ivBackView = view;
    // All three images share one handler, so onViewClicked must tell them apart by the id of the
    // view it receives. The debouncing listener drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'mIvShare' and method 'onViewClicked'");
    target.mIvShare = Utils.castView(view, R.id.iv_share, "field 'mIvShare'", ImageView.class);
    ivShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_comment, "field 'mIvComment' and method 'onViewClicked'");
    target.mIvComment = Utils.castView(view, R.id.iv_comment, "field 'mIvComment'", ImageView.class);
    ivCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ReadActivity target = this.target;
    // Reading target into a local before nulling it lets the rest of unbind work on the activity
    // while later calls see null and throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvTop = null;
    target.mTvTitle = null;
    target.mTvAuthor = null;
    target.mTvExcerpt = null;
    target.mWebView = null;
    target.progressWheel = null;
    target.llContent = null;
    target.mIvBack = null;
    target.mIvShare = null;
    target.mIvComment = null;

    // Removing the listener breaks the view's reference to the anonymous listener, which holds the
    // activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivShareView.setOnClickListener(null);
    ivShareView = null;
    ivCommentView.setOnClickListener(null);
    ivCommentView = null;

    // The parent binding is released after this class's own fields, reversing the order of
    // construction.
    super.unbind();
  }
}
