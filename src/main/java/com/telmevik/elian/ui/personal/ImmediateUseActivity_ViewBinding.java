/*
 * Wires ImmediateUseActivity's annotated fields and click handler to views found under a root
 * view, and undoes it on unbind. The one-argument constructor uses the window's decor view as that
 * root. Each lookup requires the view to exist with the stated type and fails with an exception
 * naming the field otherwise. Both clickable views get a debouncing listener that forwards to
 * onViewClicked, and their references are kept so unbind can detach them.
 */
package com.telmevik.elian.ui.personal;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmevik.elian.R;
import com.telmevik.elian.ui.base.BaseActivity_ViewBinding;
import com.telmevik.elian.utils.TopicsHeadToolbar;

public class ImmediateUseActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ImmediateUseActivity target;

  /**
   * Kept only so unbind can remove the click listener from the call row.
   */
  private View view2131297190;

  /**
   * Kept only so unbind can remove the click listener from the phone icon.
   */
  private View view2131296655;

  @UiThread
  public ImmediateUseActivity_ViewBinding(ImmediateUseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ImmediateUseActivity_ViewBinding(final ImmediateUseActivity target, View source) {
    // The base binding runs first so inherited fields are bound before this class's.
    super(target, source);

    this.target = target;

    View view;
    target.topicsHeadToolbar = Utils.findRequiredViewAsType(source, R.id.top_s_title_toolbar, "field 'topicsHeadToolbar'", TopicsHeadToolbar.class);
    target.iv_goods_aa = Utils.findRequiredViewAsType(source, R.id.iv_goods_aa, "field 'iv_goods_aa'", ImageView.class);
    target.tv_goods_namea = Utils.findRequiredViewAsType(source, R.id.tv_goods_namea, "field 'tv_goods_namea'", TextView.class);
    target.tv_shop_name_aasd = Utils.findRequiredViewAsType(source, R.id.tv_shop_name_aasd, "field 'tv_shop_name_aasd'", TextView.class);
    target.lv_youhui_de = Utils.findRequiredViewAsType(source, R.id.lv_youhui_de, "field 'lv_youhui_de'", ListView.class);
    target.tv_qrcode = Utils.findRequiredViewAsType(source, R.id.tv_qrcode, "field 'tv_qrcode'", TextView.class);
    target.iv_asf_sasdf = Utils.findRequiredViewAsType(source, R.id.iv_asf_sasdf, "field 'iv_asf_sasdf'", ImageView.class);
    target.tv_shosssp_name = Utils.findRequiredViewAsType(source, R.id.tv_shosssp_name, "field 'tv_shosssp_name'", TextView.class);
    target.tv_quyu_ssaddress = Utils.findRequiredViewAsType(source, R.id.tv_quyu_ssaddress, "field 'tv_quyu_ssaddress'", TextView.class);
    target.tv_juli_aa = Utils.findRequiredViewAsType(source, R.id.tv_juli_aa, "field 'tv_juli_aa'", TextView.class);
    target.lv_use_detaile = Utils.findRequiredViewAsType(source, R.id.lv_use_detaile, "field 'lv_use_detaile'", ListView.class);
    view = Utils.findRequiredView(source, R.id.rl_call_aaa, "method 'onViewClicked'");
    view2131297190 = view;
    // DebouncingOnClickListener drops a second click posted before the first is handled, on top of
    // the activity's own fast-click check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_calssl_phone, "method 'onViewClicked'");
    view2131296655 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ImmediateUseActivity target = this.target;
    // A second unbind throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topicsHeadToolbar = null;
    target.iv_goods_aa = null;
    target.tv_goods_namea = null;
    target.tv_shop_name_aasd = null;
    target.lv_youhui_de = null;
    target.tv_qrcode = null;
    target.iv_asf_sasdf = null;
    target.tv_shosssp_name = null;
    target.tv_quyu_ssaddress = null;
    target.tv_juli_aa = null;
    target.lv_use_detaile = null;

    // Removing the listeners stops these views from holding a reference back to the activity.
    view2131297190.setOnClickListener(null);
    view2131297190 = null;
    view2131296655.setOnClickListener(null);
    view2131296655 = null;

    // The base class is unbound last, the reverse of the constructor order.
    super.unbind();
  }
}
