/*
 * Binds the confirm-order activity's annotated view fields and later releases them. The
 * constructor first lets the base binding run, then looks up each view id in the given view tree,
 * checks its type and assigns it to the matching field. unbind clears the target reference, nulls
 * every field it set, then hands over to the base unbind; a second call throws.
 */
package com.telmevik.elian.ui.pingbuy;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.telmevik.elian.R;
import com.telmevik.elian.ui.base.BaseActivity_ViewBinding;
import com.telmevik.elian.utils.TopicsHeadToolbar;

public class ConfirmOrderActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ConfirmOrderActivity target;

  @UiThread
  public ConfirmOrderActivity_ViewBinding(ConfirmOrderActivity target) {
    // Uses the window's decor view as the search root so every view in the content layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConfirmOrderActivity_ViewBinding(ConfirmOrderActivity target, View source) {
    // The base class binds its own fields first, before this class adds the screen-specific ones.
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is missing or its view is not of the given class, and the
    // quoted field description names the field in that error.
    target.rl_add_address_enter = Utils.findRequiredViewAsType(source, R.id.rl_add_address_enter, "field 'rl_add_address_enter'", RelativeLayout.class);
    target.top_s_title_toolbar = Utils.findRequiredViewAsType(source, R.id.top_s_title_toolbar, "field 'top_s_title_toolbar'", TopicsHeadToolbar.class);
    target.rl_add_address = Utils.findRequiredViewAsType(source, R.id.rl_add_address, "field 'rl_add_address'", RelativeLayout.class);
    target.rl_addd_adssssssdress = Utils.findRequiredViewAsType(source, R.id.rl_addd_adssssssdress, "field 'rl_addd_adssssssdress'", RelativeLayout.class);
    target.tv_shouhuo_name = Utils.findRequiredViewAsType(source, R.id.tv_shouhuo_name, "field 'tv_shouhuo_name'", TextView.class);
    target.tv_user_phone_ad = Utils.findRequiredViewAsType(source, R.id.tv_user_phone_ad, "field 'tv_user_phone_ad'", TextView.class);
    target.tv_detailes_address = Utils.findRequiredViewAsType(source, R.id.tv_detailes_address, "field 'tv_detailes_address'", TextView.class);
    target.shop_name_pic = Utils.findRequiredViewAsType(source, R.id.shop_name_pic, "field 'shop_name_pic'", ImageView.class);
    target.tv_shop_name_dlf = Utils.findRequiredViewAsType(source, R.id.tv_shop_name_dlf, "field 'tv_shop_name_dlf'", TextView.class);
    target.tv_p_buy_price = Utils.findRequiredViewAsType(source, R.id.tv_p_buy_price, "field 'tv_p_buy_price'", TextView.class);
    target.tv_zengp_a = Utils.findRequiredViewAsType(source, R.id.tv_zengp_a, "field 'tv_zengp_a'", TextView.class);
    target.tv_prddice_aa = Utils.findRequiredViewAsType(source, R.id.tv_prddice_aa, "field 'tv_prddice_aa'", TextView.class);
    target.rl_wei_pay = Utils.findRequiredViewAsType(source, R.id.rl_wei_pay, "field 'rl_wei_pay'", RelativeLayout.class);
    target.rl_apply_pay = Utils.findRequiredViewAsType(source, R.id.rl_apply_pay, "field 'rl_apply_pay'", RelativeLayout.class);
    target.iv_is_selected_kkk = Utils.findRequiredViewAsType(source, R.id.iv_is_selected_kkk, "field 'iv_is_selected_kkk'", ImageView.class);
    target.iv_pay_selected = Utils.findRequiredViewAsType(source, R.id.iv_pay_selected, "field 'iv_pay_selected'", ImageView.class);
    target.et_user_liuyan = Utils.findRequiredViewAsType(source, R.id.et_user_liuyan, "field 'et_user_liuyan'", EditText.class);
    target.tv_money_num = Utils.findRequiredViewAsType(source, R.id.tv_money_num, "field 'tv_money_num'", TextView.class);
    target.iv_is_selectdded_kkk = Utils.findRequiredViewAsType(source, R.id.iv_is_selectdded_kkk, "field 'iv_is_selectdded_kkk'", ImageView.class);
    target.tv_yue_mopney = Utils.findRequiredViewAsType(source, R.id.tv_yue_mopney, "field 'tv_yue_mopney'", TextView.class);
  }

  @Override
  public void unbind() {
    ConfirmOrderActivity target = this.target;
    // The target is cleared before the fields, so a repeated unbind fails here instead of nulling
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any callback still running sees null views; the null checks on
    // rl_addd_adssssssdress and et_user_liuyan in the activity keep those two uses from failing.
    target.rl_add_address_enter = null;
    target.top_s_title_toolbar = null;
    target.rl_add_address = null;
    target.rl_addd_adssssssdress = null;
    target.tv_shouhuo_name = null;
    target.tv_user_phone_ad = null;
    target.tv_detailes_address = null;
    target.shop_name_pic = null;
    target.tv_shop_name_dlf = null;
    target.tv_p_buy_price = null;
    target.tv_zengp_a = null;
    target.tv_prddice_aa = null;
    target.rl_wei_pay = null;
    target.rl_apply_pay = null;
    target.iv_is_selected_kkk = null;
    target.iv_pay_selected = null;
    target.et_user_liuyan = null;
    target.tv_money_num = null;
    target.iv_is_selectdded_kkk = null;
    target.tv_yue_mopney = null;

    // The base class releases its fields last, after this class's own fields are cleared.
    super.unbind();
  }
}
