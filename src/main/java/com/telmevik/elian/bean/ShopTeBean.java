/*
 * Holds a response made of a success flag and a data object whose records list carries entries
 * with goodsId, imgs, maxPrice, name and price strings. It only stores and returns what its
 * setters receive, so any field not yet set reads null.
 */
package com.telmevik.elian.bean;

import java.util.List;

public class ShopTeBean {

    private DataBean data;
    /**
     * False by default, so a freshly built instance reports no success until the setter runs.
     */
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
             * The one id field on each record; nothing here enforces that it is unique or
             * non-null.
             */
            private String goodsId;
            private String imgs;
            private String maxPrice;
            private String name;
            private String price;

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

            public String getMaxPrice() {
                return maxPrice;
            }

            public void setMaxPrice(String maxPrice) {
                this.maxPrice = maxPrice;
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
        }
    }
}
