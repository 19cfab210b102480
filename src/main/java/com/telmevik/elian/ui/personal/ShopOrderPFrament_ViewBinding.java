/*
 * Assigns the fragment's RecyclerView, refresh layout and empty-state layout from its inflated
 * view, and sets them back to null on unbind.
 */
package com.telmevik.elian.ui.personal;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.telmevik.elian.R;
import com.telmevik.elian.ui.base.BaseFragment_ViewBinding;

public class ShopOrderPFrament_ViewBinding extends BaseFragment_ViewBinding {
  private ShopOrderPFrament target;

  /**
   * Takes the fragment's root view as source; there is no window-based constructor as in the
   * activity bindings.
   */
  @UiThread
  public ShopOrderPFrament_ViewBinding(ShopOrderPFrament target, View source) {
    super(target, source);

    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    // Each lookup throws, naming the field, if the view with this ID is missing or is not of the
    // given type.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.iv_nodata_pic = Utils.findRequiredViewAsType(source, R.id.iv_nodata_pic, "field 'iv_nodata_pic'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ShopOrderPFrament target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.refreshLayout = null;
    target.iv_nodata_pic = null;

    super.unbind();
  }
}
