/*
 * Wraps a success flag and a DataBean whose records list holds RecordsBean entries, each a record
 * with a name, a store id, an image and an application time. Only the innermost entries are
 * Serializable.
 */
package com.telmevik.elian.ui.personal.bean;

import java.io.Serializable;
import java.util.List;

public class SonNodeBean {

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

        /**
         * Shared by reference with the caller that set it; null until then.
         */
        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

        /**
         * Static nested and Serializable with four String fields, each record can be serialized on
         * its own without the outer classes. No serialVersionUID is declared, so the JVM derives
         * one from the class shape and field changes break reading older serialized forms.
         */
        public static class RecordsBean implements Serializable {

            private String applicationTime;
            private String doorFaceImg;
            private String name;
            private String storeId;

            public String getApplicationTime() {
                return applicationTime;
            }

            public void setApplicationTime(String applicationTime) {
                this.applicationTime = applicationTime;
            }

            public String getDoorFaceImg() {
                return doorFaceImg;
            }

            public void setDoorFaceImg(String doorFaceImg) {
                this.doorFaceImg = doorFaceImg;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getStoreId() {
                return storeId;
            }

            public void setStoreId(String storeId) {
                this.storeId = storeId;
            }
        }
    }
}
