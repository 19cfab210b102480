/*
 * Binds TimeSelectedActivity's tab layout, toolbar, the start and end rows, the two time labels
 * and the confirm button to the activity's fields, and routes clicks on the start row, end row and
 * confirm button to its setOnClickView. The constructor finds each view by id in the source
 * hierarchy and installs listeners. The matching unbind clears the fields and removes the same
 * three listeners. It then hands off to the base binding, which runs its own binding first and its
 * own cleanup last.
 */
package com.telmevik.elian.ui.personal;

import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmevik.elian.R;
import com.telmevik.elian.ui.base.BaseActivity_ViewBinding;
import com.telmevik.elian.utils.TopicsHeadToolbar;

/**
 * Holds the activity while bound; a null target marks the binding as already cleared.
 */
public class TimeSelectedActivity_ViewBinding extends BaseActivity_ViewBinding {
  private TimeSelectedActivity target;

  /**
   * Kept only so unbind can detach the click listener from each clickable view.
   */
  private View rlStartView;
  private View rlEndView;
  private View tvSureView;

  @UiThread
  public TimeSelectedActivity_ViewBinding(TimeSelectedActivity target) {
    // Searches the window's decor view, so any view in the activity's whole hierarchy can be found
    // by id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TimeSelectedActivity_ViewBinding(final TimeSelectedActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'mTabLayout'", TabLayout.class);
    target.top_s_title_toolbar = Utils.findRequiredViewAsType(source, R.id.top_s_title_toolbar, "field 'top_s_title_toolbar'", TopicsHeadToolbar.class);
    // Each required lookup fails at bind time with the quoted description if the id is absent,
    // rather than leaving a null field.
    view = Utils.findRequiredView(source, R.id.rl_start, "field 'rl_start' and method 'setOnClickView'");
    target.rl_start = Utils.castView(view, R.id.rl_start, "field 'rl_start'", RelativeLayout.class);
    rlStartView = view;
    // The debouncing listener collapses rapid repeated clicks, so setOnClickView sees one click
    // per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_end, "field 'rl_end' and method 'setOnClickView'");
    target.rl_end = Utils.castView(view, R.id.rl_end, "field 'rl_end'", RelativeLayout.class);
    rlEndView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnClickView(p0);
      }
    });
    target.tv_start_time = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tv_start_time'", TextView.class);
    target.tv_start_end = Utils.findRequiredViewAsType(source, R.id.tv_start_end, "field 'tv_start_end'", TextView.class);
    // The confirm button has no field on the activity, only a click route, so this view is
    // reachable only through tvSureView.
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'setOnClickView'");
    tvSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TimeSelectedActivity target = this.target;
    // The target is taken into a local and then nulled first, so a second unbind call hits this
    // check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.top_s_title_toolbar = null;
    target.rl_start = null;
    target.rl_end = null;
    target.tv_start_time = null;
    target.tv_start_end = null;

    // Detaching listeners drops the anonymous callbacks that hold the activity.
    rlStartView.setOnClickListener(null);
    rlStartView = null;
    rlEndView.setOnClickListener(null);
    rlEndView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;

    super.unbind();
  }
}
