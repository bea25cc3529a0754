/*
 * Keeps one process-wide manager that hands out SQLite databases by owner id, each backed by a
 * reference-counted holder that is created on first lookup. Calls to openDatabase and
 * closeDatabase must be paired per owner: the first open creates the writable database through the
 * holder's helper, later opens share it, and the close that brings the count back to zero closes
 * it. CacheScan deletes a .db file when its owner has no holder or holds no references.
 */
package android;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

class DatabaseManager {
  public static volatile DatabaseManager instance;
  public Context context;
  public ConcurrentHashMap<String, DbHolder> holders;

  /**
   * Double-checked locking on the volatile field builds the manager once, but every call replaces
   * its context with the one passed in.
   */
  public static DatabaseManager getInstance(Context context) {
    if (instance == null) {
      synchronized (DatabaseManager.class) {
        if (instance == null) {
          DatabaseManager manager = new DatabaseManager();
          manager.holders = new ConcurrentHashMap<>();
          instance = manager;
        }
      }
    }
    instance.context = context;
    return instance;
  }

  // Opens the database on the first reference and shares it afterwards.
  public final synchronized SQLiteDatabase openDatabase(String ownerId) {
    DbHolder dbHolder = getHolder(ownerId);
    SQLiteDatabase database;
    synchronized (dbHolder) {
      // Only the open that moves the count from 0 to 1 asks the helper for a database; for
      // example, the second and third opens reuse the database created by the first.
      if (dbHolder.refCount.incrementAndGet() == 1) {
        dbHolder.database = dbHolder.helper.getWritableDatabase();
      }
      database = dbHolder.database;
    }
    return database;
  }

  // Closes the database once the last reference is released.
  public final synchronized void closeDatabase(String ownerId) {
    DbHolder dbHolder = getHolder(ownerId);
    synchronized (dbHolder) {
      try {
        // The decrement happens before close, and any exception from close is swallowed, so a
        // failed close still lowers the count.
        if (dbHolder.refCount.decrementAndGet() == 0) {
          dbHolder.database.close();
        }
      } catch (Throwable e) {
      }
    }
  }

  public final DbHolder getHolder(String ownerId) {
    DbHolder dbHolder = null;
    // Holders are cached, so later lookups for the same owner return the same helper and counter.
    if ((dbHolder = holders.get(ownerId)) == null) {
      Context context = ContextHelper.getAppContext(this.context);
      dbHolder = new DbHolder();
      dbHolder.refCount = new AtomicInteger();
      String path = DbHelper.getDbPath(context, ownerId);
      "_main_".equals(ownerId);
      dbHolder.helper = new DbHelper(context, path, null, 1);
      holders.put(ownerId, dbHolder);
    }
    return dbHolder;
  }

  public DatabaseManager() {}

  /** The shared manager; a null context keeps the context it already has. */
  public static DatabaseManager get(Context context) {
    return context != null ? getInstance(context) : instance;
  }

  /** Deletes a sub-database file of the dbe folder unless its owner still holds it open. */
  public final class CacheScan {
    public final void scan(File file) {
      String name = file.getName();
      if (!file.isFile() || !name.endsWith(".db")) return;
      // Strips the three-character ".db" suffix to get the owner id; for example, "user.db" maps
      // to "user".
      DbHolder holder = holders.get(name.substring(0, name.length() - 3));
      if (holder == null || holder.refCount.get() == 0) file.delete();
    }
  }

  public static class DbHolder {
    public SQLiteOpenHelper helper;
    public SQLiteDatabase database;
    public AtomicInteger refCount;
  }
}
