/*
 * Binds a YiDouCenterActivity to its layout. The constructor fills the activity's eight view
 * fields by id and attaches a debouncing click listener to three further views, each forwarding to
 * the activity's onViewClicked. Those three views have no activity field and are kept only in
 * private fields here, so that unbind can detach their listeners after clearing the activity's
 * fields and before handing off to the base class.
 */
package com.telmevik.elian.ui.personal;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmevik.elian.R;
import com.telmevik.elian.ui.base.BaseActivity_ViewBinding;
import com.telmevik.elian.utils.TopicsHeadToolbar;

public class YiDouCenterActivity_ViewBinding extends BaseActivity_ViewBinding {
  private YiDouCenterActivity target;

  /**
   * These three are the only references to the clickable views, since the activity declares no
   * fields for them.
   */
  private View rlMingxiMoneyView;

  private View tvTixianBtView;

  private View rlMingxiMoney1View;

  /**
   * Searches the ids in the window's decor view, which covers the activity's whole content.
   */
  @UiThread
  public YiDouCenterActivity_ViewBinding(YiDouCenterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YiDouCenterActivity_ViewBinding(final YiDouCenterActivity target, View source) {
    // The base binding runs first, so base-class views are bound before this class adds its own.
    super(target, source);

    this.target = target;

    View view;
    target.topicsHeadToolbar = Utils.findRequiredViewAsType(source, R.id.top_s_title_toolbar, "field 'topicsHeadToolbar'", TopicsHeadToolbar.class);
    target.tv_nhumber_s = Utils.findRequiredViewAsType(source, R.id.tv_nhumber_s, "field 'tv_nhumber_s'", TextView.class);
    target.tv_nhumber_sq = Utils.findRequiredViewAsType(source, R.id.tv_nhumber_sq, "field 'tv_nhumber_sq'", TextView.class);
    target.tv_jiang_daoz = Utils.findRequiredViewAsType(source, R.id.tv_jiang_daoz, "field 'tv_jiang_daoz'", TextView.class);
    target.tv_tiqu_zhong = Utils.findRequiredViewAsType(source, R.id.tv_tiqu_zhong, "field 'tv_tiqu_zhong'", TextView.class);
    target.tv_jiang_daqaoz = Utils.findRequiredViewAsType(source, R.id.tv_jiang_daqaoz, "field 'tv_jiang_daqaoz'", TextView.class);
    target.tv_wait_jie = Utils.findRequiredViewAsType(source, R.id.tv_wait_jie, "field 'tv_wait_jie'", TextView.class);
    target.tv_wait_bu = Utils.findRequiredViewAsType(source, R.id.tv_wait_bu, "field 'tv_wait_bu'", TextView.class);
    // The description names only the method, so a missing view reports onViewClicked in the
    // exception text.
    view = Utils.findRequiredView(source, R.id.rl_mingxi_money, "method 'onViewClicked'");
    rlMingxiMoneyView = view;
    // The listener suppresses a click that follows another before clicks are re-enabled on the
    // main thread, so a double tap starts the next screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tixian_bt, "method 'onViewClicked'");
    tvTixianBtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_mingxi_money1, "method 'onViewClicked'");
    rlMingxiMoney1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    YiDouCenterActivity target = this.target;
    // A second unbind fails here, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding the views after unbind.
    target.topicsHeadToolbar = null;
    target.tv_nhumber_s = null;
    target.tv_nhumber_sq = null;
    target.tv_jiang_daoz = null;
    target.tv_tiqu_zhong = null;
    target.tv_jiang_daqaoz = null;
    target.tv_wait_jie = null;
    target.tv_wait_bu = null;

    // Detaching the listeners drops the anonymous classes that keep the activity reachable through
    // the final target parameter.
    rlMingxiMoneyView.setOnClickListener(null);
    rlMingxiMoneyView = null;
    tvTixianBtView.setOnClickListener(null);
    tvTixianBtView = null;
    rlMingxiMoney1View.setOnClickListener(null);
    rlMingxiMoney1View = null;

    // The base class is torn down last, mirroring the constructor.
    super.unbind();
  }
}
