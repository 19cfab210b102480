/*
 * Binds the views of MallSearchGoodActivity for the Butter Knife library. The constructor looks up
 * every annotated field by id, failing if a view is missing or of the wrong type, and wires the
 * three sort rows to setOnClickView. It keeps its own references to those three rows so unbind can
 * detach their listeners after clearing the activity's fields.
 */
package com.telmevik.elian.ui.jandan;

import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telmevik.elian.R;
import com.telmevik.elian.ui.base.BaseActivity_ViewBinding;
import com.telmevik.elian.view.SerchTopLayout;

public class MallSearchGoodActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Held only until unbind; a null value marks the binding as already cleared.
   */
  private MallSearchGoodActivity target;

  /**
   * Kept so unbind can remove the click listeners set on these rows.
   */
  private View rl_zong;
  private View rl_xiao;
  private View rl_price;

  @UiThread
  public MallSearchGoodActivity_ViewBinding(MallSearchGoodActivity target) {
    // Binds against the window's decor view, so lookups search the activity's whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MallSearchGoodActivity_ViewBinding(final MallSearchGoodActivity target, View source) {
    // The base binding runs first and binds the fields declared on the base activity.
    super(target, source);

    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    View view;
    // The message names both the field and the method, since this view feeds both; it appears in
    // the exception if the id is absent.
    view = Utils.findRequiredView(source, R.id.rl_zong, "field 'rl_zong' and method 'setOnClickView'");
    target.rl_zong = Utils.castView(view, R.id.rl_zong, "field 'rl_zong'", RelativeLayout.class);
    rl_zong = view;
    // The debouncing listener filters out repeated clicks delivered in quick succession and
    // forwards the clicked view, so setOnClickView can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.setOnClickView(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_xiao, "field 'rl_xiao' and method 'setOnClickView'");
    target.rl_xiao = Utils.castView(view, R.id.rl_xiao, "field 'rl_xiao'", RelativeLayout.class);
    rl_xiao = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.setOnClickView(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_price, "field 'rl_price' and method 'setOnClickView'");
    target.rl_price = Utils.castView(view, R.id.rl_price, "field 'rl_price'", RelativeLayout.class);
    rl_price = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.setOnClickView(clicked);
      }
    });
    // The remaining fields only hold views and get no listeners, so no extra reference is kept for
    // them.
    target.tv_zong = Utils.findRequiredViewAsType(source, R.id.tv_zong, "field 'tv_zong'", TextView.class);
    target.tv_zong_boom = Utils.findRequiredViewAsType(source, R.id.tv_zong_boom, "field 'tv_zong_boom'", TextView.class);
    target.tv_xiao_boom = Utils.findRequiredViewAsType(source, R.id.tv_xiao_boom, "field 'tv_xiao_boom'", TextView.class);
    target.tv_xiao = Utils.findRequiredViewAsType(source, R.id.tv_xiao, "field 'tv_xiao'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.iv_price_top = Utils.findRequiredViewAsType(source, R.id.iv_price_top, "field 'iv_price_top'", ImageView.class);
    target.iv_price_boom = Utils.findRequiredViewAsType(source, R.id.iv_price_boom, "field 'iv_price_boom'", ImageView.class);
    target.searchlayout = Utils.findRequiredViewAsType(source, R.id.searchlayout, "field 'searchlayout'", SerchTopLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rl_emy = Utils.findRequiredViewAsType(source, R.id.rl_emy, "field 'rl_emy'", RelativeLayout.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.tb_layout = Utils.findRequiredViewAsType(source, R.id.tb_layout, "field 'tb_layout'", TabLayout.class);
  }

  @Override
  public void unbind() {
    MallSearchGoodActivity target = this.target;
    // A second unbind fails loudly instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.rl_zong = null;
    target.rl_xiao = null;
    target.rl_price = null;
    target.tv_zong = null;
    target.tv_zong_boom = null;
    target.tv_xiao_boom = null;
    target.tv_xiao = null;
    target.tv_price = null;
    target.iv_price_top = null;
    target.iv_price_boom = null;
    target.searchlayout = null;
    target.refreshLayout = null;
    target.rl_emy = null;
    target.tv_content = null;
    target.tb_layout = null;

    // Listeners are removed so the detached rows no longer call back into the activity.
    rl_zong.setOnClickListener(null);
    rl_zong = null;
    rl_xiao.setOnClickListener(null);
    rl_xiao = null;
    rl_price.setOnClickListener(null);
    rl_price = null;

    // Base fields are cleared last, after this subclass's own.
    super.unbind();
  }
}
