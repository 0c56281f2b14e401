// A small stand-in for the LitePal library, which no registry here serves, with only what Walk
// calls.
package org.litepal;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import org.litepal.crud.FluentQuery;

/** Entry point: keeps the application context and opens "litepal.db", one table per model. */
public class LitePal {
    private static Context appContext;
    private static SQLiteOpenHelper helper;

    /** Called from the application class. A later call drops the previous database handle. */
    public static synchronized void initialize(Context context) {
        Context app = context.getApplicationContext();
        appContext = app != null ? app : context;
        if (helper != null) helper.close();
        helper = null;
    }

    /** The first element is the WHERE clause, the rest its parameter values. */
    public static FluentQuery where(String... conditions) {
        return new FluentQuery(conditions);
    }

    /** The app's LitePal database, opened on first use. Tables are created as models need them. */
    public static synchronized SQLiteDatabase getDatabase() {
        if (appContext == null) throw new IllegalStateException("LitePal.initialize was not called");
        if (helper == null) {
            helper = new SQLiteOpenHelper(appContext, "litepal.db", null, 1) {
                @Override public void onCreate(SQLiteDatabase db) { }
                @Override public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) { }
            };
        }
        return helper.getWritableDatabase();
    }
}
