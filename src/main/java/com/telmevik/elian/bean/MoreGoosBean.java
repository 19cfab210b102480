/*
 * Holds one string, shop_type, and the underscore name carries into its getter and setter.
 */
package com.telmevik.elian.bean;

public class MoreGoosBean {

    private String shop_type;

    public String getShop_type() {
        return shop_type;
    }

    public void setShop_type(String shop_type) {
        this.shop_type = shop_type;
    }
}
