/*
 * Holds a success flag and a DataBean with one receiveCode string; data is null until set, so
 * reading the code needs a null check on getData first.
 */
package com.telmevik.elian.bean;

public class CodeBean {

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

        private String receiveCode;

        public String getReceiveCode() {
            return receiveCode;
        }

        public void setReceiveCode(String receiveCode) {
            this.receiveCode = receiveCode;
        }
    }
}
