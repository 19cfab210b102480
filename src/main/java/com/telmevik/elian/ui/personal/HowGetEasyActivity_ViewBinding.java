/*
 * Connects HowGetEasyActivity to its layout. The constructor assigns the toolbar field and
 * attaches a debouncing click listener to each of the four tiles, all routed to onViewClicked,
 * which tells them apart by view id. Each tile view is kept in a field so that unbind can detach
 * its listener and drop it.
 */
package com.telmevik.elian.ui.personal;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmevik.elian.R;
import com.telmevik.elian.ui.base.BaseActivity_ViewBinding;
import com.telmevik.elian.utils.TopicsHeadToolbar;

public class HowGetEasyActivity_ViewBinding extends BaseActivity_ViewBinding {
  private HowGetEasyActivity target;

  /**
   * The four tile fields exist only so that unbind can reach the views and clear their listeners.
   */
  private View ivOline1View;

  private View ivOline2View;

  private View ivOline3View;

  private View ivOline4View;

  @UiThread
  public HowGetEasyActivity_ViewBinding(HowGetEasyActivity target) {
    // Uses the window's decor view as the source, so the lookups search the whole activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HowGetEasyActivity_ViewBinding(final HowGetEasyActivity target, View source) {
    super(target, source);

    this.target = target;

    target.topicsHeadToolbar = Utils.findRequiredViewAsType(source, R.id.top_s_title_toolbar, "field 'topicsHeadToolbar'", TopicsHeadToolbar.class);
    View view;
    // findRequiredView throws if the id is absent from the layout; the quoted text names
    // onViewClicked in that error.
    view = Utils.findRequiredView(source, R.id.iv_oline_1, "method 'onViewClicked'");
    ivOline1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_oline_2, "method 'onViewClicked'");
    ivOline2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_oline_3, "method 'onViewClicked'");
    ivOline3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_oline_4, "method 'onViewClicked'");
    ivOline4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HowGetEasyActivity target = this.target;
    // The target is nulled on the first unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topicsHeadToolbar = null;

    // Listeners are removed before the references are dropped, so the tiles no longer call into
    // the unbound activity.
    ivOline1View.setOnClickListener(null);
    ivOline1View = null;
    ivOline2View.setOnClickListener(null);
    ivOline2View = null;
    ivOline3View.setOnClickListener(null);
    ivOline3View = null;
    ivOline4View.setOnClickListener(null);
    ivOline4View = null;

    super.unbind();
  }
}
