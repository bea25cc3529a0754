/*
 * A Runnable whose action value picks one of two jobs. Action 0 runs a JniBridge check, and when
 * it returns 0 it schedules a play-stats upload, records the time and reposts itself on the main
 * handler, so it keeps repeating while each check returns 0. Any other action builds the static
 * header from the context into a shared static field and logs its length. If building fails, that
 * field is reset to an empty string.
 */
package android;

import android.content.Context;
import android.os.SystemClock;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;

public final class HeaderInitTask
implements Runnable {
    public final int action;
    public final Context context;

    public HeaderInitTask(Context context, int action) {
        this.action = action;
        this.context = context;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0: {
                // Only 0 continues. 1, 2, 3 and any other value each go to a different ThrowUtils
                // or fallback handler, and the task ends without reposting itself.
                int check = JniBridge.x2(-960957206);
                if (check != 0) {
                    if (check != 1) {
                        if (check != 2) {
                            if (check != 3) {
                                FallbackHandler2.handle();
                            } else {
                                ThrowUtils.throwIllegalStateDefault();
                            }
                        } else {
                            FallbackHandler.handle();
                        }
                    } else {
                        ThrowUtils.throwRuntimeDefault();
                    }
                } else {
                    PlayStatsCache.scheduleUpload(context, true);
                    // elapsedRealtime is monotonic, so changes to the wall clock do not shift this
                    // timestamp.
                    PlayStatsCache.lastRecordTime = SystemClock.elapsedRealtime();
                    // Posting this same instance makes action 0 repeat on the main handler, at the
                    // interval given by ConstEncrypt.b.
                    PlayStatsCache.mainHandler.postDelayed(this, ConstEncrypt.b(-2847513546569825695L, 2554291377303147579L));
                }
                return;
            }
            default: {
                String string;
                try {
                    HeaderProvider.staticHeader = HeaderProvider.buildStaticHeader(context);
                    string = "initStaticHeader() >>> ok, length=" + HeaderProvider.staticHeader.length();
                } catch (Throwable throwable) {
                    String previousHeader = HeaderProvider.staticHeader;
                    try {
                        AppUtils.logDebug("initStaticHeader() >>> failed");
                    } catch (Throwable throwable2) {
                        // logging failures are ignored
                    }
                    // Setting an empty string keeps staticHeader non-null for readers after a
                    // failure. Returning here also skips the success log.
                    HeaderProvider.staticHeader = "";
                    return;
                }
                // Logging sits outside the build's try block, so a logging failure cannot reach
                // the catch above and wipe a header that was built correctly.
                try {
                    AppUtils.logInfo(string);
                } catch (Throwable throwable) {
                    // logging failures are ignored
                }
                return;
            }
        }
    }
}
