/*
 * Wraps a list of order rows with a success flag. Each DataBean row holds an id, creation time,
 * image, pay price and phone string, plus orderStatus as the only int. Unlike
 * OrderNumBean.DataBean, this row type is not Serializable.
 */
package com.telmevik.elian.bean;

import java.util.List;

public class PinGouOrderBean {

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

    public static class DataBean {

        /**
         * createTime is a string, so no date parsing or time zone handling happens here.
         */
        private String createTime;
        private String goodsImgs;
        private String id;
        /**
         * A primitive int that reads 0 when never set, so 0 cannot be told apart from a missing
         * status.
         */
        private int orderStatus;
        /**
         * Kept as text, so parse it before any arithmetic.
         */
        private String payPrice;
        private String phoneStr;

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getGoodsImgs() {
            return goodsImgs;
        }

        public void setGoodsImgs(String goodsImgs) {
            this.goodsImgs = goodsImgs;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getOrderStatus() {
            return orderStatus;
        }

        public void setOrderStatus(int orderStatus) {
            this.orderStatus = orderStatus;
        }

        public String getPayPrice() {
            return payPrice;
        }

        public void setPayPrice(String payPrice) {
            this.payPrice = payPrice;
        }

        public String getPhoneStr() {
            return phoneStr;
        }

        public void setPhoneStr(String phoneStr) {
            this.phoneStr = phoneStr;
        }
    }
}
