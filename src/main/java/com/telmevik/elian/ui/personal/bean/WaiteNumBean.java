/*
 * Wraps a success flag and a DataBean with two integer order counts, one for created orders and
 * one for paid ones, read and written as is.
 */
package com.telmevik.elian.ui.personal.bean;

public class WaiteNumBean {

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
         * Both default to 0 when unset; nothing here relates one count to the other.
         */
        private int orderCreatedCount;
        private int orderPayedCount;

        public int getOrderCreatedCount() {
            return orderCreatedCount;
        }

        public void setOrderCreatedCount(int orderCreatedCount) {
            this.orderCreatedCount = orderCreatedCount;
        }

        public int getOrderPayedCount() {
            return orderPayedCount;
        }

        public void setOrderPayedCount(int orderPayedCount) {
            this.orderPayedCount = orderPayedCount;
        }
    }
}
