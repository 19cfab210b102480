/*
 * Nests a response in three levels: a success flag beside a DataBean, which holds a list of
 * RecordsBean entries, each one order with an amount, a time, an id and a numeric state. Every
 * accessor stores or returns its field as is.
 */
package com.telmevik.elian.ui.personal.bean;

import java.util.List;

public class MyCriceOrderBean {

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
         * The list is stored and returned by reference rather than copied, so edits made through
         * the getter change this object; it is null until setRecords is called.
         */
        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

        public static class RecordsBean {

            /**
             * Amount and time stay as text; only orderState is numeric, and it reads 0 when never
             * set.
             */
            private String consumeAmount;
            private String createTime;
            private String orderId;
            private int orderState;

            public String getConsumeAmount() {
                return consumeAmount;
            }

            public void setConsumeAmount(String consumeAmount) {
                this.consumeAmount = consumeAmount;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getOrderId() {
                return orderId;
            }

            public void setOrderId(String orderId) {
                this.orderId = orderId;
            }

            public int getOrderState() {
                return orderState;
            }

            public void setOrderState(int orderState) {
                this.orderState = orderState;
            }
        }
    }
}
