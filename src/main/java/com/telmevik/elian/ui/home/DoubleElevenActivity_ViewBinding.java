/*
 * Assigns DoubleElevenActivity's five view fields from the views under a root view and clears them
 * again in unbind. No click listeners are set here; the back button is handled in the activity's
 * own bindView.
 */
package com.telmevik.elian.ui.home;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telmevik.elian.R;
import com.telmevik.elian.ui.base.BaseActivity_ViewBinding;

public class DoubleElevenActivity_ViewBinding extends BaseActivity_ViewBinding {
    private DoubleElevenActivity target;

    /**
     * Uses the window's decor view as the root, so these ids are looked up in the whole activity
     * hierarchy.
     */
    @UiThread
    public DoubleElevenActivity_ViewBinding(DoubleElevenActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DoubleElevenActivity_ViewBinding(DoubleElevenActivity target, View source) {
        super(target, source);

        this.target = target;

        // Each lookup throws if the id is missing or the view has a different type, naming the
        // field in the message.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
        target.iv_empty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'iv_empty'", ImageView.class);
        target.iv_bg_huodong_pic = Utils.findRequiredViewAsType(source, R.id.iv_bg_huodong_pic, "field 'iv_bg_huodong_pic'", ImageView.class);
    }

    @Override
    public void unbind() {
        DoubleElevenActivity target = this.target;
        // A second unbind fails here because target was set to null by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.recyclerView = null;
        target.refreshLayout = null;
        target.rl_back = null;
        target.iv_empty = null;
        target.iv_bg_huodong_pic = null;

        // The superclass releases its bindings only after this class's fields are null.
        super.unbind();
    }
}
