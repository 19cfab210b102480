/*
 * Wraps a success flag and a single DataBean describing one goods item with a name, image strings,
 * several prices and an open flag. Only the inner DataBean implements Serializable, so it can pass
 * through Java serialization on its own while the wrapper cannot. Its fields are all String or
 * int, which keeps that serialization possible.
 */
package com.telmevik.elian.bean;

import java.io.Serializable;

public class GroupDetaileBean {

    private DataBean data;
    private boolean success;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Returns false when no value was set, because the field is a primitive boolean.
     */
    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * Implements Serializable without declaring a serialVersionUID, so the JVM computes one from
     * the class shape. Adding or renaming a field changes that value, and bytes written with the
     * earlier shape then fail to read back.
     */
    public static class DataBean implements Serializable {

        private String giftName;
        /**
         * A single String, not a list, so splitting it into several images, if needed, is left to
         * the caller.
         */
        private String goodsDetailImgs;
        private String goodsId;
        private String goodsImgs;
        private String goodsName;
        /**
         * An int flag that defaults to 0; this class gives its values no meaning.
         */
        private int isOpen;
        /**
         * The prices and the rate here are Strings, unlike the double fields of GroupShopBean's
         * records, so they need parsing before any arithmetic.
         */
        private String pgPrice;
        private String price;
        private String subsidyRate;

        public String getGiftName() {
            return giftName;
        }

        public void setGiftName(String giftName) {
            this.giftName = giftName;
        }

        public String getGoodsDetailImgs() {
            return goodsDetailImgs;
        }

        public void setGoodsDetailImgs(String goodsDetailImgs) {
            this.goodsDetailImgs = goodsDetailImgs;
        }

        public String getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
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

        public int getIsOpen() {
            return isOpen;
        }

        public void setIsOpen(int isOpen) {
            this.isOpen = isOpen;
        }

        public String getPgPrice() {
            return pgPrice;
        }

        public void setPgPrice(String pgPrice) {
            this.pgPrice = pgPrice;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getSubsidyRate() {
            return subsidyRate;
        }

        public void setSubsidyRate(String subsidyRate) {
            this.subsidyRate = subsidyRate;
        }
    }
}
