/*
 * Looks up the views of ApplicationDrawbackActivity inside a source view, stores them in the
 * activity's fields, and routes clicks on two of them to the activity's onViewClicked. The
 * one-argument constructor passes the window's decor view as the source to the two-argument one,
 * which runs the base binding first. unbind undoes this in reverse: it clears the fields, detaches
 * both click listeners, then unbinds the base, and it may run only once.
 */
package com.telmevik.elian.ui.personal;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmevik.elian.R;
import com.telmevik.elian.ui.base.BaseActivity_ViewBinding;
import com.telmevik.elian.utils.AddPicYiLayout;
import com.telmevik.elian.utils.MyRadioButton;
import com.telmevik.elian.utils.TopicsHeadToolbar;

public class ApplicationDrawbackActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Non-null from construction until unbind, which uses null as its already-cleared marker.
   */
  private ApplicationDrawbackActivity target;

  private View tvNowPayView;

  /**
   * The cancel view has no field on the activity, so this reference is the only way unbind can
   * reach it to remove its listener.
   */
  private View tvCanceBtView;

  @UiThread
  public ApplicationDrawbackActivity_ViewBinding(ApplicationDrawbackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplicationDrawbackActivity_ViewBinding(final ApplicationDrawbackActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each lookup throws if the id is absent from source or the view is not of the requested type;
    // the quoted text names the field in that error.
    target.topicsHeadToolbar = Utils.findRequiredViewAsType(source, R.id.top_s_title_toolbar, "field 'topicsHeadToolbar'", TopicsHeadToolbar.class);
    target.iv_goods_aa = Utils.findRequiredViewAsType(source, R.id.iv_goods_aa, "field 'iv_goods_aa'", ImageView.class);
    target.tv_goods_namea = Utils.findRequiredViewAsType(source, R.id.tv_goods_namea, "field 'tv_goods_namea'", TextView.class);
    target.tv_shop_name_aasd = Utils.findRequiredViewAsType(source, R.id.tv_shop_name_aasd, "field 'tv_shop_name_aasd'", TextView.class);
    target.rg_select = Utils.findRequiredViewAsType(source, R.id.rg_select, "field 'rg_select'", RadioGroup.class);
    target.my_rg_bt_1 = Utils.findRequiredViewAsType(source, R.id.my_rg_bt_1, "field 'my_rg_bt_1'", MyRadioButton.class);
    target.my_rg_bt_2 = Utils.findRequiredViewAsType(source, R.id.my_rg_bt_2, "field 'my_rg_bt_2'", MyRadioButton.class);
    target.my_rg_bt_3 = Utils.findRequiredViewAsType(source, R.id.my_rg_bt_3, "field 'my_rg_bt_3'", MyRadioButton.class);
    target.my_rg_bt_4 = Utils.findRequiredViewAsType(source, R.id.my_rg_bt_4, "field 'my_rg_bt_4'", MyRadioButton.class);
    target.my_rg_bt_5 = Utils.findRequiredViewAsType(source, R.id.my_rg_bt_5, "field 'my_rg_bt_5'", MyRadioButton.class);
    target.my_rg_bt_6 = Utils.findRequiredViewAsType(source, R.id.my_rg_bt_6, "field 'my_rg_bt_6'", MyRadioButton.class);
    // Found once as a plain View because it serves as both a field and a click source; castView
    // then checks its type for the field.
    view = Utils.findRequiredView(source, R.id.tv_now_pay, "field 'tv_now_pay' and method 'onViewClicked'");
    target.tv_now_pay = Utils.castView(view, R.id.tv_now_pay, "field 'tv_now_pay'", TextView.class);
    tvNowPayView = view;
    // The debouncing listener swallows rapid repeat taps, so a quick double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Both listeners call the same method, which has to tell the pay and cancel views apart by
        // the clicked view.
        target.onViewClicked(clicked);
      }
    });
    target.addPicLayout = Utils.findRequiredViewAsType(source, R.id.addPicLayout, "field 'addPicLayout'", AddPicYiLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_cance_bt, "method 'onViewClicked'");
    tvCanceBtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ApplicationDrawbackActivity target = this.target;
    // A second unbind fails loudly instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topicsHeadToolbar = null;
    target.iv_goods_aa = null;
    target.tv_goods_namea = null;
    target.tv_shop_name_aasd = null;
    target.rg_select = null;
    target.my_rg_bt_1 = null;
    target.my_rg_bt_2 = null;
    target.my_rg_bt_3 = null;
    target.my_rg_bt_4 = null;
    target.my_rg_bt_5 = null;
    target.my_rg_bt_6 = null;
    target.tv_now_pay = null;
    target.addPicLayout = null;

    // Removing the listeners drops the anonymous classes' references to the activity.
    tvNowPayView.setOnClickListener(null);
    tvNowPayView = null;
    tvCanceBtView.setOnClickListener(null);
    tvCanceBtView = null;

    super.unbind();
  }
}
