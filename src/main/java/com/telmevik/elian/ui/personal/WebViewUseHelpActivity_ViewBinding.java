/*
 * Connects a WebViewUseHelpActivity to its views. The constructor looks up the web view, the
 * header toolbar and the progress bar by id and stores them in the activity's fields, after the
 * base binding has done its own work. unbind clears those fields again before handing off to the
 * base class.
 */
package com.telmevik.elian.ui.personal;

import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.internal.Utils;

import com.telmevik.elian.R;
import com.telmevik.elian.ui.base.BaseActivity_ViewBinding;
import com.telmevik.elian.utils.TopicsHeadToolbar;

public class WebViewUseHelpActivity_ViewBinding extends BaseActivity_ViewBinding {
  private WebViewUseHelpActivity target;

  @UiThread
  public WebViewUseHelpActivity_ViewBinding(WebViewUseHelpActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebViewUseHelpActivity_ViewBinding(WebViewUseHelpActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws an IllegalStateException whose message includes the quoted
    // field text if the id is absent or the view has another type, so a layout change shows up at
    // bind time.
    target.wb_view = Utils.findRequiredViewAsType(source, R.id.webView, "field 'wb_view'", WebView.class);
    target.topicsHeadToolbar = Utils.findRequiredViewAsType(source, R.id.top_s_title_toolbar, "field 'topicsHeadToolbar'", TopicsHeadToolbar.class);
    target.ProgressBarTest = Utils.findRequiredViewAsType(source, R.id.ProgressBarTest, "field 'ProgressBarTest'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    WebViewUseHelpActivity target = this.target;
    // A second unbind finds target already null and fails here, so each binding can be unbound
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wb_view = null;
    target.topicsHeadToolbar = null;
    target.ProgressBarTest = null;

    super.unbind();
  }
}
