/*
 * Holds a response made of a success flag and a list of entries, each with an id and a name as
 * text. Until their setters run, the list is null and success is false.
 */
package com.telmevik.elian.bean;

import java.util.List;

public class VipSHopBean {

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

    /**
     * One entry of the list; neither id nor name is checked, so either may be null.
     */
    public static class DataBean {

        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
