/*
 * Holds a success flag and a list of entries, each pairing a className and an id string.
 */
package com.telmevik.elian.bean;

import java.util.List;

public class SpecialBean {

    /**
     * Here data is itself the list rather than a nested object, so callers iterate getData()
     * directly after a null check.
     */
    private List<DataBean> data;
    private boolean success;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public static class DataBean {

        private String className;
        private String id;

        public String getClassName() {
            return className;
        }

        public void setClassName(String className) {
            this.className = className;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
