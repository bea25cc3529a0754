/*
 * Tracks a per-video watch limit for a player screen and stores it in a private SharedPreferences
 * file under keys built from a prefix plus the video token. onPlayProgress first calls
 * bindSession, which stores the player and reloads two counters: a stored credit and a watch
 * count. Depending on the duration and those counters, onPlayProgress then calls enforceLimit and
 * scheduleNextTick. enforceLimit seeks the player to a position derived from the credit, marks the
 * session exhausted and shows a toast. scheduleNextTick posts a SeekRunnable at a computed target,
 * or shows the expiry toast when that target is already near. The activity is held weakly, so
 * queued callbacks do not keep a closed screen in memory.
 */
package android;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.fennovo.video.PlayerActivity;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.lang.ref.WeakReference;

public final class WatchTimeLimiter {
    /**
     * Weak, because posted runnables hold this limiter and would otherwise keep the player
     * activity reachable.
     */
    public final WeakReference activityRef;
    /**
     * The same preferences file that the static getWatchCount opens by name.
     */
    public final SharedPreferences prefs;
    /**
     * Set when the expiry toast is shown; scheduleNextTick checks it, and onPlayProgress or a
     * token change in bindSession clears it.
     */
    public boolean warned = false;

    /**
     * The last handler that passed every guard in scheduleNextTick.
     */
    public Handler handler;
    /**
     * The player whose duration and position drive every timing decision; bindSession sets it and
     * the other methods read it.
     */
    public PlayerState tracker;
    /**
     * Token of the bound session; bindSession replaces it when it receives a different token.
     */
    public String currentKey = StringEncrypt.r(new int[0], 1125631598);
    /**
     * Counter read with flag true; enforceLimit does nothing unless it is positive.
     */
    public int storedCredit = 0;
    /**
     * Set after enforceLimit has seeked and shown its toast; onPlayProgress and a token change
     * reset it.
     */
    public boolean exhausted = false;
    /**
     * Counter read with flag false; the expiry toast formats it, and scheduleNextTick multiplies
     * it into its trigger.
     */
    public int watchCount = 0;
    /**
     * The posted SeekRunnable, kept so that cancelTick can remove it before a new one is posted.
     */
    public SeekRunnable pendingTick;
    /**
     * Derived in onPlayProgress from the duration argument and checked in the guard of
     * enforceLimit.
     */
    public boolean enabled = false;
    /**
     * Optional follow-up action, posted on the main looper after the expiry toast.
     */
    public ActivityHolder expiryAction;

    /**
     * Keeps only a weak link to the activity but opens preferences through the application
     * context, which outlives it.
     */
    public WatchTimeLimiter(PlayerActivity playerActivity) {
        this.activityRef = new WeakReference(playerActivity);
        this.prefs = playerActivity.getApplicationContext()
                .getSharedPreferences(StringEncrypt.r(new int[]{32120, 50359, 3892, 22650, 39304, 51588, 14255, 32619, 46339, 54000, 5250, 24201, 59470, 43753, 30921, 10200, 60903}, 1125631598), Context.MODE_PRIVATE);
    }

    /**
     * Splits the seconds into a quotient and a remainder using ConstEncrypt constants, then joins
     * the two parts with decoded separator text.
     */
    public static String formatDuration(int secs) {
        int mins = secs / ConstEncrypt.a(780882671, 2046342089);
        int s = secs % ConstEncrypt.a(978065940, 1832909618);
        StringBuilder stringBuilder = StringBuilders.withInt(mins);
        StringBuilders.appendDecrypted(new int[]{12072}, 1125631598, stringBuilder, s);
        return MessageBuilder.appendDecrypted(new int[]{1276}, 1125631598, stringBuilder);
    }

    /**
     * Static version of loadCount for callers without an instance: it returns 0 when the activity
     * or token guard fails, and otherwise reads the stored int, which defaults to 0 when the key
     * is missing.
     */
    public static int getWatchCount(FragmentActivity fragmentActivity, String str, boolean z) {
        if (JniBridge.jo(fragmentActivity, -1520040878, -1031443262, 814778762) == null || JniBridge.ji(TextUtils.isEmpty(str) ? 1 : 0, -1146127083, 1342288553, -1126355290) != 0) {
            return 0;
        }
        // The flag chooses between two key prefixes, so each token has two independent counters in
        // the same file.
        String key = StringBuilders.concat(new StringBuilder(), JniBridge.ji(z ? 1 : 0, 2019271109, 1273175473, 1691049326) != 0 ? StringEncrypt.r(new int[]{32093, 50357, 3897, 22639, 39352, 51647, 14241, 32611, 46359, 54012}, 1125631598) : StringEncrypt.r(new int[]{32093, 50357, 3897, 22639, 39352, 51619, 14245, 32619, 46367, 54012}, 1125631598), str);
        return fragmentActivity.getApplicationContext()
                .getSharedPreferences(StringEncrypt.r(new int[]{32120, 50359, 3892, 22650, 39304, 51588, 14255, 32619, 46339, 54000, 5250, 24201, 59470, 43753, 30921, 10200, 60903}, 1125631598), Context.MODE_PRIVATE).getInt(key, 0);
    }

    /**
     * Uses the cached prefs; bindSession reads the credit with true and the watch count with
     * false.
     */
    public final int loadCount(String str, boolean z) {
        if (JniBridge.ji(TextUtils.isEmpty(str) ? 1 : 0, -1668044313, 663342420, -328628823) != 0) {
            return 0;
        }
        String key = StringBuilders.concat(new StringBuilder(), JniBridge.ji(z ? 1 : 0, 1813870529, -1639951688, -1523661725) != 0 ? StringEncrypt.r(new int[]{32093, 50357, 3897, 22639, 39352, 51647, 14241, 32611, 46359, 54012}, 1125631598) : StringEncrypt.r(new int[]{32093, 50357, 3897, 22639, 39352, 51619, 14245, 32619, 46367, 54012}, 1125631598), str);
        return this.prefs.getInt(key, 0);
    }

    /**
     * Shows the expiry message only for a live activity and when the remaining playback time meets
     * a constant threshold.
     */
    public final void showExpiryToast() {
        Activity activity = (PlayerActivity) activityRef.get();
        if (JniBridge.jo(activity, 1623559295, -728956966, -482700609) == null) {
            return;
        }
        // A finishing or destroyed activity cannot host the toast, so these cases stop here.
        if (JniBridge.ji(activity.isFinishing() ? 1 : 0, -1589356111, 1290535003, -1160005392) != 0
                || JniBridge.ji(activity.isDestroyed() ? 1 : 0, 1094579727, -977813479, -738601204) != 0) {
            return;
        }

        // tracker is read without a guard, so bindSession must already have run; for example,
        // duration 600000 and position 590000 leave 10000 to compare with the constant.
        PlayerState player = tracker;
        long duration = player.getDuration();
        long position = player.getCurrentPosition();
        long remaining = duration - position;

        if (remaining >= ConstEncrypt.b(-8308859994888718236L, 8627151024974973686L)) {
            // warned is set before the toast; scheduleNextTick checks this flag before it posts
            // again.
            this.warned = true;
            Toast.makeText(activity, StringEncrypt.r(new int[]{8412, 18733, 32919, 10840, 50649, 51703}, 1125631598) + formatDuration(this.watchCount), Toast.LENGTH_SHORT).show();
            if (JniBridge.jo(this.expiryAction, -2076052752, 1791242721, -1175051765) != null) {
                Handler mainHandler = new Handler(Looper.getMainLooper());
                ActivityHolder activityHolder = this.expiryAction;
                // UiTaskRunner runs the follow-up after a constant delay on the main looper, which
                // gives the toast time to appear first.
                mainHandler.postDelayed(new UiTaskRunner(29, activityHolder), ConstEncrypt.b(-4016824148522874726L, 3695322539365935588L));
            }
            StringEncrypt.r(new int[]{8412, 42681, 34588, 10840, 50649, 17444, 47107, 32792, 15541, 18994, 5308}, 1125631598);
            StringEncrypt.r(new int[]{32115}, 1125631598);
            AppUtils2.logIfDebug();
        }
    }

    /**
     * Called on each progress event: rebinds the session, clears both flags so limits can apply
     * again, then chooses between enforcing the credit and scheduling the next tick.
     */
    public final void onPlayProgress(Handler handler, String token, long duration) {
        PlayerActivity activity = (PlayerActivity) activityRef.get();
        if (JniBridge.jo(activity, -1890710563, -1978450010, 1378800993) == null) {
            return;
        }
        if (JniBridge.ji(TextUtils.isEmpty(token) ? 1 : 0, -1131301011, -1421259238, 1084954733) != 0) {
            return;
        }
        bindSession(activity.playerState, token);
        // The flags are cleared after bindSession, so they start fresh even when the token is
        // unchanged.
        this.exhausted = false;
        this.warned = false;

        StringEncrypt.r(new int[]{62696, 23631, 20560, 468, 64842, 44265, 51422, 61135, 51741, 41188, 19923, 2673, 39549, 63166, 62804, 43128, 40738, 50481}, 1125631598);
        AppUtils2.logIfDebug();

        // enabled depends only on the duration argument, not on the player's own duration.
        this.enabled = duration > ConstEncrypt.b(5752664057122105181L, -5414273953657517977L);

        String key = this.currentKey;
        if (JniBridge.ji(TextUtils.isEmpty(token) ? 1 : 0, 2058610939, -1112197110, -1871367701) != 0) {
            token = key;
        }

        // Reads the credit counter for the token, the same value bindSession just stored in
        // storedCredit.
        int count = loadCount(token, true);

        long threshold = ConstEncrypt.b(6319369019012419179L, -5999960901201190575L);

        // The credit is enforced only when the duration argument is below the threshold and a
        // positive credit is stored; a credit of 0 skips enforcement.
        if (duration < threshold && count > 0) {
            enforceLimit();
        }

        // One outcome of the watchCount check leads to scheduling; the other only logs.
        if (!JniBridge.jlt(watchCount, 3, -471144343, -785033144, 1705791803)) {
            scheduleNextTick(handler);
            return;
        }
        StringEncrypt.r(new int[]{62696, 23631, 3851}, 1125631598);
        StringEncrypt.r(new int[]{32115, 50430, 32023, 1057, 4697, 46777, 27595, 12684, 46400, 43889, 30449, 4336, 45922, 64936, 34731, 27058, 47547, 63384, 20973, 48100, 55384, 11618}, 1125631598);
        AppUtils2.logIfDebug();
    }

    /**
     * Works out from the player's duration and watchCount when the next tick is due, then either
     * posts a SeekRunnable or shows the expiry toast at once.
     */
    public final void scheduleNextTick(Handler handler) {
        // Native-selected branch; only 0 continues with the normal flow
        switch (JniBridge.x(1089360176)) {
            case 0:
                break;
            case 1:
                ThrowUtils.throwUnsupported();
                return;
            case 2:
                FallbackHandler.handle();
                return;
            case 3:
                ThrowUtils.throwIllegalState();
                return;
            default:
                FallbackHandler2.handle();
                return;
        }

        // Needs a handler, a bound tracker, the watchCount check and the warned check; without a
        // tracker the reads below would fail.
        if (JniBridge.jo(handler, 1821786737, 478664177, 660764314) != null
                && JniBridge.jo(tracker, -526514443, 1093270047, -154919440) != null
                && !JniBridge.jlt(watchCount, 3, -864612657, 434651614, -2098418165)
                && JniBridge.ji(warned ? 1 : 0, -1268451080, -2119922096, 1655936946) == 0) {
            this.handler = handler;
            // Any earlier tick is cancelled first, so no more than one SeekRunnable is ever
            // queued.
            cancelTick(handler);
            long duration = tracker.getDuration();
            long b = ConstEncrypt.b(-1792803898986363478L, 2024259898506241200L);
            if (duration > b) {
                // ntm is the duration divided by a constant unit, and trigger is a constant times
                // watchCount; with watchCount 3, ntm must reach three times that constant before
                // anything is scheduled.
                long ntm = duration / ConstEncrypt.b(-237849188551014814L, 557266101096850576L);
                long f = ConstEncrypt.b(3134815174123079281L, -3420437497292806295L);
                long trigger = f * watchCount;
                if (ntm >= trigger) {
                    long position = tracker.getCurrentPosition();
                    long currentTargetTr = JniBridge.v(ntm, watchCount);
                    long nextRem = ConstEncrypt.b(-1510464618119814822L, 1153189321191179176L);
                    // The target is a constant multiple of the value JniBridge.v derives from ntm
                    // and watchCount, and the delay is that target minus the current position.
                    long nextTargetTr = (nextRem * currentTargetTr);

                    long delay = nextTargetTr - position;
                    // A target that is already passed or within the constant margin gets no tick;
                    // the expiry toast is shown at once instead.
                    if (delay <= ConstEncrypt.b(-1468074833969696936L, 1200607642519096898L)) {
                        showExpiryToast();
                        return;
                    }
                    // The runnable is stored in pendingTick as it is posted, so cancelTick can
                    // find it; it carries the target position.
                    handler.postDelayed(pendingTick = new SeekRunnable(this, nextTargetTr, 8), delay);
                    StringEncrypt.r(new int[]{3945, 39136, 33443, 55256, 50197, 17876, 26978, 32792}, 1125631598);
                    StringEncrypt.r(new int[]{32067, 50349, 3952, 3089, 4097, 39430, 51400, 3397, 59725, 53918}, 1125631598);
                    StringEncrypt.r(new int[]{32093}, 1125631598);
                    AppUtils2.logIfDebug();
                }
            }
        }
    }

    /**
     * Removes the queued SeekRunnable from the given handler and clears the reference; removal has
     * an effect only on the handler the runnable was posted to.
     */
    public final void cancelTick(Handler handler) {
        if (JniBridge.jo(handler, -185771526, -1451668795, 182972965) == null) {
            return;
        }
        SeekRunnable seekRunnable = this.pendingTick;
        if (JniBridge.jo(seekRunnable, 1723896938, 1041201807, 263983103) != null) {
            handler.removeCallbacks(seekRunnable);
            this.pendingTick = null;
            StringEncrypt.r(new int[]{3945, 39136, 33443, 55256, 50197, 39425, 23116}, 1125631598);
            AppUtils2.logIfDebug();
        }
    }

    /**
     * Acts only with a bound tracker, a non-empty key and a positive credit, and only after the
     * exhausted and enabled checks pass.
     */
    public final void enforceLimit() {
        if (JniBridge.jo(tracker, -145340422, -542186066, 2139833166) == null || JniBridge.ji(exhausted ? 1 : 0, -90476293, 1671197677, -831200756) != 0 || JniBridge.ji(enabled ? 1 : 0, -1812517332, 1466480498, -1813219260) != 0 || JniBridge.ji(TextUtils.isEmpty(currentKey) ? 1 : 0, -1679442389, 226432037, -1041675500) != 0 || this.storedCredit <= 0) {
            return;
        }
        try {
            // The duration is scaled by a constant, while the position is compared with the credit
            // unscaled.
            long seconds = tracker.getDuration() / ConstEncrypt.b(-7982976345947829985L, 7656109137228262381L);
            long position = tracker.getCurrentPosition();
            int credit = this.storedCredit;
            // Seeks only when the position is before the credit and the scaled duration exceeds
            // the credit by more than a constant margin; with credit 120 and scaled duration 130,
            // the margin must be below 10.
            if (position < credit && seconds > credit + ConstEncrypt.a(-1968463637, -573029939)) {
                StringEncrypt.r(new int[]{61661, 19225, 32023, 299, 26365, 16401, 44885, 32601}, 1125631598);
                StringEncrypt.r(new int[]{32115, 50430, 16798}, 1125631598);
                StringEncrypt.r(new int[]{1276, 18733, 32828, 2607}, 1125631598);
                StringEncrypt.r(new int[]{1276}, 1125631598);
                AppUtils2.logIfDebug();
                // JniBridge.w derives the seek target from the credit and a constant; exhausted is
                // set right after, so the guard above can see it on the next call.
                this.tracker.seekTo(JniBridge.w(this.storedCredit, ConstEncrypt.b(-8666090832754562854L, 8985507746373093928L)));
                this.exhausted = true;
                PlayerActivity activity = (PlayerActivity) this.activityRef.get();
                if (JniBridge.jo(activity, -16567786, 418583325, -1333542895) != null) {
                    Toast.makeText(activity, StringEncrypt.r(new int[]{8412, 18733, 32919, 10840, 49363, 51703}, 1125631598) + formatDuration(this.storedCredit), Toast.LENGTH_SHORT).show();
                }
            }
        } catch (Exception e) {
            // An exception from the player is logged and not rethrown; if seekTo threw, exhausted
            // stays unchanged.
            ErrorLogger2.logError(new int[]{61661, 19225, 32023, 299, 50917, 38895, 14334, 32546}, 1125631598, e);
        }
    }

    /**
     * Replaces tracker on every call, resets the key and both flags when the token comparison
     * reports a change, and then reloads both counters.
     */
    public final void bindSession(PlayerState session, String str) {
        this.tracker = session;
        if (JniBridge.ji(TextUtils.equals(this.currentKey, str) ? 1 : 0, 256683777, 1944500450, 735704825) == 0) {
            this.currentKey = str;
            this.exhausted = false;
            this.warned = false;
            StringEncrypt.r(new int[]{63120, 48048, 27360, 11931, 4129, 20806, 25545, 1778, 46409, 53891}, 1125631598);
            AppUtils2.logIfDebug();
        }

        // Native-selected branch; only 0 continues with the normal flow
        switch (JniBridge.x2(586868037)) {
            case 0:
                break;
            case 1:
                ThrowUtils.throwUnsupported();
                return;
            case 2:
                FallbackHandler.handle();
                return;
            case 3:
                ThrowUtils.throwIllegalState();
                return;
            default:
                FallbackHandler2.handle();
                return;
        }

        // With an empty key nothing is loaded, and the previous counter values stay.
        if (JniBridge.ji(TextUtils.isEmpty(this.currentKey) ? 1 : 0, 106943013, -70800675, -1427400222) != 0) {
            return;
        }
        // Both counters are reloaded on every call, not only on a token change, so values written
        // to the file since the last call are picked up.
        this.storedCredit = loadCount(this.currentKey, true);
        this.watchCount = loadCount(this.currentKey, false);
        // The two log paths differ only in whether a counter is positive; the state left behind is
        // the same either way.
        if (this.storedCredit > 0 || this.watchCount > 0) {
            StringEncrypt.r(new int[]{12174, 19363, 33443, 55256, 4697, 46777, 51422, 63172, 11746, 54008}, 1125631598);
            StringEncrypt.r(new int[]{32115, 50430, 32023, 299, 26365}, 1125631598);
            StringEncrypt.r(new int[]{1276, 50430, 32023, 1057, 26365}, 1125631598);
            StringEncrypt.r(new int[]{1276}, 1125631598);
            AppUtils2.logIfDebug();
            return;
        }
        StringEncrypt.r(new int[]{4495, 41943, 27950, 2607, 4129, 20806, 14239}, 1125631598);
        StringEncrypt.r(new int[]{32115, 45658, 33443, 55256, 4697, 46777, 48244, 8279}, 1125631598);
        AppUtils2.logIfDebug();
    }
}
