/*
 * Creates the Search table when SQLiteOpenHelper first builds the database file. The table has an
 * auto-increment id plus code, search and pinyin text columns. A version upgrade leaves the
 * existing schema and rows as they are.
 */
package com.telmevik.elian.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * 功能描述：查询建立表格
 */

public class OpenSeachHelper extends SQLiteOpenHelper {
    public static final String Student = "create table Search ("
            + "id integer primary key autoincrement,"
            + "code text,"
            + "search text,"
            + "pinyin text)";

    public OpenSeachHelper(Context context, String name,
                             SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    /**
     * Runs only when the database file does not exist yet, so editing the statement does not
     * change databases already created.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(Student);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}
