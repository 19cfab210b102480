/*
 * Butter Knife view binding for DeliveryAddressActivity. The constructor finds each required view
 * in the source, casts it into the activity's fields, and wires the region and submit views to
 * onViewClicked through debouncing click listeners. unbind reverses all of this by nulling every
 * field and listener, and it can run only once. The one-argument constructor binds against the
 * window's decor view.
 */
package com.telmevik.elian.ui.home;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmevik.elian.R;
import com.telmevik.elian.ui.base.BaseActivity_ViewBinding;
import com.telmevik.elian.utils.TopicsHeadToolbar;

public class DeliveryAddressActivity_ViewBinding extends BaseActivity_ViewBinding {
  private DeliveryAddressActivity target;

  private View etDphoneNumView;
  private View tvSureCommistView;

  @UiThread
  public DeliveryAddressActivity_ViewBinding(DeliveryAddressActivity target) {
    // Binding against the decor view needs the activity's content view to be set already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeliveryAddressActivity_ViewBinding(final DeliveryAddressActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has the wrong type, and its
    // message names the field.
    target.top_s_title_toolbar = Utils.findRequiredViewAsType(source, R.id.top_s_title_toolbar, "field 'top_s_title_toolbar'", TopicsHeadToolbar.class);
    target.shopImgsss = Utils.findRequiredViewAsType(source, R.id.shop_imgsss, "field 'shopImgsss'", ImageView.class);
    target.tvShopnameF = Utils.findRequiredViewAsType(source, R.id.tv_shopname_f, "field 'tvShopnameF'", TextView.class);
    target.tvTimeSfg = Utils.findRequiredViewAsType(source, R.id.tv_time_sfg, "field 'tvTimeSfg'", TextView.class);
    target.tvIsFahuo = Utils.findRequiredViewAsType(source, R.id.tv_is_fahuo, "field 'tvIsFahuo'", TextView.class);
    target.etShouNamedf = Utils.findRequiredViewAsType(source, R.id.et_shou_namedf, "field 'etShouNamedf'", EditText.class);
    target.etPhoneNum = Utils.findRequiredViewAsType(source, R.id.et_phone_num, "field 'etPhoneNum'", EditText.class);
    // Clickable views are looked up untyped first, so the same view can be cast for the field and
    // kept for removing its listener in unbind.
    view = Utils.findRequiredView(source, R.id.et_dphone_num, "field 'etDphoneNum' and method 'onViewClicked'");
    target.etDphoneNum = Utils.castView(view, R.id.et_dphone_num, "field 'etDphoneNum'", TextView.class);
    etDphoneNumView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap calls onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etDetailesAddress = Utils.findRequiredViewAsType(source, R.id.et_detailes_address, "field 'etDetailesAddress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_sure_commist, "field 'tvSureCommist' and method 'onViewClicked'");
    target.tvSureCommist = Utils.castView(view, R.id.tv_sure_commist, "field 'tvSureCommist'", TextView.class);
    tvSureCommistView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    DeliveryAddressActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.top_s_title_toolbar = null;
    target.shopImgsss = null;
    target.tvShopnameF = null;
    target.tvTimeSfg = null;
    target.tvIsFahuo = null;
    target.etShouNamedf = null;
    target.etPhoneNum = null;
    target.etDphoneNum = null;
    target.etDetailesAddress = null;
    target.tvSureCommist = null;

    // Removing the listeners stops the views from holding the activity through the anonymous
    // classes, which capture target.
    etDphoneNumView.setOnClickListener(null);
    etDphoneNumView = null;
    tvSureCommistView.setOnClickListener(null);
    tvSureCommistView = null;

    // The superclass unbinds last, after this class has cleared its own fields.
    super.unbind();
  }
}
