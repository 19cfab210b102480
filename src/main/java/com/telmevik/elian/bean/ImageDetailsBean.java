/*
 * Wraps a success flag and a list of Strings; getData returns null and isSuccess returns false
 * until their setters run.
 */
package com.telmevik.elian.bean;

import java.util.List;

public class ImageDetailsBean {

    private List<String> data;
    private boolean success;

    public List<String> getData() {
        return data;
    }

    public void setData(List<String> data) {
        this.data = data;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
