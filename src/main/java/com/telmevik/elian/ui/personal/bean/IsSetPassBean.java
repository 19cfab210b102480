/*
 * Carries two flags, data and success, both false until set, so an unset object reads as failure
 * with no data.
 */
package com.telmevik.elian.ui.personal.bean;

public class IsSetPassBean {

    private boolean data;
    private boolean success;

    public boolean isData() {
        return data;
    }

    public void setData(boolean data) {
        this.data = data;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
