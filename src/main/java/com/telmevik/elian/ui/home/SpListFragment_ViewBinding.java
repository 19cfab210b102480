/*
 * Connects SpListFragment's four annotated fields to required views under the fragment's root
 * view, throwing if any is missing or of the wrong type. unbind nulls those fields before
 * releasing the base binding, and a second call throws because the stored target is already null.
 */
package com.telmevik.elian.ui.home;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telmevik.elian.R;
import com.telmevik.elian.ui.base.BaseFragment_ViewBinding;

public class SpListFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Cleared by unbind, which is how a repeated unbind is detected.
   */
  private SpListFragment target;

  @UiThread
  public SpListFragment_ViewBinding(SpListFragment target, View source) {
    super(target, source);

    this.target = target;

    target.textView = Utils.findRequiredViewAsType(source, R.id.text, "field 'textView'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.iv_empty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'iv_empty'", ImageView.class);
  }

  @Override
  public void unbind() {
    SpListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.iv_empty = null;

    super.unbind();
  }
}
