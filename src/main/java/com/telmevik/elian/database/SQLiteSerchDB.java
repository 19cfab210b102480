/*
 * Keeps one process-wide handle on the Search database, filled from city-picker City objects and
 * queried by text. Each public call reopens the connection if an earlier call closed it, and
 * closes it again when done.
 */
package com.telmevik.elian.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.telmevik.elian.bean.SearchBean;
import com.zaaach.citypicker.model.City;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述：查询封装精简方法
 */

public class SQLiteSerchDB {

    public static final int VERSION = 1;
    OpenSeachHelper dbHelper;
    public  SQLiteDatabase db;
    private static SQLiteSerchDB sqliteDB;



    private SQLiteSerchDB(Context context) {

        dbHelper = new OpenSeachHelper(context, "Search", null, VERSION);
        db = dbHelper.getWritableDatabase();
    }

    /**
     * Synchronized so two threads cannot each build an instance; only the first caller's Context
     * is ever used.
     */
    public synchronized static SQLiteSerchDB getInstance(Context context) {

        if (sqliteDB == null) {
            sqliteDB = new SQLiteSerchDB(context);
        }
        return sqliteDB;
    }

    public List<SearchBean> searchCity(String search) {
        if(!db.isOpen()){
            db=dbHelper.getWritableDatabase();
        }
        // The name matches anywhere, but pinyin only as a prefix: "bei" becomes "%bei%" for the
        // search column and "bei%" for pinyin. A null search is joined in as the text null.
        Cursor cursor = db.rawQuery("select * from Search where search like ? or pinyin like ? ",new String[]{"%"+ search+"%",search+ "%"});

        List<SearchBean> city = new ArrayList<>();
        while (cursor.moveToNext()) {
            String data = cursor.getString(cursor.getColumnIndex("search"));
            city.add(new SearchBean(data));
        }
        cursor.close();
        db.close();
        return city;
    }

    /**
     * Adds one row per City with no duplicate check, so inserting the same list twice stores each
     * city twice.
     */
    public void insert(List<City> name) {
        if(!db.isOpen()){
            db=dbHelper.getWritableDatabase();
        }

        for (int i = 0; i < name.size(); i++) {
            ContentValues values = new ContentValues();
            values.put("code", name.get(i).getCode());
            values.put("search", name.get(i).getCity());
            values.put("pinyin", name.get(i).getPinyin());
            db.insert("Search", null, values);
        }

        db.close();
    }

}
