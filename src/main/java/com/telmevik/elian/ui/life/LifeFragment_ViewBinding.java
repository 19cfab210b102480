/*
 * Binds LifeFragment's fields to views found under the fragment's source view and sends clicks
 * from three views to onViewClicked. That method must tell them apart by view id. Two fields use
 * ids that differ from their names: recyclerView_h maps to R.id.recyclerView and recyclerView_v
 * maps to R.id.recyclerView1. ll_city_bt is only a click source and has no field. There is no
 * single-argument constructor, so the caller always supplies the root view.
 */
package com.telmevik.elian.ui.life;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.stx.xhb.xbanner.XBanner;
import com.telmevik.elian.R;
import com.telmevik.elian.ui.base.BaseFragment_ViewBinding;

public class LifeFragment_ViewBinding extends BaseFragment_ViewBinding {
    private LifeFragment target;

    /**
     * Holds the three click-source views so unbind can detach each listener; the fragment fields
     * alone would not reach ll_city_bt.
     */
    private View view7f080152;
    private View view7f0802ac;
    private View view7f08028e;

    @UiThread
    public LifeFragment_ViewBinding(final LifeFragment target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // Field and id names differ here: the horizontal list is the view with id recyclerView.
        target.recyclerView_h = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView_h'", RecyclerView.class);
        target.recyclerView_v = Utils.findRequiredViewAsType(source, R.id.recyclerView1, "field 'recyclerView_v'", RecyclerView.class);
        target.tv_city = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tv_city'", TextView.class);
        // rl_adsfsaf is both a field and a click source, so it is looked up once and then cast.
        view = Utils.findRequiredView(source, R.id.rl_adsfsaf, "field 'rl_adsfsaf' and method 'onViewClicked'");
        target.rl_adsfsaf = Utils.castView(view, R.id.rl_adsfsaf, "field 'rl_adsfsaf'", RelativeLayout.class);
        view7f08028e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // iv_sao follows the same pattern and shares the onViewClicked handler.
        view = Utils.findRequiredView(source, R.id.iv_sao, "field 'iv_sao' and method 'onViewClicked'");
        target.iv_sao = Utils.castView(view, R.id.iv_sao, "field 'iv_sao'", ImageView.class);
        view7f0802ac = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.xbanner = Utils.findRequiredViewAsType(source, R.id.xbanner, "field 'xbanner'", XBanner.class);
        target.xbanner1 = Utils.findRequiredViewAsType(source, R.id.xbanner1, "field 'xbanner1'", XBanner.class);
        target.recyclerView_type = Utils.findRequiredViewAsType(source, R.id.recyclerView_type, "field 'recyclerView_type'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        // Looked up only to attach the click handler; the fragment keeps no field for it.
        view = Utils.findRequiredView(source, R.id.ll_city_bt, "method 'onViewClicked'");
        view7f080152 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        LifeFragment target = this.target;
        // Calling unbind twice throws, because target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView_h = null;
        target.recyclerView_v = null;
        target.tv_city = null;
        target.rl_adsfsaf = null;
        target.iv_sao = null;
        target.xbanner = null;
        target.xbanner1 = null;
        target.recyclerView_type = null;
        target.refreshLayout = null;

        // Listeners are removed through the stored views because the fragment fields were already
        // nulled above.
        view7f08028e.setOnClickListener(null);
        view7f08028e = null;
        view7f0802ac.setOnClickListener(null);
        view7f0802ac = null;
        view7f080152.setOnClickListener(null);
        view7f080152 = null;

        // Base-class bindings are released only after this class's own.
        super.unbind();
    }
}
