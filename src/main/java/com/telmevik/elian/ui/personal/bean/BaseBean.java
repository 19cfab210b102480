/*
 * Generic reply of an int code, untyped data, message text and a success flag.
 * PersonalMessageActivity parses it with Gson to check isSuccess and to read an upload token from
 * data.
 */
package com.telmevik.elian.ui.personal.bean;

public class BaseBean {

    private int code;
    private Object data;
    private String message;
    private boolean success;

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

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
