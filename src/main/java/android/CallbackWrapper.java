/*
 * Adapts two fixed operations to Kotlin's Function1, chosen by type. Type 0 runs a SQL statement
 * with bind arguments on the SupportSQLiteDatabase passed to invoke, and type 1 removes a pending
 * Runnable from a Handler, ignoring the argument. Both return the shared EmptyMarker3.INSTANCE;
 * any other type throws UnsupportedOperationException.
 */
package android;

import android.os.Handler;

import androidx.sqlite.db.SupportSQLiteDatabase;

import kotlin.jvm.functions.Function1;

public final class CallbackWrapper implements Function1 {

    public final int type;

    public final Object first;

    public final Object second;

    public CallbackWrapper(int type, Object first, Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.type;
        Object done = EmptyMarker3.INSTANCE;
        Object secondArg = this.second;
        Object firstArg = this.first;
        switch (i) {
            case 0:
                String sql = (String) firstArg;
                Object[] bindArgs = (Object[]) secondArg;
                ((SupportSQLiteDatabase) obj).execSQL(sql, bindArgs);
                return done;
            case 1:
                ((Handler) firstArg).removeCallbacks((Runnable) secondArg);
                return done;
            default:
                // library-internal case
                throw new UnsupportedOperationException();
        }
    }
}
