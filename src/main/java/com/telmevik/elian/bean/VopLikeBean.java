/*
 * Holds a response made of a success flag and a list of products. Each product has the same six
 * text fields as VipShopDetaBean's products, plus a storeId.
 */
package com.telmevik.elian.bean;

import java.util.List;

public class VopLikeBean {

    /**
     * Null until setData runs, so check it for null before iterating.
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
     * One product; all seven fields are Strings set only through their setters, so values that
     * look numeric, such as price and discount, stay as text and must be parsed before any
     * arithmetic.
     */
    public static class DataBean {

        private String discount;
        private String productId;
        private String productImage;
        private String productName;
        private String productPrice;
        private String shopName;
        /**
         * The one field that the other product types here do not have; null if its setter was
         * never called.
         */
        private String storeId;

        public String getDiscount() {
            return discount;
        }

        public void setDiscount(String discount) {
            this.discount = discount;
        }

        public String getProductId() {
            return productId;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public String getProductImage() {
            return productImage;
        }

        public void setProductImage(String productImage) {
            this.productImage = productImage;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public String getProductPrice() {
            return productPrice;
        }

        public void setProductPrice(String productPrice) {
            this.productPrice = productPrice;
        }

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public String getStoreId() {
            return storeId;
        }

        public void setStoreId(String storeId) {
            this.storeId = storeId;
        }
    }
}
