/*
 * Binds AddPayActivity's views from its layout into the activity's fields, and routes clicks on
 * two of them to target.onViewClicked. The constructor looks up each view by id and type, and
 * keeps the two clickable views in fields so that unbind can later detach their listeners. unbind
 * reverses the binding: it nulls every bound field, removes both listeners and then hands off to
 * the base binding. It may run only once; a second call throws.
 */
package com.telmevik.elian.ui.personal;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmevik.elian.R;
import com.telmevik.elian.ui.base.BaseActivity_ViewBinding;
import com.telmevik.elian.utils.TopicsHeadToolbar;

public class AddPayActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AddPayActivity target;

  private View senbdMsgCodseView;

  private View tvBandCardsView;

  @UiThread
  public AddPayActivity_ViewBinding(AddPayActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddPayActivity_ViewBinding(final AddPayActivity target, View source) {
    super(target, source);

    this.target = target;

    // Utils.findRequiredViewAsType throws if the id is absent from the layout or the view has a
    // different type, so a layout change that drops or retypes one of these views fails at bind
    // time rather than later.
    target.topicsHeadToolbar = Utils.findRequiredViewAsType(source, R.id.top_s_title_toolbar, "field 'topicsHeadToolbar'", TopicsHeadToolbar.class);
    target.et_pay_name = Utils.findRequiredViewAsType(source, R.id.et_pay_name, "field 'et_pay_name'", EditText.class);
    target.et_relad_account_pay = Utils.findRequiredViewAsType(source, R.id.et_relad_account_pay, "field 'et_relad_account_pay'", EditText.class);
    target.tv_phoneaaa = Utils.findRequiredViewAsType(source, R.id.tv_phoneaaa, "field 'tv_phoneaaa'", TextView.class);
    target.et_rssselad_name = Utils.findRequiredViewAsType(source, R.id.et_rssselad_name, "field 'et_rssselad_name'", EditText.class);
    View view;
    // The view is looked up once and reused for both the field cast and the listener, so the field
    // and the click source are the same instance.
    view = Utils.findRequiredView(source, R.id.senbd_msg_codse, "field 'senbd_msg_codse' and method 'onViewClicked'");
    target.senbd_msg_codse = Utils.castView(view, R.id.senbd_msg_codse, "field 'senbd_msg_codse'", TextView.class);
    senbdMsgCodseView = view;
    // ButterKnife's debouncing listener suppresses rapid repeated clicks before delegating to
    // doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_band_cards, "field 'tv_band_cards' and method 'onViewClicked'");
    target.tv_band_cards = Utils.castView(view, R.id.tv_band_cards, "field 'tv_band_cards'", TextView.class);
    tvBandCardsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The field is read into a local and then nulled first, so a second call hits the null check
    // and throws instead of unbinding twice.
    AddPayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topicsHeadToolbar = null;
    target.et_pay_name = null;
    target.et_relad_account_pay = null;
    target.tv_phoneaaa = null;
    target.et_rssselad_name = null;
    target.senbd_msg_codse = null;
    target.tv_band_cards = null;

    // Removing the listener stops the view from holding the anonymous listener, which captures the
    // activity.
    senbdMsgCodseView.setOnClickListener(null);
    senbdMsgCodseView = null;
    tvBandCardsView.setOnClickListener(null);
    tvBandCardsView = null;

    // The base class clears its own bindings last, after this subclass's fields are gone.
    super.unbind();
  }
}
