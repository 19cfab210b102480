/*
 * Wraps a list of saved addresses with a success flag; each DataBean item carries the address
 * text, its id and an isDefault number. Nothing is checked or copied: getData returns the same
 * list that setData stored, so a change made through one reference is seen through every other,
 * and an unset list is null rather than empty.
 */
package com.telmevik.elian.bean;

import java.io.Serializable;
import java.util.List;

public class AddressListBean {

    private List<DataBean> data;
    private boolean success;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * Items implement Serializable but the wrapper does not, so an item can go through Java
     * serialization (for example into a Bundle) on its own.
     */
    public static class DataBean implements Serializable {

        private String area;
        private String city;
        private String id;
        /**
         * An int, not a boolean; nothing here gives its values a meaning, and it reads 0 until
         * set.
         */
        private int isDefault;
        private String province;
        private String receiptName;
        private String receiptPhone;
        private String street;

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getIsDefault() {
            return isDefault;
        }

        public void setIsDefault(int isDefault) {
            this.isDefault = isDefault;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getReceiptName() {
            return receiptName;
        }

        public void setReceiptName(String receiptName) {
            this.receiptName = receiptName;
        }

        public String getReceiptPhone() {
            return receiptPhone;
        }

        public void setReceiptPhone(String receiptPhone) {
            this.receiptPhone = receiptPhone;
        }

        public String getStreet() {
            return street;
        }

        public void setStreet(String street) {
            this.street = street;
        }
    }
}
