/*
 * Shares one SQLiteDatabase between callers through a lazily created singleton that counts opens
 * against closes. getInstance records the application context and the helper on its first call
 * with a non-null context, then returns the singleton. openDatabase opens the writable database
 * only when the count goes from 0 to 1, and closeDatabase closes it only when the count returns to
 * 0, so every openDatabase call needs exactly one matching closeDatabase.
 */
package android;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.concurrent.atomic.AtomicInteger;

class DatabaseManager2 {

    public AtomicInteger openCount;
    public SQLiteDatabase database;
    public static SQLiteOpenHelper dbHelper;
    public static Context appContext;

    public static DatabaseManager2 getInstance(Context context) {
        // The context and helper are set only once; later calls ignore their argument, and a null
        // context on the first call leaves dbHelper unset until some later call passes a non-null
        // one.
        if (appContext == null) {
            if (context != null) {
                appContext = context.getApplicationContext();
                if (AppContextHolder.context == null) {
                    AppContextHolder.context = appContext.getApplicationContext();
                }
                dbHelper = AppContextHolder.HelperHolder.INSTANCE;
            }
        }
        return InstanceHolder.INSTANCE;
    }

    public final synchronized SQLiteDatabase openDatabase() {
        // Synchronized together with closeDatabase, so the count change and the open or close it
        // triggers happen as one step.
        if (openCount.incrementAndGet() == 1) {
            database = dbHelper.getWritableDatabase();
        }
        return database;
    }

    public static Cursor query(String table, SQLiteDatabase db, String[] columns, String selection, String[] args) {
        return db.query(table, columns, selection, args, null, null, null);
    }

    public final synchronized void closeDatabase() {
        try {
            // Any Throwable from close is swallowed; the count has already been decremented by
            // then.
            if (openCount.decrementAndGet() == 0) {
                database.close();
            }
        } catch (Throwable e) {
        }
    }

    /**
     * The JVM runs this static block once, on the first access to INSTANCE, so the manager and its
     * counter exist only after getInstance is first called.
     */
    public static class InstanceHolder {
        public static final DatabaseManager2 INSTANCE;
        static {
            DatabaseManager2 db = new DatabaseManager2();
            db.openCount = new AtomicInteger();
            INSTANCE = db;
        }
    }

    public DatabaseManager2() {
    }
}
