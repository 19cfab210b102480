/*
 * Holds a success flag and a data object whose only filled part is an alipay record of account, id
 * and name strings. Each level is reached through plain getters and reads null until set.
 */
package com.telmevik.elian.ui.personal.bean;

public class BankOrPayBean {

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

        private AlipayBean alipay;

        public AlipayBean getAlipay() {
            return alipay;
        }

        public void setAlipay(AlipayBean alipay) {
            this.alipay = alipay;
        }

        public static class AlipayBean {

            private String alipayAccount;
            private String alipayId;
            private String alipayName;

            public String getAlipayAccount() {
                return alipayAccount;
            }

            public void setAlipayAccount(String alipayAccount) {
                this.alipayAccount = alipayAccount;
            }

            public String getAlipayId() {
                return alipayId;
            }

            public void setAlipayId(String alipayId) {
                this.alipayId = alipayId;
            }

            public String getAlipayName() {
                return alipayName;
            }

            public void setAlipayName(String alipayName) {
                this.alipayName = alipayName;
            }
        }

        /**
         * Empty nested type, distinct from the top-level BankBean in this package. Inside
         * BankOrPayBean.DataBean, the simple name BankBean refers to this one.
         */
        public static class BankBean {
        }
    }
}
