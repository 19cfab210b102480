/*
 * Binds ProductListActivity's toolbar and RecyclerView to their views by id, and clears them on
 * unbind. The one-argument constructor searches from the window's decor view. The two-argument
 * constructor runs the base binding first and then looks up both views. unbind works only once and
 * clears both fields before the base unbind.
 */
package com.telmevik.elian.ui.life;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.telmevik.elian.R;
import com.telmevik.elian.ui.base.BaseActivity_ViewBinding;
import com.telmevik.elian.utils.TopicsHeadToolbar;

public class ProductListActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ProductListActivity target;

  @UiThread
  public ProductListActivity_ViewBinding(ProductListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductListActivity_ViewBinding(ProductListActivity target, View source) {
    super(target, source);

    this.target = target;

    // The field topicsHeadToolbar is bound to the id top_s_title_toolbar, so the field name and
    // the layout id differ here.
    target.topicsHeadToolbar = Utils.findRequiredViewAsType(source, R.id.top_s_title_toolbar, "field 'topicsHeadToolbar'", TopicsHeadToolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ProductListActivity target = this.target;
    // The target reference is cleared just below, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topicsHeadToolbar = null;
    target.recyclerView = null;

    super.unbind();
  }
}
