/*
 * Wraps a list of product rows with a success flag. Each row holds five strings: coupon info,
 * picture link, product id, title and zkFinalPrice.
 */
package com.telmevik.elian.bean;

import java.util.List;

public class ProductBean {

    /**
     * Null until setData runs, and the getter returns this same list, so callers share it.
     */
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

        /**
         * couponInfo is free text, and nothing here extracts an amount from it.
         */
        private String couponInfo;
        private String pictUrl;
        private String productId;
        private String title;
        /**
         * zkFinalPrice is text like the other prices, so string order puts "100" before "20";
         * parse it to sort by value.
         */
        private String zkFinalPrice;

        public String getCouponInfo() {
            return couponInfo;
        }

        public void setCouponInfo(String couponInfo) {
            this.couponInfo = couponInfo;
        }

        public String getPictUrl() {
            return pictUrl;
        }

        public void setPictUrl(String pictUrl) {
            this.pictUrl = pictUrl;
        }

        public String getProductId() {
            return productId;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getZkFinalPrice() {
            return zkFinalPrice;
        }

        public void setZkFinalPrice(String zkFinalPrice) {
            this.zkFinalPrice = zkFinalPrice;
        }
    }
}
