/*
 * Carries a success flag and a DataBean holding a certifyId and a url, both plain strings with no
 * checks.
 */
package com.telmevik.elian.bean;

public class PayRenZheBean {

    private DataBean data;
    /**
     * A primitive boolean, so it is false until setSuccess(true) runs, while data stays null until
     * setData runs.
     */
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

        private String certifyId;
        private String url;

        public String getCertifyId() {
            return certifyId;
        }

        public void setCertifyId(String certifyId) {
            this.certifyId = certifyId;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
