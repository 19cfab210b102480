/*
 * Attaches MyCriceOrderFrament's list, refresh layout and empty-view fields to views inside the
 * fragment's inflated root, and detaches them again on unbind.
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

public class MyCriceOrderFrament_ViewBinding extends BaseFragment_ViewBinding {
  private MyCriceOrderFrament target;

  @UiThread
  public MyCriceOrderFrament_ViewBinding(MyCriceOrderFrament target, View source) {
    super(target, source);

    this.target = target;

    // A missing id or a view of another type raises an exception that names the field, so the
    // fragment layout must provide all three views.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.iv_nodata_pic = Utils.findRequiredViewAsType(source, R.id.iv_nodata_pic, "field 'iv_nodata_pic'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MyCriceOrderFrament target = this.target;
    // unbind may run only once; any later call throws because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.refreshLayout = null;
    target.iv_nodata_pic = null;

    super.unbind();
  }
}
