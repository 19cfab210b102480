/*
 * Wraps one goods record with a success flag. The DataBean holds a store's name, address, phone,
 * door image and position (latitude, longitude, distance), plus goods, image and price text. It
 * implements Serializable, so the record alone can be written with Java serialization. The nested
 * GoodBean is a separate holder of a goods name, number, price and unit, all as strings.
 */
package com.telmevik.elian.bean;

import java.io.Serializable;
import java.math.BigDecimal;

public class DetailsGoodBean {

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

    public static class DataBean implements Serializable {

        private String address;
        /**
         * distance is a BigDecimal, exact and null until set, while latitude and longitude are
         * doubles that read 0.0 when unset, so an unset position looks like 0, 0.
         */
        private BigDecimal distance;
        private String doorFaceImg;
        /**
         * goods and imgs are single strings; this class does not split or parse them into items or
         * image lists.
         */
        private String goods;
        private String goodsId;
        private String imgs;
        /**
         * No range check is made, so a latitude of 200 is stored as is.
         */
        private double latitude;
        private double longitude;
        private String name;
        private String phone;
        /**
         * price and totalPrice are text; the class does not compute totalPrice from price, so the
         * two can disagree, e.g. price "5.00" with totalPrice "12.00" is kept as given.
         */
        private String price;
        private String storeName;
        private String totalPrice;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public BigDecimal getDistance() {
            return distance;
        }

        public void setDistance(BigDecimal distance) {
            this.distance = distance;
        }

        public String getDoorFaceImg() {
            return doorFaceImg;
        }

        public void setDoorFaceImg(String doorFaceImg) {
            this.doorFaceImg = doorFaceImg;
        }

        public String getGoods() {
            return goods;
        }

        public void setGoods(String goods) {
            this.goods = goods;
        }

        public String getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public String getImgs() {
            return imgs;
        }

        public void setImgs(String imgs) {
            this.imgs = imgs;
        }

        public double getLatitude() {
            return latitude;
        }

        public void setLatitude(double latitude) {
            this.latitude = latitude;
        }

        public double getLongitude() {
            return longitude;
        }

        public void setLongitude(double longitude) {
            this.longitude = longitude;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getStoreName() {
            return storeName;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        public String getTotalPrice() {
            return totalPrice;
        }

        public void setTotalPrice(String totalPrice) {
            this.totalPrice = totalPrice;
        }

        public static class GoodBean {

            /**
             * Fields use underscores as named; all four are strings, so goods_num "3" and
             * goods_price "2.50" need parsing before a line total of 7.50 can be computed.
             */
            private String goods_name;
            private String goods_num;
            private String goods_price;
            private String unit;

            public String getGoods_name() {
                return goods_name;
            }

            public void setGoods_name(String goods_name) {
                this.goods_name = goods_name;
            }

            public String getGoods_num() {
                return goods_num;
            }

            public void setGoods_num(String goods_num) {
                this.goods_num = goods_num;
            }

            public String getGoods_price() {
                return goods_price;
            }

            public void setGoods_price(String goods_price) {
                this.goods_price = goods_price;
            }

            public String getUnit() {
                return unit;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }
        }
    }
}
