package com.telmevik.elian.bean;

public class SearchBean {
    private String serch;

    public SearchBean(String serch) {
        this.serch = serch;
    }
}
