/*
 * Holds a success flag and a data object whose records list gives entries with classImg, className
 * and id strings, the same field layout as StroeTypeBean. It has only accessors, so every field
 * reads null or false until set.
 */
package com.telmevik.elian.bean;

import java.util.List;

public class StroeTypeNewBean {

    /**
     * Null until setData runs. A true isSuccess does not mean data was set, because the two fields
     * are independent.
     */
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

    public static class DataBean {

        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

        public static class RecordsBean {

            private String classImg;
            private String className;
            private String id;

            public String getClassImg() {
                return classImg;
            }

            public void setClassImg(String classImg) {
                this.classImg = classImg;
            }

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
}
