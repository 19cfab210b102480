/*
 * Connects UseHelpActivity's back row and four help tiles to its onViewClicked. The activity has
 * no bound fields, so the constructor only looks up each view, remembers it and attaches a
 * debounced listener. unbind reverses this by detaching all five listeners before the base
 * cleanup. The base binding runs first in construction and last in unbinding.
 */
package com.telmevik.elian.ui.personal;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmevik.elian.R;
import com.telmevik.elian.ui.base.BaseActivity_ViewBinding;

public class UseHelpActivity_ViewBinding extends BaseActivity_ViewBinding {
  private UseHelpActivity target;

  /**
   * The only references to the five clickable views; unbind needs them to remove the listeners.
   */
  private View rlBackUseView;
  private View ivSanmintView;
  private View ivYidouSiwhatView;
  private View ivIsgetYidouView;
  private View ivIsWithdsView;

  @UiThread
  public UseHelpActivity_ViewBinding(UseHelpActivity target) {
    // Binding against the decor view lets lookups reach every view in the activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UseHelpActivity_ViewBinding(final UseHelpActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // A missing id fails at bind time with a message naming onViewClicked, since no field is
    // involved.
    view = Utils.findRequiredView(source, R.id.rl_back_use, "method 'onViewClicked'");
    rlBackUseView = view;
    // All five listeners forward to the same method, which tells the views apart by id; the
    // debounce keeps a burst of taps to one navigation.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_sanmint, "method 'onViewClicked'");
    ivSanmintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_yidou_siwhat, "method 'onViewClicked'");
    ivYidouSiwhatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_isget_yidou, "method 'onViewClicked'");
    ivIsgetYidouView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_is_withds, "method 'onViewClicked'");
    ivIsWithdsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target field is checked and cleared directly. With no target fields to null, it serves
    // only as the already-unbound marker, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Clearing each listener drops the callback that captures the activity, then the view
    // reference itself is released.
    rlBackUseView.setOnClickListener(null);
    rlBackUseView = null;
    ivSanmintView.setOnClickListener(null);
    ivSanmintView = null;
    ivYidouSiwhatView.setOnClickListener(null);
    ivYidouSiwhatView = null;
    ivIsgetYidouView.setOnClickListener(null);
    ivIsgetYidouView = null;
    ivIsWithdsView.setOnClickListener(null);
    ivIsWithdsView = null;

    // Base cleanup comes last, mirroring the construction order.
    super.unbind();
  }
}
