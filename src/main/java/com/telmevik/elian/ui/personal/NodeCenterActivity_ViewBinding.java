/*
 * Binds NodeCenterActivity's back area and four count text views from the layout. It also attaches
 * debouncing click listeners to six more views that all call the same onViewClicked, which tells
 * them apart by view id. Each clickable view is kept in its own field so unbind can detach its
 * listener. unbind also clears the activity's view fields, so the activity must not touch them
 * afterwards.
 */
package com.telmevik.elian.ui.personal;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmevik.elian.R;
import com.telmevik.elian.ui.base.BaseActivity_ViewBinding;

public class NodeCenterActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Cleared in unbind; a null value marks the bindings as already released.
   */
  private NodeCenterActivity target;

  /**
   * Holds the clickable view so unbind can remove its listener; each of the six fields below plays
   * the same role for one click target.
   */
  private View view2131297030;

  private View view2131297029;

  private View view2131297022;

  private View view2131298350;

  private View view2131297216;

  private View view2131297260;

  @UiThread
  public NodeCenterActivity_ViewBinding(NodeCenterActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's content can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NodeCenterActivity_ViewBinding(final NodeCenterActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // rl_black_up is only bound here; its click is handled by the listener set in the activity's
    // bindView, not through onViewClicked.
    target.rl_black_up = Utils.findRequiredViewAsType(source, R.id.rl_black_up, "field 'rl_black_up'", RelativeLayout.class);
    target.tv_teamme_number = Utils.findRequiredViewAsType(source, R.id.tv_teamme_number, "field 'tv_teamme_number'", TextView.class);
    target.tv_zhishu_hui = Utils.findRequiredViewAsType(source, R.id.tv_zhishu_hui, "field 'tv_zhishu_hui'", TextView.class);
    target.tv_zhishu_tuanz = Utils.findRequiredViewAsType(source, R.id.tv_zhishu_tuanz, "field 'tv_zhishu_tuanz'", TextView.class);
    target.tv_zhishu_quz = Utils.findRequiredViewAsType(source, R.id.tv_zhishu_quz, "field 'tv_zhishu_quz'", TextView.class);
    // These views are looked up without a type check because only their click is wired, not a
    // field.
    view = Utils.findRequiredView(source, R.id.my_zi_jiedian, "method 'onViewClicked'");
    view2131297030 = view;
    // ButterKnife's debouncing wrapper ignores a click that comes right after another, on top of
    // the isFastClick check in onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_shanghu, "method 'onViewClicked'");
    view2131297029 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_order_s, "method 'onViewClicked'");
    view2131297022 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.zi_jiedian_order, "method 'onViewClicked'");
    view2131298350 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_inverfend_fridends, "method 'onViewClicked'");
    view2131297216 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_shangjia_ruzhu, "method 'onViewClicked'");
    view2131297260 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    NodeCenterActivity target = this.target;
    // A second unbind throws instead of detaching the listeners twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_black_up = null;
    target.tv_teamme_number = null;
    target.tv_zhishu_hui = null;
    target.tv_zhishu_tuanz = null;
    target.tv_zhishu_quz = null;

    view2131297030.setOnClickListener(null);
    view2131297030 = null;
    view2131297029.setOnClickListener(null);
    view2131297029 = null;
    view2131297022.setOnClickListener(null);
    view2131297022 = null;
    view2131298350.setOnClickListener(null);
    view2131298350 = null;
    view2131297216.setOnClickListener(null);
    view2131297216 = null;
    view2131297260.setOnClickListener(null);
    view2131297260 = null;

    // The parent unbind runs last, after this class has released its own references.
    super.unbind();
  }
}
