/*
 * Holds a success flag and a data object carrying a single wapExtendUrl string, set and read
 * without checks.
 */
package com.telmevik.elian.bean;

public class SuningUrlBean {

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
         * Returned as stored with no format check, so it may be null or any string.
         */
        private String wapExtendUrl;

        public String getWapExtendUrl() {
            return wapExtendUrl;
        }

        public void setWapExtendUrl(String wapExtendUrl) {
            this.wapExtendUrl = wapExtendUrl;
        }
    }
}
