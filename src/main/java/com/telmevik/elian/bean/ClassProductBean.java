/*
 * Wraps a list of product items with a success flag; DetailsBean reuses its DataBean type for its
 * own list. Each item keeps product, shop, coupon and sales text fields, an isCoupon int, and the
 * final price as a BigDecimal. No value is checked or derived: getters return what setters stored,
 * and an unset list is null, not empty.
 */
package com.telmevik.elian.bean;

import java.math.BigDecimal;
import java.util.List;

public class ClassProductBean {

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

        private String couponInfo;
        private String discount;
        /**
         * isCoupon is an int whose values get no meaning in this class; couponInfo is separate
         * text, so the two are not kept in step here.
         */
        private int isCoupon;
        private String pictUrl;
        private String productId;
        private String shopName;
        private String shopid;
        private String title;
        private String volume;
        /**
         * BigDecimal keeps the price exact, e.g. 19.90 stays 19.90 where a double could round it;
         * compare with compareTo, since equals also checks scale (19.9 vs 19.90).
         */
        private BigDecimal zkFinalPrice;

        public String getCouponInfo() {
            return couponInfo;
        }

        public void setCouponInfo(String couponInfo) {
            this.couponInfo = couponInfo;
        }

        public String getDiscount() {
            return discount;
        }

        public void setDiscount(String discount) {
            this.discount = discount;
        }

        public int getIsCoupon() {
            return isCoupon;
        }

        public void setIsCoupon(int isCoupon) {
            this.isCoupon = isCoupon;
        }

        public String getPictUrl() {
            return pictUrl;
        }

        public void setPictUrl(String pictUrl) {
            this.pictUrl = pictUrl;
        }

        public String getProductId() {
            return productId;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public String getShopid() {
            return shopid;
        }

        public void setShopid(String shopid) {
            this.shopid = shopid;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getVolume() {
            return volume;
        }

        public void setVolume(String volume) {
            this.volume = volume;
        }

        public BigDecimal getZkFinalPrice() {
            return zkFinalPrice;
        }

        public void setZkFinalPrice(BigDecimal zkFinalPrice) {
            this.zkFinalPrice = zkFinalPrice;
        }
    }
}
