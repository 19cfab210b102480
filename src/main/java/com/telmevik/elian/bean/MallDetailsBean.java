/*
 * Wraps a success flag and a DataBean for one product: a link, a list of item images, a
 * ProductInfoBean and a StoreInfoBean. ProductInfoBean carries a title, a sales volume, a
 * BigDecimal final price and coupon fields; isCoupon is an int flag and the coupon times are
 * Strings. StoreInfoBean carries a store name, an image, a type and a score. Only StoreInfoBean
 * implements Serializable, so it alone can be written with Java serialization; the wrapper,
 * DataBean and ProductInfoBean cannot. The accessors only read and write fields.
 */
package com.telmevik.elian.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class MallDetailsBean {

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
         * A list of image Strings, separate from the single smallImages String in ProductInfoBean;
         * nothing keeps the two in sync.
         */
        private List<String> itemImages;
        /**
         * Null until setProductInfo runs, so getData().getProductInfo().getTitle() needs two null
         * checks.
         */
        private ProductInfoBean productInfo;
        private StoreInfoBean storeInfo;

        public String getClickUrl() {
            return clickUrl;
        }

        public void setClickUrl(String clickUrl) {
            this.clickUrl = clickUrl;
        }

        public List<String> getItemImages() {
            return itemImages;
        }

        public void setItemImages(List<String> itemImages) {
            this.itemImages = itemImages;
        }

        public ProductInfoBean getProductInfo() {
            return productInfo;
        }

        public void setProductInfo(ProductInfoBean productInfo) {
            this.productInfo = productInfo;
        }

        public StoreInfoBean getStoreInfo() {
            return storeInfo;
        }

        public void setStoreInfo(StoreInfoBean storeInfo) {
            this.storeInfo = storeInfo;
        }

        public static class ProductInfoBean {

            private String couponEndTime;
            /**
             * couponInfo, couponStartTime and couponEndTime are plain Strings that nothing here
             * parses or checks against isCoupon.
             */
            private String couponInfo;
            private String couponStartTime;
            /**
             * An int flag that defaults to 0; the class does not tie it to the coupon Strings.
             */
            private int isCoupon;
            private String smallImages;
            /**
             * StoreInfoBean has no id field, so this String is the only store id in the tree.
             */
            private String storeId;
            private String title;
            /**
             * A primitive int that defaults to 0; its values are not interpreted here.
             */
            private int userType;
            /**
             * A String, so sorting by volume needs parsing; sorted as text, "9" comes after "10".
             */
            private String volume;
            /**
             * BigDecimal keeps the price exact, so 29.90 stays 29.90; compare with compareTo,
             * because equals also compares scale.
             */
            private BigDecimal zkFinalPrice;

            public String getCouponEndTime() {
                return couponEndTime;
            }

            public void setCouponEndTime(String couponEndTime) {
                this.couponEndTime = couponEndTime;
            }

            public String getCouponInfo() {
                return couponInfo;
            }

            public void setCouponInfo(String couponInfo) {
                this.couponInfo = couponInfo;
            }

            public String getCouponStartTime() {
                return couponStartTime;
            }

            public void setCouponStartTime(String couponStartTime) {
                this.couponStartTime = couponStartTime;
            }

            public int getIsCoupon() {
                return isCoupon;
            }

            public void setIsCoupon(int isCoupon) {
                this.isCoupon = isCoupon;
            }

            public String getSmallImages() {
                return smallImages;
            }

            public void setSmallImages(String smallImages) {
                this.smallImages = smallImages;
            }

            public String getStoreId() {
                return storeId;
            }

            public void setStoreId(String storeId) {
                this.storeId = storeId;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public int getUserType() {
                return userType;
            }

            public void setUserType(int userType) {
                this.userType = userType;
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

        /**
         * Implements Serializable with no declared serialVersionUID, so the JVM derives one from
         * the class shape and any field change alters it. Its fields are all int or String, which
         * are serializable.
         */
        public static class StoreInfoBean implements Serializable {

            /**
             * itemScore and storeType are ints that default to 0; this code gives particular
             * values no meaning.
             */
            private int itemScore;
            private String storeImage;
            private String storeName;
            private int storeType;

            public int getItemScore() {
                return itemScore;
            }

            public void setItemScore(int itemScore) {
                this.itemScore = itemScore;
            }

            public String getStoreImage() {
                return storeImage;
            }

            public void setStoreImage(String storeImage) {
                this.storeImage = storeImage;
            }

            public String getStoreName() {
                return storeName;
            }

            public void setStoreName(String storeName) {
                this.storeName = storeName;
            }

            public int getStoreType() {
                return storeType;
            }

            public void setStoreType(int storeType) {
                this.storeType = storeType;
            }
        }
    }
}
