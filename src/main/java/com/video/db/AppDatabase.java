/*
 * Room database holding the VideoHistoryDB and VideoCollectionDB tables at schema version 7, with
 * one DAO for each. getInstance builds one process-wide instance on first use, from the
 * application context and with the migrations from DbMigrations.createMigrations, and returns it
 * on later calls. A shared single-thread executor, whose threads come from newThread, lets
 * database work run off the calling thread in submission order.
 */
package com.video.db;

import android.CollectionDao;
import android.HistoryDao;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Description / 功能描述 / מטרת המחלקה:
 * 1) Single Room database entry that owns histories + collections.
 * 2) 以单例方式管理 Room 数据库，聚合历史与收藏两个 DAO。
 */
@Database(entities = {VideoHistoryDB.class, VideoCollectionDB.class}, version = AppDatabase.schemaVersion, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {

    // Referenced by the @Database annotation, so raising it changes the version Room compares with
    // the stored database and which registered migrations run.
    public static final int schemaVersion = 7;
    // Volatile so that the unlocked first check in getInstance sees a fully built database, as
    // double-checked locking requires.
    private static volatile AppDatabase instance;
    // One worker thread, so submitted tasks run one at a time in the order given.
    public static final ExecutorService executor =
            Executors.newSingleThreadExecutor(AppDatabase::newThread);

    /**
     * Description / 功能描述 / מטרת המחלקה:
     * 1) Access global database singleton.
     * 2) 获取全局数据库单例。
     */
    public static AppDatabase getInstance(Context context) throws NoSuchMethodException, InvocationTargetException {
        // The unlocked first check avoids taking the class lock on every call once the database
        // exists. The value compared with null is the result of JniBridge.jo on the field.
        if (JniBridge.jo(instance, -920365845, 1565401726, -1021732977) == null) {
            // Double-check locking ensures single instance creation.
            // 双重检查锁定，确保单例只创建一次。
            synchronized (AppDatabase.class) {
                // Second check under the lock stops two threads that both passed the first check
                // from each building a database.
                if (JniBridge.jo(instance, 912950086, -2049774857, -456423253) == null) {
                    // The application context keeps the database from holding on to a short-lived
                    // Activity or Service context.
                    instance = Room.databaseBuilder(context.getApplicationContext(),
                                    AppDatabase.class,
                                    StringEncrypt.r(new int[]{60254,21173,39218,52846,3983,24459,41393,59752,8980,17605,33419,51408,32349,15585}, -962217560))
                            .addMigrations(DbMigrations.createMigrations())
                            .build();
                }
            }
        }
        return instance;
    }

    // Room generates the implementations of these DAO getters.
    public abstract HistoryDao getHistoryDao();
    public abstract CollectionDao getCollectionDao();

    private static Thread createThread(Runnable r) {
        return new Thread(r, StringEncrypt.r(new int[]{60233,21183,39294,52840,3980,24486,41378,59744,8980}, -962217560));
    }

    // Target of the executor's method reference. It delegates to createThread, which names every
    // worker with the same StringEncrypt.r string.
    public static Thread newThread(Runnable runnable) {
        return createThread(runnable);
    }

}
