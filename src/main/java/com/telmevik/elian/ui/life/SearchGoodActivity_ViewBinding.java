/*
 * Binds the views of SearchGoodActivity: the result list, the search bar, the no-data layout, the
 * refresh container and the empty image. The constructor without a root uses the decor view and
 * delegates to the constructor with a root. That constructor runs the base binding first and then
 * resolves each id to its typed field. unbind throws if it is called again, otherwise it nulls the
 * five fields and then calls the base unbind.
 */
package com.telmevik.elian.ui.life;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telmevik.elian.R;
import com.telmevik.elian.ui.base.BaseActivity_ViewBinding;
import com.telmevik.elian.view.SerchTopLayout;

public class SearchGoodActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SearchGoodActivity target;

  @UiThread
  public SearchGoodActivity_ViewBinding(SearchGoodActivity target) {
    // Using the decor view as the root lets the lookup reach every view in the activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchGoodActivity_ViewBinding(SearchGoodActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if its id is absent or has the wrong type, so a layout without one of
    // these five views fails at bind time.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.searchlayout = Utils.findRequiredViewAsType(source, R.id.searchlayout, "field 'searchlayout'", SerchTopLayout.class);
    target.ll_nodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'll_nodata'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.iv_em = Utils.findRequiredViewAsType(source, R.id.iv_em, "field 'iv_em'", ImageView.class);
  }

  @Override
  public void unbind() {
    SearchGoodActivity target = this.target;
    // After the first unbind, target is null, so a later call ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.searchlayout = null;
    target.ll_nodata = null;
    target.refreshLayout = null;
    target.iv_em = null;

    super.unbind();
  }
}
