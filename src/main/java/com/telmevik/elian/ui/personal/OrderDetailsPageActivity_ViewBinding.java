/*
 * Connects OrderDetailsPageActivity's @BindView fields to views in its layout. The constructor
 * looks up each ID under a root view and assigns the result, and unbind sets every field back to
 * null. The superclass binding runs first on construction and last on unbind, so base-class views
 * are bound before, and released after, this class's fields. A binding can be cleared only once.
 */
package com.telmevik.elian.ui.personal;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.telmevik.elian.R;
import com.telmevik.elian.ui.base.BaseActivity_ViewBinding;
import com.telmevik.elian.utils.TopicsHeadToolbar;

public class OrderDetailsPageActivity_ViewBinding extends BaseActivity_ViewBinding {
  private OrderDetailsPageActivity target;

  @UiThread
  public OrderDetailsPageActivity_ViewBinding(OrderDetailsPageActivity target) {
    // Uses the window's decor view as the root, which contains the content layout set for the
    // activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDetailsPageActivity_ViewBinding(OrderDetailsPageActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws, naming the quoted field, if the ID is absent or the view has
    // another type, so a layout change fails here at bind time rather than later as a null.
    target.top_s_title_toolbar = Utils.findRequiredViewAsType(source, R.id.top_s_title_toolbar, "field 'top_s_title_toolbar'", TopicsHeadToolbar.class);
    target.rv_liu_cheng = Utils.findRequiredViewAsType(source, R.id.rv_liu_cheng, "field 'rv_liu_cheng'", RecyclerView.class);
    target.iv_shop_img = Utils.findRequiredViewAsType(source, R.id.iv_shop_img, "field 'iv_shop_img'", ImageView.class);
    target.tv_sa_shpoia_jdd = Utils.findRequiredViewAsType(source, R.id.tv_sa_shpoia_jdd, "field 'tv_sa_shpoia_jdd'", TextView.class);
    target.iv_shop_shdks = Utils.findRequiredViewAsType(source, R.id.iv_shop_shdks, "field 'iv_shop_shdks'", ImageView.class);
    target.tv_asswer = Utils.findRequiredViewAsType(source, R.id.tv_asswer, "field 'tv_asswer'", TextView.class);
    target.tv_shop_price = Utils.findRequiredViewAsType(source, R.id.tv_shop_price, "field 'tv_shop_price'", TextView.class);
    target.shop_num_aaa = Utils.findRequiredViewAsType(source, R.id.shop_num_aaa, "field 'shop_num_aaa'", TextView.class);
    target.tv_shop_name_ss = Utils.findRequiredViewAsType(source, R.id.tv_shop_name_ss, "field 'tv_shop_name_ss'", TextView.class);
    target.tv_shifu_money_as = Utils.findRequiredViewAsType(source, R.id.tv_shifu_money_as, "field 'tv_shifu_money_as'", TextView.class);
    target.tv_order_numsfd = Utils.findRequiredViewAsType(source, R.id.tv_order_numsfd, "field 'tv_order_numsfd'", TextView.class);
    target.tv_order_statusd = Utils.findRequiredViewAsType(source, R.id.tv_order_statusd, "field 'tv_order_statusd'", TextView.class);
    target.tv_create_time_order = Utils.findRequiredViewAsType(source, R.id.tv_create_time_order, "field 'tv_create_time_order'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderDetailsPageActivity target = this.target;
    // A second call finds target already null and throws instead of repeating the clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the activity's references so the views are no longer reachable through these fields.
    target.top_s_title_toolbar = null;
    target.rv_liu_cheng = null;
    target.iv_shop_img = null;
    target.tv_sa_shpoia_jdd = null;
    target.iv_shop_shdks = null;
    target.tv_asswer = null;
    target.tv_shop_price = null;
    target.shop_num_aaa = null;
    target.tv_shop_name_ss = null;
    target.tv_shifu_money_as = null;
    target.tv_order_numsfd = null;
    target.tv_order_statusd = null;
    target.tv_create_time_order = null;

    super.unbind();
  }
}
