package com.zaaach.citypicker.adapter;

import com.zaaach.citypicker.model.CityNew;

/**
 * What the city picker reports to its host.
 */
public interface OnPickListener {
    /**
     * A city was chosen; position 0 is the located city at the top of the list.
     */
    void onPick(int position, CityNew data);

    /**
     * The user asked to locate again; the host answers with CityPicker.locateComplete.
     */
    void getCity();

    /**
     * The picker opened without a located city; the host answers with CityPicker.locateComplete.
     */
    void onLocate();

    void onCancel();
}
