/*
 * Binds MallStandGoodFragment's recycler list and refresh layout from the fragment's view, and
 * clears both fields in unbind.
 */
package com.telmevik.elian.ui.home;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telmevik.elian.R;
import com.telmevik.elian.ui.base.BaseFragment_ViewBinding;

public class MallStandGoodFragment_ViewBinding extends BaseFragment_ViewBinding {
  private MallStandGoodFragment target;

  @UiThread
  public MallStandGoodFragment_ViewBinding(MallStandGoodFragment target, View source) {
    super(target, source);

    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MallStandGoodFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;

    // The base fragment binding is released after this class's fields.
    super.unbind();
  }
}
