/*
 * Reads and writes the City table through one shared instance: getInstance builds it around an
 * OpenHelper-backed writable database, and insert, searchCity and getAllCities all use that db
 * field. Each operation reopens the connection if it is closed, does its work, then closes it
 * again, so the calls can come in any order. Query rows are mapped into CityNew objects from the
 * city, pinyin, databen_J and databen_W columns. The results are sorted with
 * DBManager.CityComparator before they are returned.
 */
package com.zaaach.citypicker.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.zaaach.citypicker.model.CityNew;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 数据库工具类
 */
public class SQLiteDB {

    OpenHelper dbHelper;

    public SQLiteDatabase db;

    public static final int VERSION = 1;

    private static SQLiteDB sqliteDB;

    private SQLiteDB(Context context) {
        // Both the database file and its table are named City, and VERSION goes to OpenHelper,
        // whose onUpgrade changes nothing.
        dbHelper = new OpenHelper(context, "City",
                null, VERSION);
        db = dbHelper.getWritableDatabase();
    }

    /**
     * Synchronized so that concurrent first calls create only one instance; the helper is built
     * with the context from the first call, and later contexts are ignored.
     */
    public synchronized static SQLiteDB getInstance(Context context) {
        if (sqliteDB == null) {
            sqliteDB = new SQLiteDB(context);
        }
        return sqliteDB;
    }

    public List<CityNew> searchCity(String keyword) {
        // An earlier call may have closed db, so it is reopened before the query.
        if (!db.isOpen()) {
            db = dbHelper.getWritableDatabase();
        }
        // The name matches the keyword anywhere, but pinyin only as a prefix: keyword "bei" binds
        // "%bei%" and "bei%". A null keyword becomes the literal text null in both patterns.
        Cursor cursor = db.rawQuery(
                "select * from City where city like ? or pinyin like ? ",
                new String[]{"%" + keyword + "%", keyword + "%"});
        List<CityNew> list = new ArrayList<CityNew>();
        // moveToFirst returns false when nothing matches, which leaves the list empty.
        if (cursor.moveToFirst()) {
            do {
                String city = cursor.getString(cursor.getColumnIndex("city"));
                String pinyin = cursor.getString(cursor.getColumnIndex("pinyin"));
                String Longtude = cursor.getString(cursor.getColumnIndex("databen_J"));
                String Lattude = cursor.getString(cursor.getColumnIndex("databen_W"));
                list.add(new CityNew(city, pinyin, Longtude, Lattude));

            } while (cursor.moveToNext());
        }
        cursor.close();
        // Closing here is why every method first checks isOpen.
        db.close();

        Collections.sort(list, new DBManager.CityComparator());
        return list;
    }

    /**
     * 添加数据
     */
    public void insert(List<CityNew> list) {
        if (!db.isOpen()) {
            db = dbHelper.getWritableDatabase();
        }
        // Each element becomes its own row: code is left unset and id is assigned by the table. An
        // empty list inserts nothing but still closes the connection.
        for (int i = 0; i < list.size(); i++) {

            ContentValues cv = new ContentValues();
            cv.put("databen_J", list.get(i).getLongtude());
            cv.put("databen_W", list.get(i).getLattude());
            cv.put("city", list.get(i).getCity());
            cv.put("pinyin", list.get(i).getPinyin());
            db.insert("City", null, cv);
        }
        db.close();
    }

    /**
     * 从数据库中取出所有数据
     */
    public List<CityNew> getAllCities() {
        if (!db.isOpen()) {
            db = dbHelper.getWritableDatabase();
        }
        Cursor cursor = db.rawQuery("select * from City", null);
        List<CityNew> list = new ArrayList<CityNew>();
        // On a fresh cursor, moveToNext moves to the first row, so this loop reads every row and
        // ends at once on an empty table.
        while (cursor.moveToNext()) {
            String city = cursor.getString(cursor.getColumnIndex("city"));
            String pinyin = cursor.getString(cursor.getColumnIndex("pinyin"));
            String Longtude = cursor.getString(cursor.getColumnIndex("databen_J"));
            String Lattude = cursor.getString(cursor.getColumnIndex("databen_W"));
            list.add(new CityNew(city, pinyin, Longtude, Lattude));
        }
        cursor.close();
        db.close();
        Collections.sort(list, new DBManager.CityComparator());
        return list;
    }

}
