/*
 * Looks up the toolbar and three image views in OnlineShopActivity's window and assigns them to
 * its fields; unbind clears them again. No click listeners are attached, so unbind only nulls
 * fields before calling the parent.
 */
package com.telmevik.elian.ui.personal;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.telmevik.elian.R;
import com.telmevik.elian.ui.base.BaseActivity_ViewBinding;
import com.telmevik.elian.utils.TopicsHeadToolbar;

public class OnlineShopActivity_ViewBinding extends BaseActivity_ViewBinding {
  private OnlineShopActivity target;

  @UiThread
  public OnlineShopActivity_ViewBinding(OnlineShopActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OnlineShopActivity_ViewBinding(OnlineShopActivity target, View source) {
    super(target, source);

    this.target = target;

    // The toolbar id maps to the topicsHeadToolbar field; a missing view, or one of another type,
    // makes the lookup fail when binding.
    target.topicsHeadToolbar = Utils.findRequiredViewAsType(source, R.id.top_s_title_toolbar, "field 'topicsHeadToolbar'", TopicsHeadToolbar.class);
    target.iv_one_pic = Utils.findRequiredViewAsType(source, R.id.iv_one_pic, "field 'iv_one_pic'", ImageView.class);
    target.iv_two_pic = Utils.findRequiredViewAsType(source, R.id.iv_two_pic, "field 'iv_two_pic'", ImageView.class);
    target.iv_three_pic = Utils.findRequiredViewAsType(source, R.id.iv_three_pic, "field 'iv_three_pic'", ImageView.class);
  }

  @Override
  public void unbind() {
    OnlineShopActivity target = this.target;
    // Calling unbind twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topicsHeadToolbar = null;
    target.iv_one_pic = null;
    target.iv_two_pic = null;
    target.iv_three_pic = null;

    super.unbind();
  }
}
