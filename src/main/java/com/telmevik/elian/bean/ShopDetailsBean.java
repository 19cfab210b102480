/*
 * Holds one store's full detail under a success flag. Its DataBean is Serializable and mixes text
 * fields, such as address, hours, images, phone and per-consume range, with latitude and longitude
 * as primitive doubles. The outer wrapper is not Serializable, so it is the DataBean that can be
 * written out and read back, for example through ObjectOutputStream.
 */
package com.telmevik.elian.bean;

import java.io.Serializable;

public class ShopDetailsBean {

    /**
     * Null until setData runs, and success is false until set, since both fields are left at Java
     * defaults.
     */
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

    /**
     * With no serialVersionUID declared, Java computes one from the class shape, so adding or
     * renaming a field makes bytes written with the old shape fail to read back with
     * InvalidClassException.
     */
    public static class DataBean implements Serializable {

        private String address;
        /**
         * Business hours are strings, so comparing them to the current time needs parsing, and
         * nothing here checks that start is before end.
         */
        private String businessEndTime;
        private String businessStartTime;
        private String doorFaceImg;
        private String envImg;
        private String introduce;
        /**
         * Primitive doubles read 0.0 when never set, so an unset store reports the point 0.0, 0.0
         * instead of a missing location.
         */
        private double latitude;
        private double longitude;
        private String name;
        /**
         * Each image field is one string, and whether it holds one link or several joined together
         * is not handled here.
         */
        private String otherImg;
        private String perConsumeEnd;
        private String perConsumeStart;
        /**
         * The phone is text, so leading zeros and plus signs survive.
         */
        private String phone;
        private String secondClassName;
        private String storeId;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getBusinessEndTime() {
            return businessEndTime;
        }

        public void setBusinessEndTime(String businessEndTime) {
            this.businessEndTime = businessEndTime;
        }

        public String getBusinessStartTime() {
            return businessStartTime;
        }

        public void setBusinessStartTime(String businessStartTime) {
            this.businessStartTime = businessStartTime;
        }

        public String getDoorFaceImg() {
            return doorFaceImg;
        }

        public void setDoorFaceImg(String doorFaceImg) {
            this.doorFaceImg = doorFaceImg;
        }

        public String getEnvImg() {
            return envImg;
        }

        public void setEnvImg(String envImg) {
            this.envImg = envImg;
        }

        public String getIntroduce() {
            return introduce;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }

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

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getOtherImg() {
            return otherImg;
        }

        public void setOtherImg(String otherImg) {
            this.otherImg = otherImg;
        }

        public String getPerConsumeEnd() {
            return perConsumeEnd;
        }

        public void setPerConsumeEnd(String perConsumeEnd) {
            this.perConsumeEnd = perConsumeEnd;
        }

        public String getPerConsumeStart() {
            return perConsumeStart;
        }

        public void setPerConsumeStart(String perConsumeStart) {
            this.perConsumeStart = perConsumeStart;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getSecondClassName() {
            return secondClassName;
        }

        public void setSecondClassName(String secondClassName) {
            this.secondClassName = secondClassName;
        }

        public String getStoreId() {
            return storeId;
        }

        public void setStoreId(String storeId) {
            this.storeId = storeId;
        }
    }
}
