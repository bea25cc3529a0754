/*
 * A single Function1 whose behaviour is fixed by the kind code given at construction. Kind 0 runs
 * the stored string as SQL, kind 1 combines it with string input, and kinds 2 and above pass it as
 * the key to a DAO query on the given connection.
 */
package android;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class DbCallbackFunction implements kotlin.jvm.functions.Function1<Object, Object> {
    public final int kind;
    public final String argument;

    public DbCallbackFunction(String str, int i) {
        this.kind = i;
        this.argument = str;
    }

    @Override
    public final Object invoke(Object it) {
        int i = this.kind;
        String str = this.argument;
        switch (i) {
            case 0:
                SupportSQLiteDatabase db = (SupportSQLiteDatabase) it;
                db.execSQL(str);
                return EmptyMarker3.INSTANCE;
            case 1:
                String acc = (String) it;
                // If ClassMatcher.isBlankText accepts the input, the longer of input and stored
                // string is kept, with the input winning ties. Otherwise the stored string is
                // prefixed, so stored "a" with input "bc" gives "abc".
                return ClassMatcher.isBlankText(acc) ? acc.length() >= str.length() ? acc : str : str.concat(acc);
            case 2:
                return VideoCollectionDao.queryByKeyStatic(this.argument, (SQLiteConnection) it);
            // Every kind other than 0, 1 and 2 reaches this path query.
            default:
                return VideoHistoryDao.runQueryByPath(this.argument, (SQLiteConnection) it);
        }
    }
}
