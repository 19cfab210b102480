/*
 * Holds a success flag and a nested DataBean whose only field is paymentNum, each reached through
 * plain getters and setters.
 */
package com.telmevik.elian.ui.personal.bean;

public class OrderNmuBean {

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
         * Kept as a String, and nothing here parses or checks it.
         */
        private String paymentNum;

        public String getPaymentNum() {
            return paymentNum;
        }

        public void setPaymentNum(String paymentNum) {
            this.paymentNum = paymentNum;
        }
    }
}
