/*
 * Connects PersonalFragment to its layout. The constructor looks up thirty-six views into the
 * fragment's fields and gives twenty-four other views a debounced click listener, each of which
 * forwards to the fragment's single onViewClicked. unbind undoes this: it clears the fields, then
 * detaches and drops each click view, and last calls the base unbind. Create the binding only once
 * the source view exists, and unbind it at most once.
 */
package com.telmevik.elian.ui.personal;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmevik.elian.R;
import com.telmevik.elian.ui.base.BaseFragment_ViewBinding;

public class PersonalFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * The constructor sets this and unbind nulls it; a null here means the bindings have already
   * been cleared.
   */
  private PersonalFragment target;

  /**
   * There is one field per click target, kept only so unbind can remove the listener from the
   * exact view it was set on. The fields follow the order of binding.
   */
  private View viewIvIntendfFridents;
  private View viewRlFinishShop;
  private View viewRlShixiaoShop;
  private View viewRlYifukuanShop;
  private View viewRlShouTuikuan;
  private View viewRlShopAll;
  private View viewRlVipsShop;
  private View viewRlPigbuyIng;
  private View viewRlFinishSsd;
  /**
   * This holds the iv_message_num view; tv_mes_num is a separate TextView field on the fragment.
   */
  private View viewIvMessageNum;
  private View viewRlSsdsdff;
  private View viewRlRecruit;
  private View viewRlAbout;
  private View viewRlHelp;
  private View viewRlOpinion;
  private View viewRlAddress;
  private View viewRlYixiaofei;
  private View viewRlMingxiModdney1;
  private View viewIvSetting;
  private View viewRlAllOrderNum;
  private View viewRlPinzhongSas;
  private View viewRlDaishiyong;
  private View viewRlDaizhifu;
  private View viewRlLianxiKefu;

  /**
   * This is the only constructor here, so the caller must supply the fragment's inflated root as
   * source; all lookups touch views, which is why it is marked for the UI thread.
   */
  @UiThread
  public PersonalFragment_ViewBinding(final PersonalFragment target, View source) {
    // Base-class bindings are made before any of this class's own lookups.
    super(target, source);

    this.target = target;

    // Reused for every click target below; each value is copied into its own field before the next
    // lookup overwrites it.
    View view;
    // Each lookup throws if the id is absent or the view is not of the given class, and the quoted
    // string names the field in that error.
    target.iv_user_pic = Utils.findRequiredViewAsType(source, R.id.iv_user_pic, "field 'iv_user_pic'", ImageView.class);
    target.tv_name_center = Utils.findRequiredViewAsType(source, R.id.tv_name_center, "field 'tv_name_center'", TextView.class);
    target.iv_chuanshi_node = Utils.findRequiredViewAsType(source, R.id.iv_chuanshi_node, "field 'iv_chuanshi_node'", ImageView.class);
    target.iv_is_show_huiyuan = Utils.findRequiredViewAsType(source, R.id.iv_is_show_huiyuan, "field 'iv_is_show_huiyuan'", ImageView.class);
    target.tv_keti_ddd = Utils.findRequiredViewAsType(source, R.id.tv_keti_ddd, "field 'tv_keti_ddd'", TextView.class);
    target.tv_suoding_yidou = Utils.findRequiredViewAsType(source, R.id.tv_suoding_yidou, "field 'tv_suoding_yidou'", TextView.class);
    target.tv_wait_ssk = Utils.findRequiredViewAsType(source, R.id.tv_wait_ssk, "field 'tv_wait_ssk'", TextView.class);
    target.tv_users = Utils.findRequiredViewAsType(source, R.id.tv_users, "field 'tv_users'", TextView.class);
    target.tv_tuihuo = Utils.findRequiredViewAsType(source, R.id.tv_tuihuo, "field 'tv_tuihuo'", TextView.class);
    target.tv_xiaofeis = Utils.findRequiredViewAsType(source, R.id.tv_xiaofeis, "field 'tv_xiaofeis'", TextView.class);
    // The fields are assigned directly on the fragment, so none of them may be private in
    // PersonalFragment.
    target.tv_asfgsdfh = Utils.findRequiredViewAsType(source, R.id.tv_asfgsdfh, "field 'tv_asfgsdfh'", TextView.class);
    target.tv_dai_sjhpouff = Utils.findRequiredViewAsType(source, R.id.tv_dai_sjhpouff, "field 'tv_dai_sjhpouff'", TextView.class);
    target.tv_gjhsasg = Utils.findRequiredViewAsType(source, R.id.tv_gjhsasg, "field 'tv_gjhsasg'", TextView.class);
    target.tv_recruit = Utils.findRequiredViewAsType(source, R.id.tv_recruit, "field 'tv_recruit'", TextView.class);
    target.tv_ablout = Utils.findRequiredViewAsType(source, R.id.tv_ablout, "field 'tv_ablout'", TextView.class);
    target.tv_opinion = Utils.findRequiredViewAsType(source, R.id.tv_opinion, "field 'tv_opinion'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_asdfsdf = Utils.findRequiredViewAsType(source, R.id.tv_asdfsdf, "field 'tv_asdfsdf'", TextView.class);
    target.tv_pay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'tv_pay'", TextView.class);
    target.tv_account_yue = Utils.findRequiredViewAsType(source, R.id.tv_account_yue, "field 'tv_account_yue'", TextView.class);
    target.tv_yi_dou_num = Utils.findRequiredViewAsType(source, R.id.tv_yi_dou_num, "field 'tv_yi_dou_num'", TextView.class);
    target.tv_dai_huos = Utils.findRequiredViewAsType(source, R.id.tv_dai_huos, "field 'tv_dai_huos'", TextView.class);
    // tv_mes_num is only a field; the clickable message view is iv_message_num, bound further
    // down.
    target.tv_mes_num = Utils.findRequiredViewAsType(source, R.id.tv_mes_num, "field 'tv_mes_num'", TextView.class);
    // The rl_ fields are bound as RelativeLayout, so their views in the layout must be
    // RelativeLayout or a subclass of it.
    target.rl_djsadfga = Utils.findRequiredViewAsType(source, R.id.rl_djsadfga, "field 'rl_djsadfga'", RelativeLayout.class);
    target.rl_pay_use = Utils.findRequiredViewAsType(source, R.id.rl_pay_use, "field 'rl_pay_use'", RelativeLayout.class);
    target.tv_pay_nudmber = Utils.findRequiredViewAsType(source, R.id.tv_pay_nudmber, "field 'tv_pay_nudmber'", TextView.class);
    target.tv_watie_nudmber = Utils.findRequiredViewAsType(source, R.id.tv_watie_nudmber, "field 'tv_watie_nudmber'", TextView.class);
    target.rl_watie_use = Utils.findRequiredViewAsType(source, R.id.rl_watie_use, "field 'rl_watie_use'", RelativeLayout.class);
    target.tv_user_help = Utils.findRequiredViewAsType(source, R.id.tv_user_help, "field 'tv_user_help'", TextView.class);
    target.tv_zhong_nudmber = Utils.findRequiredViewAsType(source, R.id.tv_zhong_nudmber, "field 'tv_zhong_nudmber'", TextView.class);
    target.tv_consumption_num = Utils.findRequiredViewAsType(source, R.id.tv_consumption_num, "field 'tv_consumption_num'", TextView.class);
    // rl_pinzhong_s is a field, while the separate id rl_pinzhong_sas is bound later as a click
    // target.
    target.rl_pinzhong_s = Utils.findRequiredViewAsType(source, R.id.rl_pinzhong_s, "field 'rl_pinzhong_s'", RelativeLayout.class);
    target.rl_scounsffh = Utils.findRequiredViewAsType(source, R.id.rl_scounsffh, "field 'rl_scounsffh'", RelativeLayout.class);
    target.iv_diaoyong = Utils.findRequiredViewAsType(source, R.id.iv_diaoyong, "field 'iv_diaoyong'", ImageView.class);
    // eye_sdsd is also bound as a RelativeLayout.
    target.eye_sdsd = Utils.findRequiredViewAsType(source, R.id.eye_sdsd, "field 'eye_sdsd'", RelativeLayout.class);
    // wrefresh_view is the only SwipeRefreshLayout and the last field to be bound.
    target.wrefresh_view = Utils.findRequiredViewAsType(source, R.id.wrefresh_view, "field 'wrefresh_view'", SwipeRefreshLayout.class);
    // From here on, each click view is found with no type check, stored in its field and given a
    // listener that passes the tapped view as p0. onViewClicked therefore has to branch on that
    // view itself.
    view = Utils.findRequiredView(source, R.id.iv_intendf_fridents, "method 'onViewClicked'");
    viewIvIntendfFridents = view;
    // DebouncingOnClickListener drops rapid repeat taps and only then calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target is the final constructor parameter captured by the listener, so the fragment
        // stays reachable from the view until unbind removes the listener.
        target.onViewClicked(p0);
      }
    });
    // Example: a tap on rl_finish_shop passes the debounce and calls target.onViewClicked with the
    // rl_finish_shop view as p0.
    view = Utils.findRequiredView(source, R.id.rl_finish_shop, "method 'onViewClicked'");
    viewRlFinishShop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_shixiao_shop, "method 'onViewClicked'");
    viewRlShixiaoShop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_yifukuan_shop, "method 'onViewClicked'");
    viewRlYifukuanShop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_shou_tuikuan, "method 'onViewClicked'");
    viewRlShouTuikuan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_shop_all, "method 'onViewClicked'");
    viewRlShopAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_vips_shop, "method 'onViewClicked'");
    viewRlVipsShop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_pigbuy_ing, "method 'onViewClicked'");
    viewRlPigbuyIng = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_finish_ssd, "method 'onViewClicked'");
    viewRlFinishSsd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_message_num, "method 'onViewClicked'");
    viewIvMessageNum = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_ssdsdff, "method 'onViewClicked'");
    viewRlSsdsdff = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rl_recruit is a click target, while tv_recruit, bound above as a TextView, is only a field;
    // the two are separate ids.
    view = Utils.findRequiredView(source, R.id.rl_recruit, "method 'onViewClicked'");
    viewRlRecruit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_about, "method 'onViewClicked'");
    viewRlAbout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_help, "method 'onViewClicked'");
    viewRlHelp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_opinion, "method 'onViewClicked'");
    viewRlOpinion = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_address, "method 'onViewClicked'");
    viewRlAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_yixiaofei, "method 'onViewClicked'");
    viewRlYixiaofei = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_mingxi_moddney1, "method 'onViewClicked'");
    viewRlMingxiModdney1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Click views are held as plain View, so any widget type works for these ids, including
    // iv_setting.
    view = Utils.findRequiredView(source, R.id.iv_setting, "method 'onViewClicked'");
    viewIvSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_all_order_num, "method 'onViewClicked'");
    viewRlAllOrderNum = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_pinzhong_sas, "method 'onViewClicked'");
    viewRlPinzhongSas = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_daishiyong, "method 'onViewClicked'");
    viewRlDaishiyong = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_daizhifu, "method 'onViewClicked'");
    viewRlDaizhifu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This is the last click target, and its field is also the last one cleared in unbind.
    view = Utils.findRequiredView(source, R.id.rl_lianxi_kefu, "method 'onViewClicked'");
    viewRlLianxiKefu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears every reference this binding set. A second call throws IllegalStateException because
   * target is already null.
   */
  @Override
  public void unbind() {
    // target is read into a local first, so the fields can still be cleared after this.target is
    // set to null.
    PersonalFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // this.target is nulled before the other steps, so the binding counts as cleared even if a
    // later step throws.
    this.target = null;

    // Fields are cleared in the same order they were bound.
    target.iv_user_pic = null;
    target.tv_name_center = null;
    target.iv_chuanshi_node = null;
    target.iv_is_show_huiyuan = null;
    target.tv_keti_ddd = null;
    target.tv_suoding_yidou = null;
    target.tv_wait_ssk = null;
    target.tv_users = null;
    target.tv_tuihuo = null;
    target.tv_xiaofeis = null;
    target.tv_asfgsdfh = null;
    target.tv_dai_sjhpouff = null;
    target.tv_gjhsasg = null;
    target.tv_recruit = null;
    target.tv_ablout = null;
    target.tv_opinion = null;
    target.tv_address = null;
    target.tv_asdfsdf = null;
    target.tv_pay = null;
    target.tv_account_yue = null;
    target.tv_yi_dou_num = null;
    target.tv_dai_huos = null;
    target.tv_mes_num = null;
    target.rl_djsadfga = null;
    target.rl_pay_use = null;
    target.tv_pay_nudmber = null;
    target.tv_watie_nudmber = null;
    target.rl_watie_use = null;
    target.tv_user_help = null;
    target.tv_zhong_nudmber = null;
    target.tv_consumption_num = null;
    target.rl_pinzhong_s = null;
    target.rl_scounsffh = null;
    target.iv_diaoyong = null;
    target.eye_sdsd = null;
    target.wrefresh_view = null;

    // Each click view first loses its listener, so it no longer holds the listener and through it
    // the fragment; then the field is dropped.
    viewIvIntendfFridents.setOnClickListener(null);
    viewIvIntendfFridents = null;
    viewRlFinishShop.setOnClickListener(null);
    viewRlFinishShop = null;
    viewRlShixiaoShop.setOnClickListener(null);
    viewRlShixiaoShop = null;
    viewRlYifukuanShop.setOnClickListener(null);
    viewRlYifukuanShop = null;
    viewRlShouTuikuan.setOnClickListener(null);
    viewRlShouTuikuan = null;
    viewRlShopAll.setOnClickListener(null);
    viewRlShopAll = null;
    viewRlVipsShop.setOnClickListener(null);
    viewRlVipsShop = null;
    viewRlPigbuyIng.setOnClickListener(null);
    viewRlPigbuyIng = null;
    viewRlFinishSsd.setOnClickListener(null);
    viewRlFinishSsd = null;
    viewIvMessageNum.setOnClickListener(null);
    viewIvMessageNum = null;
    viewRlSsdsdff.setOnClickListener(null);
    viewRlSsdsdff = null;
    viewRlRecruit.setOnClickListener(null);
    viewRlRecruit = null;
    viewRlAbout.setOnClickListener(null);
    viewRlAbout = null;
    viewRlHelp.setOnClickListener(null);
    viewRlHelp = null;
    viewRlOpinion.setOnClickListener(null);
    viewRlOpinion = null;
    viewRlAddress.setOnClickListener(null);
    viewRlAddress = null;
    viewRlYixiaofei.setOnClickListener(null);
    viewRlYixiaofei = null;
    viewRlMingxiModdney1.setOnClickListener(null);
    viewRlMingxiModdney1 = null;
    // Detaching is done view by view because each listener was its own anonymous instance.
    viewIvSetting.setOnClickListener(null);
    viewIvSetting = null;
    viewRlAllOrderNum.setOnClickListener(null);
    viewRlAllOrderNum = null;
    viewRlPinzhongSas.setOnClickListener(null);
    viewRlPinzhongSas = null;
    viewRlDaishiyong.setOnClickListener(null);
    viewRlDaishiyong = null;
    viewRlDaizhifu.setOnClickListener(null);
    viewRlDaizhifu = null;
    viewRlLianxiKefu.setOnClickListener(null);
    viewRlLianxiKefu = null;

    // The base unbind runs last, after this class's own references are gone.
    super.unbind();
  }
}
