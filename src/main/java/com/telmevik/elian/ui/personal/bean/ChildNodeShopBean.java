/*
 * Holds a success flag and a data object wrapping a records list of user entries. Each entry has a
 * creation time, head image, phone and user name, two counts kept as strings, and int gradeNum and
 * lev fields. Unlike the records in BusineCircleBean, these entries are not Serializable, so they
 * cannot go into an Intent extra as they stand.
 */
package com.telmevik.elian.ui.personal.bean;

import java.util.List;

public class ChildNodeShopBean {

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
         * Null until set, which is a different value from an empty list.
         */
        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

        public static class RecordsBean {

            private String createTime;
            /**
             * Both counts are strings, so numeric use needs parsing, and text that is not a number
             * fails at that point.
             */
            private String directSonNodeCount;
            /**
             * gradeNum and lev are separate int fields with no stated relation in this class. Each
             * reads 0 until set.
             */
            private int gradeNum;
            private String headImage;
            private int lev;
            private String orderCount;
            private String phone;
            private String userName;

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getDirectSonNodeCount() {
                return directSonNodeCount;
            }

            public void setDirectSonNodeCount(String directSonNodeCount) {
                this.directSonNodeCount = directSonNodeCount;
            }

            public int getGradeNum() {
                return gradeNum;
            }

            public void setGradeNum(int gradeNum) {
                this.gradeNum = gradeNum;
            }

            public String getHeadImage() {
                return headImage;
            }

            public void setHeadImage(String headImage) {
                this.headImage = headImage;
            }

            public int getLev() {
                return lev;
            }

            public void setLev(int lev) {
                this.lev = lev;
            }

            public String getOrderCount() {
                return orderCount;
            }

            public void setOrderCount(String orderCount) {
                this.orderCount = orderCount;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }
        }
    }
}
