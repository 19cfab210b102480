/*
 * Stores a single int type, which reads 0 until setType is called.
 */
package com.telmevik.elian.bean;

public class HomeAllBean {

    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
