/*
 * Wraps a list of order rows with a success flag. Each row is a Serializable DataBean that keeps
 * ids, times, prices and counts as strings and only the order status as an int. The outer class is
 * not Serializable, so rows, not the wrapper, can go through Java serialization.
 */
package com.telmevik.elian.bean;

import java.io.Serializable;
import java.util.List;

public class OrderNumBean {

    /**
     * Null until setData runs, and the getter hands back this same list, so edits made through it
     * change the bean.
     */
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
     * Without a declared serialVersionUID, Java derives one from the class shape, so adding,
     * removing or renaming a field changes it and breaks reading bytes written before.
     */
    public static class DataBean implements Serializable {

        private String accumulativeNum;
        private String createTime;
        private String goodsImgs;
        private String goodsName;
        private String id;
        /**
         * The only numeric field here, and as a primitive int it reads 0 when never set.
         */
        private int orderStatus;
        /**
         * Prices and counts stay text, so any sum or comparison needs parsing first, for example
         * new BigDecimal(payPrice).
         */
        private String payPrice;
        private String peopleNum;
        private String price;
        private String subsidyPrice;

        public String getAccumulativeNum() {
            return accumulativeNum;
        }

        public void setAccumulativeNum(String accumulativeNum) {
            this.accumulativeNum = accumulativeNum;
        }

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

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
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

        public String getPeopleNum() {
            return peopleNum;
        }

        public void setPeopleNum(String peopleNum) {
            this.peopleNum = peopleNum;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getSubsidyPrice() {
            return subsidyPrice;
        }

        public void setSubsidyPrice(String subsidyPrice) {
            this.subsidyPrice = subsidyPrice;
        }
    }
}
