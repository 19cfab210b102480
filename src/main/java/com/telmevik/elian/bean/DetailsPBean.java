/*
 * Flat holder of a goods name and image, a message, an orderId, two prices (price, pgPrice), a
 * pgType int and a subsidyRate; nothing is checked or derived.
 */
package com.telmevik.elian.bean;

public class DetailsPBean {

    private String goodsImgs;
    private String goodsName;
    private String message;
    private String orderId;
    /**
     * pgPrice and price are separate strings; neither is computed from the other or from
     * subsidyRate, so a caller that needs them consistent must set both.
     */
    private String pgPrice;
    /**
     * pgType reads 0 until set, and no value is given a meaning here.
     */
    private int pgType;
    private String price;
    private String subsidyRate;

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

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getPgPrice() {
        return pgPrice;
    }

    public void setPgPrice(String pgPrice) {
        this.pgPrice = pgPrice;
    }

    public int getPgType() {
        return pgType;
    }

    public void setPgType(int pgType) {
        this.pgType = pgType;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getSubsidyRate() {
        return subsidyRate;
    }

    public void setSubsidyRate(String subsidyRate) {
        this.subsidyRate = subsidyRate;
    }
}
