/*
 * Connects BankListActivity's four bound fields to views under a root view and clears them again
 * in unbind, which may run only once per binding. No click handlers are bound here; the activity
 * sets its own listeners in code.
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

public class BankListActivity_ViewBinding extends BaseActivity_ViewBinding {
  private BankListActivity target;

  @UiThread
  public BankListActivity_ViewBinding(BankListActivity target) {
    // Searches from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BankListActivity_ViewBinding(BankListActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup fails with the quoted field description when the id is missing or the view has
    // another type.
    target.topicsHeadToolbar = Utils.findRequiredViewAsType(source, R.id.top_s_title_toolbar, "field 'topicsHeadToolbar'", TopicsHeadToolbar.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.rl_add_card_bankss = Utils.findRequiredViewAsType(source, R.id.rl_add_card_bankss, "field 'rl_add_card_bankss'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    BankListActivity target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topicsHeadToolbar = null;
    target.recyclerview = null;
    target.refreshLayout = null;
    target.rl_add_card_bankss = null;

    super.unbind();
  }
}
