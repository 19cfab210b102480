/*
 * Connects MoreGoodsActivity's annotated fields and click method to views in its layout. The
 * constructor looks up each required view by id, casts it to the field's type and assigns it. It
 * also wraps the back and search views' clicks in debouncing listeners that call OnClickView.
 * unbind reverses all of this and may run only once, since a second call throws.
 */
package com.telmevik.elian.ui.life;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmevik.elian.R;
import com.telmevik.elian.ui.base.BaseActivity_ViewBinding;

/**
 * MoreGoodsActivity的ViewBinding
 */
public class MoreGoodsActivity_ViewBinding extends BaseActivity_ViewBinding {

    /**
     * 绑定的MoreGoodsActivity
     */
    private MoreGoodsActivity target;
    /**
     * 控件R.id.rl_back的View类对象
     */
    private View rlBackView;
    /**
     * 控件R.id.et_sousuo_quanju的View类对象
     */
    private View etSousuoQuanjuView;

    @UiThread
    public MoreGoodsActivity_ViewBinding(MoreGoodsActivity target) {
        // Binds against the window's decor view, so the activity's content layout must already be
        // set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MoreGoodsActivity_ViewBinding(final MoreGoodsActivity target, View source) {
        super(target, source);

        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        View view;
        // A missing view makes the lookup throw; the description names both the field and the
        // click method so the error points at what needs the view.
        view = Utils.findRequiredView(source, R.id.rl_back, "field 'rl_back' and method 'OnClickView'");
        target.rl_back = Utils.castView(view, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
        // The raw view is kept so unbind can detach its listener after the activity's field has
        // been cleared.
        rlBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.et_sousuo_quanju, "field 'et_sousuo_quanju' and method 'OnClickView'");
        target.et_sousuo_quanju = Utils.castView(view, R.id.et_sousuo_quanju, "field 'et_sousuo_quanju'", TextView.class);
        etSousuoQuanjuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClickView(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MoreGoodsActivity target = this.target;
        // Clearing target right after this check marks the binding as used, so a repeated unbind
        // fails here instead of touching nulled fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.rl_back = null;
        target.et_sousuo_quanju = null;

        // Removing the listeners drops the anonymous listeners' reference to the activity along
        // with the view references.
        rlBackView.setOnClickListener(null);
        rlBackView = null;
        etSousuoQuanjuView.setOnClickListener(null);
        etSousuoQuanjuView = null;

        super.unbind();
    }

}
