/*
 * A single Function1 whose int kind picks one of twenty small lambdas used across the app. Kinds 0
 * to 4 and 8 to 11 only require a non-null argument of the expected type and return fixed values.
 * Kind 5 turns a byte into a padded binary string, 6 picks a coroutine dispatcher and 7
 * URL-encodes text. Kind 12 tests night mode, 13 and 14 step SQLite statements, and 15 to 19 run
 * video collection and history DAO queries. Anything thrown inside is passed on through rethrow.
 */
package android;

import android.animation.Animator;
import android.content.res.Resources;

import androidx.room.TriggerBasedInvalidationTracker;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import com.bumptech.glide.request.target.Target;

import java.net.URLEncoder;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The kind is fixed at construction, so each instance always runs the same branch.
 */
public final class DispatchFunction implements kotlin.jvm.functions.Function1<Object, Object> {
    public final int kind;

    public DispatchFunction(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // Checked exceptions (e.g. from URLEncoder) are passed on undeclared.
        try {
            switch (this.kind) {
                case 0:
                    ((Target) obj).getClass();
                    return null;
                case 1:
                    ((Target) obj).getClass();
                    return "null=null";
                case 2:
                    ((Animator) obj).getClass();
                    return EmptyMarker3.INSTANCE;
                case 3:
                    ((Animator) obj).getClass();
                    return EmptyMarker3.INSTANCE;
                case 4:
                    ((SupportSQLiteDatabase) obj).getClass();
                    return null;
                case 5:
                    // The byte goes through JniBridge.l together with a decoded constant before
                    // being written in radix 2, and padStart then pads it on the left to a decoded
                    // length with a decoded character.
                    int value = JniBridge.l(((Byte) obj).byteValue(), ConstEncrypt.a(1163097637, 304125888));
                    // The radix is checked before use; 2 lies within Character.MIN_RADIX to
                    // MAX_RADIX.
                    ColorResolver.checkRadix(2);
                    String binary = Integer.toString(value, 2);
                    StringEncrypt.r(new int[]{39810, 8809, 59867, 48819, 32589, 12134, 53618, 39357, 21379, 13397, 61969, 47115, 3787}, -237907691);
                    return ClassMatcher.padStart(binary, ConstEncrypt.a(206953171, 1529232321), (char) ConstEncrypt.a(-596527971, -1962781257));
                case 6:
                    kotlin.coroutines.CoroutineContext.Element element = (kotlin.coroutines.CoroutineContext.Element) obj;
                    // Returns the element only when it is a CoroutineDispatcher; any other od gives
                    // null.
                    if (element instanceof CoroutineDispatcher) {
                        return (CoroutineDispatcher) element;
                    }
                    return null;
                case 7:
                    String str = (String) obj;
                    Object encoded = null;
                    // Only result 0 from JniBridge.x2 encodes the string; the other branches leave
                    // encoded null, so null is returned if they come back normally.
                    switch (JniBridge.x2(1719736983)) {
                        case 0:
                            StringEncrypt.r(new int[]{29501}, 822457623);
                            str.getClass();
                            encoded = URLEncoder.encode(str, StringEncrypt.r(new int[]{29470, 51951, 371, 22103, 38842}, 822457623));
                            break;
                        case 1:
                            ThrowUtils.raise();
                            break;
                        case 2:
                            FallbackHandler.handle();
                            break;
                        case 3:
                            ThrowUtils.raiseAlternate();
                            break;
                        default:
                            FallbackHandler2.handle();
                            break;
                    }
                    return encoded;
                case 8:
                    ((SQLiteStatement) obj).getClass();
                    return EmptyMarker3.INSTANCE;
                case 9:
                    // Returns true only for a null argument and does no cast, so any type is
                    // accepted.
                    return Boolean.valueOf(obj == null);
                case 10:
                    ((Resources) obj).getClass();
                    return Boolean.FALSE;
                case 11:
                    ((Resources) obj).getClass();
                    return Boolean.TRUE;
                case 12:
                    Resources resources = (Resources) obj;
                    resources.getClass();
                    // UI_MODE_NIGHT_MASK is 48 and UI_MODE_NIGHT_YES is 32: for example, uiMode
                    // 0x21 masked with 48 gives 32, which means true, and 0x11 gives 16, which
                    // means false.
                    return Boolean.valueOf((resources.getConfiguration().uiMode & 48) == 32);
                case 13:
                    SQLiteStatement statement = (SQLiteStatement) obj;
                    statement.getClass();
                    // Advances the statement by a single row; true means a row is now available.
                    return Boolean.valueOf(statement.step());
                case 14:
                    SQLiteStatement sQLiteStatement = (SQLiteStatement) obj;
                    TriggerBasedInvalidationTracker.Companion.getClass();
                    sQLiteStatement.getClass();
                    MapBackedSet mapBackedSet = new MapBackedSet();
                    // Reads column 0 of every row as a long and narrows it to int, so values
                    // outside the int range wrap; the set removes repeats before Codec.distinct
                    // builds the result.
                    while (sQLiteStatement.step()) {
                        mapBackedSet.add(Integer.valueOf((int) sQLiteStatement.getLong(0)));
                    }
                    return Codec.distinct(mapBackedSet);
                case 15:
                    // Kinds 15 to 19 pass the connection to the DAO helpers unchanged and return
                    // whatever they produce; any kind above 18 runs the newest-history query.
                    return VideoCollectionDao.queryAllStatic((SQLiteConnection) obj);
                case 16:
                    return VideoHistoryDao.runQueryAll((SQLiteConnection) obj);
                case 17:
                    return VideoHistoryDao.runDeleteAll((SQLiteConnection) obj);
                case 18:
                    return VideoHistoryDao.runQueryHistory((SQLiteConnection) obj);
                default:
                    return VideoHistoryDao.runQueryNewest((SQLiteConnection) obj);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * T is inferred as RuntimeException at the call site, so the compiler accepts the throw; the
     * cast is erased at runtime, so the original Throwable, checked or not, leaves unchanged. The
     * RuntimeException return type only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
