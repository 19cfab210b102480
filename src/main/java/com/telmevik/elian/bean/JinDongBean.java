/*
 * Wraps a success flag and one DataBean describing a product: a link, a name, a shop, images,
 * intro lines, a price, a discount, an order count and a start and end time. The money fields use
 * BigDecimal for exact decimals, while the count and both times stay Strings that callers must
 * parse themselves. Every accessor reads or writes one field with no checks.
 */
package com.telmevik.elian.bean;

import java.math.BigDecimal;
import java.util.List;

public class JinDongBean {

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

        private String clickUrl;
        /**
         * BigDecimal keeps decimal values exact. Compare with compareTo, because equals also
         * checks scale, so 1.0 and 1.00 are not equal.
         */
        private BigDecimal discount;
        /**
         * A list of intro Strings stored as passed; null until set.
         */
        private List<String> goodsIntroList;
        /**
         * A String, not an int, so summing or sorting by it needs parsing.
         */
        private String inOrderCount30Days;
        private List<String> productImages;
        private String productName;
        /**
         * BigDecimal, for the same exactness as discount: a caller subtracting 5.00 from 19.90
         * gets exactly 14.90.
         */
        private BigDecimal productPrice;
        private String shopName;
        /**
         * Both times are plain Strings that are not parsed here, so their format is whatever was
         * set.
         */
        private String useEndTime;
        private String useStartTime;

        public String getClickUrl() {
            return clickUrl;
        }

        public void setClickUrl(String clickUrl) {
            this.clickUrl = clickUrl;
        }

        public BigDecimal getDiscount() {
            return discount;
        }

        public void setDiscount(BigDecimal discount) {
            this.discount = discount;
        }

        public List<String> getGoodsIntroList() {
            return goodsIntroList;
        }

        public void setGoodsIntroList(List<String> goodsIntroList) {
            this.goodsIntroList = goodsIntroList;
        }

        public String getInOrderCount30Days() {
            return inOrderCount30Days;
        }

        public void setInOrderCount30Days(String inOrderCount30Days) {
            this.inOrderCount30Days = inOrderCount30Days;
        }

        public List<String> getProductImages() {
            return productImages;
        }

        public void setProductImages(List<String> productImages) {
            this.productImages = productImages;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public BigDecimal getProductPrice() {
            return productPrice;
        }

        public void setProductPrice(BigDecimal productPrice) {
            this.productPrice = productPrice;
        }

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public String getUseEndTime() {
            return useEndTime;
        }

        public void setUseEndTime(String useEndTime) {
            this.useEndTime = useEndTime;
        }

        public String getUseStartTime() {
            return useStartTime;
        }

        public void setUseStartTime(String useStartTime) {
            this.useStartTime = useStartTime;
        }
    }
}
