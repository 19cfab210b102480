/*
 * Names the city search database files and the table and column names used to query them.
 * LATEST_DB_NAME points at the version 2 file, so code using it picks up a renamed database by
 * changing this one constant.
 */
package com.telmevik.elian.database;

public class DBSerchConfig {


    /**
     * 数据库版本1，名称。
     */
    public static final String DB_NAME_V1 = "china_cities.db";

    /**
     * 数据库版本2，名称。
     */
    public static final String DB_NAME_V2 = "china_cities_v2.db";

    /**
     * 最新的数据库版本名称。
     */

    public static final String LATEST_DB_NAME = DB_NAME_V2;

    /**
     * 数据库中表的名称。
     */
    public static final String TABLE_NAME = "Search";

    /**
     * 数据库中城市名称这一列的名称。
     */
    public static final String COLUMN_C_NAME = "serch";

    /**
     * 数据库中省份名称这一列的名称。
     */
    public static final String COLUMN_C_PROVINCE = "c_province";
    /**
     * 数据库城市code这一列的名称。
     */
    public static final String COLUMN_C_CODE = "code";
    /**
     * 数据库城市拼音这一列的名称。
     */
    public static final String COLUMN_C_PINYIN = "pinyin";



}
