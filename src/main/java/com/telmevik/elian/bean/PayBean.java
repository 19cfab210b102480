/*
 * Carries a success flag and a DataBean with two strings, an order id and pay data, both passed
 * through untouched.
 */
package com.telmevik.elian.bean;

public class PayBean {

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

        private String orderId;
        /**
         * Stored as given with no decoding, so a caller gets back exactly the text that was set.
         */
        private String payData;

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getPayData() {
            return payData;
        }

        public void setPayData(String payData) {
            this.payData = payData;
        }
    }
}
