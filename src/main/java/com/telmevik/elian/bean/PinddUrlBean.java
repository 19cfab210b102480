/*
 * Carries a success flag and a DataBean with two link strings, schemaUrl and shortUrl, stored as
 * given.
 */
package com.telmevik.elian.bean;

public class PinddUrlBean {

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
         * Neither link is checked or parsed here, so an empty or malformed value passes through
         * unchanged to whoever opens it.
         */
        private String schemaUrl;
        private String shortUrl;

        public String getSchemaUrl() {
            return schemaUrl;
        }

        public void setSchemaUrl(String schemaUrl) {
            this.schemaUrl = schemaUrl;
        }

        public String getShortUrl() {
            return shortUrl;
        }

        public void setShortUrl(String shortUrl) {
            this.shortUrl = shortUrl;
        }
    }
}
