/*
 * Holds a response made of a success flag and a data object carrying a total string and a list of
 * entries. Each entry keeps couponInfo, pictUrl, productId, reservePrice, title and volume as
 * plain strings, plus one int field. All of these are set and read through plain accessors with no
 * validation. Callers walk getData().getList() and must guard each level against null.
 */
package com.telmevik.elian.bean;

import java.util.List;

public class ShopHomeBean {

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

        private List<ListBean> list;
        /**
         * Kept as a string rather than a number, so any arithmetic needs parsing by the caller,
         * and a null or non-numeric value must be handled there.
         */
        private String total;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public static class ListBean {

            private String couponInfo;
            /**
             * An int that reads 0 when never set, so getIsCoupon cannot tell an absent value from
             * an explicit 0.
             */
            private int isCoupon;
            private String pictUrl;
            private String productId;
            /**
             * Prices here are strings, and text comparison puts "10" before "9", so parse them
             * before comparing.
             */
            private String reservePrice;
            private String title;
            private String volume;

            public String getCouponInfo() {
                return couponInfo;
            }

            public void setCouponInfo(String couponInfo) {
                this.couponInfo = couponInfo;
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

            public String getReservePrice() {
                return reservePrice;
            }

            public void setReservePrice(String reservePrice) {
                this.reservePrice = reservePrice;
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
        }
    }
}
