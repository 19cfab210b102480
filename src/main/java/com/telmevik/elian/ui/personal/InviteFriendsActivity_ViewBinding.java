/*
 * ButterKnife binding that fills InviteFriendsActivity's annotated view fields from its layout and
 * routes two views' clicks to onViewClicked. The constructor looks up each id, failing if one is
 * absent, and attaches debouncing listeners that forward the clicked view. unbind reverses this,
 * may run only once, and then hands over to the base binding.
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
import com.telmevik.elian.view.MyTextView;

public class InviteFriendsActivity_ViewBinding extends BaseActivity_ViewBinding {
  private InviteFriendsActivity target;

  /**
   * Held so unbind can remove this view's click listener after the activity field is nulled.
   */
  private View rlBackIView;

  /**
   * iv_infinver_friends has no field in the activity, so this reference is the only handle unbind
   * has on it.
   */
  private View ivInfinverFriendsView;

  @UiThread
  public InviteFriendsActivity_ViewBinding(InviteFriendsActivity target) {
    // Uses the window's decor view as the search root, so any id in the activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InviteFriendsActivity_ViewBinding(final InviteFriendsActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The description string names the field and method, and goes into the error raised when the
    // id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.rl_back_i, "field 'rl_back_i' and method 'onViewClicked'");
    target.rl_back_i = Utils.castView(view, R.id.rl_back_i, "field 'rl_back_i'", RelativeLayout.class);
    rlBackIView = view;
    // DebouncingOnClickListener drops further clicks until the main thread has worked through its
    // queue after the first one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mytv_inawsdfascode = Utils.findRequiredViewAsType(source, R.id.mytv_inawsdfascode, "field 'mytv_inawsdfascode'", MyTextView.class);
    target.mytv_iddddncode1 = Utils.findRequiredViewAsType(source, R.id.mytv_insdgascode1, "field 'mytv_iddddncode1'", MyTextView.class);
    target.mytv_incode2 = Utils.findRequiredViewAsType(source, R.id.mytv_incode2, "field 'mytv_incode2'", MyTextView.class);
    target.mytv_incode3 = Utils.findRequiredViewAsType(source, R.id.mytv_incode3, "field 'mytv_incode3'", MyTextView.class);
    target.mytv_incode4 = Utils.findRequiredViewAsType(source, R.id.mytv_incode4, "field 'mytv_incode4'", MyTextView.class);
    target.mytv_incode5 = Utils.findRequiredViewAsType(source, R.id.mytv_incode5, "field 'mytv_incode5'", MyTextView.class);
    target.tv_copysss = Utils.findRequiredViewAsType(source, R.id.tv_copysss, "field 'tv_copysss'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_infinver_friends, "method 'onViewClicked'");
    ivInfinverFriendsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InviteFriendsActivity target = this.target;
    // A second unbind fails here, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_back_i = null;
    target.mytv_inawsdfascode = null;
    target.mytv_iddddncode1 = null;
    target.mytv_incode2 = null;
    target.mytv_incode3 = null;
    target.mytv_incode4 = null;
    target.mytv_incode5 = null;
    target.tv_copysss = null;

    // Removing the listeners drops the views' references to the anonymous classes that hold the
    // activity.
    rlBackIView.setOnClickListener(null);
    rlBackIView = null;
    ivInfinverFriendsView.setOnClickListener(null);
    ivInfinverFriendsView = null;

    super.unbind();
  }
}
