/*
 * Assigns ShopInfoActivity's toolbar, list and two text views from views found by id under a
 * source view, using ButterKnife, and sets them back to null on unbind.
 */
package com.telmevik.elian.ui.life;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.telmevik.elian.R;
import com.telmevik.elian.ui.base.BaseActivity_ViewBinding;
import com.telmevik.elian.utils.TopicsHeadToolbar;

public class ShopInfoActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set to null on unbind, which marks the binding as released.
   */
  private ShopInfoActivity target;

  /**
   * Binds against the activity's whole window decor view.
   */
  @UiThread
  public ShopInfoActivity_ViewBinding(ShopInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopInfoActivity_ViewBinding(ShopInfoActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, naming the quoted field
    // in the message.
    target.top_s_title_toolbar = Utils.findRequiredViewAsType(source, R.id.top_s_title_toolbar, "field 'top_s_title_toolbar'", TopicsHeadToolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tv_jie = Utils.findRequiredViewAsType(source, R.id.tv_jie, "field 'tv_jie'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
  }

  /**
   * A second call throws IllegalStateException; this class's fields are cleared before the base
   * class unbinds its own.
   */
  @Override
  public void unbind() {
    ShopInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.top_s_title_toolbar = null;
    target.recyclerView = null;
    target.tv_jie = null;
    target.tv_time = null;

    super.unbind();
  }
}
