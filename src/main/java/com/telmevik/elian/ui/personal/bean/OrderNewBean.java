/*
 * Carries a success flag and a DataBean whose list holds ListBean entries, one per order, each
 * with an id, a status, a time, an estimated price and the product and shop it belongs to. Every
 * field is text and every accessor passes its value through unchanged, so formatting and parsing
 * are left to callers.
 */
package com.telmevik.elian.ui.personal.bean;

import java.util.List;

public class OrderNewBean {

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
         * The getter returns the same reference that was set, not a copy, and it is null until
         * setList is called; iterating it without a null check would throw.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            /**
             * The price is kept as a string, so any sum or comparison needs parsing first.
             */
            private String estimateCosPrice;
            private String orderId;
            /**
             * Status is a string here, not a number, so callers compare it as text.
             */
            private String orderStatus;
            private String orderTime;
            /**
             * Holds the image value as given; nothing here checks or loads it.
             */
            private String productImage;
            private String productName;
            private String shopName;

            public String getEstimateCosPrice() {
                return estimateCosPrice;
            }

            public void setEstimateCosPrice(String estimateCosPrice) {
                this.estimateCosPrice = estimateCosPrice;
            }

            public String getOrderId() {
                return orderId;
            }

            public void setOrderId(String orderId) {
                this.orderId = orderId;
            }

            public String getOrderStatus() {
                return orderStatus;
            }

            public void setOrderStatus(String orderStatus) {
                this.orderStatus = orderStatus;
            }

            public String getOrderTime() {
                return orderTime;
            }

            public void setOrderTime(String orderTime) {
                this.orderTime = orderTime;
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

            public String getShopName() {
                return shopName;
            }

            public void setShopName(String shopName) {
                this.shopName = shopName;
            }
        }
    }
}
