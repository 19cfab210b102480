/*
 * Finds the nine views used by MyChildNodeActivity under a root view and assigns them to its
 * fields, then nulls them all on unbind. When a view is missing, the text passed with each lookup
 * names the field in the error.
 */
package com.telmevik.elian.ui.personal;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.telmevik.elian.R;
import com.telmevik.elian.ui.base.BaseActivity_ViewBinding;
import com.telmevik.elian.utils.TopicsHeadToolbar;

public class MyChildNodeActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MyChildNodeActivity target;

  @UiThread
  public MyChildNodeActivity_ViewBinding(MyChildNodeActivity target) {
    // The one-argument form searches the activity window's decor view, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyChildNodeActivity_ViewBinding(MyChildNodeActivity target, View source) {
    super(target, source);

    this.target = target;

    // The field is called topicsHeadToolbar but the id is top_s_title_toolbar. The message text
    // uses the field name.
    target.topicsHeadToolbar = Utils.findRequiredViewAsType(source, R.id.top_s_title_toolbar, "field 'topicsHeadToolbar'", TopicsHeadToolbar.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    // The view found for this id is cast to RefreshLayout, so the layout's view must implement
    // that interface or the lookup throws.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.tv_day_num = Utils.findRequiredViewAsType(source, R.id.tv_day_num, "field 'tv_day_num'", TextView.class);
    target.tv_yestday = Utils.findRequiredViewAsType(source, R.id.tv_yestday, "field 'tv_yestday'", TextView.class);
    target.tv_direct_node = Utils.findRequiredViewAsType(source, R.id.tv_direct_node, "field 'tv_direct_node'", TextView.class);
    target.tv_node_fei = Utils.findRequiredViewAsType(source, R.id.tv_node_fei, "field 'tv_node_fei'", TextView.class);
    target.tv_count_numaa = Utils.findRequiredViewAsType(source, R.id.tv_count_numaa, "field 'tv_count_numaa'", TextView.class);
    target.rl_nodata = Utils.findRequiredViewAsType(source, R.id.rl_nodata, "field 'rl_nodata'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MyChildNodeActivity target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these fields are null, the request callbacks that check tv_day_num and tv_yestday for
    // null leave those views alone.
    target.topicsHeadToolbar = null;
    target.recyclerview = null;
    target.refreshLayout = null;
    target.tv_day_num = null;
    target.tv_yestday = null;
    target.tv_direct_node = null;
    target.tv_node_fei = null;
    target.tv_count_numaa = null;
    target.rl_nodata = null;

    super.unbind();
  }
}
