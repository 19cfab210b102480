/*
 * Binds ClassifyGoodActivity's views by id into its fields and routes clicks on the three sort
 * tabs to setOnClickView. The constructor lets the base binding run first and then looks up each
 * required view. unbind nulls those fields, removes the three click listeners and then runs the
 * base unbind; it may be called only once.
 */
package com.telmevik.elian.ui.jandan;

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
import com.telmevik.elian.ui.base.BaseActivity_ViewBinding;
import com.telmevik.elian.utils.TopicsHeadToolbar;

public class ClassifyGoodActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ClassifyGoodActivity target;

  /**
   * Kept only so that unbind can remove the click listeners set on these views.
   */
  private View zongView;
  private View xiaoView;
  private View priceView;

  @UiThread
  public ClassifyGoodActivity_ViewBinding(ClassifyGoodActivity target) {
    // Given only the activity, the binding looks up views from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassifyGoodActivity_ViewBinding(final ClassifyGoodActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view has another type,
    // so a layout mismatch fails at bind time.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.top_s_title_toolbar = Utils.findRequiredViewAsType(source, R.id.top_s_title_toolbar, "field 'top_s_title_toolbar'", TopicsHeadToolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    View view;
    // The description names both the field and the handler, for use in the error raised when the
    // view is absent.
    view = Utils.findRequiredView(source, R.id.rl_zong, "field 'rl_zong' and method 'setOnClickView'");
    target.rl_zong = Utils.castView(view, R.id.rl_zong, "field 'rl_zong'", RelativeLayout.class);
    zongView = view;
    // DebouncingOnClickListener turns itself off on a click and posts a step that turns it back
    // on. Taps that land before that step runs do not call setOnClickView again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.setOnClickView(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_xiao, "field 'rl_xiao' and method 'setOnClickView'");
    target.rl_xiao = Utils.castView(view, R.id.rl_xiao, "field 'rl_xiao'", RelativeLayout.class);
    xiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.setOnClickView(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_price, "field 'rl_price' and method 'setOnClickView'");
    target.rl_price = Utils.castView(view, R.id.rl_price, "field 'rl_price'", RelativeLayout.class);
    priceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.setOnClickView(clicked);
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
    ClassifyGoodActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.top_s_title_toolbar = null;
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

    // Removing the listeners drops the anonymous listeners' references to the activity.
    zongView.setOnClickListener(null);
    zongView = null;
    xiaoView.setOnClickListener(null);
    xiaoView = null;
    priceView.setOnClickListener(null);
    priceView = null;

    // The base class clears its own bindings last.
    super.unbind();
  }
}
