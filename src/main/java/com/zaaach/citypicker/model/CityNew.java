/*
 * Holds one city entry for the picker and works out its index-bar section. SQLiteDB builds entries
 * with the constructor that takes longitude and latitude strings. The other two constructors carry
 * coordinates in a nested DataBean instead, so only one of the two coordinate sources is filled
 * unless setters are used. getSection derives the header from pinyin.
 */
package com.zaaach.citypicker.model;

import android.text.TextUtils;
import android.util.Log;

import java.util.regex.Pattern;

public class CityNew {
    @Override
    public String toString() {
        return "CityNew{" +
                "city='" + city + '\'' +
                ", dataBean=" + addr +
                ", pinyin='" + pinyin + '\'' +
                ", province='" + province + '\'' +
                ", Longtude='" + longitude + '\'' +
                ", Lattude='" + latitude + '\'' +
                '}';
    }

    private String city;

    private DataBean addr;
    private String pinyin;
    private String province;
    /**
     * Accessed through getLongtude and setLongtude; SQLiteDB stores it in column databen_J.
     */
    private String longitude;
    /**
     * Accessed through getLattude and setLattude; SQLiteDB stores it in column databen_W.
     */
    private String latitude;

    public String getLongtude() {
        return longitude;
    }

    public void setLongtude(String longitude) {
        this.longitude = longitude;
    }

    public String getLattude() {
        return latitude;
    }

    public void setLattude(String latitude) {
        this.latitude = latitude;
    }

    public String getProvince() {
        return province;
    }

    /**
     * Used by SQLiteDB when mapping rows; addr and province stay null.
     */
    public CityNew(String city, String pinyin, String longitude, String latitude) {
        this.city = city;
        this.pinyin = pinyin;
        this.longitude = longitude;
        this.latitude = latitude;
    }

    /**
     * Longitude and latitude stay null here; any coordinates are in dataBean.
     */
    public CityNew(String city, DataBean dataBean, String pinyin, String province) {
        this.city = city;
        this.addr = dataBean;
        this.pinyin = pinyin;
        this.province = province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    /**
     * Longitude, latitude and province all stay null.
     */
    public CityNew(String city, DataBean addr, String pinyin) {
        this.city = city;
        this.addr = addr;
        this.pinyin = pinyin;
    }

    public String getPinyin() {
        return pinyin;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public DataBean getDataBean() {
        return addr;
    }

    public void setDataBean(DataBean addr) {
        this.addr = addr;
    }

    /**
     * A separate coordinate holder with its own spellings of the accessor names; its values are
     * never copied into the outer longitude and latitude fields.
     */
    public static class DataBean {
        public String getLongdute() {
            return longdute;
        }

        public void setLongdute(String longdute) {
            this.longdute = longdute;
        }

        public String getLatdute() {
            return latdute;
        }

        public void setLatdute(String latdute) {
            this.latdute = latdute;
        }

        private String longdute;
        private String latdute;
    }

    /**
     * Logs pinyin on every call, so calling it for each list row writes one log line per row.
     */
    public String getSection() {
        Log.d("ContentValues", "getSection: "+pinyin);
        // Null or empty pinyin falls into the # group.
        if (TextUtils.isEmpty(pinyin)) {
            return "#";
        }
        String section = pinyin.substring(0, 1);
        Pattern p = Pattern.compile("[a-zA-Z]");
        // A leading ASCII letter gives its uppercase form, so pinyin "beijing" yields B.
        if (p.matcher(section).matches()) {
            return section.toUpperCase();
        }
        // Special headers (located / hot) keep their full label
        if (TextUtils.equals(section, "定") || TextUtils.equals(section, "热")) {
            // For example, a pinyin value beginning with 热 is returned in full rather than as one
            // character; any other non-letter first character falls through to #.
            return pinyin;
        }
        return "#";
    }
}
