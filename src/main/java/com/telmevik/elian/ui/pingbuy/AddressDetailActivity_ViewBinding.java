/*
 * Connects the five AddressDetailActivity view fields to views found by id under a root view, and
 * clears them again on unbind. The base class constructor runs first, so inherited bindings are
 * set before these, and unbind clears these before handing on to the base.
 */
package com.telmevik.elian.ui.pingbuy;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.telmevik.elian.R;
import com.telmevik.elian.ui.base.BaseActivity_ViewBinding;
import com.telmevik.elian.utils.AutoSplitTextView1;
import com.telmevik.elian.utils.TopicsHeadToolbar;

public class AddressDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
    private AddressDetailActivity target;

    @UiThread
    public AddressDetailActivity_ViewBinding(AddressDetailActivity target) {
        // With no root given, the window's decor view is searched, so the content layout must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddressDetailActivity_ViewBinding(AddressDetailActivity target, View source) {
        super(target, source);

        this.target = target;

        // Each lookup fails with an exception naming the field if the id is missing or the view
        // has another type.
        target.top_s_title_toolbar = Utils.findRequiredViewAsType(source, R.id.top_s_title_toolbar, "field 'top_s_title_toolbar'", TopicsHeadToolbar.class);
        target.atotv_ddd = Utils.findRequiredViewAsType(source, R.id.atotv_ddd, "field 'atotv_ddd'", AutoSplitTextView1.class);
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
        target.ll_hind_show = Utils.findRequiredViewAsType(source, R.id.ll_hind_show, "field 'll_hind_show'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        AddressDetailActivity target = this.target;
        // A second unbind throws rather than clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.top_s_title_toolbar = null;
        target.atotv_ddd = null;
        target.recyclerview = null;
        target.refreshLayout = null;
        target.ll_hind_show = null;

        super.unbind();
    }
}
