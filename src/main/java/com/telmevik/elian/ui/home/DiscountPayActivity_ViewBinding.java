/*
 * Connects DiscountPayActivity's view fields to the views found under a root view and sends clicks
 * on iv_add, iv_jian and tv_pay to the activity's setOnClickView. The one-argument constructor
 * uses the window's decor view as that root. unbind undoes everything: it clears the fields,
 * removes the listeners and refuses to run a second time.
 */
package com.telmevik.elian.ui.home;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmevik.elian.R;
import com.telmevik.elian.countdown.CountDownView;
import com.telmevik.elian.ui.base.BaseActivity_ViewBinding;
import com.telmevik.elian.utils.TopicsHeadToolbar;
import com.telmevik.elian.view.RoundImageView;

public class DiscountPayActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Set in the constructor and cleared in unbind, so a null value marks bindings that have
     * already been released.
     */
    private DiscountPayActivity target;

    /**
     * Kept so that unbind can remove the click listeners from the same views.
     */
    private View addClickView;
    private View jianClickView;
    private View payClickView;

    @UiThread
    public DiscountPayActivity_ViewBinding(DiscountPayActivity target) {
        // Uses the activity window's decor view as the root, so every id below must be somewhere
        // in the activity's view hierarchy.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DiscountPayActivity_ViewBinding(final DiscountPayActivity target, View source) {
        super(target, source);

        this.target = target;

        // findRequiredViewAsType throws when the id is missing or the view has a different type,
        // naming the field in the message.
        target.top_s_title_toolbar = Utils.findRequiredViewAsType(source, R.id.top_s_title_toolbar, "field 'top_s_title_toolbar'", TopicsHeadToolbar.class);
        View view;
        view = Utils.findRequiredView(source, R.id.iv_add, "field 'iv_add' and method 'setOnClickView'");
        target.iv_add = Utils.castView(view, R.id.iv_add, "field 'iv_add'", ImageView.class);
        addClickView = view;
        // DebouncingOnClickListener ignores further clicks until it re-enables itself on the main
        // thread, which blocks back-to-back taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setOnClickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_jian, "field 'iv_jian' and method 'setOnClickView'");
        target.iv_jian = Utils.castView(view, R.id.iv_jian, "field 'iv_jian'", ImageView.class);
        jianClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setOnClickView(p0);
            }
        });
        target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
        target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
        target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
        target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.countdownview = Utils.findRequiredViewAsType(source, R.id.countdownview, "field 'countdownview'", CountDownView.class);
        target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", RoundImageView.class);
        target.tv_good_name = Utils.findRequiredViewAsType(source, R.id.tv_good_name, "field 'tv_good_name'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tv_pay' and method 'setOnClickView'");
        target.tv_pay = Utils.castView(view, R.id.tv_pay, "field 'tv_pay'", TextView.class);
        payClickView = view;
        // A pay tap reaches setOnClickView, which only acts once an order has been loaded.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setOnClickView(p0);
            }
        });
    }

    @Override
    public void unbind() {
        DiscountPayActivity target = this.target;
        // Calling unbind a second time fails here instead of dereferencing null views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.top_s_title_toolbar = null;
        target.iv_add = null;
        target.iv_jian = null;
        target.tv_num = null;
        target.tv_money = null;
        target.tv_price = null;
        target.tv_phone = null;
        target.recyclerView = null;
        target.countdownview = null;
        target.iv_img = null;
        target.tv_good_name = null;
        target.tv_pay = null;

        // Removing the listeners stops the views from keeping a reference to the activity through
        // the anonymous listeners.
        addClickView.setOnClickListener(null);
        addClickView = null;
        jianClickView.setOnClickListener(null);
        jianClickView = null;
        payClickView.setOnClickListener(null);
        payClickView = null;

        // The superclass releases its own bindings after this class's are cleared.
        super.unbind();
    }
}
