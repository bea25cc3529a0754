/*
 * Persists and clears the signed-in user's session in a shared-preferences file named by
 * AccountState.prefsName, and mirrors each stored value in static AccountState fields. Writers
 * (save, saveUserId, saveSession, updateCredentials) update both places. Readers (hasSavedFlag,
 * isExpiredResponse, matchesCode, checkVip) read the stored boolean that saveSession writes under
 * the logged-in key. Responses flow through logoutIfExpired into logout, which calls saveSession
 * with false. On that logged-out path saveSession also wipes the user id, resets play statistics,
 * clears a second preferences file and posts a SwitchTask. It also flags a dialog that
 * showPendingDialog later shows once.
 */
package android;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.video.app.YcApp;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.time.Duration;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import org.json.JSONObject;

public abstract class SessionStore {
    /**
     * Sets AccountState.token from the config, or to null. An early return nulls the token
     * depending on JniBridge.jo for the config. The token is also nulled when JniBridge.ji, given
     * 1 for an empty token, returns non-zero.
     */
    public static void storeToken(AuthResponse.ConfigInfo config) {
        if (JniBridge.jo(config, -1596545160, 303730744, -440412582) == null) { AccountState.token = null; return; }
        String token = config.getToken();
        AccountState.token = JniBridge.ji(TextUtils.isEmpty(token) ? 1 : 0, -1726069908, -2049203294, 1270219220) == 0 ? token : null;
    }

    /** Keeps the current user's token and id in step with the given user. */
    public static void save(AuthResponse.ConfigInfo config) {
        // The token is refreshed first. The user id is written only when config is non-null and
        // its id is non-empty, so a missing id leaves the stored one unchanged.
        storeToken(config);
        if (config != null && !TextUtils.isEmpty(config.getUserId())) {
            saveUserId(YcApp.sharedInstance, config.getUserId());
        }
    }

    public static boolean hasSavedFlag() {
        // Reads the same encrypted key that saveSession writes its loggedIn argument under; it
        // defaults to false when nothing was ever saved.
        SharedPreferences prefs = PrefsHelper.getPrefs(YcApp.sharedInstance, AccountState.prefsName);
        return prefs.getBoolean(StringEncrypt.decrypt(new int[]{47263, 361, 51953, 40361, 23676, 3199, 62063, 47777, 28894, 5897}, -219106445), false);
    }

    public static void saveUserId(Context context, final String userId) {
        // Uses the application context of the given context, or falls back to
        // YcApp.getCurrentContext() depending on JniBridge.jo for it.
        Context appCtx = JniBridge.jo(context, -1454221270, 260527879, -240718281) != null ? context.getApplicationContext() : YcApp.getCurrentContext();
        SharedPreferences.Editor editor = PrefsHelper.openPrefsEditor(appCtx, AccountState.prefsName);
        // Same encrypted key that saveSession writes on logout and that updateCredentials leaves
        // untouched.
        String key = StringEncrypt.decrypt(new int[]{47292, 339, 51908, 40324, 23654, 3165, 62020, 47769, 28899, 5934, 53614, 39804}, -219106445);
        // Memory and preferences get the same value in both branches. The else branch stores the
        // value StringEncrypt.decrypt yields for an empty array instead of the given id.
        if (JniBridge.ji(TextUtils.isEmpty(userId) ? 1 : 0, -1903062439, -1164573325, 1668576816) == 0) { AccountState.userId = userId; editor.putString(key, userId); }
        else { AccountState.userId = StringEncrypt.decrypt(new int[0], -219106445); editor.putString(key, StringEncrypt.decrypt(new int[0], -219106445)); }
        // apply() queues the write asynchronously. AccountState.userId is already updated, so
        // readers of the field see the new id at once.
        editor.apply();
    }

    /**
     * Returns the input unchanged on the first guard (empty input, decided through JniBridge.ji)
     * or on the length comparison. Otherwise it returns the trailing substring whose length is the
     * decoded constant. saveSession stores this suffix beside the full session string.
     */
    public static String takeTail(final String str) {
        if (JniBridge.ji(TextUtils.isEmpty(str) ? 1 : 0, 1114283808, -1010665016, -690288654) != 0
                || JniBridge.jle(str.length(), ConstEncrypt.decodeInt(-299534282, -1185507035), 586998342, 237074452, 2075032392)) return str;
        return str.substring(str.length() - ConstEncrypt.decodeInt(1188350782, 296167981));
    }

    public static void showPendingDialog(final AppCompatActivity activity) {
        // Does nothing for a null or finishing activity, since a dialog fragment cannot be shown
        // on it.
        if (JniBridge.jo(activity, -693981279, 1103180738, -1072661127) == null
                || JniBridge.ji(activity.isFinishing() ? 1 : 0, 1998117454, 1802313112, 1258694348) != 0) return;
        Context context = YcApp.getCurrentContext();
        String prefsName = AccountState.prefsName;
        SharedPreferences prefs = PrefsHelper.getPrefs(context, prefsName);
        // This pending flag is the same encrypted key that logout passes to PrefsHelper.putBoolean
        // with true.
        if (JniBridge.ji(prefs.getBoolean(StringEncrypt.decrypt(new int[]{47243, 377, 51959, 40372, 23638, 3197, 62068, 47769, 28883, 5890, 53583, 39772, 11658, 28449, 48391, 57892, 10292, 24733, 58895, 8818, 27426, 48365, 65435, 10647, 37737, 22604, 6120, 63181, 45911, 31822}, -219106445), false) ? 1 : 0,
                1951629716, -1292035748, -1847756334) != 0) {
            SharedPreferences.Editor eraser = PrefsHelper.openPrefsEditor(YcApp.getCurrentContext(), prefsName);
            String pendingKey = StringEncrypt.decrypt(new int[]{47243, 377, 51959, 40372, 23638, 3197, 62068, 47769, 28883, 5890, 53583, 39772, 11658, 28449, 48391, 57892, 10292, 24733, 58895, 8818, 27426, 48365, 65435, 10647, 37737, 22604, 6120, 63181, 45911, 31822}, -219106445);
            // The flag is reset to false before the dialog is built, so each time the flag is set
            // yields at most one dialog.
            eraser.putBoolean(pendingKey, false).apply();

            DialogBuilder dialog = new DialogBuilder();
            dialog.setTitle(StringEncrypt.decrypt(new int[]{13772, 21229, 33945, 50819, 2827}, -219106445));
            dialog.message = StringEncrypt.decrypt(new int[]{13772, 21229, 38294, 50147, 41775, 34788, 25549, 57206, 1740, 18482, 57633}, -219106445);
            dialog.positiveText = StringEncrypt.decrypt(new int[]{53007, 37193, 33810}, -219106445);
            // The negative button text comes from decrypting an empty array.
            dialog.negativeText = StringEncrypt.decrypt(new int[0], -219106445);
            dialog.show(activity.getSupportFragmentManager());
        }
    }

    public static boolean isExpiredResponse(final String jsonStr) {
        // An empty body is never treated as expired.
        if (JniBridge.ji(TextUtils.isEmpty(jsonStr) ? 1 : 0, 2113090516, 820978778, 443545236) != 0) return false;
        // When the saved logged-in flag is not set there is no session to expire, so it returns
        // false before parsing.
        if (JniBridge.ji(hasSavedFlag() ? 1 : 0, -121757876, -356159507, 1158189499) == 0) return false;
        try {
            JSONObject obj = new JSONObject(jsonStr);
            // A missing or non-numeric code field yields the decoded default instead of throwing.
            int code = obj.optInt(StringEncrypt.decrypt(new int[]{47241, 373, 51952, 40382}, -219106445), ConstEncrypt.decodeInt(-1271470013, -482014831));
            if (JniBridge.jeq(code, ConstEncrypt.decodeInt(1441675267, 43899021), 2104154362, -1476927391, -1913726591)) return true;
            // JSONObject.isNull is true both for an absent key and for an explicit JSON null, so
            // either counts as expired.
            return obj.isNull(StringEncrypt.decrypt(new int[]{47246, 379, 51936, 40378}, -219106445));
        } catch (Exception e) { return false; }
    }

    public static boolean isTimeExpired(final String dateStr) {
        if (JniBridge.ji(TextUtils.isEmpty(dateStr) ? 1 : 0, -1404165349, 780246565, -709075932) != 0) return false;
        if (JniBridge.ji(TextUtils.isEmpty(dateStr) ? 1 : 0, -518507640, 552032182, -1769175772) != 0) return false;
        try {
            if (JniBridge.jlt(Build.VERSION.SDK_INT, ConstEncrypt.decodeInt(1121325179, 363196795), -99640017, 1794370457, -946890836)) return false;
            // prepare date string
            String cleaned = dateStr.replace(StringEncrypt.decrypt(new int[]{43205}, 1000611118), StringEncrypt.decrypt(new int[]{43185}, 1000611118));
            // Input is normalised by a character replacement and then parsed with a fixed pattern.
            // Any mismatch throws and lands in the catch that returns false.
            LocalDateTime dateTime = LocalDateTime.parse(cleaned, DateTimeFormatter.ofPattern(StringEncrypt.decrypt(new int[]{43240, 4376, 55958, 36313, 19573, 7205, 57910, 43664, 24744, 1912, 49528, 35594, 15821, 32517, 44405, 62061, 14353, 28924, 63078}, 1000611118)));
            // Seconds from now until the parsed time. The value is positive only when the time
            // lies in the future; for example, a time 90 seconds ahead gives 90.
            long diff = Duration.between(LocalDateTime.now(), dateTime).getSeconds();
            // True only when the parsed time is more than the decoded constant of seconds ahead of
            // now; past or near times return false.
            return diff > ConstEncrypt.decodeLong(59170169797004948L, -298639410059071602L);
        } catch (Exception e) {
            StringEncrypt.decrypt(new int[]{43256, 4370, 55993, 36297, 19496, 7209, 57880, 43721, 24741, 1898, 49469, 35682, 15840, 32589, 44394, 62063, 14425, 28853, 63029}, 1000611118);
            e.getMessage();
            StringEncrypt.decrypt(new int[]{43197, 4417, 55946, 36302, 19516, 7212, 57882, 43721, 24745, 1825}, 1000611118);
            // Parse or format failures are logged through Analytics.logIfDebug and treated as not
            // expired.
            Analytics.logIfDebug();
            return false;
        }
    }

    public static void logoutIfExpired(Activity activity, final String body) {
        // Logs out only when isExpiredResponse accepts the body. That in turn requires a saved
        // logged-in flag, so repeated expired responses after logout are ignored.
        if (JniBridge.ji(isExpiredResponse(body) ? 1 : 0, 1649771250, -1996471979, -1138351427) == 0) return;
        logout(activity);
    }

    public static boolean checkVip() {
        // the native check decides which path runs
        switch (JniBridge.x(1092875299)) {
            case 0:
                return JniBridge.isVip(hasSavedFlag(), AccountState.userId);
            case 1:
                CheckResponses.onResultOne();
                return false;
            case 2:
                CheckResponder.onResultTwo();
                return false;
            case 3:
                CheckResponses.onResultThree();
                return false;
            default:
                CheckFallback.onOtherResult();
                return false;
        }
    }

    public static void logout(Activity activity) {
        // Returns at once when the saved logged-in flag gates it off, so logout on an already
        // logged-out session does nothing.
        if (JniBridge.ji(hasSavedFlag() ? 1 : 0, 1540042156, -452844816, -373625274) == 0) return;
        SharedPreferences.Editor editor = PrefsHelper.openPrefsEditor(YcApp.getCurrentContext(), AccountState.prefsName);
        PrefsHelper.putBoolean(new int[]{47243, 377, 51959, 40372, 23638, 3197, 62068, 47769, 28883, 5890, 53583, 39772, 11658, 28449, 48391, 57892, 10292, 24733, 58895, 8818, 27426, 48365, 65435, 10647, 37737, 22604, 6120, 63181, 45911, 31822}, -219106445, editor, true);
        // Passing loggedIn false drives saveSession through its clearing branch, with -1 as the
        // code and decrypted empty arrays for nickname, avatar and session.
        saveSession(activity, false, -1, StringEncrypt.decrypt(new int[0], -219106445), StringEncrypt.decrypt(new int[0], -219106445), StringEncrypt.decrypt(new int[0], -219106445));
    }

    /**
     * Writes every session field in one editor batch, then mirrors it in AccountState. Token and
     * cachedResult are nulled on every call, so storeToken has to run again after a login.
     */
    public static void saveSession(Activity activity, boolean loggedIn, int code, String nickname, String avatar, String session) {
        SharedPreferences.Editor editor = PrefsHelper.openPrefsEditor(YcApp.getCurrentContext(), AccountState.prefsName);
        editor.putBoolean(StringEncrypt.decrypt(new int[]{47263, 361, 51953, 40361, 23676, 3199, 62063, 47777, 28894, 5897}, -219106445), loggedIn);
        editor.putInt(StringEncrypt.decrypt(new int[]{47295, 329, 51921, 40329, 23676, 3167, 62031, 47745, 28926, 5929, 53628, 39789, 11687, 28436, 48422}, -219106445), code);
        editor.putString(StringEncrypt.decrypt(new int[]{47263, 361, 51953, 40361, 23629, 3186, 62061, 47779}, -219106445), nickname);
        // One key receives only the suffix from takeTail, while the next session key receives the
        // full string.
        editor.putString(StringEncrypt.decrypt(new int[]{47257, 370, 51963, 40364, 23676, 3194, 62052}, -219106445), takeTail(session));
        editor.putString(StringEncrypt.decrypt(new int[]{47244, 371, 51955, 40366, 23633, 3190, 62069, 47796, 28891}, -219106445), avatar);
        editor.putString(StringEncrypt.decrypt(new int[]{47263, 367, 51965, 40383}, -219106445), session);
        // This clearing branch is taken according to JniBridge.ji given loggedIn as 1 or 0, so it
        // is taken on the logout path that passes false.
        if (JniBridge.ji(loggedIn ? 1 : 0, 782011411, -1613701042, -432042681) == 0) {
            Context appCtx;
            if (JniBridge.jo(activity, -943812474, 91098154, -1784447562) != null) {
                appCtx = activity.getApplicationContext();
            } else {
                appCtx = YcApp.getCurrentContext();
            }
            Handler handler = PlayStatsCache.mainHandler;

            // Play statistics are reset only when a context could be resolved. The pending counter
            // is bumped, the last record time is set to a decoded constant, and any pending task
            // is cancelled before HeaderInitTask is queued.
            if (JniBridge.jo(appCtx, -900337211, 1613846195, -48806292) != null) {
                Context ctx = appCtx.getApplicationContext();
                PlayStatsCache.pendingCounter.incrementAndGet();
                PlayStatsCache.lastRecordTime = ConstEncrypt.decodeLong(-6746164598134587640L, 6442958880735288850L);
                PlayStatsCache.cancelPendingTask();
                TaskExecutor.execute(new HeaderInitTask(ctx, 3));
            }

            // Clears the user id under the same key saveUserId writes, inside the same editor
            // batch applied below.
            editor.putString(StringEncrypt.decrypt(new int[]{47292, 339, 51908, 40324, 23654, 3165, 62020, 47769, 28899, 5934, 53614, 39804}, -219106445), StringEncrypt.decrypt(new int[0], -219106445));
            // Same key that updateCredentials uses for likedVideos.
            editor.putString(StringEncrypt.decrypt(new int[]{47257, 371, 51955, 40373, 23618, 3175, 62069, 47796, 28882}, -219106445), StringEncrypt.decrypt(new int[0], -219106445));
            editor.putInt(StringEncrypt.decrypt(new int[]{47263, 361, 51953, 40361, 23676, 3194, 62062, 47794, 28882, 5888, 53585, 39768, 11666}, -219106445), 0);
            AccountState.userId = StringEncrypt.decrypt(new int[0], -219106445);
            StringEncrypt.decrypt(new int[0], -219106445);

            Context mainCtx = YcApp.getCurrentContext();
            if (JniBridge.jo(mainCtx, 1175861841, -759863310, -1009730375) != null) {
                // Mode 0 is Context.MODE_PRIVATE. The second preferences file is cleared entirely
                // and sessionActive drops only when this context exists.
                mainCtx.getSharedPreferences(StringEncrypt.decrypt(new int[]{43695, 4954, 55535, 36764, 20072, 7769, 57410, 43147, 25332, 1308, 50020, 35196, 16313, 32008, 44834}, -565175590), 0)
                        .edit().clear().apply();
                AccountState.sessionActive = false;
            }
            // SwitchTask is posted to the UI thread, so this method may be called from a
            // background thread.
            if (JniBridge.jo(activity, -697503879, -2015825849, 113770020) != null) activity.runOnUiThread(new SwitchTask(16));
        }
        // Every put above, including the logout clears, is committed here in a single asynchronous
        // apply.
        editor.apply();
        takeTail(session);
        AccountState.nickname = nickname;
        AccountState.loggedIn = loggedIn;
        AccountState.avatarUrl = avatar;
        AccountState.sessionId = session;
        AccountState.cachedResult = null;
        AccountState.token = null;
        if (JniBridge.ji(loggedIn ? 1 : 0, 999232953, 899334287, 1499870252) == 0) { StringEncrypt.decrypt(new int[0], -219106445); }
        StringEncrypt.decrypt(new int[]{47240, 295}, -219106445);
        StringEncrypt.decrypt(new int[]{47306, 367, 51937, 40370, 23623, 3118}, -219106445);
        // The in-memory state is already updated when Analytics.logIfDebug runs.
        Analytics.logIfDebug();
    }

    public static boolean matchesCode(int expectedCode) {
        // Only case 0 can return true: the saved flag must pass and expectedCode must compare
        // equal to the decoded constant.
        switch (JniBridge.x(-396377448)) {
            case 0:
                return JniBridge.ji(hasSavedFlag() ? 1 : 0, -1170908441, 1992560528, -1685932947) != 0
                        && JniBridge.jeq(expectedCode, ConstEncrypt.decodeInt(1281657391, 454519457), 1821016770, -1004048449, -2225049);
            case 1:
                CheckResponses.onResultOne();
                return false;
            case 2:
                CheckResponder.onResultTwo();
                return false;
            case 3:
                CheckResponses.onResultThree();
                return false;
            default:
                CheckFallback.onOtherResult();
                return false;
        }
    }

    public static void updateCredentials(String nickname, String avatar, String session, String likedVideos) {
        // Only case 0 falls through to the writes; every other case runs its handler and returns
        // with nothing stored.
        switch (JniBridge.x(-1129904308)) {
            case 0:
                break;
            case 1:
                CheckResponses.onResultOne();
                return;
            case 2:
                CheckResponder.onResultTwo();
                return;
            case 3:
                CheckResponses.onResultThree();
                return;
            default:
                CheckFallback.onOtherResult();
                return;
        }
        SharedPreferences.Editor editor = PrefsHelper.openPrefsEditor(YcApp.getCurrentContext(), AccountState.prefsName);
        // Each argument is written under the same key saveSession uses, guarded per value through
        // JniBridge.jo. Nickname, avatar and session also update AccountState, while likedVideos
        // goes only to preferences.
        if (JniBridge.jo(nickname, 1455241838, 1504481987, 1482836407) != null) { editor.putString(StringEncrypt.decrypt(new int[]{47263, 361, 51953, 40361, 23629, 3186, 62061, 47779}, -219106445), nickname); AccountState.nickname = nickname; }
        if (JniBridge.jo(avatar, 1997403453, -50337922, -595463335) != null) { editor.putString(StringEncrypt.decrypt(new int[]{47244, 371, 51955, 40366, 23633, 3190, 62069, 47796, 28891}, -219106445), avatar); AccountState.avatarUrl = avatar; }
        if (JniBridge.jo(session, 784580480, 1590774921, 660673043) != null) { editor.putString(StringEncrypt.decrypt(new int[]{47263, 367, 51965, 40383}, -219106445), session); AccountState.sessionId = session; }
        if (JniBridge.jo(likedVideos, -1478937769, 76419358, -198917293) != null) editor.putString(StringEncrypt.decrypt(new int[]{47257, 371, 51955, 40373, 23618, 3175, 62069, 47796, 28882}, -219106445), likedVideos);
        // Unlike saveSession, token and cachedResult are left as they are.
        editor.apply();
    }
}
