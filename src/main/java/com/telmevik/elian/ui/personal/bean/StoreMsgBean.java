/*
 * Wraps a success flag and a DataBean with a store's latitude, longitude and phone, each stored
 * and returned unchanged.
 */
package com.telmevik.elian.ui.personal.bean;

public class StoreMsgBean {

    private DataBean data;
    private boolean success;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public static class DataBean {

        /**
         * Coordinates are double and default to 0.0 when never set, which is itself a valid
         * position, so an unset location cannot be told from one at latitude 0, longitude 0;
         * nothing checks their range.
         */
        private double latitude;
        private double longitude;
        private String phone;

        public double getLatitude() {
            return latitude;
        }

        public void setLatitude(double latitude) {
            this.latitude = latitude;
        }

        public double getLongitude() {
            return longitude;
        }

        public void setLongitude(double longitude) {
            this.longitude = longitude;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }
    }
}
