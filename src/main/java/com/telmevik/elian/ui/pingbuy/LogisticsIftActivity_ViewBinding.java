/*
 * Attaches the four views that LogisticsIftActivity reads to their layout ids, and clears them
 * again on unbind.
 */
package com.telmevik.elian.ui.pingbuy;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.telmevik.elian.R;
import com.telmevik.elian.ui.base.BaseActivity_ViewBinding;
import com.telmevik.elian.utils.TopicsHeadToolbar;

public class LogisticsIftActivity_ViewBinding extends BaseActivity_ViewBinding {
  private LogisticsIftActivity target;

  @UiThread
  public LogisticsIftActivity_ViewBinding(LogisticsIftActivity target) {
    // With only the activity given, the window's decor view is the root that is searched for every
    // id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LogisticsIftActivity_ViewBinding(LogisticsIftActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is not found under source or the view has a different type; the
    // quoted field name appears in that error.
    target.lvTrace = Utils.findRequiredViewAsType(source, R.id.lvTrace, "field 'lvTrace'", ListView.class);
    target.top_s_title_toolbar = Utils.findRequiredViewAsType(source, R.id.top_s_title_toolbar, "field 'top_s_title_toolbar'", TopicsHeadToolbar.class);
    target.tv_wuliu_way = Utils.findRequiredViewAsType(source, R.id.tv_wuliu_way, "field 'tv_wuliu_way'", TextView.class);
    target.tv_wuliu_numb = Utils.findRequiredViewAsType(source, R.id.tv_wuliu_numb, "field 'tv_wuliu_numb'", TextView.class);
  }

  @Override
  public void unbind() {
    LogisticsIftActivity target = this.target;
    // A second unbind throws here, because target is set to null on the line below before the
    // fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvTrace = null;
    target.top_s_title_toolbar = null;
    target.tv_wuliu_way = null;
    target.tv_wuliu_numb = null;

    super.unbind();
  }
}
