/*
 * Holds a success flag, a msg string and a data object with teamNum, v1Num, v2Num and v3Num
 * strings. No sums or checks run here, so no relation between teamNum and the other three is
 * enforced.
 */
package com.telmevik.elian.bean;

public class UserLevelBean {

    private DataBean data;
    private String msg;
    private boolean success;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public static class DataBean {

        /**
         * These counts are held as strings, so adding v1Num, v2Num and v3Num needs parsing first;
         * "1" + "2" concatenates to "12".
         */
        private String teamNum;
        private String v1Num;
        private String v2Num;
        private String v3Num;

        public String getTeamNum() {
            return teamNum;
        }

        public void setTeamNum(String teamNum) {
            this.teamNum = teamNum;
        }

        public String getV1Num() {
            return v1Num;
        }

        public void setV1Num(String v1Num) {
            this.v1Num = v1Num;
        }

        public String getV2Num() {
            return v2Num;
        }

        public void setV2Num(String v2Num) {
            this.v2Num = v2Num;
        }

        public String getV3Num() {
            return v3Num;
        }

        public void setV3Num(String v3Num) {
            this.v3Num = v3Num;
        }
    }
}
