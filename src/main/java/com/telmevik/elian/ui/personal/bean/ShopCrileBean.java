/*
 * Flat holder pairing one goods entry with its store, with a name and an image for each, all text,
 * stored and returned with no checks.
 */
package com.telmevik.elian.ui.personal.bean;

public class ShopCrileBean {

    /**
     * Image fields hold whatever string was set; nothing here validates or loads them.
     */
    private String goodsImage;
    private String goodsName;
    private String storeImage;
    private String storeName;

    public String getGoodsImage() {
        return goodsImage;
    }

    public void setGoodsImage(String goodsImage) {
        this.goodsImage = goodsImage;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getStoreImage() {
        return storeImage;
    }

    public void setStoreImage(String storeImage) {
        this.storeImage = storeImage;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }
}
