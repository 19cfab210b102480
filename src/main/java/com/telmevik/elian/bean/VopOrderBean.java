/*
 * Holds a response made of a success flag and a data object that wraps a list of order records, so
 * the records sit two levels down, at getData().getRecords(). Each record holds an order's id,
 * time, state, estimated price, product image, product name and shop name, all as text. Unlike the
 * list-shaped types beside it, data here is a single object, so a missing data object and an empty
 * records list are two different cases.
 */
package com.telmevik.elian.bean;

import java.util.List;

public class VopOrderBean {

    /**
     * A single object, not a list; while it is null, getData().getRecords() throws a
     * NullPointerException.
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

    public static class DataBean {

        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

        /**
         * One order record; orderTime and state are Strings, so sorting by time or testing the
         * state works on text, and estimateCosPrice must be parsed before any arithmetic.
         */
        public static class RecordsBean {

            private String estimateCosPrice;
            private String orderId;
            private String orderTime;
            private String productImage;
            private String productName;
            private String shopName;
            private String state;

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

            public String getState() {
                return state;
            }

            public void setState(String state) {
                this.state = state;
            }
        }
    }
}
