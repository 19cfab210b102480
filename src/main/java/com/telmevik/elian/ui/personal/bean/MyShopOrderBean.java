/*
 * Holds a success flag and a list of DataBean entries directly, with no wrapper object between
 * them; each entry carries a pay price, a paid time, an integer status and a trade id.
 */
package com.telmevik.elian.ui.personal.bean;

import java.util.List;

public class MyShopOrderBean {

    /**
     * Null until set; the list is kept by reference, so callers share it with this object.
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

        private String payPrice;
        private String tkPaidTime;
        /**
         * Defaults to 0 when not set, which cannot be told apart from a status value of 0.
         */
        private int tkStatus;
        private String tradeId;

        public String getPayPrice() {
            return payPrice;
        }

        public void setPayPrice(String payPrice) {
            this.payPrice = payPrice;
        }

        public String getTkPaidTime() {
            return tkPaidTime;
        }

        public void setTkPaidTime(String tkPaidTime) {
            this.tkPaidTime = tkPaidTime;
        }

        public int getTkStatus() {
            return tkStatus;
        }

        public void setTkStatus(int tkStatus) {
            this.tkStatus = tkStatus;
        }

        public String getTradeId() {
            return tradeId;
        }

        public void setTradeId(String tradeId) {
            this.tradeId = tradeId;
        }
    }
}
