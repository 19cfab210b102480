/*
 * Holds a response made of a success flag and a data object that wraps a list of lottery records.
 * Each record holds its creation time, a delivery state and a goods type as ints, two free-text
 * data fields and a record id. Only the record type implements Serializable, so a single record
 * can be written through Java serialization, while the response and its data object cannot.
 */
package com.telmevik.elian.bean;

import java.io.Serializable;
import java.util.List;

public class ZJListBean {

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
         * Null until setRecords runs.
         */
        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

        /**
         * Serializable; all six fields are Strings or ints, so a record serializes without extra
         * handling.
         */
        public static class RecordsBean implements Serializable {

            private String createTime;
            /**
             * Both int fields read 0 when unset, so a real 0 cannot be told apart from a missing
             * value.
             */
            private int deliverState;
            private String lotteryGoodsData;
            private int lotteryGoodsType;
            private String lotteryRecordId;
            private String otherData;

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public int getDeliverState() {
                return deliverState;
            }

            public void setDeliverState(int deliverState) {
                this.deliverState = deliverState;
            }

            public String getLotteryGoodsData() {
                return lotteryGoodsData;
            }

            public void setLotteryGoodsData(String lotteryGoodsData) {
                this.lotteryGoodsData = lotteryGoodsData;
            }

            public int getLotteryGoodsType() {
                return lotteryGoodsType;
            }

            public void setLotteryGoodsType(int lotteryGoodsType) {
                this.lotteryGoodsType = lotteryGoodsType;
            }

            public String getLotteryRecordId() {
                return lotteryRecordId;
            }

            public void setLotteryRecordId(String lotteryRecordId) {
                this.lotteryRecordId = lotteryRecordId;
            }

            public String getOtherData() {
                return otherData;
            }

            public void setOtherData(String otherData) {
                this.otherData = otherData;
            }
        }
    }
}
