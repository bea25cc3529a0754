package android;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;

/** The application context of the event store; HelperHolder opens its main database helper once, on first use. */
final class AppContextHolder {
    static Context context;

    static final class HelperHolder {
        static final SQLiteOpenHelper INSTANCE = new DbHelper(context, DbHelper.getDbPath(context, null), null, 1);
    }
}
