/*
 * Holds a success flag and a data object wrapping a records list of order entries. Each entry has
 * ids for order, goods and store, two amounts, a creation time and extra info as strings, plus int
 * countdown, state and type fields. Only the entry class is Serializable, so single records can
 * travel in Intent extras while the wrappers cannot. Every level is read and written through plain
 * getters and setters, and the ints read 0 until set.
 */
package com.telmevik.elian.ui.personal.bean;

import java.io.Serializable;
import java.util.List;

public class BusineCircleBean {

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
         * Null until set, which is a different value from an empty list.
         */
        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

        public static class RecordsBean implements Serializable {

            private String attachedInfo;
            /**
             * Both amounts are Strings, so any arithmetic or comparison needs parsing first, and
             * malformed text surfaces there rather than here.
             */
            private String consumeAmount;
            /**
             * An int whose unit this class does not define; it reads 0 until set.
             */
            private int countDownTime;
            private String createTime;
            private String goodsId;
            private String orderId;
            /**
             * State and type are bare int codes. The class defines no constants or mapping for
             * either.
             */
            private int orderState;
            private int orderType;
            private String originalAmount;
            private String storeId;

            public String getAttachedInfo() {
                return attachedInfo;
            }

            public void setAttachedInfo(String attachedInfo) {
                this.attachedInfo = attachedInfo;
            }

            public String getConsumeAmount() {
                return consumeAmount;
            }

            public void setConsumeAmount(String consumeAmount) {
                this.consumeAmount = consumeAmount;
            }

            public int getCountDownTime() {
                return countDownTime;
            }

            public void setCountDownTime(int countDownTime) {
                this.countDownTime = countDownTime;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getGoodsId() {
                return goodsId;
            }

            public void setGoodsId(String goodsId) {
                this.goodsId = goodsId;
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

            public int getOrderType() {
                return orderType;
            }

            public void setOrderType(int orderType) {
                this.orderType = orderType;
            }

            public String getOriginalAmount() {
                return originalAmount;
            }

            public void setOriginalAmount(String originalAmount) {
                this.originalAmount = originalAmount;
            }

            public String getStoreId() {
                return storeId;
            }

            public void setStoreId(String storeId) {
                this.storeId = storeId;
            }
        }
    }
}
