/*
 * Holds a success flag and a DataBean with a double balance, a list of prize entries and one
 * LotteryInfoBean of settings. Each prize entry pairs values filled through setters with a
 * transient Bitmap and an int mBackground. LotteryInfoBean holds three int counters and a String
 * id. Nothing here compares the balance with expendValue or limits any count.
 */
package com.telmevik.elian.bean;

import android.graphics.Bitmap;

import java.util.List;

public class Lottery {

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
         * A double, so a balance like 0.1 is stored inexactly; compare it with a small tolerance
         * or round it before display.
         */
        private double balance;
        /**
         * Stored as given, null until setGoodsList runs, and kept in the order it was set.
         */
        private List<GoodsListBean> goodsList;
        private LotteryInfoBean lotteryInfo;

        public double getBalance() {
            return balance;
        }

        public void setBalance(double balance) {
            this.balance = balance;
        }

        public List<GoodsListBean> getGoodsList() {
            return goodsList;
        }

        public void setGoodsList(List<GoodsListBean> goodsList) {
            this.goodsList = goodsList;
        }

        public LotteryInfoBean getLotteryInfo() {
            return lotteryInfo;
        }

        public void setLotteryInfo(LotteryInfoBean lotteryInfo) {
            this.lotteryInfo = lotteryInfo;
        }

        /**
         * One prize entry; every field except bitmap is a plain value that reaches it through a
         * setter.
         */
        public static class GoodsListBean {

            /** Set by the screen, never sent: transient keeps Gson from reflecting into Bitmap. */
            private transient Bitmap bitmap;
            private String goodsImg;
            private String goodsName;
            /**
             * A primitive int that defaults to 0; this code attaches no meaning to its values.
             */
            private int goodsType;
            /**
             * A String even when it holds an amount, so it needs parsing before arithmetic.
             */
            private String goodsValue;
            private String lotteryGoodsId;
            /**
             * Its accessors are named getmBackground and setmBackground, with a lowercase m after
             * get and set, so code looking for getMBackground will not find them.
             */
            private int mBackground;

            /**
             * Returns null until setBitmap runs, because no other field fills it.
             */
            public Bitmap getBitmap() {
                return bitmap;
            }

            public void setBitmap(Bitmap bitmap) {
                this.bitmap = bitmap;
            }

            public String getGoodsImg() {
                return goodsImg;
            }

            public void setGoodsImg(String goodsImg) {
                this.goodsImg = goodsImg;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public int getGoodsType() {
                return goodsType;
            }

            public void setGoodsType(int goodsType) {
                this.goodsType = goodsType;
            }

            public String getGoodsValue() {
                return goodsValue;
            }

            public void setGoodsValue(String goodsValue) {
                this.goodsValue = goodsValue;
            }

            public String getLotteryGoodsId() {
                return lotteryGoodsId;
            }

            public void setLotteryGoodsId(String lotteryGoodsId) {
                this.lotteryGoodsId = lotteryGoodsId;
            }

            public int getmBackground() {
                return mBackground;
            }

            public void setmBackground(int mBackground) {
                this.mBackground = mBackground;
            }
        }

        public static class LotteryInfoBean {

            /**
             * dailyFreeNum, expendValue and lotteryNumDay are ints that default to 0. Nothing here
             * relates them; for example, it does not compute remaining draws from them.
             */
            private int dailyFreeNum;
            private int expendValue;
            /**
             * The only String in LotteryInfoBean, so matching it against another id needs equals.
             */
            private String lotteryId;
            private int lotteryNumDay;

            public int getDailyFreeNum() {
                return dailyFreeNum;
            }

            public void setDailyFreeNum(int dailyFreeNum) {
                this.dailyFreeNum = dailyFreeNum;
            }

            public int getExpendValue() {
                return expendValue;
            }

            public void setExpendValue(int expendValue) {
                this.expendValue = expendValue;
            }

            public String getLotteryId() {
                return lotteryId;
            }

            public void setLotteryId(String lotteryId) {
                this.lotteryId = lotteryId;
            }

            public int getLotteryNumDay() {
                return lotteryNumDay;
            }

            public void setLotteryNumDay(int lotteryNumDay) {
                this.lotteryNumDay = lotteryNumDay;
            }
        }
    }
}
