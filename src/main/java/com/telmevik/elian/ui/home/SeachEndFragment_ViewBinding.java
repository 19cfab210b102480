/*
 * Binds SeachEndFragment's result list, refresh layout, empty-state views and sort/filter header
 * views to the fragment's fields. Clicks on four header containers (rl_zong, rl_xiao, rl_price,
 * rl_xuan) all go to the fragment's single setOnClickView, which must tell them apart by view id.
 * unbind nulls each field, detaches those four listeners and then runs the base unbind, and it can
 * run only once per binding.
 */
package com.telmevik.elian.ui.home;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telmevik.elian.R;
import com.telmevik.elian.ui.base.BaseFragment_ViewBinding;

public class SeachEndFragment_ViewBinding extends BaseFragment_ViewBinding {
  private SeachEndFragment target;

  /**
   * Each of the four view fields below keeps one clickable container so unbind can detach its
   * listener.
   */
  private View view2131297303;

  private View view2131297296;

  private View view2131297246;

  private View view2131297297;

  @UiThread
  public SeachEndFragment_ViewBinding(final SeachEndFragment target, View source) {
    // The base binding runs first, so views it handles are set before this subclass binds its own.
    super(target, source);

    this.target = target;

    // One local is reused for each clickable container: looked up, cast into its field, saved in a
    // holder field and given a listener.
    View view;
    // Each description string names the field, and for clickable views the method, and is used in
    // the error raised when the id is missing from the layout.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_zong, "field 'rl_zong' and method 'setOnClickView'");
    target.rl_zong = Utils.castView(view, R.id.rl_zong, "field 'rl_zong'", RelativeLayout.class);
    view2131297303 = view;
    // All four containers forward to the same method, passing the clicked view so its id can pick
    // the action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setOnClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_xiao, "field 'rl_xiao' and method 'setOnClickView'");
    target.rl_xiao = Utils.castView(view, R.id.rl_xiao, "field 'rl_xiao'", RelativeLayout.class);
    view2131297296 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setOnClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_price, "field 'rl_price' and method 'setOnClickView'");
    target.rl_price = Utils.castView(view, R.id.rl_price, "field 'rl_price'", RelativeLayout.class);
    view2131297246 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setOnClickView(v);
      }
    });
    // Plain fields with no click handling need only a typed lookup.
    target.tv_zong = Utils.findRequiredViewAsType(source, R.id.tv_zong, "field 'tv_zong'", TextView.class);
    target.tv_xiao = Utils.findRequiredViewAsType(source, R.id.tv_xiao, "field 'tv_xiao'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.iv_price_top = Utils.findRequiredViewAsType(source, R.id.iv_price_top, "field 'iv_price_top'", ImageView.class);
    target.iv_price_boom = Utils.findRequiredViewAsType(source, R.id.iv_price_boom, "field 'iv_price_boom'", ImageView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rl_emy = Utils.findRequiredViewAsType(source, R.id.rl_emy, "field 'rl_emy'", RelativeLayout.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    // The fourth clickable container is bound among the plain fields; the order of lookups has no
    // effect on the result.
    view = Utils.findRequiredView(source, R.id.rl_xuan, "field 'rl_xuan' and method 'setOnClickView'");
    target.rl_xuan = Utils.castView(view, R.id.rl_xuan, "field 'rl_xuan'", RelativeLayout.class);
    view2131297297 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setOnClickView(v);
      }
    });
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.iv_xiao_top = Utils.findRequiredViewAsType(source, R.id.iv_xiao_top, "field 'iv_xiao_top'", ImageView.class);
    target.iv_xiao_boom = Utils.findRequiredViewAsType(source, R.id.iv_xiao_boom, "field 'iv_xiao_boom'", ImageView.class);
    target.tv_xuan = Utils.findRequiredViewAsType(source, R.id.tv_xuan, "field 'tv_xuan'", TextView.class);
    target.iv_xuan_top = Utils.findRequiredViewAsType(source, R.id.iv_xuan_top, "field 'iv_xuan_top'", ImageView.class);
    target.ll_sx = Utils.findRequiredViewAsType(source, R.id.ll_sx, "field 'll_sx'", LinearLayout.class);
    target.iv_em = Utils.findRequiredViewAsType(source, R.id.iv_em, "field 'iv_em'", ImageView.class);
  }

  @Override
  public void unbind() {
    SeachEndFragment target = this.target;
    // Reaching here with a null target means bindings were already cleared; the call throws
    // instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.rl_zong = null;
    target.rl_xiao = null;
    target.rl_price = null;
    target.tv_zong = null;
    target.tv_xiao = null;
    target.tv_price = null;
    target.iv_price_top = null;
    target.iv_price_boom = null;
    target.refreshLayout = null;
    target.rl_emy = null;
    target.tv_content = null;
    target.rl_xuan = null;
    target.ll = null;
    target.iv_xiao_top = null;
    target.iv_xiao_boom = null;
    target.tv_xuan = null;
    target.iv_xuan_top = null;
    target.ll_sx = null;
    target.iv_em = null;

    // Listeners are removed before the references are dropped, so the containers no longer call
    // into the fragment.
    view2131297303.setOnClickListener(null);
    view2131297303 = null;
    view2131297296.setOnClickListener(null);
    view2131297296 = null;
    view2131297246.setOnClickListener(null);
    view2131297246 = null;
    view2131297297.setOnClickListener(null);
    view2131297297 = null;

    super.unbind();
  }
}
