/*
 * Wraps a list of categories, each an id, an image and a name as strings, with a success flag;
 * getData returns the stored list itself and it is null until set.
 */
package com.telmevik.elian.bean;

import java.io.Serializable;
import java.util.List;

public class ClassifyBean {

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
     * Items are Serializable and hold only strings, so one can be written with Java serialization
     * on its own; the wrapper cannot.
     */
    public static class DataBean implements Serializable {

        private String classifyId;
        private String classifyImage;
        private String classifyName;

        public String getClassifyId() {
            return classifyId;
        }

        public void setClassifyId(String classifyId) {
            this.classifyId = classifyId;
        }

        public String getClassifyImage() {
            return classifyImage;
        }

        public void setClassifyImage(String classifyImage) {
            this.classifyImage = classifyImage;
        }

        public String getClassifyName() {
            return classifyName;
        }

        public void setClassifyName(String classifyName) {
            this.classifyName = classifyName;
        }
    }
}
