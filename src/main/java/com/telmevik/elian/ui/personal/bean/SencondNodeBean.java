/*
 * Wraps a success flag and a DataBean with two integer counts, one for direct children and one for
 * the second level, each read and written as is.
 */
package com.telmevik.elian.ui.personal.bean;

public class SencondNodeBean {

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
         * Both counts are int and default to 0 when never set, so a missing value reads the same
         * as a real zero.
         */
        private int directSonNodeCount;
        private int secondLevelNodeCount;

        public int getDirectSonNodeCount() {
            return directSonNodeCount;
        }

        public void setDirectSonNodeCount(int directSonNodeCount) {
            this.directSonNodeCount = directSonNodeCount;
        }

        public int getSecondLevelNodeCount() {
            return secondLevelNodeCount;
        }

        public void setSecondLevelNodeCount(int secondLevelNodeCount) {
            this.secondLevelNodeCount = secondLevelNodeCount;
        }
    }
}
