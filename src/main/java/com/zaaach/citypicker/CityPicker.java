package com.zaaach.citypicker;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.zaaach.citypicker.adapter.OnPickListener;
import com.zaaach.citypicker.db.SQLiteDB;
import com.zaaach.citypicker.model.CityNew;
import com.zaaach.citypicker.model.LocatedCity;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

/**
 * A dialog listing the cities, with the located city on top and a button to locate again.
 * The cities come from the City database, filled once from the cities of assets/city.json.
 * locateComplete updates the open dialog, whichever CityPicker it is called on.
 */
public class CityPicker {
    /**
     * The state locateComplete is given when the location was found.
     */
    private static final int SUCCESS = 132;

    private static CityPicker showing;

    private final Activity activity;
    private boolean animation;
    private LocatedCity locatedCity;
    private OnPickListener listener;
    private Dialog dialog;
    private TextView locatedView;

    private CityPicker(Activity activity) {
        this.activity = activity;
    }

    public static CityPicker from(Activity activity) {
        return new CityPicker(activity);
    }

    public CityPicker enableAnimation(boolean enable) {
        this.animation = enable;
        return this;
    }

    /**
     * null makes the picker ask its listener to locate (onLocate) when it opens.
     */
    public CityPicker setLocatedCity(LocatedCity location) {
        this.locatedCity = location;
        return this;
    }

    public CityPicker setOnPickListener(OnPickListener listener) {
        this.listener = listener;
        return this;
    }

    public void show() {
        final List<CityNew> cities = loadCities();
        List<String> names = new ArrayList<>();
        for (CityNew city : cities) {
            names.add(city.getCity());
        }
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xffffffff);
        LinearLayout header = new LinearLayout(activity);
        locatedView = new TextView(activity);
        locatedView.setPadding(30, 30, 30, 30);
        header.addView(locatedView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        TextView relocate = new TextView(activity);
        relocate.setText("重新定位");
        relocate.setPadding(30, 30, 30, 30);
        header.addView(relocate);
        root.addView(header);
        ListView list = new ListView(activity);
        list.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, names));
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        TextView cancel = new TextView(activity);
        cancel.setText("取消");
        cancel.setPadding(30, 30, 30, 30);
        root.addView(cancel);

        dialog = new Dialog(activity);
        dialog.setContentView(root);
        locatedView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (locatedCity != null) {
                    dialog.dismiss();
                    listener.onPick(0, new CityNew(locatedCity.getCity(), locatedCity.getPinyin(),
                            locatedCity.getLongitude(), locatedCity.getLatitude()));
                }
            }
        });
        relocate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                locatedView.setText("正在定位…");
                listener.getCity();
            }
        });
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                dialog.dismiss();
                listener.onPick(position + 1, cities.get(position));
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface d) {
                listener.onCancel();
            }
        });
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                if (showing == CityPicker.this) {
                    showing = null;
                }
            }
        });
        if (animation) {
            dialog.getWindow().setWindowAnimations(android.R.style.Animation_InputMethod);
        }
        showing = this;
        dialog.show();
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        if (locatedCity == null) {
            locatedView.setText("正在定位…");
            listener.onLocate();
        } else {
            showLocated(locatedCity, SUCCESS);
        }
    }

    /**
     * Shows the location on top of the open picker; does nothing when no picker is open.
     */
    public void locateComplete(LocatedCity location, int state) {
        if (showing != null) {
            showing.showLocated(location, state);
        }
    }

    private void showLocated(LocatedCity location, int state) {
        if (state == SUCCESS) {
            locatedCity = location;
            locatedView.setText("当前定位：" + location.getCity());
        } else {
            locatedCity = null;
            locatedView.setText("定位失败");
        }
    }

    private List<CityNew> loadCities() {
        SQLiteDB db = SQLiteDB.getInstance(activity.getApplicationContext());
        List<CityNew> cities = db.getAllCities();
        if (cities.isEmpty()) {
            List<CityNew> seed = new ArrayList<>();
            try {
                JSONArray provinces = new JSONArray(new GetJsonDataUtil().getJson(activity, "city.json"));
                for (int i = 0; i < provinces.length(); i++) {
                    JSONArray cityList = provinces.getJSONObject(i).optJSONArray("cityList");
                    for (int j = 0; cityList != null && j < cityList.length(); j++) {
                        seed.add(new CityNew(cityList.getJSONObject(j).getString("name"), (String) null, null, null));
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            db.insert(seed);
            cities = db.getAllCities();
        }
        return cities;
    }
}
