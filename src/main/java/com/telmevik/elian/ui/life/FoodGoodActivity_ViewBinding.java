/*
 * Looks up FoodGoodActivity's four views by id, stores them in its fields, and clears them on
 * unbind. The one-argument constructor searches the window's decor view. A second unbind throws
 * IllegalStateException, because the first one nulls the target.
 */
package com.telmevik.elian.ui.life;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telmevik.elian.R;
import com.telmevik.elian.ui.base.BaseActivity_ViewBinding;
import com.telmevik.elian.utils.TopicsHeadToolbar;

public class FoodGoodActivity_ViewBinding extends BaseActivity_ViewBinding {
  private FoodGoodActivity target;

  @UiThread
  public FoodGoodActivity_ViewBinding(FoodGoodActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FoodGoodActivity_ViewBinding(FoodGoodActivity target, View source) {
    super(target, source);
    this.target = target;

    // findRequiredViewAsType throws when an id is missing or has the wrong view type.
    target.top_s_title_toolbar = Utils.findRequiredViewAsType(source, R.id.top_s_title_toolbar, "field 'top_s_title_toolbar'", TopicsHeadToolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.iv_empty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'iv_empty'", ImageView.class);
  }

  @Override
  public void unbind() {
    FoodGoodActivity target = this.target;
    // Stops a repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.top_s_title_toolbar = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.iv_empty = null;

    super.unbind();
  }
}
