/*
 * Connects the activity's annotated view fields to views in its layout. The constructor looks up
 * each required view by ID with its expected type, and unbind nulls them again.
 */
package com.telmevik.elian.ui.jandan;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telmevik.elian.R;
import com.telmevik.elian.ui.base.BaseActivity_ViewBinding;

public class TimePurchaseActivity_ViewBinding extends BaseActivity_ViewBinding {
  private TimePurchaseActivity target;

  @UiThread
  public TimePurchaseActivity_ViewBinding(TimePurchaseActivity target) {
    // Without an explicit root, views are looked up under the window's decor view, which holds the
    // whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TimePurchaseActivity_ViewBinding(TimePurchaseActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup fails at bind time if the ID is missing or the view is of another type; the
    // quoted field name is used in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.recyclerView1 = Utils.findRequiredViewAsType(source, R.id.recyclerView1, "field 'recyclerView1'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    target.iv_empty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'iv_empty'", ImageView.class);
  }

  @Override
  public void unbind() {
    TimePurchaseActivity target = this.target;
    // A second unbind call throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.recyclerView1 = null;
    target.refreshLayout = null;
    target.rl_back = null;
    target.iv_empty = null;

    // The superclass unbind runs after this class's own fields are cleared.
    super.unbind();
  }
}
