/*
 * Wraps a success flag and a DataBean holding a list of ListBean entries, each a days value and a
 * money value as text, alongside an integer sumMoney total.
 */
package com.telmevik.elian.ui.personal.bean;

import java.util.List;

public class SubMoneyBean {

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

        private List<ListBean> list;
        /**
         * Nothing here computes sumMoney from the list; it holds only what was set and is 0 when
         * unset. Entries keep money as strings, so checking the total against them needs each
         * value parsed.
         */
        private int sumMoney;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public int getSumMoney() {
            return sumMoney;
        }

        public void setSumMoney(int sumMoney) {
            this.sumMoney = sumMoney;
        }

        public static class ListBean {

            private String days;
            private String money;

            public String getDays() {
                return days;
            }

            public void setDays(String days) {
                this.days = days;
            }

            public String getMoney() {
                return money;
            }

            public void setMoney(String money) {
                this.money = money;
            }
        }
    }
}
