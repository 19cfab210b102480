/*
 * Connects the view fields of PaySuccessActivity to views looked up by id, and releases them on
 * unbind. The short constructor uses the window's decor view as the root and delegates to the full
 * constructor. The full constructor runs the base binding and then fills seven fields, each
 * checked for presence and type. unbind nulls the target reference first, so a repeated call is
 * rejected, then clears each field and finishes with the base unbind.
 */
package com.telmevik.elian.ui.life;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.telmevik.elian.R;
import com.telmevik.elian.ui.base.BaseActivity_ViewBinding;
import com.telmevik.elian.utils.TopicsHeadToolbar;

public class PaySuccessActivity_ViewBinding extends BaseActivity_ViewBinding {
  private PaySuccessActivity target;

  @UiThread
  public PaySuccessActivity_ViewBinding(PaySuccessActivity target) {
    // The lookup covers the full window, because the root is the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaySuccessActivity_ViewBinding(PaySuccessActivity target, View source) {
    super(target, source);

    this.target = target;

    // The fields are bound in a different order than they are declared. Order does not matter,
    // because each lookup is independent.
    target.iv_shop_logo = Utils.findRequiredViewAsType(source, R.id.iv_shop_logo, "field 'iv_shop_logo'", ImageView.class);
    target.top_s_title_toolbar = Utils.findRequiredViewAsType(source, R.id.top_s_title_toolbar, "field 'top_s_title_toolbar'", TopicsHeadToolbar.class);
    target.tv_su = Utils.findRequiredViewAsType(source, R.id.tv_su, "field 'tv_su'", TextView.class);
    target.tv_m = Utils.findRequiredViewAsType(source, R.id.tv_m, "field 'tv_m'", TextView.class);
    target.ll_money = Utils.findRequiredViewAsType(source, R.id.ll_money, "field 'll_money'", LinearLayout.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.iv_shi = Utils.findRequiredViewAsType(source, R.id.iv_shi, "field 'iv_shi'", ImageView.class);
  }

  @Override
  public void unbind() {
    PaySuccessActivity target = this.target;
    // Stops a second unbind call, since this.target is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_shop_logo = null;
    target.top_s_title_toolbar = null;
    target.tv_su = null;
    target.tv_m = null;
    target.ll_money = null;
    target.tv_money = null;
    target.iv_shi = null;

    // The base unbind runs only after this class has released its own fields.
    super.unbind();
  }
}
