/*
 * Holds a list of activity entries, each an activityId and an activityImage string. Unlike most
 * wrappers here, it has no success flag.
 */
package com.telmevik.elian.bean;

import java.util.List;

public class QueryBean {

    /**
     * Null until setData runs, and with no flag, a null or empty list is the only sign of no
     * entries.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String activityId;
        private String activityImage;

        public String getActivityId() {
            return activityId;
        }

        public void setActivityId(String activityId) {
            this.activityId = activityId;
        }

        public String getActivityImage() {
            return activityImage;
        }

        public void setActivityImage(String activityImage) {
            this.activityImage = activityImage;
        }
    }
}
