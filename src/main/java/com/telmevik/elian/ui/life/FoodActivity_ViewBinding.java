/*
 * Looks up the six FoodActivity views by id, stores them in the activity's fields, and clears them
 * again on unbind. The one-argument constructor searches the activity window's decor view. unbind
 * may run only once: it nulls its own target first, so a second call throws IllegalStateException.
 */
package com.telmevik.elian.ui.life;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telmevik.elian.R;
import com.telmevik.elian.ui.base.BaseActivity_ViewBinding;

public class FoodActivity_ViewBinding extends BaseActivity_ViewBinding {
  private FoodActivity target;

  @UiThread
  public FoodActivity_ViewBinding(FoodActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FoodActivity_ViewBinding(FoodActivity target, View source) {
    super(target, source);
    this.target = target;

    // findRequiredViewAsType throws when an id is missing or has the wrong view type, and the
    // message names the field.
    target.recyclerView_top = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView_top'", RecyclerView.class);
    target.recyclerView_h = Utils.findRequiredViewAsType(source, R.id.recyclerView1, "field 'recyclerView_h'", RecyclerView.class);
    target.recyclerView_v = Utils.findRequiredViewAsType(source, R.id.recyclerView2, "field 'recyclerView_v'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.et_sousuo_quanju = Utils.findRequiredViewAsType(source, R.id.et_sousuo_quanju, "field 'et_sousuo_quanju'", TextView.class);
    target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    FoodActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView_top = null;
    target.recyclerView_h = null;
    target.recyclerView_v = null;
    target.refreshLayout = null;
    target.et_sousuo_quanju = null;
    target.rl_back = null;

    // The base binding is cleared after this class's fields.
    super.unbind();
  }
}
