/*
 * Binds SdkSeachActivity's views by id into its fields and routes clicks on the delete-history
 * container to setOncliKView. unbind reverses this for the activity, nulling each field and
 * detaching the click listener before calling the base unbind.
 */
package com.telmevik.elian.ui.home;

import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmevik.elian.R;
import com.telmevik.elian.ui.base.BaseActivity_ViewBinding;
import com.telmevik.elian.view.SerchTopLayout;

public class SdkSeachActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SdkSeachActivity target;

  /**
   * Keeps the view that has the click listener so unbind can detach it.
   */
  private View view2131296679;

  @UiThread
  public SdkSeachActivity_ViewBinding(SdkSeachActivity target) {
    // Without an explicit root, the window's decor view is searched, so the content layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SdkSeachActivity_ViewBinding(final SdkSeachActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.recyclerView_h = Utils.findRequiredViewAsType(source, R.id.recyclerView_h, "field 'recyclerView_h'", RecyclerView.class);
    // This id is both a field and a click target, so it is looked up once as a plain View, then
    // cast for the field and given a listener.
    view = Utils.findRequiredView(source, R.id.iv_delete_recemed, "field 'iv_delete_recemed' and method 'setOncliKView'");
    target.iv_delete_recemed = Utils.castView(view, R.id.iv_delete_recemed, "field 'iv_delete_recemed'", LinearLayout.class);
    view2131296679 = view;
    // The debouncing listener forwards the clicked view itself, which lets setOncliKView switch on
    // its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setOncliKView(v);
      }
    });
    target.searchlayout = Utils.findRequiredViewAsType(source, R.id.searchlayout, "field 'searchlayout'", SerchTopLayout.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    target.recyclerView_v = Utils.findRequiredViewAsType(source, R.id.recyclerView_v, "field 'recyclerView_v'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SdkSeachActivity target = this.target;
    // A second unbind throws, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView_h = null;
    target.iv_delete_recemed = null;
    target.searchlayout = null;
    target.tablayout = null;
    target.recyclerView_v = null;

    // The listener is removed before the reference is dropped, so the view no longer calls into
    // the activity.
    view2131296679.setOnClickListener(null);
    view2131296679 = null;

    super.unbind();
  }
}
