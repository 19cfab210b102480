/*
 * Connects each view field of OrderDetailsPActivity to its layout id, and later disconnects it.
 * The constructor has to run once the content layout is in place, because every lookup needs its
 * view to exist under the source root. unbind may run only once. After it, the activity holds none
 * of these views, and the base binding's unbind is then called.
 */
package com.telmevik.elian.ui.pingbuy;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.telmevik.elian.R;
import com.telmevik.elian.countdown.CountDownView;
import com.telmevik.elian.ui.base.BaseActivity_ViewBinding;

public class OrderDetailsPActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Kept only so unbind can reach the activity; it becomes null as soon as unbind starts.
   */
  private OrderDetailsPActivity target;

  @UiThread
  public OrderDetailsPActivity_ViewBinding(OrderDetailsPActivity target) {
    // With only the activity given, the window's decor view is used as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDetailsPActivity_ViewBinding(OrderDetailsPActivity target, View source) {
    // The base binding binds its own fields first, before any of the lookups below run.
    super(target, source);

    this.target = target;

    // The field and id names differ here: countdownview is filled from countdown_timer_hour, so
    // renaming either one in the layout or the activity must keep this pairing.
    target.countdownview = Utils.findRequiredViewAsType(source, R.id.countdown_timer_hour, "field 'countdownview'", CountDownView.class);
    // Every lookup throws IllegalStateException naming the field if its id is missing or its view
    // has another type, so a layout change that drops any of these ids fails the whole screen at
    // bind time instead of later.
    target.rl_bg_image = Utils.findRequiredViewAsType(source, R.id.rl_bg_image, "field 'rl_bg_image'", RelativeLayout.class);
    target.tv_state_kkk = Utils.findRequiredViewAsType(source, R.id.tv_state_kkk, "field 'tv_state_kkk'", TextView.class);
    target.t_pin_state = Utils.findRequiredViewAsType(source, R.id.t_pin_state, "field 't_pin_state'", TextView.class);
    target.ll_p_ing_l = Utils.findRequiredViewAsType(source, R.id.ll_p_ing_l, "field 'll_p_ing_l'", LinearLayout.class);
    target.tv_p_z_aaa = Utils.findRequiredViewAsType(source, R.id.tv_p_z_aaa, "field 'tv_p_z_aaa'", TextView.class);
    target.tv_p_buy_ing = Utils.findRequiredViewAsType(source, R.id.tv_p_buy_ing, "field 'tv_p_buy_ing'", TextView.class);
    target.tv_wei_canncer = Utils.findRequiredViewAsType(source, R.id.tv_wei_canncer, "field 'tv_wei_canncer'", TextView.class);
    target.tv_p_pep_numsss = Utils.findRequiredViewAsType(source, R.id.tv_p_pep_numsss, "field 'tv_p_pep_numsss'", TextView.class);
    // Fields starting with iv_ are checked against ImageView, so swapping that view for another
    // class in the layout throws here.
    target.iv_shop_pict = Utils.findRequiredViewAsType(source, R.id.iv_shop_pict, "field 'iv_shop_pict'", ImageView.class);
    target.tv_detailes_name = Utils.findRequiredViewAsType(source, R.id.tv_detailes_name, "field 'tv_detailes_name'", TextView.class);
    target.tv_pprice_money = Utils.findRequiredViewAsType(source, R.id.tv_pprice_money, "field 'tv_pprice_money'", TextView.class);
    target.tv_gift_name = Utils.findRequiredViewAsType(source, R.id.tv_gift_name, "field 'tv_gift_name'", TextView.class);
    target.tv_gift_url = Utils.findRequiredViewAsType(source, R.id.tv_gift_url, "field 'tv_gift_url'", TextView.class);
    target.p_user_name = Utils.findRequiredViewAsType(source, R.id.p_user_name, "field 'p_user_name'", TextView.class);
    target.tv_p_user_phone = Utils.findRequiredViewAsType(source, R.id.tv_p_user_phone, "field 'tv_p_user_phone'", TextView.class);
    target.tv_p_user_address = Utils.findRequiredViewAsType(source, R.id.tv_p_user_address, "field 'tv_p_user_address'", TextView.class);
    target.iv_hind_showfe = Utils.findRequiredViewAsType(source, R.id.iv_hind_showfe, "field 'iv_hind_showfe'", ImageView.class);
    target.tv_delected_order = Utils.findRequiredViewAsType(source, R.id.tv_delected_order, "field 'tv_delected_order'", TextView.class);
    target.tv_seek_wuliu = Utils.findRequiredViewAsType(source, R.id.tv_seek_wuliu, "field 'tv_seek_wuliu'", TextView.class);
    target.tv_price_aa = Utils.findRequiredViewAsType(source, R.id.tv_price_aa, "field 'tv_price_aa'", TextView.class);
    target.tv_order_number_f = Utils.findRequiredViewAsType(source, R.id.tv_order_number_f, "field 'tv_order_number_f'", TextView.class);
    target.tv_created_time_as = Utils.findRequiredViewAsType(source, R.id.tv_created_time_as, "field 'tv_created_time_as'", TextView.class);
    target.tv_pay_way = Utils.findRequiredViewAsType(source, R.id.tv_pay_way, "field 'tv_pay_way'", TextView.class);
    target.tv_user_buy_f = Utils.findRequiredViewAsType(source, R.id.tv_user_buy_f, "field 'tv_user_buy_f'", TextView.class);
    target.tv_shifu_moneyaaa = Utils.findRequiredViewAsType(source, R.id.tv_shifu_moneyaaa, "field 'tv_shifu_moneyaaa'", TextView.class);
    target.rl_back_up = Utils.findRequiredViewAsType(source, R.id.rl_back_up, "field 'rl_back_up'", RelativeLayout.class);
    // Nine numbered views, each bound to the id with the same number; they are separate fields, so
    // adding another means a new field, a new id, and a new line both here and in unbind.
    target.iv_canyu_1 = Utils.findRequiredViewAsType(source, R.id.iv_canyu_1, "field 'iv_canyu_1'", ImageView.class);
    target.iv_canyu_2 = Utils.findRequiredViewAsType(source, R.id.iv_canyu_2, "field 'iv_canyu_2'", ImageView.class);
    target.iv_canyu_3 = Utils.findRequiredViewAsType(source, R.id.iv_canyu_3, "field 'iv_canyu_3'", ImageView.class);
    target.iv_canyu_4 = Utils.findRequiredViewAsType(source, R.id.iv_canyu_4, "field 'iv_canyu_4'", ImageView.class);
    target.iv_canyu_5 = Utils.findRequiredViewAsType(source, R.id.iv_canyu_5, "field 'iv_canyu_5'", ImageView.class);
    target.iv_canyu_6 = Utils.findRequiredViewAsType(source, R.id.iv_canyu_6, "field 'iv_canyu_6'", ImageView.class);
    target.iv_canyu_7 = Utils.findRequiredViewAsType(source, R.id.iv_canyu_7, "field 'iv_canyu_7'", ImageView.class);
    target.iv_canyu_8 = Utils.findRequiredViewAsType(source, R.id.iv_canyu_8, "field 'iv_canyu_8'", ImageView.class);
    target.iv_canyu_9 = Utils.findRequiredViewAsType(source, R.id.iv_canyu_9, "field 'iv_canyu_9'", ImageView.class);
    // A second numbered set of nine, handled the same way as the set above.
    target.iv_is_z_1 = Utils.findRequiredViewAsType(source, R.id.iv_is_z_1, "field 'iv_is_z_1'", ImageView.class);
    target.iv_is_z_2 = Utils.findRequiredViewAsType(source, R.id.iv_is_z_2, "field 'iv_is_z_2'", ImageView.class);
    target.iv_is_z_3 = Utils.findRequiredViewAsType(source, R.id.iv_is_z_3, "field 'iv_is_z_3'", ImageView.class);
    target.iv_is_z_4 = Utils.findRequiredViewAsType(source, R.id.iv_is_z_4, "field 'iv_is_z_4'", ImageView.class);
    target.iv_is_z_5 = Utils.findRequiredViewAsType(source, R.id.iv_is_z_5, "field 'iv_is_z_5'", ImageView.class);
    target.iv_is_z_6 = Utils.findRequiredViewAsType(source, R.id.iv_is_z_6, "field 'iv_is_z_6'", ImageView.class);
    target.iv_is_z_7 = Utils.findRequiredViewAsType(source, R.id.iv_is_z_7, "field 'iv_is_z_7'", ImageView.class);
    target.iv_is_z_8 = Utils.findRequiredViewAsType(source, R.id.iv_is_z_8, "field 'iv_is_z_8'", ImageView.class);
    target.iv_is_z_9 = Utils.findRequiredViewAsType(source, R.id.iv_is_z_9, "field 'iv_is_z_9'", ImageView.class);
    target.iv_right_kkk = Utils.findRequiredViewAsType(source, R.id.iv_right_kkk, "field 'iv_right_kkk'", ImageView.class);
    target.iv_left_aaaa = Utils.findRequiredViewAsType(source, R.id.iv_left_aaaa, "field 'iv_left_aaaa'", ImageView.class);
    // Two fields, rl_bg_image and rl_show_hind_lskf, and also rl_back_up, are cast to
    // RelativeLayout, and ll_p_ing_l to LinearLayout, so the layout must use those exact classes
    // or a subclass.
    target.rl_show_hind_lskf = Utils.findRequiredViewAsType(source, R.id.rl_show_hind_lskf, "field 'rl_show_hind_lskf'", RelativeLayout.class);
    target.tv_pg_nuumber = Utils.findRequiredViewAsType(source, R.id.tv_pg_nuumber, "field 'tv_pg_nuumber'", TextView.class);
  }

  @Override
  public void unbind() {
    // A local copy is taken so the fields can still be cleared after this.target is set to null.
    OrderDetailsPActivity target = this.target;
    // Calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated call hits the check above.
    this.target = null;

    // Each field set in the constructor is set to null here; a field bound above but left out here
    // would keep its view referenced after unbind.
    target.countdownview = null;
    target.rl_bg_image = null;
    target.tv_state_kkk = null;
    target.t_pin_state = null;
    target.ll_p_ing_l = null;
    target.tv_p_z_aaa = null;
    target.tv_p_buy_ing = null;
    target.tv_wei_canncer = null;
    target.tv_p_pep_numsss = null;
    target.iv_shop_pict = null;
    target.tv_detailes_name = null;
    target.tv_pprice_money = null;
    target.tv_gift_name = null;
    target.tv_gift_url = null;
    target.p_user_name = null;
    target.tv_p_user_phone = null;
    target.tv_p_user_address = null;
    target.iv_hind_showfe = null;
    target.tv_delected_order = null;
    target.tv_seek_wuliu = null;
    target.tv_price_aa = null;
    target.tv_order_number_f = null;
    target.tv_created_time_as = null;
    target.tv_pay_way = null;
    target.tv_user_buy_f = null;
    target.tv_shifu_moneyaaa = null;
    target.rl_back_up = null;
    // Both numbered sets of nine are cleared one by one, matching the constructor.
    target.iv_canyu_1 = null;
    target.iv_canyu_2 = null;
    target.iv_canyu_3 = null;
    target.iv_canyu_4 = null;
    target.iv_canyu_5 = null;
    target.iv_canyu_6 = null;
    target.iv_canyu_7 = null;
    target.iv_canyu_8 = null;
    target.iv_canyu_9 = null;
    target.iv_is_z_1 = null;
    target.iv_is_z_2 = null;
    target.iv_is_z_3 = null;
    target.iv_is_z_4 = null;
    target.iv_is_z_5 = null;
    target.iv_is_z_6 = null;
    target.iv_is_z_7 = null;
    target.iv_is_z_8 = null;
    target.iv_is_z_9 = null;
    target.iv_right_kkk = null;
    target.iv_left_aaaa = null;
    target.rl_show_hind_lskf = null;
    target.tv_pg_nuumber = null;

    // The base unbind runs last, the reverse of the constructor, where the base binding ran first.
    super.unbind();
  }
}
