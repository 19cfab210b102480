/*
 * Gathers product fields into one flat holder: text for name, price, discount, shop, link, image,
 * sales count and use period, a list of image strings, a type int and a list of ClassProductBean
 * items. Unlike the other beans it has no success flag or data wrapper. Every getter returns
 * exactly what its setter stored, and lists are returned as the same objects, not copies.
 */
package com.telmevik.elian.bean;

import java.util.List;

public class DetailsBean {

    private String clickUrl;
    /**
     * Holds ClassProductBean.DataBean items, so a change to that type changes what this list
     * carries.
     */
    private List<ClassProductBean.DataBean> dataBeanList;
    private String discount;
    private String goodimg;
    private String inOrderCount30Days;
    private List<String> productImages;
    private String productName;
    private String productPrice;
    private String shopName;
    /**
     * type is an int with no meaning assigned here; it reads 0 until set.
     */
    private int type;
    /**
     * Start and end times are separate strings, not parsed or checked for order, so an end before
     * the start is kept as given.
     */
    private String useEndTime;
    private String useStartTime;

    public String getClickUrl() {
        return clickUrl;
    }

    public void setClickUrl(String clickUrl) {
        this.clickUrl = clickUrl;
    }

    public List<ClassProductBean.DataBean> getDataBeanList() {
        return dataBeanList;
    }

    public void setDataBeanList(List<ClassProductBean.DataBean> dataBeanList) {
        this.dataBeanList = dataBeanList;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getGoodimg() {
        return goodimg;
    }

    public void setGoodimg(String goodimg) {
        this.goodimg = goodimg;
    }

    public String getInOrderCount30Days() {
        return inOrderCount30Days;
    }

    public void setInOrderCount30Days(String inOrderCount30Days) {
        this.inOrderCount30Days = inOrderCount30Days;
    }

    public List<String> getProductImages() {
        return productImages;
    }

    public void setProductImages(List<String> productImages) {
        this.productImages = productImages;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductPrice() {
        return productPrice;
    }

    public void setProductPrice(String productPrice) {
        this.productPrice = productPrice;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUseEndTime() {
        return useEndTime;
    }

    public void setUseEndTime(String useEndTime) {
        this.useEndTime = useEndTime;
    }

    public String getUseStartTime() {
        return useStartTime;
    }

    public void setUseStartTime(String useStartTime) {
        this.useStartTime = useStartTime;
    }
}
