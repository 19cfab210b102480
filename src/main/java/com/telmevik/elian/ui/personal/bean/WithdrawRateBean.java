/*
 * Wraps a success flag and a DataBean of withdrawal settings: two BigDecimal limits, a double
 * taxRate and an int withdrawNum, each passed through unchanged.
 */
package com.telmevik.elian.ui.personal.bean;

import java.math.BigDecimal;

public class WithdrawRateBean {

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
         * The limits are BigDecimal objects and null until set, so comparing an amount with them
         * needs a null check and compareTo, not equals, since equals also compares scale and
         * treats 2.0 and 2.00 as different.
         */
        private BigDecimal maxWithdraw;
        private BigDecimal mixWithdraw;
        /**
         * A double, unlike the limits, so using it with them needs a conversion to BigDecimal.
         */
        private double taxRate;
        private int withdrawNum;

        public BigDecimal getMaxWithdraw() {
            return maxWithdraw;
        }

        public void setMaxWithdraw(BigDecimal maxWithdraw) {
            this.maxWithdraw = maxWithdraw;
        }

        public BigDecimal getMixWithdraw() {
            return mixWithdraw;
        }

        public void setMixWithdraw(BigDecimal mixWithdraw) {
            this.mixWithdraw = mixWithdraw;
        }

        public double getTaxRate() {
            return taxRate;
        }

        public void setTaxRate(double taxRate) {
            this.taxRate = taxRate;
        }

        public int getWithdrawNum() {
            return withdrawNum;
        }

        public void setWithdrawNum(int withdrawNum) {
            this.withdrawNum = withdrawNum;
        }
    }
}
