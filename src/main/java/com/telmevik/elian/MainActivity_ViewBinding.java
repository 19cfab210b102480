/*
 * Binds MainActivity's five view fields to layout views by id and clears them again. The
 * one-argument constructor searches from the window's decor view. The two-argument one lets the
 * base binding run first, then looks up each required view. A missing id or a view of the wrong
 * type fails with the field name in the message. unbind nulls the stored target first, then the
 * fields, then calls the base unbind.
 */
package com.telmevik.elian;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.telmevik.elian.ui.base.BaseActivity_ViewBinding;
import com.telmevik.elian.widget.BottomBar;

public class MainActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mContentContainer = Utils.findRequiredViewAsType(source, R.id.contentContainer, "field 'mContentContainer'", FrameLayout.class);
    target.mBottomBar = Utils.findRequiredViewAsType(source, R.id.bottomBar, "field 'mBottomBar'", BottomBar.class);
    target.mSendrl = Utils.findRequiredViewAsType(source, R.id.send_rl, "field 'mSendrl'", RelativeLayout.class);
    target.mSendTv = Utils.findRequiredViewAsType(source, R.id.send_tv, "field 'mSendTv'", TextView.class);
    target.mSendImg = Utils.findRequiredViewAsType(source, R.id.send_igv, "field 'mSendImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind finds the target already null and throws, so unbind may run only once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContentContainer = null;
    target.mBottomBar = null;
    target.mSendrl = null;
    target.mSendTv = null;
    target.mSendImg = null;

    super.unbind();
  }
}
