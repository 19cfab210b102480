/*
 * Binds InventendActivity's toolbar and five image fields to required views under a root view and
 * clears them on unbind. The one-argument constructor takes the window's decor view as that root.
 * Each lookup checks both presence and type and fails with an exception that names the field.
 * There are no click bindings, so unbind only nulls the fields and then hands off to the base
 * class.
 */
package com.telmevik.elian.ui.personal;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.telmevik.elian.R;
import com.telmevik.elian.ui.base.BaseActivity_ViewBinding;
import com.telmevik.elian.utils.TopicsHeadToolbar;

public class InventendActivity_ViewBinding extends BaseActivity_ViewBinding {
  private InventendActivity target;

  @UiThread
  public InventendActivity_ViewBinding(InventendActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InventendActivity_ViewBinding(InventendActivity target, View source) {
    // The base binding runs first so inherited fields are bound before this class's.
    super(target, source);

    this.target = target;

    target.topicsHeadToolbar = Utils.findRequiredViewAsType(source, R.id.top_s_title_toolbar, "field 'topicsHeadToolbar'", TopicsHeadToolbar.class);
    target.iv_one_picc = Utils.findRequiredViewAsType(source, R.id.iv_one_picc, "field 'iv_one_picc'", ImageView.class);
    target.iv_twod_pic = Utils.findRequiredViewAsType(source, R.id.iv_twod_pic, "field 'iv_twod_pic'", ImageView.class);
    target.iv_threed_pic = Utils.findRequiredViewAsType(source, R.id.iv_threed_pic, "field 'iv_threed_pic'", ImageView.class);
    target.iv_four_pic = Utils.findRequiredViewAsType(source, R.id.iv_four_pic, "field 'iv_four_pic'", ImageView.class);
    target.iv_five_pic = Utils.findRequiredViewAsType(source, R.id.iv_five_pic, "field 'iv_five_pic'", ImageView.class);
  }

  @Override
  public void unbind() {
    InventendActivity target = this.target;
    // A second unbind throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topicsHeadToolbar = null;
    target.iv_one_picc = null;
    target.iv_twod_pic = null;
    target.iv_threed_pic = null;
    target.iv_four_pic = null;
    target.iv_five_pic = null;

    // The base class is unbound last, the reverse of the constructor order.
    super.unbind();
  }
}
