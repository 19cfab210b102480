/*
 * Holds one flat record of goods data as eleven strings with no nested types. Among them are
 * goodsId, productId and shopId, plus sdk_info and search_id. Each getter returns exactly what the
 * matching setter last stored, so a new instance returns null from every getter until it is
 * populated.
 */
package com.telmevik.elian.bean;

public class StandGoodsBean {

    /**
     * goodsId and productId are separate fields; nothing here links them, so setting one leaves
     * the other unchanged.
     */
    private String goodsId;
    private String goodsImg;
    private String goodsMoney;
    private String goodsName;
    private String goodsQuan;
    private String goodsType;
    private String goodsXiao;
    private String productId;
    /**
     * sdk_info and search_id keep their underscores, and their accessors follow them as
     * getSdk_info and getSearch_id, so renaming either field means renaming its accessor pair too.
     */
    private String sdk_info;
    private String search_id;
    private String shopId;

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsImg() {
        return goodsImg;
    }

    public void setGoodsImg(String goodsImg) {
        this.goodsImg = goodsImg;
    }

    public String getGoodsMoney() {
        return goodsMoney;
    }

    public void setGoodsMoney(String goodsMoney) {
        this.goodsMoney = goodsMoney;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsQuan() {
        return goodsQuan;
    }

    public void setGoodsQuan(String goodsQuan) {
        this.goodsQuan = goodsQuan;
    }

    public String getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType;
    }

    public String getGoodsXiao() {
        return goodsXiao;
    }

    public void setGoodsXiao(String goodsXiao) {
        this.goodsXiao = goodsXiao;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getSdk_info() {
        return sdk_info;
    }

    public void setSdk_info(String sdk_info) {
        this.sdk_info = sdk_info;
    }

    public String getSearch_id() {
        return search_id;
    }

    public void setSearch_id(String search_id) {
        this.search_id = search_id;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }
}
