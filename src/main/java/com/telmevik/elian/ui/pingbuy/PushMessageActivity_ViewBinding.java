/*
 * Binds PushMessageActivity's refresh layout, RecyclerView, empty-state layout and toolbar to
 * views found by id under source, and nulls them again in unbind. The single-argument constructor
 * searches the whole window's decor view. A missing or mistyped view fails the lookup with a
 * message that names the field.
 */
package com.telmevik.elian.ui.pingbuy;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telmevik.elian.R;
import com.telmevik.elian.ui.base.BaseActivity_ViewBinding;
import com.telmevik.elian.utils.TopicsHeadToolbar;

public class PushMessageActivity_ViewBinding extends BaseActivity_ViewBinding {
  private PushMessageActivity target;

  @UiThread
  public PushMessageActivity_ViewBinding(PushMessageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PushMessageActivity_ViewBinding(PushMessageActivity target, View source) {
    super(target, source);

    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.rl_show_hind = Utils.findRequiredViewAsType(source, R.id.rl_show_hind, "field 'rl_show_hind'", RelativeLayout.class);
    target.top_s_title_toolbar = Utils.findRequiredViewAsType(source, R.id.top_s_title_toolbar, "field 'top_s_title_toolbar'", TopicsHeadToolbar.class);
  }

  @Override
  public void unbind() {
    PushMessageActivity target = this.target;
    // A second unbind throws here, because the first one already nulled this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
    target.rl_show_hind = null;
    target.top_s_title_toolbar = null;

    // The base class clears its own bindings after this class's fields.
    super.unbind();
  }
}
