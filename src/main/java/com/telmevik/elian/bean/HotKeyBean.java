/*
 * Wraps a success flag and a list of DataBean entries, each holding one keyword String; the fields
 * stay null or false until set.
 */
package com.telmevik.elian.bean;

import java.util.List;

public class HotKeyBean {

    /**
     * setData stores the list reference it is given, so later changes made through that list also
     * show up here.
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

        private String keyword;

        public String getKeyword() {
            return keyword;
        }

        public void setKeyword(String keyword) {
            this.keyword = keyword;
        }
    }
}
