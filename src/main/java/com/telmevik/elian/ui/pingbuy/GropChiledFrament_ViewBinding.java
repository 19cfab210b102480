/*
 * Looks up the three views GropChiledFrament uses by id when its view is created, and clears them
 * again on unbind. Butterknife's findRequiredViewAsType throws if a view is missing or has another
 * type, so the layout must contain all three ids.
 */
package com.telmevik.elian.ui.pingbuy;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telmevik.elian.R;
import com.telmevik.elian.ui.base.BaseFragment_ViewBinding;

public class GropChiledFrament_ViewBinding extends BaseFragment_ViewBinding {
  private GropChiledFrament target;

  @UiThread
  public GropChiledFrament_ViewBinding(GropChiledFrament target, View source) {
    super(target, source);

    this.target = target;

    // Assigned directly into the fragment's package-visible fields, which is why those fields
    // cannot be private.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.rl_show_hind = Utils.findRequiredViewAsType(source, R.id.rl_show_hind, "field 'rl_show_hind'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    GropChiledFrament target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind throw above; the fragment's null checks on these
    // view fields rely on this clearing.
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
    target.rl_show_hind = null;

    super.unbind();
  }
}
