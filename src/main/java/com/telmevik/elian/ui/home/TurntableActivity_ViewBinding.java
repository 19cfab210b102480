/*
 * Connects TurntableActivity to its layout. The constructor looks up each required view by id,
 * casts it and stores it in the activity's fields. It also attaches click listeners for start, the
 * prize list and back, each of which forwards to onViewClicked. unbind reverses this by clearing
 * the fields and listeners, and it may run only once.
 */
package com.telmevik.elian.ui.home;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmevik.elian.R;
import com.telmevik.elian.lottery.LotterySpanView;
import com.telmevik.elian.ui.base.BaseActivity_ViewBinding;

public class TurntableActivity_ViewBinding extends BaseActivity_ViewBinding {
  private TurntableActivity target;

  private View lotteryStartView;

  private View ivMyPriceShopsView;

  private View rlBackLottersView;

  @UiThread
  public TurntableActivity_ViewBinding(TurntableActivity target) {
    // The window's decor view is the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TurntableActivity_ViewBinding(final TurntableActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The findRequired calls throw when the id is missing, naming the field in the message, so a
    // layout without one of these views fails here.
    target.mLotterySpan = Utils.findRequiredViewAsType(source, R.id.lottery_span, "field 'mLotterySpan'", LotterySpanView.class);
    target.lotteryBackground = Utils.findRequiredViewAsType(source, R.id.lottery_background, "field 'lotteryBackground'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.lottery_start, "field 'lotteryStart' and method 'onViewClicked'");
    target.lotteryStart = Utils.castView(view, R.id.lottery_start, "field 'lotteryStart'", ImageView.class);
    lotteryStartView = view;
    // The debouncing listener drops clicks that arrive before the previous click's reset runs,
    // which limits repeated draw requests from fast taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.yidouNumAaa = Utils.findRequiredViewAsType(source, R.id.yidou_num_aaa, "field 'yidouNumAaa'", TextView.class);
    target.lotteryNumAaa = Utils.findRequiredViewAsType(source, R.id.lottery_num_aaa, "field 'lotteryNumAaa'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_my_price_shops, "field 'ivMyPriceShops' and method 'onViewClicked'");
    target.ivMyPriceShops = Utils.castView(view, R.id.iv_my_price_shops, "field 'ivMyPriceShops'", ImageView.class);
    ivMyPriceShopsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv_choujiangcishu = Utils.findRequiredViewAsType(source, R.id.iv_choujiangcishu, "field 'iv_choujiangcishu'", ImageView.class);
    target.vifper = Utils.findRequiredViewAsType(source, R.id.viper, "field 'vifper'", ViewFlipper.class);
    // The back area has no field, so only the view is kept here, letting unbind remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.rl_back_lotters, "method 'onViewClicked'");
    rlBackLottersView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TurntableActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLotterySpan = null;
    target.lotteryBackground = null;
    target.lotteryStart = null;
    target.yidouNumAaa = null;
    target.lotteryNumAaa = null;
    target.ivMyPriceShops = null;
    target.iv_choujiangcishu = null;
    target.vifper = null;

    // Removing the listeners stops these views from still pointing at the activity.
    lotteryStartView.setOnClickListener(null);
    lotteryStartView = null;
    ivMyPriceShopsView.setOnClickListener(null);
    ivMyPriceShopsView = null;
    rlBackLottersView.setOnClickListener(null);
    rlBackLottersView = null;

    // The base class clears its own bindings last.
    super.unbind();
  }
}
