/*
 * Assigns MoreListActivity's toolbar, refresh layout and list fields from views found by id in its
 * layout, throwing if any view is missing or of the wrong type. No click listeners are attached
 * here. unbind nulls those fields and may run only once; a second call throws
 * IllegalStateException.
 */
package com.telmevik.elian.ui.life;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telmevik.elian.R;
import com.telmevik.elian.ui.base.BaseActivity_ViewBinding;
import com.telmevik.elian.utils.TopicsHeadToolbar;

/**
 * MoreListActivity的ViewBinding
 */
public class MoreListActivity_ViewBinding extends BaseActivity_ViewBinding {

    /**
     * 绑定的MoreListActivity
     */
    private MoreListActivity target;

    @UiThread
    public MoreListActivity_ViewBinding(MoreListActivity target) {
        // Binds against the window's decor view, so the activity's content view must be set first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MoreListActivity_ViewBinding(MoreListActivity target, View source) {
        super(target, source);

        this.target = target;

        target.top_s_title_toolbar = Utils.findRequiredViewAsType(source, R.id.top_s_title_toolbar, "field 'top_s_title_toolbar'", TopicsHeadToolbar.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        MoreListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields makes this binding single-use, which the check above
        // enforces.
        this.target = null;

        target.top_s_title_toolbar = null;
        target.refreshLayout = null;
        target.recyclerView = null;

        super.unbind();
    }

}
