/*
 * Same shape as SearchDBean but its own LitePal model class, so its rows live in a separate table
 * from SearchDBean's.
 */
package com.telmevik.elian.bean;

import org.litepal.crud.DataSupport;

public class SearchMallDBean extends DataSupport {

    private String search_content;

    public String getSearch_content() {
        return search_content;
    }

    public void setSearch_content(String search_content) {
        this.search_content = search_content;
    }
}
