// Stand-in for LitePal 1.x (org.litepal.LitePal): keeps the application context and opens the
// SQLite database named by <dbname> in assets/litepal.xml ("litepal" when the file is missing).
package org.litepal;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.io.InputStream;
import java.util.HashSet;
import java.util.Scanner;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LitePal {
    private static Context context;
    private static SQLiteDatabase db;
    /** Model classes whose table has been created in the open database. */
    public static final Set<Class<?>> TABLES = new HashSet<>();

    public static synchronized void initialize(Context ctx) {
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
        db = null;
        TABLES.clear();
    }

    public static synchronized SQLiteDatabase getDatabase() {
        if (db == null) {
            if (context == null) {
                throw new IllegalStateException("Application context is null, call LitePal.initialize(Context) first");
            }
            String name = "litepal";
            try (InputStream in = context.getAssets().open("litepal.xml")) {
                Matcher m = Pattern.compile("<dbname\\s+value\\s*=\\s*\"([^\"]+)\"")
                        .matcher(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
                if (m.find()) name = m.group(1);
            } catch (Exception e) {
                // no litepal.xml: default name
            }
            db = context.openOrCreateDatabase(name.endsWith(".db") ? name : name + ".db", Context.MODE_PRIVATE, null);
        }
        return db;
    }
}
