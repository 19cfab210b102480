/*
 * Holds a success flag and a single data object describing one product. Its fields are couponUrl,
 * couponValue, goodsIntroList, monthSales, productImages, productName, productPrice, shopName,
 * useStartTime and useEndTime. Values pass through the setters and getters unchanged, so the time
 * fields stay strings and any parsing or comparison of them happens in the caller. The two
 * List<String> fields are stored by reference and may be null.
 */
package com.telmevik.elian.bean;

import java.util.List;

public class SuningGoodBean {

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
         * The coupon fields are independent strings: couponUrl may be set with no couponValue or
         * the other way round, so readers should check each one.
         */
        private String couponUrl;
        private String couponValue;
        private List<String> goodsIntroList;
        private String monthSales;
        /**
         * Held as given, so getProductImages() returns null rather than an empty list when never
         * set; check it before taking element 0.
         */
        private List<String> productImages;
        private String productName;
        private String productPrice;
        private String shopName;
        /**
         * Nothing here checks that useEndTime falls after useStartTime or that either one is well
         * formed.
         */
        private String useEndTime;
        private String useStartTime;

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

        public List<String> getGoodsIntroList() {
            return goodsIntroList;
        }

        public void setGoodsIntroList(List<String> goodsIntroList) {
            this.goodsIntroList = goodsIntroList;
        }

        public String getMonthSales() {
            return monthSales;
        }

        public void setMonthSales(String monthSales) {
            this.monthSales = monthSales;
        }

        public List<String> getProductImages() {
            return productImages;
        }

        public void setProductImages(List<String> productImages) {
            this.productImages = productImages;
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

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public String getUseEndTime() {
            return useEndTime;
        }

        public void setUseEndTime(String useEndTime) {
            this.useEndTime = useEndTime;
        }

        public String getUseStartTime() {
            return useStartTime;
        }

        public void setUseStartTime(String useStartTime) {
            this.useStartTime = useStartTime;
        }
    }
}
