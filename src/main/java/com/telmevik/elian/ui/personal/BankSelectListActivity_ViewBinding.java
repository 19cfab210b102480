/*
 * Connects BankSelectListActivity's toolbar, side bar and list fields to views under a root view
 * and nulls them in unbind. No click handlers are bound here.
 */
package com.telmevik.elian.ui.personal;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.internal.Utils;

import com.telmevik.elian.R;
import com.telmevik.elian.ui.base.BaseActivity_ViewBinding;
import com.telmevik.elian.utils.TopicsHeadToolbar;
import com.telmevik.elian.view.SideBar;

public class BankSelectListActivity_ViewBinding extends BaseActivity_ViewBinding {
  private BankSelectListActivity target;

  @UiThread
  public BankSelectListActivity_ViewBinding(BankSelectListActivity target) {
    // Uses the window's decor view as root, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BankSelectListActivity_ViewBinding(BankSelectListActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup fails with the quoted description when the id is missing or the view has another
    // type.
    target.topicsHeadToolbar = Utils.findRequiredViewAsType(source, R.id.top_s_title_toolbar, "field 'topicsHeadToolbar'", TopicsHeadToolbar.class);
    target.side_bar = Utils.findRequiredViewAsType(source, R.id.side_bar, "field 'side_bar'", SideBar.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
  }

  @Override
  public void unbind() {
    BankSelectListActivity target = this.target;
    // A second unbind finds a null target and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topicsHeadToolbar = null;
    target.side_bar = null;
    target.listView = null;

    super.unbind();
  }
}
