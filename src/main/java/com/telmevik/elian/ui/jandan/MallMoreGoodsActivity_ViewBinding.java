/*
 * Wires the more-goods activity's views to its fields and sends clicks on the back row to
 * OnClickView through a debouncing listener, then undoes all of this on unbind. The one-argument
 * constructor binds against the window's decor view, so the content view must already be set.
 */
package com.telmevik.elian.ui.jandan;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmevik.elian.R;
import com.telmevik.elian.ui.base.BaseActivity_ViewBinding;

public class MallMoreGoodsActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MallMoreGoodsActivity target;

  private View rlBackView;

  @UiThread
  public MallMoreGoodsActivity_ViewBinding(MallMoreGoodsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MallMoreGoodsActivity_ViewBinding(final MallMoreGoodsActivity target, View source) {
    super(target, source);
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The back row is looked up once and kept in rlBackView, so unbind can detach its click
    // listener even after the field itself has been nulled.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rl_back' and method 'OnClickView'");
    target.rl_back = Utils.castView(view, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MallMoreGoodsActivity target = this.target;
    // Unbind works once: the stored target is cleared first, and any second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.rl_back = null;

    rlBackView.setOnClickListener(null);
    rlBackView = null;

    super.unbind();
  }
}
