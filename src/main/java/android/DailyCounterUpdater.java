package android;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.format.DateFormat;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

/**
 * Adds a value to a total counter and a per-day counter in {@link SharedPreferences}.
 *
 * <p>The update only happens while the given timestamp still equals the value held
 * by {@link PlayStatsCache}. Afterwards a follow-up action may be triggered.
 */
public final class DailyCounterUpdater implements Runnable {

    /** Value that must match the cached counter for the update to apply. */
    public final long timestampMs;

    /** Amount to add to the counters. */
    public final int delta;

    /** Application context. */
    public final Context context;

    /** Whether to run the follow-up action after storing preferences. */
    public final boolean refreshWidgets;

    /**
     * Constructs a new {@code DailyCounterUpdater}.
     *
     * @param timestampMs The value compared with the cached one.
     * @param delta The amount to add to the counters.
     * @param context The application context.
     * @param refreshWidgets Whether to run the follow-up action.
     */
    public DailyCounterUpdater(long timestampMs, int delta, Context context, boolean refreshWidgets) {
        this.timestampMs = timestampMs;
        this.delta = delta;
        this.context = context;
        this.refreshWidgets = refreshWidgets;
    }

    @Override
    public void run() {
        // Only a result of 0 runs the update. Other values go to ThrowUtils or the fallback
        // handlers.
        switch (JniBridge.x1(-1948224217)) {
            case 0: {
                long timestamp = this.timestampMs;
                int increment = this.delta;
                Context contextRef = this.context;
                final boolean triggerUpload = refreshWidgets;
                // The compare and the writes share PlayStatsCache.lock, so pendingCounter cannot
                // change between the check and the update. A runnable whose timestampMs no longer
                // matches does nothing, not even the follow-up.
                synchronized (PlayStatsCache.lock) {
                    long current = PlayStatsCache.pendingCounter.get();
                    if (JniBridge.ji(Long.compare(timestamp, current), -1723291533, 1512984423, -1810561522) == 0) {
                        // A zero or negative delta writes nothing, but the follow-up below still
                        // runs when refreshWidgets is set.
                        if (increment > 0) {
                            SharedPreferences prefs = PlayStatsCache.getPrefs(contextRef);
                            // The daily key is built from the clock when run() executes, not from
                            // timestampMs. A delayed task therefore counts toward the period in
                            // effect when it runs.
                            String dailyKey = StringEncrypt.r(new int[]{3037, 45590}, -1952914937)
                                    + (String) DateFormat.format(StringEncrypt.r(new int[]{3008, 45616, 31166, 12017, 61245,
                                    48909, 16695, 2545}, -1952914937), System.currentTimeMillis());

                            SharedPreferences.Editor editor = prefs.edit();
                            String totalKey = StringEncrypt.r(new int[]{3021, 45606, 31155, 12009, 61212, 48927, 16672, 2544, 50055},
                                    -1952914937);
                            long total = prefs.getLong(StringEncrypt.r(new int[]{3021, 45606, 31155, 12009, 61212, 48927,
                                    16672, 2544, 50055}, -1952914937),
                                    ConstEncrypt.b(-4939233964746682833L, 4646979368932421429L));
                            long amount = increment;
                            // Both counters get the same amount. A missing key starts from its
                            // ConstEncrypt default.
                            SharedPreferences.Editor updated = editor.putLong(totalKey, total + amount)
                                    .putLong(dailyKey,
                                    prefs.getLong(dailyKey, ConstEncrypt.b(5769142733142411614L, -6117806655271262140L)) + amount);

                            // Old keys are removed on the same editor, so the cleanup and both
                            // increments land in one apply. apply writes to disk asynchronously.
                            PlayStatsCache.removeOldKeys(updated, prefs);
                            updated.apply();
                        }

                        // uploadIfNeeded is called while the lock is still held.
                        if (JniBridge.ji(triggerUpload ? 1 : 0, 1884339592, 306809351, 896194197) != 0) {
                            PlayStatsCache.uploadIfNeeded(contextRef);
                        }
                    }
                }
                return;
            }

            case 1: {
                ThrowUtils.throwRuntimeDefault();
                return;
            }
            case 2: {
                FallbackHandler.handle();
                return;
            }
            case 3: {
                ThrowUtils.throwIllegalStateDefault();
                return;
            }
            default: {
                FallbackHandler2.handle();
                return;
            }
        }
    }
}
