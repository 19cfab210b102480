/*
 * Attaches GlobalSearchPrijectActivity's annotated view fields to views looked up under a source
 * view and sends tv_clear clicks to setOnClickView. unbind nulls those fields and detaches the
 * listener. The one-argument constructor uses the activity window's decor view as the source. Each
 * lookup is required and throws if the id is absent, naming the field in the message.
 */
package com.telmevik.elian.ui.life;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmevik.elian.R;
import com.telmevik.elian.ui.base.BaseActivity_ViewBinding;
import com.telmevik.elian.view.SerchTopLayout;

public class GlobalSearchPrijectActivity_ViewBinding extends BaseActivity_ViewBinding {
    private GlobalSearchPrijectActivity target;

    /**
     * Holds the tv_clear view so unbind can remove its click listener after the field is nulled.
     */
    private View view7f0802f4;

    @UiThread
    public GlobalSearchPrijectActivity_ViewBinding(GlobalSearchPrijectActivity target) {
        // Searches the whole window, so the ids must exist somewhere in the activity's layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GlobalSearchPrijectActivity_ViewBinding(final GlobalSearchPrijectActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        target.recyclerView_h = Utils.findRequiredViewAsType(source, R.id.recyclerView_h, "field 'recyclerView_h'", RecyclerView.class);
        target.recyclerView_v = Utils.findRequiredViewAsType(source, R.id.recyclerView_v, "field 'recyclerView_v'", RecyclerView.class);
        target.searchlayout = Utils.findRequiredViewAsType(source, R.id.searchlayout, "field 'searchlayout'", SerchTopLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_clear, "field 'tv_clear' and method 'setOnClickView'");
        target.tv_clear = Utils.castView(view, R.id.tv_clear, "field 'tv_clear'", TextView.class);
        view7f0802f4 = view;
        // The debouncing listener collapses rapid repeated taps, so clear runs once per burst.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setOnClickView(p0);
            }
        });
    }

    @Override
    public void unbind() {
        GlobalSearchPrijectActivity target = this.target;
        // A second unbind fails fast instead of nulling fields twice, because target was cleared
        // on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView_h = null;
        target.recyclerView_v = null;
        target.searchlayout = null;
        target.tv_clear = null;

        view7f0802f4.setOnClickListener(null);
        view7f0802f4 = null;

        // The subclass clears its own bindings before the base class clears its own.
        super.unbind();
    }
}
