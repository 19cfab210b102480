/*
 * Butter Knife view binding for SpellOrderFrament: the constructor finds the list, the refresh
 * layout and the empty-state container in the fragment's inflated view and stores them in its
 * fields. unbind clears those fields again before handing over to the base binding.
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

public class SpellOrderFrament_ViewBinding extends BaseFragment_ViewBinding {
  private SpellOrderFrament target;

  @UiThread
  public SpellOrderFrament_ViewBinding(SpellOrderFrament target, View source) {
    super(target, source);
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.iv_nodata_pic = Utils.findRequiredViewAsType(source, R.id.iv_nodata_pic, "field 'iv_nodata_pic'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SpellOrderFrament target = this.target;
    // A binding can be released only once; a second unbind call fails here instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.refreshLayout = null;
    target.iv_nodata_pic = null;

    super.unbind();
  }
}
