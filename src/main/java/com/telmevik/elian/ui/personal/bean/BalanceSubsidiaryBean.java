/*
 * Holds a success flag and a list of balance-change entries. Each entry carries an int type code,
 * a BigDecimal amount and a creation-time string. Every field is reached only through plain
 * getters and setters, and each reads null, false or 0 until set.
 */
package com.telmevik.elian.ui.personal.bean;

import java.math.BigDecimal;
import java.util.List;

public class BalanceSubsidiaryBean {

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

        private int balanceType;
        /**
         * BigDecimal keeps the amount as an exact decimal, so a value such as 0.10 is not rounded
         * the way a double would be.
         */
        private BigDecimal changeMoney;
        private String createTime;

        public int getBalanceType() {
            return balanceType;
        }

        public void setBalanceType(int balanceType) {
            this.balanceType = balanceType;
        }

        public BigDecimal getChangeMoney() {
            return changeMoney;
        }

        public void setChangeMoney(BigDecimal changeMoney) {
            this.changeMoney = changeMoney;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }
    }
}
