/*
 * Binds the detail fragment's RecyclerView and pull-to-refresh PtrFrameLayout from the inflated
 * view after the base binding has run, and clears them again on unbind. Unbind works only once: it
 * nulls the stored target, so a second call throws IllegalStateException.
 */
package com.telmevik.elian.ui.jandan;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.telmevik.elian.R;
import com.telmevik.elian.ui.base.BaseFragment_ViewBinding;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class JdDetailFragment_ViewBinding extends BaseFragment_ViewBinding {
  private JdDetailFragment target;

  @UiThread
  public JdDetailFragment_ViewBinding(JdDetailFragment target, View source) {
    super(target, source);
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mPtrFrameLayout = Utils.findRequiredViewAsType(source, R.id.mPtrFrameLayout, "field 'mPtrFrameLayout'", PtrFrameLayout.class);
  }

  @Override
  public void unbind() {
    JdDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mPtrFrameLayout = null;

    // Base bindings are released last, after this class's own fields have been nulled.
    super.unbind();
  }
}
