/*
 * Connects RankActivity's list, refresh layout and back button fields to views found by id under a
 * source view; unbind clears them once and then lets the base binding clear its own fields. A
 * missing id or a view of the wrong class makes the lookup throw during construction.
 */
package com.telmevik.elian.ui.jandan;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telmevik.elian.R;
import com.telmevik.elian.ui.base.BaseActivity_ViewBinding;

public class RankActivity_ViewBinding extends BaseActivity_ViewBinding {
  private RankActivity target;

  @UiThread
  public RankActivity_ViewBinding(RankActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public RankActivity_ViewBinding(RankActivity target, View source) {
    super(target, source);

    this.target = target;

    // RankActivity.bindView uses all three fields right away, so every one must be found here
    // first.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    RankActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.rl_back = null;

    super.unbind();
  }
}
