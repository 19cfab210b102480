/*
 * Binds MallStandGoodActivity's recycler list, refresh layout and back container by id from its
 * window or a given view, and clears those three fields in unbind. No click listeners are attached
 * here.
 */
package com.telmevik.elian.ui.home;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telmevik.elian.R;
import com.telmevik.elian.ui.base.BaseActivity_ViewBinding;

public class MallStandGoodActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MallStandGoodActivity target;

  @UiThread
  public MallStandGoodActivity_ViewBinding(MallStandGoodActivity target) {
    // Searches the whole window through the decor view, so the content layout must be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MallStandGoodActivity_ViewBinding(MallStandGoodActivity target, View source) {
    super(target, source);

    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MallStandGoodActivity target = this.target;
    // A null target means unbind already ran; a repeated call throws IllegalStateException instead
    // of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.rl_back = null;

    super.unbind();
  }
}
