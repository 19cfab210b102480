/*
 * Wraps a success flag and a DataBean about joining: a participation flag, two counts held as
 * Strings and a list of users, each reduced to a head image String. All accessors are plain reads
 * and writes.
 */
package com.telmevik.elian.bean;

import java.util.List;

public class JoinShopBean {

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
         * A primitive int that defaults to 0; its values are not interpreted here.
         */
        private int isParticipate;
        /**
         * joinNum and notEnoughNum are Strings, so comparing them as numbers needs
         * Integer.parseInt, which throws NumberFormatException on text that is not numeric.
         */
        private String joinNum;
        private String notEnoughNum;
        /**
         * Stored as given and null until setUserList runs, so iterate it only after a null check.
         */
        private List<UserListBean> userList;

        public int getIsParticipate() {
            return isParticipate;
        }

        public void setIsParticipate(int isParticipate) {
            this.isParticipate = isParticipate;
        }

        public String getJoinNum() {
            return joinNum;
        }

        public void setJoinNum(String joinNum) {
            this.joinNum = joinNum;
        }

        public String getNotEnoughNum() {
            return notEnoughNum;
        }

        public void setNotEnoughNum(String notEnoughNum) {
            this.notEnoughNum = notEnoughNum;
        }

        public List<UserListBean> getUserList() {
            return userList;
        }

        public void setUserList(List<UserListBean> userList) {
            this.userList = userList;
        }

        public static class UserListBean {

            /**
             * The only field of each user entry; no other user data is kept.
             */
            private String headImage;

            public String getHeadImage() {
                return headImage;
            }

            public void setHeadImage(String headImage) {
                this.headImage = headImage;
            }
        }
    }
}
