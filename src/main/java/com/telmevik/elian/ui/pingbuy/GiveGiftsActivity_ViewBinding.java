/*
 * Binds GiveGiftsActivity's three annotated views from its layout and clears them on unbind. The
 * single-argument constructor searches the activity's decor view. findRequiredViewAsType throws if
 * an id is absent or has another view type. unbind can run only once: a second call finds target
 * null and throws IllegalStateException before touching the fields.
 */
package com.telmevik.elian.ui.pingbuy;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.telmevik.elian.R;
import com.telmevik.elian.ui.base.BaseActivity_ViewBinding;

public class GiveGiftsActivity_ViewBinding extends BaseActivity_ViewBinding {
  private GiveGiftsActivity target;

  @UiThread
  public GiveGiftsActivity_ViewBinding(GiveGiftsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GiveGiftsActivity_ViewBinding(GiveGiftsActivity target, View source) {
    super(target, source);

    this.target = target;

    target.tv_need_text_content = Utils.findRequiredViewAsType(source, R.id.tv_need_text_content, "field 'tv_need_text_content'", TextView.class);
    target.iv_yangp_pic = Utils.findRequiredViewAsType(source, R.id.iv_yangp_pic, "field 'iv_yangp_pic'", ImageView.class);
    target.tv_shop_name_lsads = Utils.findRequiredViewAsType(source, R.id.tv_shop_name_lsads, "field 'tv_shop_name_lsads'", TextView.class);
  }

  @Override
  public void unbind() {
    GiveGiftsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_need_text_content = null;
    target.iv_yangp_pic = null;
    target.tv_shop_name_lsads = null;

    super.unbind();
  }
}
