/*
 * Wraps a success flag and a DataBean holding two counts, one for today and one for yesterday,
 * each kept as text and passed through unchanged.
 */
package com.telmevik.elian.ui.personal.bean;

public class NodeDayYesdayBean {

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
         * Both counts are strings, so adding or comparing them needs parsing first, and either may
         * be null.
         */
        private String todayNodeCount;
        private String yesterdayNodeCount;

        public String getTodayNodeCount() {
            return todayNodeCount;
        }

        public void setTodayNodeCount(String todayNodeCount) {
            this.todayNodeCount = todayNodeCount;
        }

        public String getYesterdayNodeCount() {
            return yesterdayNodeCount;
        }

        public void setYesterdayNodeCount(String yesterdayNodeCount) {
            this.yesterdayNodeCount = yesterdayNodeCount;
        }
    }
}
