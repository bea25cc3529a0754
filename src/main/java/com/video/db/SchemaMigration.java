package com.video.db;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.HashSet;
import java.util.Set;

/**
 * The schema of AppDatabase (history and collection tables) and the one migration step that
 * brings a database of any older version to it: missing tables are created and missing columns
 * added, so the step suits every starting version.
 */
final class SchemaMigration {

    static final String HISTORY_TABLE = "VideoHistoryDB";
    static final String COLLECTION_TABLE = "VideoCollectionDB";

    /** Column name and SQL type of the history table, in the order the DAO binds them. */
    static final String[][] HISTORY_COLUMNS = {
            {"videoId", "INTEGER NOT NULL"}, {"position", "INTEGER NOT NULL"}, {"title", "TEXT"},
            {"coverUrl", "TEXT"}, {"videoUrl", "TEXT"}, {"sourceName", "TEXT"}, {"quality", "TEXT"},
            {"category", "TEXT"}, {"director", "TEXT"}, {"actors", "TEXT"}, {"region", "TEXT"},
            {"totalEpisodes", "INTEGER NOT NULL"}, {"currentEpisode", "INTEGER NOT NULL"},
            {"watchedAt", "INTEGER NOT NULL"}, {"favorite", "INTEGER NOT NULL"}, {"subtitle", "TEXT"},
            {"episodeUrl", "TEXT"}, {"duration", "INTEGER NOT NULL"}, {"lastPosition", "INTEGER NOT NULL"},
            {"language", "TEXT"}, {"note", "TEXT"}, {"remark", "TEXT"}};

    /** Column name and SQL type of the collection table, in the order the DAO binds them. */
    static final String[][] COLLECTION_COLUMNS = {
            {"videoId", "INTEGER NOT NULL"}, {"episodeCount", "INTEGER NOT NULL"}, {"title", "TEXT"},
            {"coverUrl", "TEXT"}, {"videoUrl", "TEXT"}, {"createdAt", "INTEGER NOT NULL"}};

    private SchemaMigration() {
    }

    static String createTableSql(String table, String[][] columns) {
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS `").append(table).append("` (");
        for (String[] column : columns) {
            sql.append('`').append(column[0]).append("` ").append(column[1]).append(", ");
        }
        return sql.append("PRIMARY KEY(`videoId`))").toString();
    }

    static void applyTo(SupportSQLiteDatabase database) {
        upgradeTable(database, HISTORY_TABLE, HISTORY_COLUMNS);
        upgradeTable(database, COLLECTION_TABLE, COLLECTION_COLUMNS);
    }

    private static void upgradeTable(SupportSQLiteDatabase database, String table, String[][] columns) {
        database.execSQL(createTableSql(table, columns));
        Set<String> present = new HashSet<>();
        try (Cursor cursor = database.query("PRAGMA table_info(`" + table + "`)")) {
            int nameIndex = cursor.getColumnIndex("name");
            while (cursor.moveToNext()) {
                present.add(cursor.getString(nameIndex));
            }
        }
        for (String[] column : columns) {
            if (!present.contains(column[0])) {
                // A NOT NULL column added to existing rows needs a default.
                String type = column[1].startsWith("INTEGER NOT NULL") ? column[1] + " DEFAULT 0" : column[1];
                database.execSQL("ALTER TABLE `" + table + "` ADD COLUMN `" + column[0] + "` " + type);
            }
        }
    }
}
