/*
 * Binds the fragment's three annotated views. The constructor runs the base binding first, then
 * looks up the list, refresh layout and empty-state view by id in the source view and assigns them
 * to the target's fields. unbind nulls those fields before the base class unbinds.
 */
package com.telmevik.elian.ui.pingbuy;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.telmevik.elian.R;
import com.telmevik.elian.ui.base.BaseFragment_ViewBinding;

public class ChiledSpellOrderFrament_ViewBinding extends BaseFragment_ViewBinding {
  private ChiledSpellOrderFrament target;

  @UiThread
  public ChiledSpellOrderFrament_ViewBinding(ChiledSpellOrderFrament target, View source) {
    super(target, source);

    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.iv_nodata_pic = Utils.findRequiredViewAsType(source, R.id.iv_nodata_pic, "field 'iv_nodata_pic'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ChiledSpellOrderFrament target = this.target;
    // A second call to unbind finds the target already cleared and throws instead of nulling
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.refreshLayout = null;
    target.iv_nodata_pic = null;

    super.unbind();
  }
}
