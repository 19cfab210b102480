// Stand-in for LitePal 1.x org.litepal.crud.DataSupport: models that extend it are stored as rows
// of an SQLite table named after the class, with an "id" primary key and one column per declared
// non-static field of type String, int, long, short, boolean, double or float (boxed or not).
// A model field named "id" holds the row id. Values always go through SQL parameters.
package org.litepal.crud;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import org.litepal.LitePal;
import org.litepal.crud.async.SaveExecutor;
import org.litepal.crud.async.UpdateOrDeleteExecutor;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public abstract class DataSupport {
    /** Row id once saved or found; 0 while unsaved. */
    long baseObjId;

    public synchronized boolean save() {
        try {
            store(db(getClass()));
            return true;
        } catch (RuntimeException e) {
            Log.e("LitePal", "save failed", e);
            return false;
        }
    }

    public static <T> List<T> findAll(Class<T> modelClass, long... ids) {
        if (ids.length == 0) return query(modelClass, null, null, "id", null);
        String[] args = new String[ids.length];
        StringBuilder in = new StringBuilder();
        for (int i = 0; i < ids.length; i++) {
            args[i] = String.valueOf(ids[i]);
            in.append(i == 0 ? "?" : ",?");
        }
        return query(modelClass, "id in (" + in + ")", args, "id", null);
    }

    public static ClusterQuery order(String column) {
        ClusterQuery q = new ClusterQuery();
        q.orderBy = column;
        return q;
    }

    /** conditions[0] is the where clause with ? placeholders, the rest are its values. */
    public static synchronized int deleteAll(Class<?> modelClass, String... conditions) {
        return db(modelClass).delete(table(modelClass), conditions.length > 0 ? conditions[0] : null,
                conditions.length > 1 ? Arrays.copyOfRange(conditions, 1, conditions.length) : null);
    }

    public static UpdateOrDeleteExecutor deleteAllAsync(final Class<?> modelClass, final String... conditions) {
        final UpdateOrDeleteExecutor[] ex = new UpdateOrDeleteExecutor[1];
        ex[0] = new UpdateOrDeleteExecutor(() -> {
            final int rows = deleteAll(modelClass, conditions);
            post(() -> {
                if (ex[0].listener != null) ex[0].listener.onFinish(rows);
            });
        });
        return ex[0];
    }

    /** Marks the models as unsaved, so their next save inserts new rows. */
    public static void markAsDeleted(Collection<? extends DataSupport> models) {
        for (DataSupport m : models) m.baseObjId = 0;
    }

    public static <T extends DataSupport> SaveExecutor saveAllAsync(final Collection<T> models) {
        final SaveExecutor[] ex = new SaveExecutor[1];
        ex[0] = new SaveExecutor(() -> {
            boolean ok;
            try {
                saveAll(models);
                ok = true;
            } catch (RuntimeException e) {
                Log.e("LitePal", "saveAll failed", e);
                ok = false;
            }
            final boolean success = ok;
            post(() -> {
                if (ex[0].listener != null) ex[0].listener.onFinish(success);
            });
        });
        return ex[0];
    }

    static synchronized <T extends DataSupport> void saveAll(Collection<T> models) {
        if (models.isEmpty()) return;
        SQLiteDatabase db = db(models.iterator().next().getClass());
        db.beginTransaction();
        try {
            for (T m : models) {
                db(m.getClass());
                m.store(db);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    static synchronized <T> List<T> query(Class<T> c, String where, String[] args, String orderBy, String limit) {
        List<Field> fields = fields(c);
        String[] cols = new String[fields.size() + 1];
        cols[0] = "id";
        for (int i = 0; i < fields.size(); i++) cols[i + 1] = quote(fields.get(i).getName());
        List<T> list = new ArrayList<>();
        try (Cursor cur = db(c).query(table(c), cols, where, args, null, null, orderBy, limit)) {
            Constructor<T> ctor = c.getDeclaredConstructor();
            ctor.setAccessible(true);
            while (cur.moveToNext()) {
                T o = ctor.newInstance();
                ((DataSupport) o).baseObjId = cur.getLong(0);
                setId(o, cur.getLong(0));
                for (int i = 0; i < fields.size(); i++) {
                    if (!cur.isNull(i + 1)) fields.get(i).set(o, read(cur, i + 1, fields.get(i).getType()));
                }
                list.add(o);
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
        return list;
    }

    void store(SQLiteDatabase db) {
        ContentValues v = new ContentValues();
        try {
            for (Field f : fields(getClass())) {
                Object val = f.get(this);
                String n = quote(f.getName());
                if (val == null) v.putNull(n);
                else if (val instanceof Boolean) v.put(n, (Boolean) val ? 1 : 0);
                else if (val instanceof Integer || val instanceof Short) v.put(n, ((Number) val).intValue());
                else if (val instanceof Long) v.put(n, (Long) val);
                else if (val instanceof Number) v.put(n, ((Number) val).doubleValue());
                else v.put(n, val.toString());
            }
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
        if (baseObjId > 0) {
            db.update(table(getClass()), v, "id = ?", new String[]{String.valueOf(baseObjId)});
        } else {
            baseObjId = db.insertOrThrow(table(getClass()), "id", v);
            setId(this, baseObjId);
        }
    }

    private static Object read(Cursor cur, int i, Class<?> t) {
        if (t == String.class) return cur.getString(i);
        if (t == int.class || t == Integer.class) return cur.getInt(i);
        if (t == long.class || t == Long.class) return cur.getLong(i);
        if (t == short.class || t == Short.class) return cur.getShort(i);
        if (t == boolean.class || t == Boolean.class) return cur.getInt(i) != 0;
        if (t == float.class || t == Float.class) return cur.getFloat(i);
        return cur.getDouble(i);
    }

    private static void setId(Object o, long id) {
        for (Class<?> c = o.getClass(); c != DataSupport.class && c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField("id");
                f.setAccessible(true);
                if (f.getType() == long.class || f.getType() == Long.class) f.set(o, id);
                else if (f.getType() == int.class || f.getType() == Integer.class) f.set(o, (int) id);
                return;
            } catch (ReflectiveOperationException ignored) {
                // declared higher up, or not at all
            }
        }
    }

    /** The stored fields: declared, non-static, of a supported type, other than "id". */
    private static List<Field> fields(Class<?> c) {
        List<Field> list = new ArrayList<>();
        for (; c != DataSupport.class && c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                Class<?> t = f.getType();
                // Only these types get columns; Date fields and associated models are skipped
                // here, though LitePal stores both.
                boolean supported = t == String.class || t.isPrimitive() && t != char.class && t != byte.class
                        || t == Integer.class || t == Long.class || t == Short.class || t == Boolean.class
                        || t == Double.class || t == Float.class;
                if (supported && !Modifier.isStatic(f.getModifiers()) && !f.isSynthetic()
                        && !f.getName().equalsIgnoreCase("id")) {
                    f.setAccessible(true);
                    list.add(f);
                }
            }
        }
        return list;
    }

    private static String table(Class<?> c) {
        return quote(c.getSimpleName());
    }

    private static String quote(String name) {
        return "\"" + name + "\"";
    }

    /** The database, with the model's table created on first use. */
    private static SQLiteDatabase db(Class<?> c) {
        SQLiteDatabase db = LitePal.getDatabase();
        synchronized (LitePal.TABLES) {
            // Each class's table is made on its first use in this process, with CREATE TABLE IF
            // NOT EXISTS, and is never altered, so a table left with other columns keeps them;
            // LitePal instead creates the tables listed in litepal.xml and upgrades them when its
            // version rises.
            if (LitePal.TABLES.add(c)) {
                StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS " + table(c)
                        + " (id INTEGER PRIMARY KEY AUTOINCREMENT");
                for (Field f : fields(c)) {
                    Class<?> t = f.getType();
                    sql.append(", ").append(quote(f.getName())).append(t == String.class ? " TEXT"
                            : t == double.class || t == Double.class || t == float.class || t == Float.class ? " REAL" : " INTEGER");
                }
                db.execSQL(sql.append(")").toString());
            }
        }
        return db;
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
