package com.video.db;

import android.CollectionDao;
import android.HistoryDao;
import android.VideoCollectionDao;
import android.VideoHistoryDao;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import java.util.HashMap;
import java.util.Map;
import java.util.List;

/**
 * The database class that Room.databaseBuilder looks up by name for AppDatabase: it creates the
 * history and collection tables of SchemaMigration and hands out the two DAOs.
 */
public final class AppDatabase_Impl extends AppDatabase {

    private static final String HISTORY_TABLE = SchemaMigration.HISTORY_TABLE;
    private static final String COLLECTION_TABLE = SchemaMigration.COLLECTION_TABLE;
    private static final String IDENTITY_HASH = "video-db-schema-7";

    private volatile HistoryDao historyDao;
    private volatile CollectionDao collectionDao;

    @Override
    protected RoomOpenDelegate createOpenDelegate() {
        return new RoomOpenDelegate(schemaVersion, IDENTITY_HASH, IDENTITY_HASH) {
            @Override
            public void createAllTables(SQLiteConnection connection) {
                SQLite.execSQL(connection, SchemaMigration.createTableSql(HISTORY_TABLE, SchemaMigration.HISTORY_COLUMNS));
                SQLite.execSQL(connection,
                        SchemaMigration.createTableSql(COLLECTION_TABLE, SchemaMigration.COLLECTION_COLUMNS));
                SQLite.execSQL(connection,
                        "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                SQLite.execSQL(connection,
                        "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
            }

            @Override
            public void dropAllTables(SQLiteConnection connection) {
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `" + HISTORY_TABLE + "`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `" + COLLECTION_TABLE + "`");
            }

            @Override
            public void onCreate(SQLiteConnection connection) {
            }

            @Override
            public void onOpen(SQLiteConnection connection) {
                internalInitInvalidationTracker(connection);
            }

            @Override
            public void onPreMigrate(SQLiteConnection connection) {
                DBUtil.dropFtsSyncTriggers(connection);
            }

            @Override
            public void onPostMigrate(SQLiteConnection connection) {
            }

            @Override
            public RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection connection) {
                return new RoomOpenDelegate.ValidationResult(true, null);
            }
        };
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this, new HashMap<>(0), new HashMap<>(0), HISTORY_TABLE, COLLECTION_TABLE);
    }

    @Override
    public void clearAllTables() {
        performClear(false, HISTORY_TABLE, COLLECTION_TABLE);
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        Map<Class<?>, List<Class<?>>> converters = new HashMap<>();
        converters.put(HistoryDao.class, VideoHistoryDao.getRequiredConverters());
        converters.put(CollectionDao.class, VideoCollectionDao.getDependencies());
        return converters;
    }

    @Override
    public HistoryDao getHistoryDao() {
        if (historyDao == null) {
            synchronized (this) {
                if (historyDao == null) {
                    historyDao = new VideoHistoryDao(this);
                }
            }
        }
        return historyDao;
    }

    @Override
    public CollectionDao getCollectionDao() {
        if (collectionDao == null) {
            synchronized (this) {
                if (collectionDao == null) {
                    collectionDao = new VideoCollectionDao(this);
                }
            }
        }
        return collectionDao;
    }
}
