/*
 * Holds a success flag and a list of product entries, each carrying coupon, monthSales, product,
 * saleStatus, shop and snPrice fields, all as strings. The wrapper's data field is the list
 * itself, so callers iterate getData() after a null check and read each entry through its getters.
 * No field is computed or validated here.
 */
package com.telmevik.elian.bean;

import java.util.List;

public class SuningLikeBean {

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

    public static class DataBean {

        private String couponUrl;
        private String couponValue;
        private String monthSales;
        /**
         * productId and shopId are plain strings with no uniqueness rule, so duplicate entries in
         * the list are kept as given.
         */
        private String productId;
        private String productImage;
        private String productName;
        /**
         * productPrice and snPrice are separate strings and neither is derived from the other.
         * Comparing them needs numeric parsing, because text order puts "10" before "9".
         */
        private String productPrice;
        /**
         * An open string rather than an enum, so any value is accepted and callers must handle
         * values they do not expect.
         */
        private String saleStatus;
        private String shopId;
        private String shopName;
        private String snPrice;

        public String getCouponUrl() {
            return couponUrl;
        }

        public void setCouponUrl(String couponUrl) {
            this.couponUrl = couponUrl;
        }

        public String getCouponValue() {
            return couponValue;
        }

        public void setCouponValue(String couponValue) {
            this.couponValue = couponValue;
        }

        public String getMonthSales() {
            return monthSales;
        }

        public void setMonthSales(String monthSales) {
            this.monthSales = monthSales;
        }

        public String getProductId() {
            return productId;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public String getProductImage() {
            return productImage;
        }

        public void setProductImage(String productImage) {
            this.productImage = productImage;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public String getProductPrice() {
            return productPrice;
        }

        public void setProductPrice(String productPrice) {
            this.productPrice = productPrice;
        }

        public String getSaleStatus() {
            return saleStatus;
        }

        public void setSaleStatus(String saleStatus) {
            this.saleStatus = saleStatus;
        }

        public String getShopId() {
            return shopId;
        }

        public void setShopId(String shopId) {
            this.shopId = shopId;
        }

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public String getSnPrice() {
            return snPrice;
        }

        public void setSnPrice(String snPrice) {
            this.snPrice = snPrice;
        }
    }
}
