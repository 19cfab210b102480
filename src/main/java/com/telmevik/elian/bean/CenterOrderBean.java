/*
 * Carries order data: a success flag and a DataBean that groups the order's details
 * (OrderInfoBean), a list of users (UserListsBean), each with a head image and an isWin number,
 * and two int counters. The classes only hold values, with no checks or derived fields; ints and
 * the flag start at 0 and false, references at null, so a reader must null-check orderInfo and
 * userLists before use. Only OrderInfoBean implements Serializable, so it is the part that can be
 * written out with Java serialization on its own; DataBean and its user list cannot be.
 */
package com.telmevik.elian.bean;

import java.io.Serializable;
import java.util.List;

public class CenterOrderBean {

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
         * Counts and times are plain ints; nothing here says their unit or range, and 0 is both
         * the unset value and a possible real one.
         */
        private int effectiveOrderNum;
        private int orderCloseTime;
        private OrderInfoBean orderInfo;
        private List<UserListsBean> userLists;

        public int getEffectiveOrderNum() {
            return effectiveOrderNum;
        }

        public void setEffectiveOrderNum(int effectiveOrderNum) {
            this.effectiveOrderNum = effectiveOrderNum;
        }

        public int getOrderCloseTime() {
            return orderCloseTime;
        }

        public void setOrderCloseTime(int orderCloseTime) {
            this.orderCloseTime = orderCloseTime;
        }

        public OrderInfoBean getOrderInfo() {
            return orderInfo;
        }

        public void setOrderInfo(OrderInfoBean orderInfo) {
            this.orderInfo = orderInfo;
        }

        public List<UserListsBean> getUserLists() {
            return userLists;
        }

        public void setUserLists(List<UserListsBean> userLists) {
            this.userLists = userLists;
        }

        public static class OrderInfoBean implements Serializable {

            /**
             * Address, buyer message and create time are single strings; createTime is not parsed
             * into a date here, so its format is whatever the setter was given.
             */
            private String addressInfo;
            private String buyerMessage;
            private String createTime;
            private String giftName;
            private String giftUrl;
            private String goodId;
            /**
             * goodsImgs is one string even though the name is plural; this class does not split it
             * into several images.
             */
            private String goodsImgs;
            private String goodsName;
            private String id;
            /**
             * orderStatus and payType are int codes; this class defines no constants for them, so
             * their values carry no meaning here.
             */
            private int orderStatus;
            /**
             * Prices are text, not numbers: payPrice "9.90" and subsidyPrice "1.00" stay strings,
             * so any sum or comparison needs parsing and must cope with null.
             */
            private String payPrice;
            private int payType;
            /**
             * peopleNum is a String while effectiveOrderNum in DataBean is an int, so the two
             * cannot be compared without parsing.
             */
            private String peopleNum;
            private String subsidyPrice;

            public String getAddressInfo() {
                return addressInfo;
            }

            public void setAddressInfo(String addressInfo) {
                this.addressInfo = addressInfo;
            }

            public String getBuyerMessage() {
                return buyerMessage;
            }

            public void setBuyerMessage(String buyerMessage) {
                this.buyerMessage = buyerMessage;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getGiftName() {
                return giftName;
            }

            public void setGiftName(String giftName) {
                this.giftName = giftName;
            }

            public String getGiftUrl() {
                return giftUrl;
            }

            public void setGiftUrl(String giftUrl) {
                this.giftUrl = giftUrl;
            }

            public String getGoodId() {
                return goodId;
            }

            public void setGoodId(String goodId) {
                this.goodId = goodId;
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

            public int getPayType() {
                return payType;
            }

            public void setPayType(int payType) {
                this.payType = payType;
            }

            public String getPeopleNum() {
                return peopleNum;
            }

            public void setPeopleNum(String peopleNum) {
                this.peopleNum = peopleNum;
            }

            public String getSubsidyPrice() {
                return subsidyPrice;
            }

            public void setSubsidyPrice(String subsidyPrice) {
                this.subsidyPrice = subsidyPrice;
            }
        }

        public static class UserListsBean {

            private String headImage;
            /**
             * isWin is an int, not a boolean; 0 is its unset value and nothing here tells a win
             * from any other number.
             */
            private int isWin;

            public String getHeadImage() {
                return headImage;
            }

            public void setHeadImage(String headImage) {
                this.headImage = headImage;
            }

            public int getIsWin() {
                return isWin;
            }

            public void setIsWin(int isWin) {
                this.isWin = isWin;
            }
        }
    }
}
