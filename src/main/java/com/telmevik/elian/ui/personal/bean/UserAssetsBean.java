/*
 * Models a server reply: a success flag, a numeric code, a message and a DataBean payload of asset
 * amounts for one user id. Both classes are plain getter-and-setter holders with default
 * constructors and no logic, so a reflective JSON mapper can fill them, and nothing is checked or
 * derived. Only the payload is Serializable, so it alone can travel in an Intent extra or Bundle.
 */
package com.telmevik.elian.ui.personal.bean;

import java.io.Serializable;
import java.math.BigDecimal;

public class UserAssetsBean {

    /**
     * Fields keep Java defaults (false, 0, null) until set, so an unset reply reads as not
     * successful with code 0.
     */
    private boolean success;
    private int code;
    private String msg;
    private DataBean data;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static, so it holds no reference to an outer reply, which lets it be serialised apart from
     * the non-Serializable outer class.
     */
    public static class DataBean implements Serializable {

        private String userId;
        /**
         * Amounts are BigDecimal to keep decimal values exact; each stays null until set, so
         * callers must check before compareTo or arithmetic.
         */
        private BigDecimal assetExpense;
        private BigDecimal assetRelease;
        private BigDecimal assetBalance;
        private BigDecimal waitSettlement;
        private BigDecimal withdrawAccount;
        private BigDecimal assetCompensate;
        /**
         * Unlike the other amounts, this one is a String, so any numeric use needs parsing first.
         */
        private String assetAllowance;
        private BigDecimal yesterdayReleased;

        public String getAssetAllowance() {
            return assetAllowance;
        }

        public void setAssetAllowance(String assetAllowance) {
            this.assetAllowance = assetAllowance;
        }

        public BigDecimal getAssetCompensate() {
            return assetCompensate;
        }

        public void setAssetCompensate(BigDecimal assetCompensate) {
            this.assetCompensate = assetCompensate;
        }


        public BigDecimal getYesterdayReleased() {
            return yesterdayReleased;
        }

        public void setYesterdayReleased(BigDecimal yesterdayReleased) {
            this.yesterdayReleased = yesterdayReleased;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public BigDecimal getAssetExpense() {
            return assetExpense;
        }

        public void setAssetExpense(BigDecimal assetExpense) {
            this.assetExpense = assetExpense;
        }

        public BigDecimal getAssetRelease() {
            return assetRelease;
        }

        public void setAssetRelease(BigDecimal assetRelease) {
            this.assetRelease = assetRelease;
        }

        public BigDecimal getAssetBalance() {
            return assetBalance;
        }

        public void setAssetBalance(BigDecimal assetBalance) {
            this.assetBalance = assetBalance;
        }

        public BigDecimal getWaitSettlement() {
            return waitSettlement;
        }

        public void setWaitSettlement(BigDecimal waitSettlement) {
            this.waitSettlement = waitSettlement;
        }

        public BigDecimal getWithdrawAccount() {
            return withdrawAccount;
        }

        public void setWithdrawAccount(BigDecimal withdrawAccount) {
            this.withdrawAccount = withdrawAccount;
        }
    }
}
