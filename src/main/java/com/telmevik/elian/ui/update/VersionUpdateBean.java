/*
 * Holds a numeric response code and an untyped data payload, each read and written through a plain
 * getter and setter.
 */
package com.telmevik.elian.ui.update;

public class VersionUpdateBean {

    private int code;
    private Object data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
