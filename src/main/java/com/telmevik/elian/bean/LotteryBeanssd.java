/*
 * A flat holder of four Strings (a create time, an image, a name and a value) with no nested
 * types. Every field starts null and is stored exactly as set, so createTime keeps whatever text
 * format it was given.
 */
package com.telmevik.elian.bean;

public class LotteryBeanssd {

    private String createTime;
    private String goodsImg;
    private String goodsName;
    private String goodsValue;

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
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

    public String getGoodsValue() {
        return goodsValue;
    }

    public void setGoodsValue(String goodsValue) {
        this.goodsValue = goodsValue;
    }
}
