/*
 * Holds a success flag and a list of DataBean entries directly; each entry records one consumption
 * with an expense text, a BigDecimal amount, a time and an integer type.
 */
package com.telmevik.elian.ui.personal.bean;

import java.math.BigDecimal;
import java.util.List;

public class YiDouBean {

    /**
     * Null until set and shared by reference with whoever set it.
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

        private String assetExpense;
        /**
         * Kept as BigDecimal and null when unset; summing entries with add avoids the rounding a
         * double would bring, but each null must be skipped first.
         */
        private BigDecimal consumeMoney;
        private String consumeTime;
        private int consumeType;

        public String getAssetExpense() {
            return assetExpense;
        }

        public void setAssetExpense(String assetExpense) {
            this.assetExpense = assetExpense;
        }

        public BigDecimal getConsumeMoney() {
            return consumeMoney;
        }

        public void setConsumeMoney(BigDecimal consumeMoney) {
            this.consumeMoney = consumeMoney;
        }

        public String getConsumeTime() {
            return consumeTime;
        }

        public void setConsumeTime(String consumeTime) {
            this.consumeTime = consumeTime;
        }

        public int getConsumeType() {
            return consumeType;
        }

        public void setConsumeType(int consumeType) {
            this.consumeType = consumeType;
        }
    }
}
