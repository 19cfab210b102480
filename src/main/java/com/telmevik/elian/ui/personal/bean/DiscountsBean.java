/*
 * Holds a success flag and one data object describing a store offer. It has an address, area,
 * store name and phone, a distance, the goods text, two windows given as start and end strings,
 * and an int status beside a week string. Every value except that status is a String, so callers
 * parse dates, distances and times themselves.
 */
package com.telmevik.elian.ui.personal.bean;

public class DiscountsBean {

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

        private String address;
        private String area;
        /**
         * dissipateStart and dissipateEnd form one start/end pair, and validStart and validEnd
         * another. Both pairs are plain strings with no format enforced here.
         */
        private String dissipateEnd;
        private String dissipateStart;
        /**
         * Distance is kept as text, so sorting by it needs parsing first.
         */
        private String distance;
        private String goods;
        /**
         * An int code beside the notAvailableWeek string. The class defines no values for it, and
         * it reads 0 until set.
         */
        private int notAvailableStatus;
        private String notAvailableWeek;
        private String storeName;
        private String phone;
        private String validEnd;
        private String validStart;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public String getDissipateEnd() {
            return dissipateEnd;
        }

        public void setDissipateEnd(String dissipateEnd) {
            this.dissipateEnd = dissipateEnd;
        }

        public String getDissipateStart() {
            return dissipateStart;
        }

        public void setDissipateStart(String dissipateStart) {
            this.dissipateStart = dissipateStart;
        }

        public String getDistance() {
            return distance;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }

        public String getGoods() {
            return goods;
        }

        public void setGoods(String goods) {
            this.goods = goods;
        }

        public int getNotAvailableStatus() {
            return notAvailableStatus;
        }

        public void setNotAvailableStatus(int notAvailableStatus) {
            this.notAvailableStatus = notAvailableStatus;
        }

        public String getNotAvailableWeek() {
            return notAvailableWeek;
        }

        public void setNotAvailableWeek(String notAvailableWeek) {
            this.notAvailableWeek = notAvailableWeek;
        }

        public String getStoreName() {
            return storeName;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        public String getPhone() {
            return phone;
        }

        public String getValidEnd() {
            return validEnd;
        }

        public void setValidEnd(String validEnd) {
            this.validEnd = validEnd;
        }

        public String getValidStart() {
            return validStart;
        }

        public void setValidStart(String validStart) {
            this.validStart = validStart;
        }
    }
}
