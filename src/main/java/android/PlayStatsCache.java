/*
 * Keeps play-duration figures for one user in a single SharedPreferences file and posts the amount
 * not yet reported as JSON to UrlCenter.durationReportUrl. recordPlays and uploadIfNeeded compare
 * the stored total with the amount saveRecord last wrote and call sendRecord. Only a successful
 * send lets them call saveRecord with the stored total, and saveRecord also writes the name and
 * the current time. recordPlays also stores per-day values under date-prefixed keys and prunes old
 * ones through removeOldKeys. storeSessionId clears the file when another user name arrives and
 * bumps pendingCounter. scheduleUpload and runWithSession hand their work to TaskExecutor, and the
 * other methods do their preference work on the calling thread.
 */
package android;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.text.format.DateFormat;

import com.video.app.UrlCenter;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.utils.aes.AesNative;

import java.io.IOException;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class PlayStatsCache {

    /**
     * cancelPendingTask removes this from mainHandler's queue before nulling it, so a dropped task
     * can no longer run.
     */
    public static HeaderInitTask pendingTask;
    /**
     * A mark on the elapsedRealtime clock. scheduleUpload measures the time since it and then
     * resets it, so each mark is used only once.
     */
    public static long lastRecordTime = ConstEncrypt.b(2003396938298808108L, -2250589131323984330L);
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Bumped by storeSessionId on a user switch. scheduleUpload passes a snapshot of it to its
     * background task.
     */
    public static final AtomicLong pendingCounter = new AtomicLong(ConstEncrypt.b(617609695847952256L, -893116517663027558L));
    public static final Object lock = new Object();

    /**
     * Takes one of three paths: report the gap between the stored total and durationMs, save
     * durationMs as the record, or rewrite the stored total and the per-day keys and then save.
     */
    public static void recordPlays(Context context, String currentUsername, long durationMs, List weeklyPlayCounts) {
        // Only a zero result goes on; every other result ends in one of the handlers.
        switch (JniBridge.x2(-175479899)) {
            case 0:
                break;
            case 1:
                ThrowUtils.fail();
                return;
            case 2:
                FallbackHandler.handle();
                return;
            case 3:
                ThrowUtils.abort();
                return;
            default:
                FallbackHandler2.handle();
                return;
        }
        SharedPreferences prefs = getPrefs(context);
        String lastUsername = prefs.getString(StringEncrypt.r(new int[]{3032, 45610, 31148, 11991, 61189, 48937, 16695}, -1952914937), StringEncrypt.r(new int[0], -1952914937));
        // 1 only when a different user was stored before
        int isNewUser = JniBridge.ji(TextUtils.isEmpty(lastUsername) ? 1 : 0, 857286437, 1280486225, 674786670) != 0
                || JniBridge.ji(currentUsername.equals(lastUsername) ? 1 : 0, -1560826108, -2066353062, 1901181508) != 0 ? 0 : 1;
        // Reduced the same way as getStoredDurationUnits, minus its upper clamp, so the two can be
        // compared. Integer division drops the remainder, so durations less than one unit apart
        // compare equal.
        int durationUnits = (int) (JniBridge.u(durationMs, ConstEncrypt.b(-1804454672589565439L, 2160736012063650565L)) / ConstEncrypt.b(4421639208489860273L, -4155165957011415657L));
        int storedUnits = getStoredDurationUnits(context);
        // When this test fails, control falls through to rewriting the stored total, the per-day
        // keys and the record.
        if (JniBridge.ji(isNewUser, -404259792, -307001361, 1562843845) == 0
                && JniBridge.jle(durationUnits, storedUnits, -593973941, -1821088490, 413083975)) {
            if (!JniBridge.jle(storedUnits, durationUnits, 719423186, -645651026, -1542045082)) {
                // For example, a stored total of 90000 and an incoming 60000 give 30000. It is
                // sent only if it reaches the threshold, and on success the stored total, not
                // durationMs, becomes the record.
                long pendingDurationMs = getStoredDuration(context) - durationMs;
                if (pendingDurationMs >= ConstEncrypt.b(-3167056272605426638L, 3388229626766404884L)
                        && JniBridge.ji(sendRecord(pendingDurationMs, currentUsername) ? 1 : 0, -1097185267, 475130837, -172473662) != 0) {
                    saveRecord(context, currentUsername, getStoredDuration(context));
                }
                // Returns whether or not a send happened, so a skipped or failed report leaves the
                // previous record as it was.
                return;
            }
            saveRecord(context, currentUsername, durationMs);
            return;
        }
        // The stored total is set to durationMs, clamped below by Math.max. The edit is held until
        // the per-day keys and the pruning are queued, so all of them land in one apply.
        SharedPreferences.Editor editor = prefs.edit().putLong(StringEncrypt.r(new int[]{3021, 45606, 31155, 12009, 61212, 48927, 16672, 2544, 50055}, -1952914937), Math.max(ConstEncrypt.b(-978321938025345763L, 677086528265317383L), durationMs));
        // Per-day keys are written only when the list passes both the null check and the size
        // check.
        if (JniBridge.jo(weeklyPlayCounts, 1670554986, -1203347758, -1935205726) != null
                && JniBridge.jeq(weeklyPlayCounts.size(), ConstEncrypt.a(1266256306, 470444207), -1981991043, -2062134462, 1538819365)) {
            Calendar calendar = Calendar.getInstance();
            int i = 0;
            // On each pass the calendar is reset to now and shifted by an amount derived from i,
            // so each list slot maps to its own date.
            while (true) {
                if (!JniBridge.jge(i, ConstEncrypt.a(208459773, 1528772320), -1195058813, -1739086799, 2011208872)) {
                    calendar.setTimeInMillis(System.currentTimeMillis());
                    calendar.add(ConstEncrypt.a(-714393552, -2112300756), JniBridge.t(ConstEncrypt.a(810323683, 1732210687) - i));
                    // Unchecked cast: each element must be an Integer or null, or this line throws
                    // ClassCastException.
                    Integer count = (Integer) weeklyPlayCounts.get(i);
                    // A null element counts as 0, and the next lines clamp negatives to 0.
                    int safeCount = JniBridge.jo(count, -2102996515, -41386895, 677203126) == null ? 0 : count.intValue();
                    // The key is the fixed prefix plus formatDate's text, the same shape
                    // removeOldKeys scans for.
                    String dateKey = StringEncrypt.r(new int[]{3037, 45590}, -1952914937) + formatDate(calendar);
                    // The int from Math.max is widened to long before it is multiplied by the long
                    // constant, so the product is computed in long.
                    long weeklyPlayMs = Math.max(0, safeCount) * ConstEncrypt.b(3194534539351337034L, -2928333983937509012L);
                    editor.putLong(dateKey, weeklyPlayMs);
                    i++;
                } else {
                    break;
                }
            }
        }
        // Pruning looks at keys already committed in prefs but queues its removals on this editor.
        removeOldKeys(editor, prefs);
        editor.apply();
        // Runs after apply as a separate edit, which stores the name, durationMs and the current
        // time.
        saveRecord(context, currentUsername, durationMs);
    }

    public static void cancelPendingTask() {
        switch (JniBridge.x(1016158023)) {
            case 0:
                break;
            case 1:
                ThrowUtils.fail();
                return;
            case 2:
                FallbackHandler.handle();
                return;
            case 3:
                ThrowUtils.abort();
                return;
            default:
                FallbackHandler2.handle();
                return;
        }
        // Does nothing when no task is pending, so repeated calls have no effect.
        if (JniBridge.jo(pendingTask, -1815995368, -865250003, 148678703) != null) {
            mainHandler.removeCallbacks(pendingTask);
            pendingTask = null;
        }
    }

    /**
     * Reports without a new duration. It needs a logged-in, non-empty cached name that matches
     * both stored name keys. It then sends the value v derives from the stored total and the last
     * recorded amount, but only if that value reaches the threshold and enough wall-clock time has
     * passed since saveRecord last ran.
     */
    public static void uploadIfNeeded(Context context) {
        switch (JniBridge.x(-1055013905)) {
            case 0:
                break;
            case 1:
                ThrowUtils.fail();
                return;
            case 2:
                FallbackHandler.handle();
                return;
            case 3:
                ThrowUtils.abort();
                return;
            default:
                FallbackHandler2.handle();
                return;
        }
        if (JniBridge.ji(AppConfig2.loggedIn ? 1 : 0, 452483928, 1399583737, 518015419) != 0
                && JniBridge.ji(TextUtils.isEmpty(AppConfig2.cachedName) ? 1 : 0, -1195679730, 1094137898, -1358972610) == 0) {
            SharedPreferences prefs = getPrefs(context);
            String currentUsername = AppConfig2.cachedName;
            // The two keys compared here are the one storeSessionId writes and the one saveRecord
            // writes.
            if (JniBridge.ji(currentUsername.equals(prefs.getString(StringEncrypt.r(new int[]{3035, 45600, 31145, 12012, 61231, 48949, 16678, 2556, 50048}, -1952914937), StringEncrypt.r(new int[0], -1952914937))) ? 1 : 0, -179636750, 1429298695, -150451473) != 0
                    && JniBridge.ji(currentUsername.equals(prefs.getString(StringEncrypt.r(new int[]{3032, 45610, 31148, 11991, 61189, 48937, 16695}, -1952914937), StringEncrypt.r(new int[0], -1952914937))) ? 1 : 0, 407819869, 340390325, 1534379762) != 0) {
                long storedDurationMs = prefs.getLong(StringEncrypt.r(new int[]{3021, 45606, 31155, 12009, 61212, 48927, 16672, 2544, 50055}, -1952914937), ConstEncrypt.b(89452147409759033L, -417427681014789597L));
                long pendingDurationMs = JniBridge.v(storedDurationMs, prefs.getLong(StringEncrypt.r(new int[]{3032, 45610, 31148, 11991, 61188, 48943, 16679, 2548, 50056, 42091, 25091, 10255, 40654}, -1952914937), ConstEncrypt.b(3425264182141200938L, -3134003562286757072L)));
                if (pendingDurationMs >= ConstEncrypt.b(6126587184083619924L, -5904446262912994958L)
                        && System.currentTimeMillis() - prefs.getLong(StringEncrypt.r(new int[]{3032, 45610, 31148, 11991, 61191, 48929, 16703, 2553, 50107, 42073, 25091}, -1952914937), ConstEncrypt.b(-1072767699228058895L, 726751396015930347L)) >= ConstEncrypt.b(-8464416595620903619L, 8178935009670549063L)
                        && JniBridge.ji(sendRecord(pendingDurationMs, currentUsername) ? 1 : 0, -1871738099, -2033410042, 1104202257) != 0) {
                    // Stores storedDurationMs as the recorded amount and resets the saved time,
                    // which also restarts the interval check above.
                    saveRecord(context, currentUsername, storedDurationMs);
                }
            }
        }
    }

    /**
     * If any precondition fails, the callback runs at once on the calling thread. Otherwise the
     * session id and weekly counts go to a background ResolveTask.
     */
    public static void runWithSession(Context context, AuthResponse.ConfigInfo sessionInfo, Runnable onSessionReady) {
        Runnable callback = () -> onSessionReady.run();
        if (JniBridge.jo(context, 679102413, 877897830, 1264193201) != null
                && JniBridge.jo(sessionInfo, -273874909, 1254093315, -228519110) != null
                && JniBridge.ji(AppConfig2.loggedIn ? 1 : 0, 383344542, -909194532, -2006682536) != 0
                && JniBridge.ji(TextUtils.isEmpty(AppConfig2.cachedName) ? 1 : 0, -2003899268, -1384892869, 1921596253) == 0) {
            String currentUsername = AppConfig2.cachedName;
            Long sessionId = sessionInfo.getSessionId();
            List weeklyPlayCounts = sessionInfo.getWeeklyPlayCounts();
            // The task receives the application context rather than the caller's context.
            Context appContext = context.getApplicationContext();
            // The callback is passed into ResolveTask instead of being run here.
            TaskExecutor.execute(new ResolveTask(appContext, currentUsername, sessionId, weeklyPlayCounts, callback, 7));
            return;
        }
        callback.run();
    }

    // Posts the record as JSON; true when the server reply accepts it.
    public static boolean sendRecord(long durationMs, String cleanName) {
        // An empty report URL skips the request and returns false.
        if (JniBridge.ji(TextUtils.isEmpty(UrlCenter.durationReportUrl) ? 1 : 0, 1018110597, -1398540300, -947964821) == 0) {
            try {
                JSONObject body = new JSONObject();
                body.put(StringEncrypt.r(new int[]{3024, 45613}, -1952914937), cleanName);
                body.put(StringEncrypt.r(new int[]{3037, 45612, 31147, 12028, 61201, 48927, 16672, 2544, 50055}, -1952914937), durationMs);
                // The third field is AesNative.encrypt applied to the current time divided by a
                // constant.
                body.put(StringEncrypt.r(new int[]{3021, 45600, 31146, 12013, 61187, 48948, 16690, 2552, 50068}, -1952914937), AesNative.encrypt(String.valueOf(System.currentTimeMillis() / ConstEncrypt.b(2119300045759677411L, -1846344090903748335L))));
                String contentTypeName = StringEncrypt.r(new int[]{3032, 45625, 31159, 12004, 61209, 48931, 16690, 2529, 50061, 42075, 25118, 10309, 40647, 56420, 3679, 20806, 39736, 54151, 21854, 37157, 55423, 4011, 19684, 39633, 8235, 60236, 42154, 17795, 12, 53079, 49010}, -1952914937);
                // Content type for the request body, parsed with okhttp3's MediaType.parse.
                okhttp3.MediaType v = okhttp3.MediaType.parse(contentTypeName);
                String s = body.toString();
                okhttp3.RequestBody payload = okhttp3.RequestBody.create(s, v);
                okhttp3.Request request = new okhttp3.Request.Builder().url(UrlCenter.durationReportUrl)
                        .method("POST", payload).build();
                HttpClientConfig client = RequestExecutor.getClient();
                // try-with-resources closes the response on every exit, including the early
                // returns below.
                try (HttpResponse response = new HttpCall(client, request).execute()) {
                    // A response that is not successful returns false without reading the body.
                    if (JniBridge.ji(response.successful ? 1 : 0, -1443305871, -648378751, 668041706) == 0) {
                        return false;
                    }
                    String jsonResponse = response.body.string();
                    if (JniBridge.ji(TextUtils.isEmpty(jsonResponse) ? 1 : 0, -307628704, -839787958, 1999359536) != 0) {
                        return false;
                    }
                    JSONObject root = new JSONObject(jsonResponse);
                    // The reply is accepted when the boolean field is true. Otherwise the int
                    // field, which defaults to -1 when absent, must equal a constant.
                    if (JniBridge.ji(root.optBoolean(StringEncrypt.r(new int[]{3018, 45628, 31140, 12011, 61205, 48947, 16672}, -1952914937), false) ? 1 : 0, 1315118736, 864037798, 714134572) != 0) {
                        return true;
                    }
                    return JniBridge.jeq(root.optInt(StringEncrypt.r(new int[]{3034, 45606, 31139, 12013}, -1952914937), -1), ConstEncrypt.a(-1356380636, -128669706), -1068278495, -675788947, 1083767638);
                }
            } catch (IOException | JSONException | IllegalArgumentException e) {
                // IO, JSON and argument errors all become false, so callers treat them like a
                // rejected send and keep their old record.
                return false;
            }
        }
        return false;
    }

    /**
     * Empty cleanName does nothing. A stored name that is non-empty and different triggers the
     * clear branch. An empty stored name just receives the new name, and an equal name is left
     * alone.
     */
    public static void storeSessionId(Context context, String cleanName) {
        if (JniBridge.ji(TextUtils.isEmpty(cleanName) ? 1 : 0, 1856252982, -1317583465, -2002745157) == 0) {
            SharedPreferences prefs = getPrefs(context);
            String lastUsername = prefs.getString(StringEncrypt.r(new int[]{3035, 45600, 31145, 12012, 61231, 48949, 16678, 2556, 50048}, -1952914937), StringEncrypt.r(new int[0], -1952914937));
            if (JniBridge.ji(TextUtils.isEmpty(lastUsername) ? 1 : 0, -451797303, 315666011, -1598991992) == 0
                    && JniBridge.ji(lastUsername.equals(cleanName) ? 1 : 0, -1915944707, 1697654524, -1081161957) == 0) {
                // Another user: drop everything stored for the previous one.
                pendingCounter.incrementAndGet();
                // Android applies clear() before the puts in the same edit, so the new name
                // survives while every other key in the file is removed.
                prefs.edit().clear().putString(StringEncrypt.r(new int[]{3035, 45600, 31145, 12012, 61231, 48949, 16678, 2556, 50048}, -1952914937), cleanName).apply();
                return;
            }
            if (JniBridge.ji(TextUtils.isEmpty(lastUsername) ? 1 : 0, -83307153, 979649183, -1776322838) != 0) {
                prefs.edit().putString(StringEncrypt.r(new int[]{3035, 45600, 31145, 12012, 61231, 48949, 16678, 2556, 50048}, -1952914937), cleanName).apply();
            }
        }
    }

    /**
     * Turns the time since lastRecordTime into a minute count and consumes the mark. Then, unless
     * the checks find both a zero count and no new data, it starts a DailyCounterUpdater with the
     * count, a pendingCounter snapshot and hasNewData.
     */
    public static void scheduleUpload(Context context, boolean hasNewData) {
        switch (JniBridge.x2(-1548653597)) {
            case 0:
                break;
            case 1:
                ThrowUtils.fail();
                return;
            case 2:
                FallbackHandler.handle();
                return;
            case 3:
                ThrowUtils.abort();
                return;
            default:
                FallbackHandler2.handle();
                return;
        }
        long recordTime = PlayStatsCache.lastRecordTime;
        long baseline = ConstEncrypt.b(3031708554139445758L, -3378833165340817180L);
        int minutesSinceBg;
        // The ternary gives ji the sign of recordTime compared with baseline, as -1, 0 or 1.
        if (JniBridge.ji(recordTime < baseline ? -1 : recordTime == baseline ? 0 : 1, 1882325577, -1163991296, -1646328749) != 0) {
            long bgDurationMs = JniBridge.v(SystemClock.elapsedRealtime(), PlayStatsCache.lastRecordTime);
            // Reset right after reading so the same interval is not counted twice.
            PlayStatsCache.lastRecordTime = ConstEncrypt.b(3752982957359262457L, -3522811200321778717L);
            if (bgDurationMs > ConstEncrypt.b(-5948265296823009556L, 6231495099854315510L)) {
                // A constant is added before the integer division, and Math.min caps the result
                // before the int cast.
                minutesSinceBg = (int) Math.min(ConstEncrypt.b(9069518603754679477L, -8731260443427589552L), (ConstEncrypt.b(6115652558121131925L, -5776400454452297861L) + bgDurationMs) / ConstEncrypt.b(-4197099902323394325L, 4524380522031094297L));
            } else {
                minutesSinceBg = 0;
            }
        } else {
            minutesSinceBg = 0;
        }
        if (JniBridge.ji(minutesSinceBg, -176313760, -1394012584, 250037538) == 0
                && JniBridge.ji(hasNewData ? 1 : 0, 1840897198, 1685686719, 1588835339) == 0) {
            return;
        }
        // The snapshot is taken on this thread, so a later user switch does not change the value
        // the task receives.
        long count = pendingCounter.get();
        TaskExecutor.execute(new DailyCounterUpdater(count, minutesSinceBg, context, hasNewData));
    }

    /**
     * Queues removal of per-day keys whose date part sorts before a threshold date shifted from
     * today. The caller must apply the editor for the removals to take effect.
     */
    public static void removeOldKeys(SharedPreferences.Editor editor, SharedPreferences prefs) {
        Calendar cal = Calendar.getInstance();
        cal.add(ConstEncrypt.a(-611408378, -1929558246), ConstEncrypt.a(-838535166, 1720248046));
        // The string comparison below follows date order only if formatDate yields fixed-width
        // text with the most significant field first.
        String threshold = formatDate(cal);

        // The keys come from committed preferences, not from puts still pending on the editor.
        Set<String> keys = prefs.getAll().keySet();
        Iterator<String> it = keys.iterator();
        while (JniBridge.ji(it.hasNext() ? 1 : 0, 703945193, 1857510498, 271705233) != 0) {
            String k = it.next();
            // Only keys with the date prefix and the exact expected length are considered, so
            // other keys are never removed here.
            if (JniBridge.jo(k, 1469355358, 240815940, 247331584) != null
                    && JniBridge.ji(k.startsWith(StringEncrypt.r(new int[]{3037, 45590}, -1952914937)) ? 1 : 0, -1595480880, -337207600, 477338394) != 0
                    && JniBridge.jeq(k.length(), JniBridge.f(StringEncrypt.r(new int[]{3037, 45590}, -1952914937).length(), ConstEncrypt.a(-109771313, -1375279907)), -1501468567, 741021995, -572944296)) {
                String dateStr = k.substring(StringEncrypt.r(new int[]{3037, 45590}, -1952914937).length());
                if (dateStr.compareTo(threshold) < 0) {
                    editor.remove(k);
                }
            }
        }
    }

    /**
     * Opens one preference file by a fixed name in private mode (0). Every read and write in this
     * class goes through it.
     */
    public static SharedPreferences getPrefs(Context context) {
        return context.getSharedPreferences(StringEncrypt.r(new int[]{3017, 45605, 31142, 12017, 61205, 48946, 16652, 2530, 50053, 42048, 25107, 10242, 40690, 56419, 3673, 20805, 39782}, -1952914937), 0);
    }

    /**
     * In one apply, stores the user name, the recorded amount clamped below by Math.max, and the
     * current wall-clock time. uploadIfNeeded later reads all three.
     */
    public static void saveRecord(Context context, String cleanName, long recordedDuration) {
        switch (JniBridge.x1(-510876386)) {
            case 0:
                break;
            case 1:
                ThrowUtils.fail();
                return;
            case 2:
                FallbackHandler.handle();
                return;
            case 3:
                ThrowUtils.abort();
                return;
            default:
                FallbackHandler2.handle();
                return;
        }
        getPrefs(context).edit()
                .putString(StringEncrypt.r(new int[]{3032, 45610, 31148, 11991, 61189, 48937, 16695}, -1952914937), cleanName)
                .putLong(StringEncrypt.r(new int[]{3032, 45610, 31148, 11991, 61188, 48943, 16679, 2548, 50056, 42091, 25091, 10255, 40654}, -1952914937), Math.max(ConstEncrypt.b(-4663166662012601279L, 4917976275873209691L), recordedDuration))
                .putLong(StringEncrypt.r(new int[]{3032, 45610, 31148, 11991, 61191, 48929, 16703, 2553, 50107, 42073, 25091}, -1952914937), System.currentTimeMillis()).apply();
    }

    public static long getStoredDuration(Context context) {
        // When the jo check yields null, a constant default is returned. Otherwise the value is
        // read through the application context.
        if (JniBridge.jo(context, -898289427, -43767907, 1617098346) == null) {
            return ConstEncrypt.b(2280275980689401129L, -1969171375764863949L);
        }
        return getPrefs(context.getApplicationContext()).getLong(StringEncrypt.r(new int[]{3021, 45606, 31155, 12009, 61212, 48927, 16672, 2544, 50055}, -1952914937), ConstEncrypt.b(-4634819006967307748L, 4946328250139788038L));
    }

    public static String formatDate(Calendar cal) {
        // The result also forms the suffix of the per-day keys written in recordPlays and pruned
        // in removeOldKeys.
        return (String) DateFormat.format(StringEncrypt.r(new int[]{3008, 45616, 31166, 12017, 61245, 48909, 16695, 2545}, -1952914937), cal.getTimeInMillis());
    }

    public static int getStoredDurationUnits(Context context) {
        // Same reduction as durationUnits in recordPlays, with a Math.min cap applied before the
        // int cast.
        return (int) Math.min(ConstEncrypt.b(-8248109314795419333L, 8539361156258289630L), JniBridge.u(getStoredDuration(context), ConstEncrypt.b(6102229891621183462L, -5789858648496128286L)) / ConstEncrypt.b(-4721862957735915165L, 5003958047855390789L));
    }
}
