/*
 * Connects ShopDiscountsActivity's annotated fields to views found under a source view. It routes
 * clicks on ll_call, tv_pay and ll_navigation to setOnClickView. Construction must happen after
 * the activity's content view exists, because every lookup is required. unbind reverses the work:
 * it clears the fields, detaches the three click listeners and then calls the base unbind. A
 * second unbind call throws.
 */
package com.telmevik.elian.ui.home;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmevik.elian.R;
import com.telmevik.elian.ui.base.BaseActivity_ViewBinding;

public class ShopDiscountsActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private ShopDiscountsActivity target;

  /**
   * The three clickable views are kept so unbind can detach their listeners.
   */
  private View view2131296884;

  private View view2131297702;

  private View view2131296914;

  @UiThread
  public ShopDiscountsActivity_ViewBinding(ShopDiscountsActivity target) {
    // Without an explicit source, lookups search the whole window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopDiscountsActivity_ViewBinding(final ShopDiscountsActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // A required lookup throws if the view is missing or has the wrong type, so layout and fields
    // must stay in step.
    target.recyclerView_one = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView_one'", RecyclerView.class);
    target.recyclerView_two = Utils.findRequiredViewAsType(source, R.id.recyclerView1, "field 'recyclerView_two'", RecyclerView.class);
    target.tv_yuan = Utils.findRequiredViewAsType(source, R.id.tv_yuan, "field 'tv_yuan'", TextView.class);
    // Looked up as a plain View first because the same object becomes the field and also receives
    // the click listener.
    view = Utils.findRequiredView(source, R.id.ll_call, "field 'll_call' and method 'setOnClickView'");
    target.ll_call = Utils.castView(view, R.id.ll_call, "field 'll_call'", LinearLayout.class);
    view2131296884 = view;
    // The debouncing listener drops a click that arrives while another is still being handled, so
    // a double tap does not open two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tv_pay' and method 'setOnClickView'");
    target.tv_pay = Utils.castView(view, R.id.tv_pay, "field 'tv_pay'", TextView.class);
    view2131297702 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnClickView(p0);
      }
    });
    target.iv_shop_logo = Utils.findRequiredViewAsType(source, R.id.iv_shop_logo, "field 'iv_shop_logo'", ImageView.class);
    target.tv_good_name = Utils.findRequiredViewAsType(source, R.id.tv_good_name, "field 'tv_good_name'", TextView.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.iv_bg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'iv_bg'", ImageView.class);
    target.tv_shop_name = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tv_shop_name'", TextView.class);
    target.tv_adress = Utils.findRequiredViewAsType(source, R.id.tv_adress, "field 'tv_adress'", TextView.class);
    target.tv_dis = Utils.findRequiredViewAsType(source, R.id.tv_dis, "field 'tv_dis'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_navigation, "field 'll_navigation' and method 'setOnClickView'");
    target.ll_navigation = Utils.castView(view, R.id.ll_navigation, "field 'll_navigation'", LinearLayout.class);
    view2131296914 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnClickView(p0);
      }
    });
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
  }

  @Override
  public void unbind() {
    ShopDiscountsActivity target = this.target;
    // A second unbind fails loudly instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView_one = null;
    target.recyclerView_two = null;
    target.tv_yuan = null;
    target.ll_call = null;
    target.tv_pay = null;
    target.iv_shop_logo = null;
    target.tv_good_name = null;
    target.tv_money = null;
    target.iv_bg = null;
    target.tv_shop_name = null;
    target.tv_adress = null;
    target.tv_dis = null;
    target.ll_navigation = null;
    target.iv_back = null;

    // Listeners are removed so the views no longer hold the anonymous listeners that reference the
    // activity.
    view2131296884.setOnClickListener(null);
    view2131296884 = null;
    view2131297702.setOnClickListener(null);
    view2131297702 = null;
    view2131296914.setOnClickListener(null);
    view2131296914 = null;

    // The base binding is released last, after this class's own fields.
    super.unbind();
  }
}
