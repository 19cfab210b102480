/*
 * Butterknife binding that finds the required R.id.icon_collapse view and forwards its clicks to
 * ChannelDialogFragment.onClick. The clicks pass through a debouncing listener. unbind removes the
 * listener and drops both references, and it may run only once.
 */
package com.telmevik.elian.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmevik.elian.R;

public class ChannelDialogFragment_ViewBinding implements Unbinder {
  private ChannelDialogFragment target;

  private View view7f090146;

  @UiThread
  public ChannelDialogFragment_ViewBinding(final ChannelDialogFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id.
    view = Utils.findRequiredView(source, R.id.icon_collapse, "method 'onClick'");
    view7f090146 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f090146.setOnClickListener(null);
    view7f090146 = null;
  }
}
