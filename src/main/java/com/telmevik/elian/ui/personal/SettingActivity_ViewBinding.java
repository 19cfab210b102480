/*
 * Binds the settings screen's eight views into SettingActivity fields and sends seven clickable
 * rows, including logout and real-name, to its one onViewClicked handler; unbind reverses this.
 * The rows it looks up are held here only so their listeners can be removed. The base binding is
 * created first and released last.
 */
package com.telmevik.elian.ui.personal;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmevik.elian.R;
import com.telmevik.elian.ui.base.BaseActivity_ViewBinding;
import com.telmevik.elian.utils.TopicsHeadToolbar;

public class SettingActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set in the constructor and nulled by unbind, which uses that null to reject a second call.
   */
  private SettingActivity target;

  private View rlCenterUserView;
  private View rlWxBindView;
  private View rlPhoneBandView;
  private View rlPassMannerView;
  private View rlCleanRedefsfView;
  private View tvLogoutView;
  private View rlShimingView;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // The decor view is the root of the whole window, so every id in the activity's layout is
    // reachable from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    super(target, source);

    this.target = target;

    // A missing id, or a view of another class, makes this throw with the field named in the
    // message, so the layout must contain every id bound here.
    target.top_s_title_toolbar = Utils.findRequiredViewAsType(source, R.id.top_s_title_toolbar, "field 'top_s_title_toolbar'", TopicsHeadToolbar.class);
    target.tv_name_d = Utils.findRequiredViewAsType(source, R.id.tv_name_d, "field 'tv_name_d'", TextView.class);
    target.tv_clean_referce = Utils.findRequiredViewAsType(source, R.id.tv_clean_referce, "field 'tv_clean_referce'", TextView.class);
    target.tv_name_phone = Utils.findRequiredViewAsType(source, R.id.tv_name_phone, "field 'tv_name_phone'", TextView.class);
    target.tv_name_d_wx = Utils.findRequiredViewAsType(source, R.id.tv_name_d_wx, "field 'tv_name_d_wx'", TextView.class);
    target.iv_user_image = Utils.findRequiredViewAsType(source, R.id.iv_user_image, "field 'iv_user_image'", ImageView.class);
    target.tv_asjdfn_versionCode = Utils.findRequiredViewAsType(source, R.id.tv_asjdfn_versionCode, "field 'tv_asjdfn_versionCode'", TextView.class);
    target.tv_nadme_d_wx = Utils.findRequiredViewAsType(source, R.id.tv_nadme_d_wx, "field 'tv_nadme_d_wx'", TextView.class);
    View view;
    // Each row follows the same steps: find it, keep it for unbind, then attach a forwarding
    // listener. The activity tells the rows apart by the clicked view's id.
    view = Utils.findRequiredView(source, R.id.rl_center_user, "method 'onViewClicked'");
    rlCenterUserView = view;
    // The debouncing listeners share one enabled flag, so after any bound tap, further taps on
    // these rows are dropped until it is re-enabled on the next main-loop pass. SettingActivity
    // adds its own isFastClick check on top of this.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_wx_bind, "method 'onViewClicked'");
    rlWxBindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_phone_band, "method 'onViewClicked'");
    rlPhoneBandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_pass_manner, "method 'onViewClicked'");
    rlPassMannerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_clean_redefsf, "method 'onViewClicked'");
    rlCleanRedefsfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_logout, "method 'onViewClicked'");
    tvLogoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_shiming, "method 'onViewClicked'");
    rlShimingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // Calling unbind twice throws here rather than failing on the already-nulled views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments, any later read of these fields by the activity sees null.
    target.top_s_title_toolbar = null;
    target.tv_name_d = null;
    target.tv_clean_referce = null;
    target.tv_name_phone = null;
    target.tv_name_d_wx = null;
    target.iv_user_image = null;
    target.tv_asjdfn_versionCode = null;
    target.tv_nadme_d_wx = null;

    // Removing each listener drops the anonymous object, which captured target, from its view.
    rlCenterUserView.setOnClickListener(null);
    rlCenterUserView = null;
    rlWxBindView.setOnClickListener(null);
    rlWxBindView = null;
    rlPhoneBandView.setOnClickListener(null);
    rlPhoneBandView = null;
    rlPassMannerView.setOnClickListener(null);
    rlPassMannerView = null;
    rlCleanRedefsfView.setOnClickListener(null);
    rlCleanRedefsfView = null;
    tvLogoutView.setOnClickListener(null);
    tvLogoutView = null;
    rlShimingView.setOnClickListener(null);
    rlShimingView = null;

    // Base bindings are released last, mirroring the order in which they were set up.
    super.unbind();
  }
}
