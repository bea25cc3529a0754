/*
 * Adapts one of three VideoHistoryDao operations into a Kotlin one-argument function. The kind
 * fixed at construction chooses update, delete or insert, and the database and DAO given to the
 * constructor are passed along with the connection.
 */
package android;

import androidx.sqlite.SQLiteConnection;

import com.video.db.VideoHistoryDB;

public final class HistoryCallbackInvoker implements kotlin.jvm.functions.Function1<Object, Object> {
    public final int kind;
    public final VideoHistoryDao owner;
    public final VideoHistoryDB database;

    public HistoryCallbackInvoker(VideoHistoryDao dao, VideoHistoryDB db, int kind) {
        this.kind = kind;
        this.owner = dao;
        this.database = db;
    }

    @Override
    public final Object invoke(Object arg) {
        int tag = this.kind;
        VideoHistoryDB db = this.database;
        VideoHistoryDao dao = this.owner;

        // The argument is cast to SQLiteConnection, so any other argument type fails here with
        // ClassCastException before any DAO call.
        SQLiteConnection connection = (SQLiteConnection) arg;
        switch (tag) {
            case 0:
                return VideoHistoryDao.runUpdate(dao, db, connection);
            case 1:
                return VideoHistoryDao.runDelete(dao, db, connection);
            // Any kind other than 0 or 1, including negative values, runs the insert.
            default:
                return VideoHistoryDao.runInsert(dao, db, connection);
        }
    }
}
