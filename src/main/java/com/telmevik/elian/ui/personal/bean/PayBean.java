/*
 * Holds a success flag, a message and a single data string, each returned exactly as set; success
 * is false and both strings are null until assigned.
 */
package com.telmevik.elian.ui.personal.bean;

public class PayBean {

    private String data;
    private String msg;
    private boolean success;

    public String getData() {
        return data;
    }

    public void setData(String data) {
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
}
