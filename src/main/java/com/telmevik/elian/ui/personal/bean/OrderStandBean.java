/*
 * Flat holder for one order as shown to a user, with time, goods, price, shop and state values all
 * kept as text and passed through get and set unchanged.
 */
package com.telmevik.elian.ui.personal.bean;

import java.io.Serializable;

/**
 * All seven fields are Strings, so the whole object serializes; with no declared serialVersionUID,
 * changing the fields changes the derived value and breaks reading older serialized copies.
 */
public class OrderStandBean implements Serializable {

    private String buytime;
    private String goodImg;
    private String goodName;
    /**
     * The price is a string, so arithmetic needs parsing first.
     */
    private String goodprice;
    private String orderId;
    private String shopname;
    private String state;

    public String getBuytime() {
        return buytime;
    }

    public void setBuytime(String buytime) {
        this.buytime = buytime;
    }

    public String getGoodImg() {
        return goodImg;
    }

    public void setGoodImg(String goodImg) {
        this.goodImg = goodImg;
    }

    public String getGoodName() {
        return goodName;
    }

    public void setGoodName(String goodName) {
        this.goodName = goodName;
    }

    public String getGoodprice() {
        return goodprice;
    }

    public void setGoodprice(String goodprice) {
        this.goodprice = goodprice;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getShopname() {
        return shopname;
    }

    public void setShopname(String shopname) {
        this.shopname = shopname;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }
}
