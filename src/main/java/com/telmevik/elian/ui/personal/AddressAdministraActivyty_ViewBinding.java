/*
 * Binds the address-management activity's toolbar, layouts and list from its layout into its
 * fields, and routes clicks on the add-address image to target.onViewClicked. The image itself has
 * no field in the activity; its view is kept here only so that unbind can remove the listener.
 * unbind nulls the fields, detaches the listener and then defers to the base binding. A second
 * call throws.
 */
package com.telmevik.elian.ui.personal;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmevik.elian.R;
import com.telmevik.elian.ui.base.BaseActivity_ViewBinding;
import com.telmevik.elian.utils.TopicsHeadToolbar;

public class AddressAdministraActivyty_ViewBinding extends BaseActivity_ViewBinding {
  private AddressAdministraActivyty target;

  private View ivAddAddressView;

  @UiThread
  public AddressAdministraActivyty_ViewBinding(AddressAdministraActivyty target) {
    // Looks up views under the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddressAdministraActivyty_ViewBinding(final AddressAdministraActivyty target, View source) {
    super(target, source);

    this.target = target;

    target.topicsHeadToolbar = Utils.findRequiredViewAsType(source, R.id.top_s_title_toolbar, "field 'topicsHeadToolbar'", TopicsHeadToolbar.class);
    target.rl_add_address = Utils.findRequiredViewAsType(source, R.id.rl_add_address, "field 'rl_add_address'", RelativeLayout.class);
    target.rl_lv_address = Utils.findRequiredViewAsType(source, R.id.rl_lv_address, "field 'rl_lv_address'", LinearLayout.class);
    target.lv_address_list = Utils.findRequiredViewAsType(source, R.id.lv_address_list, "field 'lv_address_list'", ListView.class);
    View view;
    // The lookup throws if the layout lacks this id, so the click binding fails at bind time
    // rather than later.
    view = Utils.findRequiredView(source, R.id.iv_add_address, "method 'onViewClicked'");
    ivAddAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddressAdministraActivyty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target before clearing fields makes a repeat call fail the null check above.
    this.target = null;

    target.topicsHeadToolbar = null;
    target.rl_add_address = null;
    target.rl_lv_address = null;
    target.lv_address_list = null;

    // Detaching the listener releases its captured reference to the activity.
    ivAddAddressView.setOnClickListener(null);
    ivAddAddressView = null;

    super.unbind();
  }
}
