/*
 * Holds a success flag and a data payload that is a bare string rather than a nested object, with
 * no checks in the accessors.
 */
package com.telmevik.elian.bean;

public class TaoBean {

    private String data;
    private boolean success;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
