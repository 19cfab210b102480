/*
 * Wraps a success flag and a Serializable DataBean describing one user profile: personal details,
 * codes, a head image, a grade and state values held as ints. No accessor transforms or validates
 * anything, so every value reaches callers exactly as it was set.
 */
package com.telmevik.elian.ui.personal.bean;

import java.io.Serializable;

public class UserBean {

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
     * Serializable as a static nested class with only String and int fields, so a profile can be
     * serialized without its wrapper. No serialVersionUID is declared, so the JVM derives one from
     * the class shape, and adding, removing or retyping fields breaks reading older serialized
     * profiles.
     */
    public static class DataBean implements Serializable {

        private String birthday;
        /**
         * Defaults to 0 when never set, the same as an explicit 0.
         */
        private int gradeNum;
        private String headImage;
        private String inviteCode;
        private String nickName;
        private String ownCode;
        private String phone;
        private String realName;
        /**
         * realState and weChatBinded are plain ints; this class gives no meaning to their values,
         * and they read 0 when unset.
         */
        private int realState;
        /**
         * Sex is text, not an enum, so any value is accepted.
         */
        private String sex;
        private int weChatBinded;

        public String getBirthday() {
            return birthday;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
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

        public String getInviteCode() {
            return inviteCode;
        }

        public void setInviteCode(String inviteCode) {
            this.inviteCode = inviteCode;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getOwnCode() {
            return ownCode;
        }

        public void setOwnCode(String ownCode) {
            this.ownCode = ownCode;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getRealName() {
            return realName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public int getRealState() {
            return realState;
        }

        public void setRealState(int realState) {
            this.realState = realState;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public int getWeChatBinded() {
            return weChatBinded;
        }

        public void setWeChatBinded(int weChatBinded) {
            this.weChatBinded = weChatBinded;
        }
    }
}
