/*
 * Connects MallDetailsNewActivity to its views and to its single click handler, setOnclickView.
 * The constructor finds each view by id, stores it into the activity's field, and gives the
 * clickable ones a debouncing listener that forwards to the handler. It also keeps those clickable
 * views in private fields so that unbind can detach their listeners. The binding must be built
 * after the content view is set, and it is released with one call to unbind.
 */
package com.telmevik.elian.ui.home;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telmevik.elian.R;
import com.telmevik.elian.ui.base.BaseActivity_ViewBinding;

public class MallDetailsNewActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MallDetailsNewActivity target;

  /**
   * These View fields hold every view given a click listener, and unbind detaches each one.
   */
  private View rlZongView;

  private View rlXiangView;

  private View rlTuiView;

  private View ivDetailsBackView;

  private View rlFinishView;

  private View btBuyView;

  @UiThread
  public MallDetailsNewActivity_ViewBinding(MallDetailsNewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MallDetailsNewActivity_ViewBinding(final MallDetailsNewActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.recyclerView_top = Utils.findRequiredViewAsType(source, R.id.recyclerView_top, "field 'recyclerView_top'", RecyclerView.class);
    // The view is found once and reused three times: it is cast into rl_zong, stored in
    // rlZongView, and given a listener. A missing id throws, and the message names both the field
    // and the method.
    view = Utils.findRequiredView(source, R.id.rl_zong, "field 'rl_zong' and method 'setOnclickView'");
    target.rl_zong = Utils.castView(view, R.id.rl_zong, "field 'rl_zong'", RelativeLayout.class);
    rlZongView = view;
    // All six clickable views share setOnclickView, so the handler must branch on the clicked
    // View. Rapid repeat clicks are debounced.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnclickView(p0);
      }
    });
    target.tv_zong = Utils.findRequiredViewAsType(source, R.id.tv_zong, "field 'tv_zong'", TextView.class);
    target.tv_zong_boom = Utils.findRequiredViewAsType(source, R.id.tv_zong_boom, "field 'tv_zong_boom'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_xiang, "field 'rl_xiang' and method 'setOnclickView'");
    target.rl_xiang = Utils.castView(view, R.id.rl_xiang, "field 'rl_xiang'", RelativeLayout.class);
    rlXiangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnclickView(p0);
      }
    });
    target.tv_xiang = Utils.findRequiredViewAsType(source, R.id.tv_xiang, "field 'tv_xiang'", TextView.class);
    target.tv_xiang_boom = Utils.findRequiredViewAsType(source, R.id.tv_xiang_boom, "field 'tv_xiang_boom'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_tui, "field 'rl_tui' and method 'setOnclickView'");
    target.rl_tui = Utils.castView(view, R.id.rl_tui, "field 'rl_tui'", RelativeLayout.class);
    rlTuiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnclickView(p0);
      }
    });
    target.tv_tui = Utils.findRequiredViewAsType(source, R.id.tv_tui, "field 'tv_tui'", TextView.class);
    target.tv_tui_boom = Utils.findRequiredViewAsType(source, R.id.tv_tui_boom, "field 'tv_tui_boom'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_details_back, "field 'iv_details_back' and method 'setOnclickView'");
    target.iv_details_back = Utils.castView(view, R.id.iv_details_back, "field 'iv_details_back'", ImageView.class);
    ivDetailsBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnclickView(p0);
      }
    });
    target.tb_toolbar = Utils.findRequiredViewAsType(source, R.id.tb_toolbar, "field 'tb_toolbar'", Toolbar.class);
    // rl_finish and bt_buy are bound only for their clicks. The activity has no field for either
    // one, so they exist only in rlFinishView and btBuyView.
    view = Utils.findRequiredView(source, R.id.rl_finish, "method 'setOnclickView'");
    rlFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnclickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_buy, "method 'setOnclickView'");
    btBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnclickView(p0);
      }
    });
  }

  /**
   * Undoes the constructor: it nulls the activity's thirteen view fields, detaches all six
   * listeners, and then unbinds the base.
   */
  @Override
  public void unbind() {
    MallDetailsNewActivity target = this.target;
    // Clearing target before anything else makes a second unbind throw IllegalStateException
    // instead of running the clearing again on null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView_top = null;
    target.rl_zong = null;
    target.tv_zong = null;
    target.tv_zong_boom = null;
    target.rl_xiang = null;
    target.tv_xiang = null;
    target.tv_xiang_boom = null;
    target.rl_tui = null;
    target.tv_tui = null;
    target.tv_tui_boom = null;
    target.refreshLayout = null;
    target.iv_details_back = null;
    target.tb_toolbar = null;

    // Each listener holds the activity, so detaching the listeners here keeps the views from
    // holding the activity after unbind.
    rlZongView.setOnClickListener(null);
    rlZongView = null;
    rlXiangView.setOnClickListener(null);
    rlXiangView = null;
    rlTuiView.setOnClickListener(null);
    rlTuiView = null;
    ivDetailsBackView.setOnClickListener(null);
    ivDetailsBackView = null;
    rlFinishView.setOnClickListener(null);
    rlFinishView = null;
    btBuyView.setOnClickListener(null);
    btBuyView = null;

    super.unbind();
  }
}
