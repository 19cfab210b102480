/*
 * Binds StandFragment's views by id and connects the three tab containers to the fragment's
 * setOnClickView through debouncing click listeners. The constructor lets the superclass bind
 * first, then performs required lookups that fail if a view is missing or has the wrong type. The
 * clickable views are also kept in fields of this binding, so unbind can remove their listeners
 * after the fragment's own fields have been nulled. unbind clears the fragment fields, then the
 * listeners, then calls the superclass.
 */
package com.telmevik.elian.ui.home;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telmevik.elian.R;
import com.telmevik.elian.ui.base.BaseFragment_ViewBinding;

public class StandFragment_ViewBinding extends BaseFragment_ViewBinding {
  private StandFragment target;

  /**
   * Held here because unbind nulls the fragment's rl_zong field but still needs the view to remove
   * its listener.
   */
  private View rlZongView;
  private View rlXiaoView;
  private View rlPriceView;

  @UiThread
  public StandFragment_ViewBinding(final StandFragment target, View source) {
    super(target, source);

    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // One local is reused for the three clickable views: findRequiredView and then castView, so
    // the same view is both assigned to the field and given the listener.
    View view;
    view = Utils.findRequiredView(source, R.id.rl_zong, "field 'rl_zong' and method 'setOnClickView'");
    target.rl_zong = Utils.castView(view, R.id.rl_zong, "field 'rl_zong'", RelativeLayout.class);
    rlZongView = view;
    // The debouncing listener drops clicks that follow one another very quickly, so a fast double
    // tap on the price tab switches the sort once, not twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the view that was clicked; setOnClickView picks its case by that view's id.
        target.setOnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_xiao, "field 'rl_xiao' and method 'setOnClickView'");
    target.rl_xiao = Utils.castView(view, R.id.rl_xiao, "field 'rl_xiao'", RelativeLayout.class);
    rlXiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_price, "field 'rl_price' and method 'setOnClickView'");
    target.rl_price = Utils.castView(view, R.id.rl_price, "field 'rl_price'", RelativeLayout.class);
    rlPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnClickView(p0);
      }
    });
    target.tv_zong = Utils.findRequiredViewAsType(source, R.id.tv_zong, "field 'tv_zong'", TextView.class);
    target.tv_zong_boom = Utils.findRequiredViewAsType(source, R.id.tv_zong_boom, "field 'tv_zong_boom'", TextView.class);
    target.tv_xiao_boom = Utils.findRequiredViewAsType(source, R.id.tv_xiao_boom, "field 'tv_xiao_boom'", TextView.class);
    target.tv_xiao = Utils.findRequiredViewAsType(source, R.id.tv_xiao, "field 'tv_xiao'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.iv_price_top = Utils.findRequiredViewAsType(source, R.id.iv_price_top, "field 'iv_price_top'", ImageView.class);
    target.iv_price_boom = Utils.findRequiredViewAsType(source, R.id.iv_price_boom, "field 'iv_price_boom'", ImageView.class);
  }

  @Override
  public void unbind() {
    StandFragment target = this.target;
    // A second unbind throws, because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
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

    // Removing the listeners stops these views from calling back into a fragment whose fields are
    // now null.
    rlZongView.setOnClickListener(null);
    rlZongView = null;
    rlXiaoView.setOnClickListener(null);
    rlXiaoView = null;
    rlPriceView.setOnClickListener(null);
    rlPriceView = null;

    // The superclass is unbound last, the reverse of the constructor, where it was bound first.
    super.unbind();
  }
}
