/*
 * Binds the view fields of PayActivity to views in its layout by id, and clears them again on
 * unbind. The one-argument constructor takes the window's decor view as the root and passes it to
 * the two-argument constructor. That constructor first runs the base binding, then looks up each
 * view and casts it to the field's type. unbind can run only once: it drops the target, nulls
 * every field it set, and then lets the base binding clear its own state.
 */
package com.telmevik.elian.ui.life;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.telmevik.elian.R;
import com.telmevik.elian.ui.base.BaseActivity_ViewBinding;
import com.telmevik.elian.utils.TopicsHeadToolbar;

public class PayActivity_ViewBinding extends BaseActivity_ViewBinding {
  private PayActivity target;

  @UiThread
  public PayActivity_ViewBinding(PayActivity target) {
    // The decor view is the root of the whole window, so the ids are searched across the entire
    // activity hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayActivity_ViewBinding(PayActivity target, View source) {
    // The base binding runs before these lookups, so any fields that BaseActivity binds are set
    // first.
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type. The quoted
    // field name is only used in that error message.
    target.top_s_title_toolbar = Utils.findRequiredViewAsType(source, R.id.top_s_title_toolbar, "field 'top_s_title_toolbar'", TopicsHeadToolbar.class);
    target.iv_shop_logo = Utils.findRequiredViewAsType(source, R.id.iv_shop_logo, "field 'iv_shop_logo'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.et_money = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'et_money'", EditText.class);
    target.ck_box = Utils.findRequiredViewAsType(source, R.id.ck_box, "field 'ck_box'", CheckBox.class);
    target.rl_you = Utils.findRequiredViewAsType(source, R.id.rl_you, "field 'rl_you'", RelativeLayout.class);
    target.bt_pay = Utils.findRequiredViewAsType(source, R.id.bt_pay, "field 'bt_pay'", Button.class);
    target.et_no_money = Utils.findRequiredViewAsType(source, R.id.et_no_money, "field 'et_no_money'", EditText.class);
  }

  @Override
  public void unbind() {
    PayActivity target = this.target;
    // target is nulled on the next line, so a second unbind call fails here instead of clearing
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.top_s_title_toolbar = null;
    target.iv_shop_logo = null;
    target.tv_name = null;
    target.et_money = null;
    target.ck_box = null;
    target.rl_you = null;
    target.bt_pay = null;
    target.et_no_money = null;

    super.unbind();
  }
}
