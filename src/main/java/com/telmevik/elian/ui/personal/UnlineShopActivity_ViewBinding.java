/*
 * Binds UnlineShopActivity's toolbar and its five image views to the activity's fields by id, with
 * no click handling. The constructor fills the fields after the base binding has run. unbind nulls
 * the same six fields before delegating to the base unbind.
 */
package com.telmevik.elian.ui.personal;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.telmevik.elian.R;
import com.telmevik.elian.ui.base.BaseActivity_ViewBinding;
import com.telmevik.elian.utils.TopicsHeadToolbar;

public class UnlineShopActivity_ViewBinding extends BaseActivity_ViewBinding {
  private UnlineShopActivity target;

  @UiThread
  public UnlineShopActivity_ViewBinding(UnlineShopActivity target) {
    // Uses the window's decor view as the root, so every view in the activity's layout is
    // searchable.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UnlineShopActivity_ViewBinding(UnlineShopActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType fails with the quoted field name if the id is missing or the view is
    // not of the given class.
    target.topicsHeadToolbar = Utils.findRequiredViewAsType(source, R.id.top_s_title_toolbar, "field 'topicsHeadToolbar'", TopicsHeadToolbar.class);
    target.iv_one_picc = Utils.findRequiredViewAsType(source, R.id.iv_one_picc, "field 'iv_one_picc'", ImageView.class);
    target.iv_twod_pic = Utils.findRequiredViewAsType(source, R.id.iv_twod_pic, "field 'iv_twod_pic'", ImageView.class);
    target.iv_threed_pic = Utils.findRequiredViewAsType(source, R.id.iv_threed_pic, "field 'iv_threed_pic'", ImageView.class);
    target.iv_four_pic = Utils.findRequiredViewAsType(source, R.id.iv_four_pic, "field 'iv_four_pic'", ImageView.class);
    target.iv_five_pic = Utils.findRequiredViewAsType(source, R.id.iv_five_pic, "field 'iv_five_pic'", ImageView.class);
  }

  @Override
  public void unbind() {
    UnlineShopActivity target = this.target;
    // A null target means unbind already ran; the target is cleared before the fields so a
    // repeated call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topicsHeadToolbar = null;
    target.iv_one_picc = null;
    target.iv_twod_pic = null;
    target.iv_threed_pic = null;
    target.iv_four_pic = null;
    target.iv_five_pic = null;

    // Base cleanup runs last, after this class's own fields are released.
    super.unbind();
  }
}
