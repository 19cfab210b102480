/*
 * Binds the toolbar, list, refresh layout and empty view of BalanceSubsidiaryActivity from a
 * source view, defaulting to the window's decor view, and clears those fields on unbind.
 * RefreshLayout is an interface, so the view found under refreshLayout must implement it or the
 * lookup throws.
 */
package com.telmevik.elian.ui.personal;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.telmevik.elian.R;
import com.telmevik.elian.ui.base.BaseActivity_ViewBinding;
import com.telmevik.elian.utils.TopicsHeadToolbar;

public class BalanceSubsidiaryActivity_ViewBinding extends BaseActivity_ViewBinding {
  private BalanceSubsidiaryActivity target;

  @UiThread
  public BalanceSubsidiaryActivity_ViewBinding(BalanceSubsidiaryActivity target) {
    // The decor view is the window's root, so the lookups cover the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BalanceSubsidiaryActivity_ViewBinding(BalanceSubsidiaryActivity target, View source) {
    super(target, source);

    this.target = target;

    target.top_s_title_toolbar = Utils.findRequiredViewAsType(source, R.id.top_s_title_toolbar, "field 'top_s_title_toolbar'", TopicsHeadToolbar.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.rl_emview = Utils.findRequiredViewAsType(source, R.id.rl_emview, "field 'rl_emview'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    BalanceSubsidiaryActivity target = this.target;
    // A repeated unbind throws; a null target marks the bindings as cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.top_s_title_toolbar = null;
    target.recyclerview = null;
    target.refreshLayout = null;
    target.rl_emview = null;

    // Base bindings are released last, after this class's own fields.
    super.unbind();
  }
}
