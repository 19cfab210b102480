/*
 * Shows one shop on a 2D map and lets the user open the location in an external map app. bindView
 * reads the latitude, longitude, name and address from the intent, fills the text views, drops a
 * titled marker and moves the camera there. The same values are stored as strings in map, and
 * MapUtils receives them when a choice in MapLifeDialog calls back into this activity. The
 * lifecycle overrides forward to MapView, which needs onCreate, onResume, onPause,
 * onSaveInstanceState and onDestroy in step with the activity.
 */
package com.telmevik.elian.ui.life;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.telmevik.elian.R;
import com.telmevik.elian.component.ApplicationComponent;
import com.telmevik.elian.ui.base.BaseActivity;
import com.telmevik.elian.utils.MapUtils;
import com.telmevik.elian.utils.T;
import com.telmevik.elian.utils.TopicsHeadToolbar;

import java.util.HashMap;
import java.util.Map;

/**
 * Implementing SetOncClick lets MapLifeDialog report which map option was tapped.
 */
public class LocationActivity extends BaseActivity implements MapLifeDialog.SetOncClick {

    @BindView(R.id.map)
    MapView mapView;
    @BindView(R.id.top_s_title_toolbar)
    TopicsHeadToolbar top_s_title_toolbar;
    @BindView(R.id.iv_map)
    ImageView iv_map;
    @BindView(R.id.tv_shop_name)
    TextView tv_shop_name;
    @BindView(R.id.tv_adress)
    TextView tv_adress;


    AMap aMap;

    /**
     * Filled once in bindView with keys "lat", "long" and "disname", then handed unchanged to each
     * MapUtils launch method.
     */
    Map<String, String> map = new HashMap<>();

    @Override
    public void bindView(View v, Bundle savedInstanceState) {

        // MapView must receive onCreate with the saved state before getMap or any marker call.
        mapView.onCreate(savedInstanceState);
        top_s_title_toolbar.setMainTitle("商家地图");
        top_s_title_toolbar.setLeftTitleClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                finish();
            }
        });

        // A missing extra defaults to -1, so without extras the marker sits at (-1.0, -1.0).
        double latitude = getIntent().getDoubleExtra("shopLatitude", -1);
        double longitude = getIntent().getDoubleExtra("shopLongitude", -1);
        // String concatenation formats the double, so 31.2 becomes "31.2" and the default becomes
        // "-1.0".
        map.put("lat",latitude+"");
        map.put("long",longitude+"");
        String shop_name = getIntent().getStringExtra("shopname");
        // If the "shopname" extra is missing, null is stored here and also used as the marker
        // title.
        map.put("disname",shop_name);
        String shop_adress = getIntent().getStringExtra("adress");
        tv_shop_name.setText(shop_name);
        tv_adress.setText(shop_adress);

        //初始化地图控制器对象
        if (aMap == null) {
            aMap = mapView.getMap();
        }

        LatLng latlng = new LatLng(latitude, longitude);
        //在地图上添加marker
        Marker marker = aMap.addMarker(new MarkerOptions()
                .position(latlng)
                .title(shop_name)
                .snippet(""));
        // Opens the info window at once so the shop title is visible without a tap.
        marker.showInfoWindow();

        // Moves the camera without animation, centred on the shop with the given zoom value, and
        // then redraws the map.
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latlng, 35));
        aMap.invalidate();
    }

    @Override
    public void initData() {

    }

    @OnClick(R.id.iv_map)
    public void setOnClickView(View v) {
        switch (v.getId()) {
            case R.id.iv_map:
                // Each tap builds a new dialog. Because onCreateView fills its listener only while
                // it is still null, setting it after showDialog still leaves this activity as the
                // listener.
                MapLifeDialog boxTypeDialog = new MapLifeDialog(this);
                boxTypeDialog.showDialog(this);
                boxTypeDialog.setClicklistener(this);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Checked for null because onDestroy can run after unbind has cleared the field.
        if (mapView != null) {
            mapView.onDestroy();
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();

    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);

    }


    @Override
    public void onRetry() {

    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_location;

    }

    @Override
    public void initInjector(ApplicationComponent appComponent) {

    }

    @Override
    public void setGoGaoDeH5() {

        // Launches only if the named package is installed; otherwise a short toast asks the user
        // to install it.
        if (MapUtils.isAvilible(this, "com.autonavi.minimap")) {
            MapUtils.invokeAuToNaveMap(this,map);
        } else {
            T.showShort(this, "请安装高德地图");
        }
    }

    @Override
    public void setBaiDuH5() {
        // Same check-then-launch pattern, with the coordinates and name taken from map.
        if (MapUtils.isAvilible(this, "com.baidu.BaiduMap")) {
           MapUtils.invokeBaiDuMap(this,map);
        } else {
            T.showShort(this, "请安装百度地图");
        }
    }

    @Override
    public void setTengXunH5() {
        // Same pattern for the third option, reusing the map filled in bindView.
        if (MapUtils.isAvilible(this, "com.tencent.map")) {
            MapUtils.invokeQQMap(this,map);
        } else {
            T.showShort(this, "请安装腾讯地图");
        }
    }
}
