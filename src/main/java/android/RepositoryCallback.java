/*
 * A Function1 invoked with an SQLite connection that runs one static VideoCollectionDao row
 * operation on the stored repository and database.
 */
package android;

import androidx.sqlite.SQLiteConnection;

import com.video.db.VideoCollectionDB;

public final class RepositoryCallback implements kotlin.jvm.functions.Function1<Object, Object> {
    public final VideoCollectionDB database;
    public final int kind;
    public final VideoCollectionDao repository;

    @Override
    public final Object invoke( Object conn) {
        // Only kind 0 deletes; every other value, negatives included, inserts.
        switch (this.kind) {
            case 0:
                // The argument is cast to SQLiteConnection in both branches, so any other type
                // throws ClassCastException.
                return VideoCollectionDao.deleteRowStatic(this.repository, this.database, (SQLiteConnection)conn);

            default:
                return VideoCollectionDao.insertRowStatic(this.repository, this.database, (SQLiteConnection)conn);
        }
    }

    /**
     * kind is stored as given, with no range check.
     */
    public RepositoryCallback(VideoCollectionDao repository, VideoCollectionDB database, int kind) {
        this.kind = kind;
        this.repository = repository;
        this.database = database;
    }
}
