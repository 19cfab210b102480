/*
 * Holds an int code, a message, a success flag and a DataBean with one lottery goods id. Each
 * accessor reads or writes one field.
 */
package com.telmevik.elian.bean;

public class JiangPBean {

    /**
     * A primitive int that reads 0 until set; the code does not link its values to success.
     */
    private int code;
    private DataBean data;
    private String msg;
    private boolean success;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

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
         * The only field of DataBean. getData() returns null until it is set, so check it before
         * calling this getter.
         */
        private String lotteryGoodsId;

        public String getLotteryGoodsId() {
            return lotteryGoodsId;
        }

        public void setLotteryGoodsId(String lotteryGoodsId) {
            this.lotteryGoodsId = lotteryGoodsId;
        }
    }
}
