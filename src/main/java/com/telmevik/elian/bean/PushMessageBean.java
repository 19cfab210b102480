/*
 * Wraps a list of notices with a success flag, and each DataBean keeps one string, noticeContent.
 */
package com.telmevik.elian.bean;

import java.util.List;

public class PushMessageBean {

    /**
     * Returned by reference and null until setData runs, so guard before iterating.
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

        /**
         * Stored as given, with no trimming or length limit.
         */
        private String noticeContent;

        public String getNoticeContent() {
            return noticeContent;
        }

        public void setNoticeContent(String noticeContent) {
            this.noticeContent = noticeContent;
        }
    }
}
