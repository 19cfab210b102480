/*
 * Wraps a success flag and a list of DataBean entries, each with three String fields. No field is
 * parsed, checked or combined, so any formatting is left to callers.
 */
package com.telmevik.elian.bean;

import java.util.List;

public class JPBean {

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
         * A single String; nothing here splits or parses it.
         */
        private String lotteryGoodsData;
        /**
         * Text rather than a number, so any time arithmetic needs parsing first.
         */
        private String minutes;
        /**
         * Stored as plain text exactly as it was set; nothing here masks or formats it.
         */
        private String phone;

        public String getLotteryGoodsData() {
            return lotteryGoodsData;
        }

        public void setLotteryGoodsData(String lotteryGoodsData) {
            this.lotteryGoodsData = lotteryGoodsData;
        }

        public String getMinutes() {
            return minutes;
        }

        public void setMinutes(String minutes) {
            this.minutes = minutes;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }
    }
}
