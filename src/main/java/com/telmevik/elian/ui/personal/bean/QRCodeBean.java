/*
 * Wraps a success flag and a DataBean holding one pay code string.
 */
package com.telmevik.elian.ui.personal.bean;

import java.io.Serializable;

public class QRCodeBean {

    private DataBean data;
    private boolean success;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * Only this inner class is Serializable, so it can be serialized alone while the outer wrapper
     * cannot; its single String field keeps it serializable.
     */
    public static class DataBean implements Serializable {

        private String payCode;

        public String getPayCode() {
            return payCode;
        }

        public void setPayCode(String payCode) {
            this.payCode = payCode;
        }
    }
}
