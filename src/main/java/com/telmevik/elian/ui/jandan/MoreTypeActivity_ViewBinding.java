/*
 * Connects MoreTypeActivity's grid, back button and search field to views found by id under a
 * source view, after the base binding has run. unbind clears the three fields once and then the
 * base fields; a second call throws.
 */
package com.telmevik.elian.ui.jandan;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.telmevik.elian.R;
import com.telmevik.elian.ui.base.BaseActivity_ViewBinding;

public class MoreTypeActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MoreTypeActivity target;

  @UiThread
  public MoreTypeActivity_ViewBinding(MoreTypeActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public MoreTypeActivity_ViewBinding(MoreTypeActivity target, View source) {
    super(target, source);

    this.target = target;

    // If any of the three ids is missing, or its view has another class, this constructor throws
    // before the activity's bindView can run.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    target.et_sousuo_quanju = Utils.findRequiredViewAsType(source, R.id.et_sousuo_quanju, "field 'et_sousuo_quanju'", TextView.class);
  }

  @Override
  public void unbind() {
    MoreTypeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.rl_back = null;
    target.et_sousuo_quanju = null;

    super.unbind();
  }
}
