package com.zaaach.citypicker.model;

/**
 * The city the device is in, with its coordinates; shown on top of the picker's list.
 */
public class LocatedCity extends City {
    private String longitude;
    private String latitude;

    public LocatedCity(String city, String longitude, String latitude, String code) {
        super(city, "定位城市", code);
        this.longitude = longitude;
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getLatitude() {
        return latitude;
    }
}
