/*
 * ButterKnife binding for InviteMerchantsActivity. It finds the code text view by id and sends
 * clicks on the back area and the merchant image through debouncing listeners to onViewClicked. On
 * unbind, which may run only once, it clears the field and both listeners.
 */
package com.telmevik.elian.ui.personal;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmevik.elian.R;
import com.telmevik.elian.ui.base.BaseActivity_ViewBinding;

public class InviteMerchantsActivity_ViewBinding extends BaseActivity_ViewBinding {
  private InviteMerchantsActivity target;

  /**
   * The two clickable views have no fields in the activity, so these references are what unbind
   * uses to detach their listeners.
   */
  private View flBackBtView;

  private View ivMerichderView;

  @UiThread
  public InviteMerchantsActivity_ViewBinding(InviteMerchantsActivity target) {
    // Binds against the window's decor view, covering the whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InviteMerchantsActivity_ViewBinding(final InviteMerchantsActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.tv_yaoqing_code = Utils.findRequiredViewAsType(source, R.id.tv_yaoqing_code, "field 'tv_yaoqing_code'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_back_bt, "method 'onViewClicked'");
    flBackBtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_merichder, "method 'onViewClicked'");
    ivMerichderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InviteMerchantsActivity target = this.target;
    // Unbinding twice fails, because target is nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_yaoqing_code = null;

    flBackBtView.setOnClickListener(null);
    flBackBtView = null;
    ivMerichderView.setOnClickListener(null);
    ivMerichderView = null;

    super.unbind();
  }
}
