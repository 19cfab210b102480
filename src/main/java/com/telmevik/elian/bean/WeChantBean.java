/*
 * Holds a response made of an int code, a text data field and two tokens, an access token and a
 * refresh token. The code is 0 and the Strings are null until their setters run.
 */
package com.telmevik.elian.bean;

public class WeChantBean {

    private String access_token;
    private int code;
    private String data;
    private String refresh_token;

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getRefresh_token() {
        return refresh_token;
    }

    public void setRefresh_token(String refresh_token) {
        this.refresh_token = refresh_token;
    }
}
