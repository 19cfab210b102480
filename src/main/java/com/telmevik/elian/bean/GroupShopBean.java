/*
 * Wraps a success flag and a DataBean holding a list of RecordsBean, each a goods entry with an
 * id, an image string, a name, two counts, a price and a rate. A caller reaches a record through
 * getData().getRecords().get(i). Both getData and getRecords return null until their setters run,
 * so each step needs a null check. The accessors only read or write fields.
 */
package com.telmevik.elian.bean;

import java.util.List;

public class GroupShopBean {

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
         * The list reference passed to setRecords is stored as given; null and an empty list are
         * different states for a caller that iterates it.
         */
        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

        public static class RecordsBean {

            private String goodsId;
            private String goodsImgs;
            private String goodsName;
            /**
             * goodsNum and saleNum are primitive ints, so an unset value reads as 0.
             */
            private int goodsNum;
            /**
             * A binary double, so a value like 0.1 is not exact and sums of prices can drift;
             * round it before showing it.
             */
            private double pgPrice;
            private int saleNum;
            /**
             * A separate String alongside the int saleNum; nothing here keeps the two consistent.
             */
            private String saleNumCN;
            /**
             * Also a double, unlike the String subsidyRate in GroupDetaileBean.DataBean.
             */
            private double subsidyRate;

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

            public int getGoodsNum() {
                return goodsNum;
            }

            public void setGoodsNum(int goodsNum) {
                this.goodsNum = goodsNum;
            }

            public double getPgPrice() {
                return pgPrice;
            }

            public void setPgPrice(double pgPrice) {
                this.pgPrice = pgPrice;
            }

            public int getSaleNum() {
                return saleNum;
            }

            public void setSaleNum(int saleNum) {
                this.saleNum = saleNum;
            }

            public String getSaleNumCN() {
                return saleNumCN;
            }

            public void setSaleNumCN(String saleNumCN) {
                this.saleNumCN = saleNumCN;
            }

            public double getSubsidyRate() {
                return subsidyRate;
            }

            public void setSubsidyRate(double subsidyRate) {
                this.subsidyRate = subsidyRate;
            }
        }
    }
}
