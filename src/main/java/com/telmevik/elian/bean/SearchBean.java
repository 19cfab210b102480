package com.telmevik.elian.bean;

/** One search word read back from the Search table by SQLiteSerchDB. */
public class SearchBean {

    private String serch;

    public SearchBean(String serch) {
        this.serch = serch;
    }
}
