/*
 * Binds LocationActivity's map, toolbar, image and text fields to views found under a source view
 * and sends iv_map clicks to setOnClickView. unbind nulls every field and detaches that listener.
 * The one-argument constructor searches the activity's whole window. A missing id throws during
 * lookup, with the field name in the message.
 */
package com.telmevik.elian.ui.life;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps2d.MapView;
import com.telmevik.elian.R;
import com.telmevik.elian.ui.base.BaseActivity_ViewBinding;
import com.telmevik.elian.utils.TopicsHeadToolbar;

public class LocationActivity_ViewBinding extends BaseActivity_ViewBinding {
    private LocationActivity target;

    /**
     * Holds the iv_map view so unbind can remove its click listener once the field is nulled.
     */
    private View view7f0802c3;

    @UiThread
    public LocationActivity_ViewBinding(LocationActivity target) {
        // Uses the decor view so any id in the activity's layout can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LocationActivity_ViewBinding(final LocationActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        target.mapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mapView'", MapView.class);
        target.top_s_title_toolbar = Utils.findRequiredViewAsType(source, R.id.top_s_title_toolbar, "field 'top_s_title_toolbar'", TopicsHeadToolbar.class);
        // iv_map is both a field and a click source, so it is looked up once and then cast to
        // ImageView.
        view = Utils.findRequiredView(source, R.id.iv_map, "field 'iv_map' and method 'setOnClickView'");
        target.iv_map = Utils.castView(view, R.id.iv_map, "field 'iv_map'", ImageView.class);
        view7f0802c3 = view;
        // The debouncing listener collapses rapid repeated taps, so a burst opens the dialog once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setOnClickView(p0);
            }
        });
        // These text fields are bound before bindView runs, so bindView can fill them from the
        // intent.
        target.tv_shop_name = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tv_shop_name'", TextView.class);
        target.tv_adress = Utils.findRequiredViewAsType(source, R.id.tv_adress, "field 'tv_adress'", TextView.class);
    }

    @Override
    public void unbind() {
        LocationActivity target = this.target;
        // A repeated unbind throws, since target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mapView = null;
        target.top_s_title_toolbar = null;
        target.iv_map = null;
        target.tv_shop_name = null;
        target.tv_adress = null;

        // The listener is removed through the stored view, because target.iv_map is already null
        // at this point.
        view7f0802c3.setOnClickListener(null);
        view7f0802c3 = null;

        // The base class releases its own bindings after this class's fields are cleared.
        super.unbind();
    }
}
