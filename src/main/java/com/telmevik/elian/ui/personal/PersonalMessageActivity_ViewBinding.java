/*
 * Binds the personal-message screen's views into PersonalMessageActivity and routes seven
 * clickable rows to its single onViewClicked handler, then undoes all of it in unbind. The
 * constructor looks up each required view by id under the given root. It stores six of them in the
 * activity's fields and keeps the seven clickable rows here so unbind can detach their listeners.
 * The base binding is set up first and torn down last, so the base class's own bindings cover the
 * whole life of this one.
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

public class PersonalMessageActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Non-null from construction until unbind, which uses null as its already-cleared marker.
   */
  private PersonalMessageActivity target;

  /**
   * The clickable rows are kept only so unbind can remove their listeners; the activity never
   * receives these references.
   */
  private View rlShare1View;
  private View rlShare2View;
  private View rlShare3View;
  private View rlMondlefNikenameView;
  private View rlPhoneDniTouView;
  private View rlPhoneBirthdayView;
  private View rlPhoneSexView;

  @UiThread
  public PersonalMessageActivity_ViewBinding(PersonalMessageActivity target) {
    // The window's decor view is the root of the whole window, so any id in the activity's layout
    // is found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalMessageActivity_ViewBinding(final PersonalMessageActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each findRequiredViewAsType throws if the id is missing or the view is not of the given
    // class, and the quoted text names the field in that error.
    target.top_s_title_toolbar = Utils.findRequiredViewAsType(source, R.id.top_s_title_toolbar, "field 'top_s_title_toolbar'", TopicsHeadToolbar.class);
    target.tv_title_pic = Utils.findRequiredViewAsType(source, R.id.tv_title_pic, "field 'tv_title_pic'", TextView.class);
    target.tv_name_ni = Utils.findRequiredViewAsType(source, R.id.tv_name_ni, "field 'tv_name_ni'", TextView.class);
    target.iv_touxiang_image = Utils.findRequiredViewAsType(source, R.id.iv_touxiang_image, "field 'iv_touxiang_image'", ImageView.class);
    target.tv_name_sex = Utils.findRequiredViewAsType(source, R.id.tv_name_sex, "field 'tv_name_sex'", TextView.class);
    target.tv_sajhdfhds_s = Utils.findRequiredViewAsType(source, R.id.tv_sajhdfhds_s, "field 'tv_sajhdfhds_s'", TextView.class);
    View view;
    // One local is reused for every row: fetch the view, remember it in its field, then attach a
    // listener that forwards the clicked view so onViewClicked can switch on its id.
    view = Utils.findRequiredView(source, R.id.rl_share_1, "method 'onViewClicked'");
    rlShare1View = view;
    // DebouncingOnClickListener shares one enabled flag across all its instances, so after a tap
    // on any bound row, a further tap is dropped until that flag is re-enabled on the next
    // main-loop pass.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_share_2, "method 'onViewClicked'");
    rlShare2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_share_3, "method 'onViewClicked'");
    rlShare3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_mondlef_nikename, "method 'onViewClicked'");
    rlMondlefNikenameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_phone_dni_tou, "method 'onViewClicked'");
    rlPhoneDniTouView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_phone_birthday, "method 'onViewClicked'");
    rlPhoneBirthdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_phone_sex, "method 'onViewClicked'");
    rlPhoneSexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PersonalMessageActivity target = this.target;
    // A second unbind fails fast here instead of dereferencing the already-nulled row fields
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.top_s_title_toolbar = null;
    target.tv_title_pic = null;
    target.tv_name_ni = null;
    target.iv_touxiang_image = null;
    target.tv_name_sex = null;
    target.tv_sajhdfhds_s = null;

    // Clearing the listener drops the anonymous object, which captured target, so the view no
    // longer holds the activity.
    rlShare1View.setOnClickListener(null);
    rlShare1View = null;
    rlShare2View.setOnClickListener(null);
    rlShare2View = null;
    rlShare3View.setOnClickListener(null);
    rlShare3View = null;
    rlMondlefNikenameView.setOnClickListener(null);
    rlMondlefNikenameView = null;
    rlPhoneDniTouView.setOnClickListener(null);
    rlPhoneDniTouView = null;
    rlPhoneBirthdayView.setOnClickListener(null);
    rlPhoneBirthdayView = null;
    rlPhoneSexView.setOnClickListener(null);
    rlPhoneSexView = null;

    // The base bindings are released last, the reverse of the order in which they were set up.
    super.unbind();
  }
}
