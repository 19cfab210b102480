/*
 * Butter Knife view binding for CommissionSubsidiaryActivity. The constructor looks up the six
 * annotated views in the source view and stores them in the activity's fields, then wires both
 * date rows to onViewClicked through debouncing click listeners. unbind reverses this by nulling
 * the fields and detaching the listeners, and it can succeed only once per binding.
 */
package com.telmevik.elian.ui.personal;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.telmevik.elian.R;
import com.telmevik.elian.ui.base.BaseActivity_ViewBinding;
import com.telmevik.elian.utils.TopicsHeadToolbar;

public class CommissionSubsidiaryActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CommissionSubsidiaryActivity target;

  /**
   * Kept so unbind can remove the click listeners it attached.
   */
  private View llTimieSelectView;

  private View llTimeSelect2View;

  @UiThread
  public CommissionSubsidiaryActivity_ViewBinding(CommissionSubsidiaryActivity target) {
    // Binds against the window's decor view, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommissionSubsidiaryActivity_ViewBinding(final CommissionSubsidiaryActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view has another type, naming the
    // field in the message.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.topicsHeadToolbar = Utils.findRequiredViewAsType(source, R.id.top_s_title_toolbar, "field 'topicsHeadToolbar'", TopicsHeadToolbar.class);
    target.tv_time_a1 = Utils.findRequiredViewAsType(source, R.id.tv_time_a1, "field 'tv_time_a1'", TextView.class);
    target.tv_time_a2 = Utils.findRequiredViewAsType(source, R.id.tv_time_a2, "field 'tv_time_a2'", TextView.class);
    target.tv_all_mosdff = Utils.findRequiredViewAsType(source, R.id.tv_all_mosdff, "field 'tv_all_mosdff'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_timie_select, "method 'onViewClicked'");
    llTimieSelectView = view;
    // DebouncingOnClickListener drops rapid repeated clicks before forwarding the view to
    // onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_time_select2, "method 'onViewClicked'");
    llTimeSelect2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CommissionSubsidiaryActivity target = this.target;
    // target is nulled on the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.refreshLayout = null;
    target.topicsHeadToolbar = null;
    target.tv_time_a1 = null;
    target.tv_time_a2 = null;
    target.tv_all_mosdff = null;

    llTimieSelectView.setOnClickListener(null);
    llTimieSelectView = null;
    llTimeSelect2View.setOnClickListener(null);
    llTimeSelect2View = null;

    // The base binding is cleared last, after this class's fields and listeners.
    super.unbind();
  }
}
