/*
 * Binds OrderStandFragment's list, refresh layout, empty-state container and one text view by id
 * in Butter Knife style. The constructor assigns each view found in the fragment's source view,
 * and unbind clears them and then calls the base class.
 */
package com.telmevik.elian.ui.personal;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telmevik.elian.R;
import com.telmevik.elian.ui.base.BaseFragment_ViewBinding;

public class OrderStandFragment_ViewBinding extends BaseFragment_ViewBinding {
  private OrderStandFragment target;

  @UiThread
  public OrderStandFragment_ViewBinding(OrderStandFragment target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is missing from the layout or has a different view type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // The empty-state view is bound as a RelativeLayout, so the layout element must be one.
    target.iv_nodata_pic = Utils.findRequiredViewAsType(source, R.id.iv_nodata_pic, "field 'iv_nodata_pic'", RelativeLayout.class);
    target.iv_dd = Utils.findRequiredViewAsType(source, R.id.iv_dd, "field 'iv_dd'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderStandFragment target = this.target;
    // Calling unbind twice throws, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.iv_nodata_pic = null;
    target.iv_dd = null;

    super.unbind();
  }
}
