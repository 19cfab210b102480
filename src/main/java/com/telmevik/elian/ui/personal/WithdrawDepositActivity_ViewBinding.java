/*
 * Wires a WithdrawDepositActivity to its views. The constructor looks up twenty views by id and
 * writes them into the activity's fields. For six of them it also installs a debouncing click
 * listener that forwards to the activity's single onViewClicked method. Those six views are kept
 * in private fields here as well, because unbind needs them to detach the listeners after it has
 * nulled the activity's fields. The base binding is set up first and torn down last.
 */
package com.telmevik.elian.ui.personal;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmevik.elian.R;
import com.telmevik.elian.ui.base.BaseActivity_ViewBinding;
import com.telmevik.elian.utils.TopicsHeadToolbar;

public class WithdrawDepositActivity_ViewBinding extends BaseActivity_ViewBinding {
  private WithdrawDepositActivity target;

  /**
   * The clickable views are held here rather than read back from the activity, since unbind nulls
   * the activity's fields before it removes the listeners; tv_all_tixian has no activity field, so
   * this set of fields is its only reference.
   */
  private View tvConversionView;

  private View rlAddCardView;

  private View rlSavePayView;

  private View rbSkoBankView;

  private View rbSkoEwView;

  private View tvAllTixianView;

  /**
   * Binds against the window's decor view, so each id is searched in the whole window content of
   * the activity.
   */
  @UiThread
  public WithdrawDepositActivity_ViewBinding(WithdrawDepositActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawDepositActivity_ViewBinding(final WithdrawDepositActivity target, View source) {
    super(target, source);

    this.target = target;

    // view is reused for each clickable lookup: findRequiredView fetches the plain View, castView
    // then checks its type for the field, and the same View object is remembered for unbind.
    View view;
    target.top_s_title_toolbar = Utils.findRequiredViewAsType(source, R.id.top_s_title_toolbar, "field 'top_s_title_toolbar'", TopicsHeadToolbar.class);
    target.tv_with_draw_money = Utils.findRequiredViewAsType(source, R.id.tv_with_draw_money, "field 'tv_with_draw_money'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_conversion, "field 'tv_conversion' and method 'onViewClicked'");
    target.tv_conversion = Utils.castView(view, R.id.tv_conversion, "field 'tv_conversion'", TextView.class);
    tvConversionView = view;
    // DebouncingOnClickListener ignores a click that follows another before the main thread has
    // re-enabled clicks, so a fast double tap reaches onViewClicked once, with the tapped view
    // passed through as p0.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_all_moneys = Utils.findRequiredViewAsType(source, R.id.tv_all_moneys, "field 'tv_all_moneys'", TextView.class);
    target.tv_pass_money = Utils.findRequiredViewAsType(source, R.id.tv_pass_money, "field 'tv_pass_money'", TextView.class);
    target.rg_select_pay_bank = Utils.findRequiredViewAsType(source, R.id.rg_select_pay_bank, "field 'rg_select_pay_bank'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.rl_add_card, "field 'rl_add_card' and method 'onViewClicked'");
    target.rl_add_card = Utils.castView(view, R.id.rl_add_card, "field 'rl_add_card'", RelativeLayout.class);
    rlAddCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_fuwi_moneyslv = Utils.findRequiredViewAsType(source, R.id.tv_fuwi_moneyslv, "field 'tv_fuwi_moneyslv'", TextView.class);
    target.tv_tixian_fanwei = Utils.findRequiredViewAsType(source, R.id.tv_tixian_fanwei, "field 'tv_tixian_fanwei'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_save_pay, "field 'rl_save_pay' and method 'onViewClicked'");
    target.rl_save_pay = Utils.castView(view, R.id.rl_save_pay, "field 'rl_save_pay'", RelativeLayout.class);
    rlSavePayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_is_shou_quan = Utils.findRequiredViewAsType(source, R.id.tv_is_shou_quan, "field 'tv_is_shou_quan'", TextView.class);
    target.llpay_message = Utils.findRequiredViewAsType(source, R.id.llpay_message, "field 'llpay_message'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rb_sko_bank, "field 'rb_sko_bank' and method 'onViewClicked'");
    target.rb_sko_bank = Utils.castView(view, R.id.rb_sko_bank, "field 'rb_sko_bank'", RadioButton.class);
    rbSkoBankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // view_bank and view_pay are taken as plain View, so no type check is made for them.
    target.view_bank = Utils.findRequiredView(source, R.id.view_bank, "field 'view_bank'");
    view = Utils.findRequiredView(source, R.id.rb_sko_ew, "field 'rb_sko_ew' and method 'onViewClicked'");
    target.rb_sko_ew = Utils.castView(view, R.id.rb_sko_ew, "field 'rb_sko_ew'", RadioButton.class);
    rbSkoEwView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.view_pay = Utils.findRequiredView(source, R.id.view_pay, "field 'view_pay'");
    target.tv_add_bank_or_pay = Utils.findRequiredViewAsType(source, R.id.tv_add_bank_or_pay, "field 'tv_add_bank_or_pay'", TextView.class);
    target.tv_zhanghao_name = Utils.findRequiredViewAsType(source, R.id.tv_zhanghao_name, "field 'tv_zhanghao_name'", TextView.class);
    target.tv_accounts = Utils.findRequiredViewAsType(source, R.id.tv_accounts, "field 'tv_accounts'", TextView.class);
    target.tv_miane_money = Utils.findRequiredViewAsType(source, R.id.tv_miane_money, "field 'tv_miane_money'", TextView.class);
    // Bound for its click only; the description names just the method, so a missing view reports
    // that method in the exception text.
    view = Utils.findRequiredView(source, R.id.tv_all_tixian, "method 'onViewClicked'");
    tvAllTixianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WithdrawDepositActivity target = this.target;
    // Guards against unbinding twice, which would otherwise null fields of an activity this
    // binding no longer owns.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field lets the views be collected while the activity object itself still
    // lives.
    target.top_s_title_toolbar = null;
    target.tv_with_draw_money = null;
    target.tv_conversion = null;
    target.tv_all_moneys = null;
    target.tv_pass_money = null;
    target.rg_select_pay_bank = null;
    target.rl_add_card = null;
    target.tv_fuwi_moneyslv = null;
    target.tv_tixian_fanwei = null;
    target.rl_save_pay = null;
    target.tv_is_shou_quan = null;
    target.llpay_message = null;
    target.rb_sko_bank = null;
    target.view_bank = null;
    target.rb_sko_ew = null;
    target.view_pay = null;
    target.tv_add_bank_or_pay = null;
    target.tv_zhanghao_name = null;
    target.tv_accounts = null;
    target.tv_miane_money = null;

    // Removing each listener drops the anonymous classes, which hold the activity through the
    // final target parameter.
    tvConversionView.setOnClickListener(null);
    tvConversionView = null;
    rlAddCardView.setOnClickListener(null);
    rlAddCardView = null;
    rlSavePayView.setOnClickListener(null);
    rlSavePayView = null;
    rbSkoBankView.setOnClickListener(null);
    rbSkoBankView = null;
    rbSkoEwView.setOnClickListener(null);
    rbSkoEwView = null;
    tvAllTixianView.setOnClickListener(null);
    tvAllTixianView = null;

    // The base class is unbound last, the reverse of the constructor's order.
    super.unbind();
  }
}
