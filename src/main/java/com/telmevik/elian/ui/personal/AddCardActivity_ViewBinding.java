/*
 * Butterknife binding for AddCardActivity. The constructor looks up each view by id in the source
 * view, which is the window's decor view by default, and casts it into the matching activity
 * field. It also hooks the send-code, submit and select-bank views to onViewClicked. unbind
 * reverses all of this and may run only once.
 */
package com.telmevik.elian.ui.personal;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmevik.elian.R;
import com.telmevik.elian.ui.base.BaseActivity_ViewBinding;
import com.telmevik.elian.utils.TopicsHeadToolbar;

public class AddCardActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AddCardActivity target;

  private View senbdMsgCodseView;

  private View tvBandCardsView;

  private View rlSelectBankView;

  @UiThread
  public AddCardActivity_ViewBinding(AddCardActivity target) {
    // Uses the decor view, so every lookup searches the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddCardActivity_ViewBinding(final AddCardActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type. The quoted
    // text names the field in that error.
    target.top_s_title_toolbar = Utils.findRequiredViewAsType(source, R.id.top_s_title_toolbar, "field 'top_s_title_toolbar'", TopicsHeadToolbar.class);
    target.tv_bank_name_add = Utils.findRequiredViewAsType(source, R.id.tv_bank_name_add, "field 'tv_bank_name_add'", TextView.class);
    target.et_bank_card_number = Utils.findRequiredViewAsType(source, R.id.et_bank_card_number, "field 'et_bank_card_number'", EditText.class);
    target.et_relad_name = Utils.findRequiredViewAsType(source, R.id.et_relad_name, "field 'et_relad_name'", EditText.class);
    target.iv_bank_icon = Utils.findRequiredViewAsType(source, R.id.iv_bank_icon, "field 'iv_bank_icon'", ImageView.class);
    target.switch_open_off = Utils.findRequiredViewAsType(source, R.id.switch_open_off, "field 'switch_open_off'", Switch.class);
    // The send button is both a field and a click target. It is found once, cast, and kept in
    // senbdMsgCodseView so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.senbd_msg_codse, "field 'senbd_msg_codse' and method 'onViewClicked'");
    target.senbd_msg_codse = Utils.castView(view, R.id.senbd_msg_codse, "field 'senbd_msg_codse'", TextView.class);
    senbdMsgCodseView = view;
    // DebouncingOnClickListener drops a quick repeat click. All three listeners call the same
    // onViewClicked, which picks its branch by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tv_phoneaaa = Utils.findRequiredViewAsType(source, R.id.tv_phoneaaa, "field 'tv_phoneaaa'", TextView.class);
    target.et_rssselad_name = Utils.findRequiredViewAsType(source, R.id.et_rssselad_name, "field 'et_rssselad_name'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_band_cards, "field 'tv_band_cards' and method 'onViewClicked'");
    target.tv_band_cards = Utils.castView(view, R.id.tv_band_cards, "field 'tv_band_cards'", TextView.class);
    tvBandCardsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // rl_select_bank has no field, only a click handler, so only its view reference is kept.
    view = Utils.findRequiredView(source, R.id.rl_select_bank, "method 'onViewClicked'");
    rlSelectBankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    AddCardActivity target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.top_s_title_toolbar = null;
    target.tv_bank_name_add = null;
    target.et_bank_card_number = null;
    target.et_relad_name = null;
    target.iv_bank_icon = null;
    target.switch_open_off = null;
    target.senbd_msg_codse = null;
    target.tv_phoneaaa = null;
    target.et_rssselad_name = null;
    target.tv_band_cards = null;

    // Removing the listeners stops the views from calling into the released activity.
    senbdMsgCodseView.setOnClickListener(null);
    senbdMsgCodseView = null;
    tvBandCardsView.setOnClickListener(null);
    tvBandCardsView = null;
    rlSelectBankView.setOnClickListener(null);
    rlSelectBankView = null;

    // The base binding is unbound last, after this class's fields and listeners are cleared.
    super.unbind();
  }
}
