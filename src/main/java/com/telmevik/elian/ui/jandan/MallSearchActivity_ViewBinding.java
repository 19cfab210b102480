/*
 * Connects the search activity's two RecyclerViews, search bar and delete row to their fields from
 * the given source view. Clicks on the delete row go to setOncliKView through a debouncing
 * listener. The one-argument form uses the activity window's decor view as the source, so it finds
 * views only once the content layout is set. Unbind nulls every bound field, detaches the listener
 * and then lets the base class release its own bindings.
 */
package com.telmevik.elian.ui.jandan;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmevik.elian.R;
import com.telmevik.elian.ui.base.BaseActivity_ViewBinding;
import com.telmevik.elian.view.SerchTopLayout;

public class MallSearchActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MallSearchActivity target;

  private View ivDeleteRecemedView;

  @UiThread
  public MallSearchActivity_ViewBinding(MallSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MallSearchActivity_ViewBinding(final MallSearchActivity target, View source) {
    super(target, source);
    this.target = target;

    View view;
    target.recyclerView_h = Utils.findRequiredViewAsType(source, R.id.recyclerView_h, "field 'recyclerView_h'", RecyclerView.class);
    // When the id is missing from the layout, findRequiredView fails with a message naming both
    // the field and the click method, since both depend on this one view.
    view = Utils.findRequiredView(source, R.id.iv_delete_recemed, "field 'iv_delete_recemed' and method 'setOncliKView'");
    target.iv_delete_recemed = Utils.castView(view, R.id.iv_delete_recemed, "field 'iv_delete_recemed'", LinearLayout.class);
    ivDeleteRecemedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOncliKView(p0);
      }
    });
    target.searchlayout = Utils.findRequiredViewAsType(source, R.id.searchlayout, "field 'searchlayout'", SerchTopLayout.class);
    target.recyclerView_v = Utils.findRequiredViewAsType(source, R.id.recyclerView_v, "field 'recyclerView_v'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MallSearchActivity target = this.target;
    // A second unbind throws, because the first one clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView_h = null;
    target.iv_delete_recemed = null;
    target.searchlayout = null;
    target.recyclerView_v = null;

    ivDeleteRecemedView.setOnClickListener(null);
    ivDeleteRecemedView = null;

    super.unbind();
  }
}
