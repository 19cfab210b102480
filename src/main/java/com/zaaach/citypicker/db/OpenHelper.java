/*
 * Creates the SQLite schema for the city picker: when a database file is first opened, the helper
 * runs the single table definition below, and its upgrade hook leaves an existing table unchanged.
 */
package com.zaaach.citypicker.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class OpenHelper extends SQLiteOpenHelper {

    /**
     * Defines table City with an auto-increment id and text columns for code, name and pinyin,
     * plus databen_J and databen_W, which SQLiteDB fills with longitude and latitude.
     */
    public static final String Student = "create table City ("
            + "id integer primary key autoincrement,"
            + "code text,"
            + "city text,"
            +"pinyin text,"
            + " databen_J text,databen_W text)";

    public OpenHelper(Context context, String name,
                      SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        // This runs only when the database file is first created, so a changed schema string does
        // not alter a table that already exists.
        sqLiteDatabase.execSQL(Student);

    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {

    }
}
