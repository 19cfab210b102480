/*
 * Fills the fragment's three view fields from the inflated layout by id, and clears them again on
 * unbind before the base binding clears its own. findRequiredViewAsType throws an exception naming
 * the field if a view is missing or has the wrong type.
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

public class ShoppingOrderFramen_ViewBinding extends BaseFragment_ViewBinding {
  private ShoppingOrderFramen target;

  @UiThread
  public ShoppingOrderFramen_ViewBinding(ShoppingOrderFramen target, View source) {
    super(target, source);

    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.rl_emview = Utils.findRequiredViewAsType(source, R.id.rl_emview, "field 'rl_emview'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ShoppingOrderFramen target = this.target;
    // A second unbind is rejected, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.refreshLayout = null;
    target.rl_emview = null;

    super.unbind();
  }
}
