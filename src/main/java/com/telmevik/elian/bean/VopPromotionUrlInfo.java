/*
 * Carries a response with an integer code, a message, a success flag and a nested DataBean of ten
 * string fields, all read and written through plain getters and setters. No method checks or
 * converts anything, so each value comes back exactly as it was last set.
 */
package com.telmevik.elian.bean;

public class VopPromotionUrlInfo {

    /**
     * A primitive int, so it reads 0 until setCode is called.
     */
    private int code;
    /**
     * Null until setData is called, so callers must check getData() for null before reading any
     * URL from it.
     */
    private DataBean data;
    private String msg;
    /**
     * Defaults to false, so an instance whose success flag was never set reads as unsuccessful.
     */
    private boolean success;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * Static nested class, so it can be created without an outer VopPromotionUrlInfo instance.
     * Every field is a String that stays null until its setter runs, and an empty string is kept
     * as it is.
     */
    public static class DataBean {

        private String deeplinkUrl;
        private String longUrl;
        private String noEvokeLongUrl;
        private String noEvokeUrl;
        private String traFrom;
        private String ulUrl;
        private String url;
        private String vipQuickAppUrl;
        private String vipWxCode;
        private String vipWxUrl;

        public String getDeeplinkUrl() {
            return deeplinkUrl;
        }

        public void setDeeplinkUrl(String deeplinkUrl) {
            this.deeplinkUrl = deeplinkUrl;
        }

        public String getLongUrl() {
            return longUrl;
        }

        public void setLongUrl(String longUrl) {
            this.longUrl = longUrl;
        }

        public String getNoEvokeLongUrl() {
            return noEvokeLongUrl;
        }

        public void setNoEvokeLongUrl(String noEvokeLongUrl) {
            this.noEvokeLongUrl = noEvokeLongUrl;
        }

        public String getNoEvokeUrl() {
            return noEvokeUrl;
        }

        public void setNoEvokeUrl(String noEvokeUrl) {
            this.noEvokeUrl = noEvokeUrl;
        }

        public String getTraFrom() {
            return traFrom;
        }

        public void setTraFrom(String traFrom) {
            this.traFrom = traFrom;
        }

        public String getUlUrl() {
            return ulUrl;
        }

        public void setUlUrl(String ulUrl) {
            this.ulUrl = ulUrl;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getVipQuickAppUrl() {
            return vipQuickAppUrl;
        }

        public void setVipQuickAppUrl(String vipQuickAppUrl) {
            this.vipQuickAppUrl = vipQuickAppUrl;
        }

        public String getVipWxCode() {
            return vipWxCode;
        }

        public void setVipWxCode(String vipWxCode) {
            this.vipWxCode = vipWxCode;
        }

        public String getVipWxUrl() {
            return vipWxUrl;
        }

        public void setVipWxUrl(String vipWxUrl) {
            this.vipWxUrl = vipWxUrl;
        }
    }
}
