/*
 * Builds the picker dialog in code and fills its list from the City database, seeding that
 * database from JSON when it is empty. show() wires the search box, the located-city line,
 * relocate and cancel to the OnPickListener, and records the open picker in the static showing
 * field. The host answers onLocate or getCity later through locateComplete, which goes through
 * showing to showLocated and updates locatedCity. The cities list backs both the names the list
 * shows and the item clicks, so the two stay in step.
 */
package com.zaaach.citypicker;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.zaaach.citypicker.adapter.OnPickListener;
import com.zaaach.citypicker.db.SQLiteDB;
import com.zaaach.citypicker.model.CityNew;
import com.zaaach.citypicker.model.LocatedCity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * A dialog listing the cities, with the located city on top, a button to locate again and a search box.
 * The cities come from the City database (SQLiteDB), filled once from assets/cities.json with each
 * city's pinyin and centre coordinates, which reach onPick.
 * locateComplete updates the open dialog, whichever CityPicker it is called on.
 */
public class CityPicker {
    /**
     * The state locateComplete is given when the location was found.
     */
    private static final int SUCCESS = 132;

    /**
     * Shared by every instance: set in show() before the dialog appears, and cleared on dismiss
     * only while it still points to the picker being dismissed.
     */
    private static CityPicker showing;

    private final Activity activity;
    private boolean animation;
    /**
     * Read by the top line's click handler; showLocated replaces it on success and sets it to null
     * on failure, which makes that line untappable.
     */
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
        final SQLiteDB db = SQLiteDB.getInstance(activity.getApplicationContext());
        // cities and names are captured by the listeners below and refilled in place, never
        // replaced, so the adapter and the item click keep seeing the same lists.
        final List<CityNew> cities = loadCities(db);
        final List<String> names = new ArrayList<>();
        for (CityNew city : cities) {
            names.add(city.getCity());
        }
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xffffffff);
        LinearLayout header = new LinearLayout(activity);
        locatedView = new TextView(activity);
        locatedView.setPadding(30, 30, 30, 30);
        // Width 0 with weight 1 gives the located text all of the row's free width, leaving the
        // relocate button at its natural width.
        header.addView(locatedView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        TextView relocate = new TextView(activity);
        relocate.setText("重新定位");
        relocate.setPadding(30, 30, 30, 30);
        header.addView(relocate);
        root.addView(header);
        EditText search = new EditText(activity);
        search.setHint("输入城市名或拼音");
        search.setSingleLine(true);
        root.addView(search);
        ListView list = new ListView(activity);
        final ArrayAdapter<String> adapter = new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, names);
        list.setAdapter(adapter);
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String keyword = s.toString().trim();
                cities.clear();
                // A keyword that trims to empty, such as "  ", brings back the full list;
                // otherwise searchCity decides which cities stay.
                cities.addAll(keyword.isEmpty() ? db.getAllCities() : db.searchCity(keyword));
                names.clear();
                for (CityNew city : cities) {
                    names.add(city.getCity());
                }
                adapter.notifyDataSetChanged();
            }
        });
        // Height 0 with weight 1 lets the list fill the space between the search box and the
        // cancel button.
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
                // Only a located city with a non-empty name can be picked; while locating or after
                // a failure locatedCity is null and the tap does nothing.
                if (locatedCity != null && !TextUtils.isEmpty(locatedCity.getCity())) {
                    // dismiss rather than cancel, so a pick never reports onCancel.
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
                // The located line shows the locating text until the host answers through
                // locateComplete.
                listener.getCity();
            }
        });
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                dialog.dismiss();
                // Position 0 belongs to the located city, so list rows report position + 1: the
                // first row of the list is reported as 1.
                listener.onPick(position + 1, cities.get(position));
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // cancel() runs the OnCancelListener below and then dismisses, so both onCancel
                // and the showing reset happen; the back key takes the same path.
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
                // Compared with this so that dismissing an older picker does not clear the entry
                // of one opened after it.
                if (showing == CityPicker.this) {
                    showing = null;
                }
            }
        });
        if (animation) {
            dialog.getWindow().setWindowAnimations(android.R.style.Animation_InputMethod);
        }
        // Set before show() and before onLocate below, so a host that calls locateComplete at
        // once, inside onLocate, already reaches this picker.
        showing = this;
        dialog.show();
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // With no located city given, the host is asked to locate; otherwise the given city is
        // shown as found without asking.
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
        // Any state other than SUCCESS counts as a failure; location is not read then, so it may
        // be null.
        if (state == SUCCESS) {
            locatedCity = location;
            locatedView.setText("当前定位：" + location.getCity());
        } else {
            locatedCity = null;
            locatedView.setText("定位失败");
        }
    }

    private List<CityNew> loadCities(SQLiteDB db) {
        List<CityNew> cities = db.getAllCities();
        // An empty table is taken as never seeded; after inserting, the list is read back from the
        // database rather than using seed directly.
        if (cities.isEmpty()) {
            List<CityNew> seed = new ArrayList<>();
            try {
                JSONArray all = new JSONArray(new GetJsonDataUtil().getJson(activity, "cities.json"));
                for (int i = 0; i < all.length(); i++) {
                    JSONObject c = all.getJSONObject(i);
                    seed.add(new CityNew(c.getString("city"), c.getString("pinyin"), c.getString("longitude"), c.getString("latitude")));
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
