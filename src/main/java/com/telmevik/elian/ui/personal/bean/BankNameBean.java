/*
 * Holds a success flag and a two-level list. Each group has a name and a sonList of entries, and
 * each entry carries its own bank code, bank name and name.
 */
package com.telmevik.elian.ui.personal.bean;

import java.io.Serializable;
import java.util.List;

public class BankNameBean {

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

        private String name;
        /**
         * Null until set, which is a different value from an empty list, so code walking the
         * groups meets both cases.
         */
        private List<SonListBean> sonList;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<SonListBean> getSonList() {
            return sonList;
        }

        public void setSonList(List<SonListBean> sonList) {
            this.sonList = sonList;
        }

        /**
         * Entries are Serializable but their group is not, so one entry can be passed in an Intent
         * extra on its own.
         */
        public static class SonListBean implements Serializable {

            private String bankCode;
            private String bankName;
            private String name;

            public String getBankCode() {
                return bankCode;
            }

            public void setBankCode(String bankCode) {
                this.bankCode = bankCode;
            }

            public String getBankName() {
                return bankName;
            }

            public void setBankName(String bankName) {
                this.bankName = bankName;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
