/*
 * Holds a response made of a success flag and a data object whose records list describes goods
 * with a distance, goodsId, imgs, name, price and stockNumber. Setters store what they receive and
 * getters return it, with no ranges or defaults enforced. Every object field starts null and
 * stockNumber starts at 0.
 */
package com.telmevik.elian.bean;

import java.math.BigDecimal;
import java.util.List;

public class SplistBean {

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

        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

        public static class RecordsBean {

            /**
             * BigDecimal keeps the value exact, so 1.10 and 1.1 are unequal under equals because
             * their scales differ, while compareTo treats them as the same.
             */
            private BigDecimal distance;
            private String goodsId;
            private String imgs;
            private String name;
            private String price;
            /**
             * An int, so it reads 0 both when the stock is zero and when it was never set.
             * Negative values are not rejected.
             */
            private int stockNumber;

            public BigDecimal getDistance() {
                return distance;
            }

            public void setDistance(BigDecimal distance) {
                this.distance = distance;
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

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public int getStockNumber() {
                return stockNumber;
            }

            public void setStockNumber(int stockNumber) {
                this.stockNumber = stockNumber;
            }
        }
    }
}
