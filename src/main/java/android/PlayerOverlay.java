/*
 * Drives a panel over the video player that decides whether playback may go on. Static counters
 * are filled either from the app's private preferences by loadState or from a server reply by
 * parseAndStore, and applySavedState copies them into instance fields that the checks read.
 * refreshState asks buildStatus whether the panel may appear, then fills labels and calls show, or
 * hides the panel and may call tryAutoStart, which pauses the player. handleAction responds to the
 * panel's button by hiding it, opening a confirmation dialog, or running a callback. Hiding goes
 * through hideThen, which may animate a bitmap snapshot before resetPlayer resumes playback.
 */
package android;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.media3.common.Player;

import com.fennovo.video.PlayerActivity;
import com.video.app.YcApp;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

/**
 * There is no explicit constructor, so every view, callback and controller reference starts null
 * and every int starts at 0. Callers assign them directly or through bindViews, setListener and
 * applySavedState.
 */
public final class PlayerOverlay {
    /**
     * The seven static saved fields are shared by all instances and written by loadState and
     * parseAndStore. Each is volatile, but they are assigned one at a time, so the set changes
     * field by field rather than all at once.
     */
    public static volatile int savedQuota;
    public static volatile int savedTotal;
    /**
     * Set to true after a load or parse stores values. Nothing in this class sets it back to
     * false.
     */
    public static volatile boolean stateLoaded;
    public static volatile int savedBonus;
    public static volatile int savedLimit;
    public static volatile int savedWatched;
    public static volatile int savedCount;

    /**
     * Only setListener writes this field, and only on the passing branch of its switch.
     */
    public PlayerActionRunnable listener;
    /**
     * Together with maxTries, mode, retries, position and duration, this is filled by
     * applySavedState. savedWatched goes to limit, savedLimit to maxTries, savedBonus to mode,
     * savedQuota to retries, savedCount to position and savedTotal to duration.
     */
    public int limit;
    public int retries;
    public View rootView;
    public int maxTries;
    public int position;
    public TextView titleView;
    public ShellFrame2 tracker;
    public TextView buttonView;
    public int mode;
    /**
     * tryAutoStart sets this flag and refreshState(true) clears it. isPlaybackPossible,
     * buildStatus, updateLabels and tryAutoStart all read it.
     */
    public boolean shownOnce;
    public TextView hintView;
    public TextView subtitleView;
    /**
     * handleAction runs onDismiss and onHide, and resetPlayer runs onShow. Each runs at most once
     * per call of those methods, and only after its own JniBridge.jo check.
     */
    public PlayerActionRunnable onDismiss;
    public PlayerActivity activity;
    public int duration;
    public PlayerActionRunnable onHide;
    /**
     * Wraps the player that this class pauses, resumes, re-prepares and asks for its position.
     * Each use here sits behind a JniBridge.jo check on the controller.
     */
    public PlayerState controller;
    public PlayerActionRunnable onShow;

    /**
     * Reports the state of AppConfig2.activeFlag. Case 0 returns true only when both JniBridge
     * checks on that flag pass, and every failing case returns false once its handler comes back.
     */
    public static boolean hasActivePlayer() {
        // Integrity check: any result other than 0 takes a failure path.
        switch (JniBridge.x2(1629218683)) {
            case 0: {
                if (JniBridge.jo(AppConfig2.activeFlag, 1475409232, 1908454712, 1900257650) != null
                        && JniBridge.jeq(AppConfig2.activeFlag, 1, -1288146825, 120987462, -478310869)) {
                    return true;
                }

                return false;
            }
            case 1: {
                ThrowUtils.crash();
                break;
            }
            case 2: {
                FallbackHandler.handle();
                break;
            }
            case 3: {
                ThrowUtils.abort();
                break;
            }
            default:
                FallbackHandler2.handle();
                break;
        }

        return false;
    }

    /**
     * Restores the six counters from the app's private preferences file. The file name and the
     * keys are the same arrays that parseAndStore writes, so a save there is what a later
     * loadState reads back. If the app check fails or the stored flag does not pass, the static
     * fields and stateLoaded are left as they were.
     */
    public static void loadState(YcApp app) {
        if (JniBridge.jo(app, 242821736, -1382865005, -191238943) == null) {
            return;
        }

        SharedPreferences preferences = app.getSharedPreferences(StringEncrypt.decrypt(new int[] { 12353, 35252, 16897, 5496, 54407, 33965, 31407, 12926, 63499, 40908, 22917, 5036, 42327, 59375, 13770, 27353, 41215 }, -1038213059), Context.MODE_PRIVATE);
        // This boolean is read with a default of false when the key is absent. It decides whether
        // the six counters below are read at all, and parseAndStore hands the same key to
        // ErrorLogger2.putFlag with true.
        if (JniBridge.ji(preferences.getBoolean(StringEncrypt.decrypt(new int[] { 12361, 35262, 16938, 5492, 54427, 33967, 31403, 12896, 63522, 40910, 22920, 5008, 42332, 59371, 13773 }, -1038213059), false) ? 1 : 0, 506711243, 1005152560, 1923695841) == 0) {
            return;
        }

        // Each counter defaults to 0 when its key is missing, so a file that lacks some keys
        // yields zeros for just those values.
        savedCount = preferences.getInt(StringEncrypt.decrypt(new int[] { 12353, 35252, 16905, 5488, 54429, 33978, 31394, 12869, 63507, 40921, 22924, 4993, 42306, 59375, 13765 }, -1038213059), 0);
        savedTotal = preferences.getInt(StringEncrypt.decrypt(new int[] { 12356, 35263, 16937, 5503, 54405, 33974, 31403, 12904, 63533, 40904, 22939, 5022, 42333, 59389, 13786, 27352, 41205, 59472, 28397, 43706, 58355, 13349, 30588, 41307, 7079, 53380 }, -1038213059), 0);
        savedWatched = preferences.getInt(StringEncrypt.decrypt(new int[] { 12370, 35253, 16941, 5477, 54427, 33968, 31401, 12920, 63536, 40904, 22916, 5009, 42321, 59388, 13817, 27357, 41211, 59463 }, -1038213059), 0);
        savedLimit = preferences.getInt(StringEncrypt.decrypt(new int[] { 12370, 35253, 16941, 5477, 54427, 33968, 31401, 12920, 63536, 40904, 22916, 5009, 42321, 59388, 13805, 27358, 41197, 59472, 28360, 43707, 58342, 13348 }, -1038213059), 0);
        savedBonus = preferences.getInt(StringEncrypt.decrypt(new int[] { 12370, 35253, 16941, 5477, 54427, 33968, 31401, 12920, 63537, 40898, 22926, 5018, 42330, 59358, 13765, 27344, 41187 }, -1038213059), 0);
        savedQuota = preferences.getInt(StringEncrypt.decrypt(new int[] { 12365, 35253, 16947, 5491, 54412, 33963, 31386, 12896, 63516, 40916, 22973, 4993, 42333, 59375, 13765, 27362, 41215, 59485, 28363, 43706, 58339, 13363 }, -1038213059), 0);
        // Written only after all six reads. A thread that sees this volatile flag as true also
        // sees the values assigned before it by this call.
        stateLoaded = true;
    }

    /**
     * Returns true only when the jeq test on mode passes and both AuthSession.checkVip and
     * hasActivePlayer give 0 through JniBridge.ji. isBlocked calls it with limit rather than with
     * the mode field.
     */
    public static boolean canShow(int mode) {
        return JniBridge.jeq(mode, 1, 2030844938, 1862756792, 1098429608)
                && JniBridge.ji(AuthSession.checkVip() ? 1 : 0, 764335214, 1630527742, 466802058) == 0
                && JniBridge.ji(hasActivePlayer() ? 1 : 0, -1355919791, -659365508, 552554039) == 0;
    }

    /**
     * In case 0, the view gets the text and becomes visible only when both visible and text pass
     * their checks. Otherwise a decoded visibility value is applied, which is why callers pass
     * null with false to take a label away.
     */
    public static void setTextOrHide(TextView view, String text, boolean visible) {
        switch (JniBridge.x(802415003)) {
            case 0: {
                if (JniBridge.jo(view, -379673828, -1574805572, 470752698) == null) {
                    return;
                }

                if (JniBridge.ji(visible ? 1 : 0, 1459978950, 1993804290, 1990289886) != 0
                        && JniBridge.jo(text, 1084347565, -2041198139, -1853358990) != null) {
                    view.setText(text);
                    view.setVisibility(View.VISIBLE);
                    return;
                }

                // Also reached when visible is true but text fails its check, so passing null
                // never shows an empty label.
                view.setVisibility(ConstEncrypt.decodeInt(-596939118, -1961324672));
                break;
            }
            case 1: {
                ThrowUtils.crash();
                break;
            }
            case 2: {
                FallbackHandler.handle();
                break;
            }
            case 3: {
                ThrowUtils.abort();
                break;
            }
            default:
                FallbackHandler2.handle();
                break;
        }

    }

    /**
     * Chooses one of three formats by comparing totalSeconds with two decoded thresholds in turn.
     * Below the first, the raw count gets its own ending. Below the second, a value from
     * JniBridge.j gets the middle ending. Otherwise the value is split into hours and a minutes
     * part.
     */
    public static String formatTime(int totalSeconds) {
        if (!JniBridge.jge(totalSeconds, ConstEncrypt.decodeInt(1718019346, 823460916), -1577168524, 703686076, -545466926)) {
            return MessageBuilder.finish(
                    new int[] { 18930 },
                    -1038213059,
                    ToastHelper2.intBuilder(totalSeconds)
            );
        }

        if (!JniBridge.jge(totalSeconds, ConstEncrypt.decodeInt(-1872671706, -955079892), -2141294558, 311111288, -978927808)) {
            return MessageBuilder.finish(
                    new int[] { 25126, 7503 },
                    -1038213059,
                    new StringBuilder().append(JniBridge.j(totalSeconds, ConstEncrypt.decodeInt(-1219126872, -534349682)))
            );
        }

        // Plain integer division drops the remainder here; only the minutes computation on the
        // next line uses the leftover seconds.
        int hours = totalSeconds / ConstEncrypt.decodeInt(-2056892863, -770334389);
        int minutes = JniBridge.j(totalSeconds % ConstEncrypt.decodeInt(654880771, 1887133449), ConstEncrypt.decodeInt(-1721397464, -837390834));
        // When minutes gives 0 through JniBridge.ji, only hours are printed, ended by the same
        // array that otherwise sits between hours and minutes.
        if (JniBridge.ji(minutes, 1527306389, -1360275267, -1567563470) == 0) {
            return MessageBuilder.finish(
                    new int[] { 27695, 60454 },
                    -1038213059,
                    ToastHelper2.intBuilder(hours)
            );
        }

        // The full form appends that separator and minutes to the hours, then closes with the same
        // ending used by the middle tier.
        StringBuilder builder = ToastHelper2.intBuilder(hours);
        ToastHelper2.appendDecrypted(new int[] { 27695, 60454 }, -1038213059, builder, minutes);
        return MessageBuilder.finish(
                new int[] { 25126, 7503 },
                -1038213059,
                builder
        );
    }

    /**
     * Parses the reply into a ConfigResponse and takes the six counters from its data block only
     * when the root, code and data checks pass. It then stores them into the static fields and,
     * when a context is available, into the preferences file that loadState reads. A reply
     * rejected by those checks, or one that throws while parsing, stores zeros for every counter
     * instead of keeping earlier values.
     */
    public static void parseAndStore(String response) {
        // Values read before a failure are kept; the rest stay 0.
        int count = 0;
        int total = 0;
        int watched = 0;
        int limitValue = 0;
        int bonus = 0;
        int quota = 0;

        try {
            // The TypeRef carries ConfigResponse.class to tell JsonParser the target type. The
            // cast requires parse to return that type.
            ConfigResponse root = (ConfigResponse) new JsonParser().parse(response, new TypeRef<>(ConfigResponse.class));
            if (JniBridge.jo(root, -665782855, -826288629, 1100792488) != null
                    && JniBridge.jeq(root.getCode(), ConstEncrypt.decodeInt(1033453598, 1793761740), 1882050505, 1009525227, 460459832)
                    && JniBridge.jo(root.getData(), 713968920, -1312599669, -868287095) != null) {
                ConfigResponse.Data data = root.getData();
                count = data.getCount();
                total = data.getTotal();
                watched = data.getWatched();
                limitValue = data.getLimit();
                bonus = data.getBonus();
                quota = data.getQuota();
                StringEncrypt.decrypt(new int[] { 21645, 60654, 3157, 39532, 17081, 55023, 31472, 12844, 40144, 64147, 52253, 34151, 42249 }, -1038213059);
                StringEncrypt.decrypt(new int[] { 12371, 35312, 3157, 39532, 16669, 4685, 31479 }, -1038213059);
                StringEncrypt.decrypt(new int[] { 12371, 35312, 54286, 18215, 39923, 53377, 7783, 22322, 63552 }, -1038213059);
                StringEncrypt.decrypt(new int[] { 12288, 8064, 4200, 23051, 32945, 51922, 62903, 12849 }, -1038213059);
                StringEncrypt.decrypt(new int[] { 12288, 65451, 7435, 40147, 41954, 34020 }, -1038213059);
                StringEncrypt.decrypt(new int[] { 12288, 517, 13653, 28903, 16790, 34020 }, -1038213059);
                StringEncrypt.decrypt(new int[] { 12371 }, -1038213059);
                DebugLog.mark();
            }
        } catch (Exception e) {
            ErrorLogger2.logError(new int[] { 21645, 60654, 3157, 39532, 17081, 55023, 62249, 21916, 41292, 4744, 22995, 5075 }, -1038213059, e);
        }

        // These writes run after success and after failure alike. stateLoaded is set last, so a
        // reader that checks it sees this call's counters.
        savedCount = count;
        savedTotal = total;
        savedWatched = watched;
        savedLimit = limitValue;
        savedBonus = bonus;
        savedQuota = quota;
        stateLoaded = true;

        // Saving needs a Context. When YcApp.getCurrentContext does not pass the check, only the
        // in-memory fields change.
        Context context = YcApp.getCurrentContext();
        if (JniBridge.jo(context, 1918230524, -1234075331, -1822965797) != null) {
            SharedPreferences preferences = context.getSharedPreferences(StringEncrypt.decrypt(new int[] { 12353, 35252, 16897, 5496, 54407, 33965, 31407, 12926, 63499, 40908, 22917, 5036, 42327, 59375, 13770, 27353, 41215 }, -1038213059), Context.MODE_PRIVATE);
            // The file name and keys match loadState exactly; changing one side alone leaves saved
            // counters unreadable. The editor then goes to ErrorLogger2.putFlag with true under
            // the same key that loadState tests before reading.
            SharedPreferences.Editor editor = preferences.edit()
                    .putInt(StringEncrypt.decrypt(new int[] { 12353, 35252, 16905, 5488, 54429, 33978, 31394, 12869, 63507, 40921, 22924, 4993, 42306, 59375, 13765 }, -1038213059), savedCount)
                    .putInt(StringEncrypt.decrypt(new int[] { 12356, 35263, 16937, 5503, 54405, 33974, 31403, 12904, 63533, 40904, 22939, 5022, 42333, 59389, 13786, 27352, 41205, 59472, 28397, 43706, 58355, 13349, 30588, 41307, 7079, 53380 }, -1038213059), savedTotal)
                    .putInt(StringEncrypt.decrypt(new int[] { 12370, 35253, 16941, 5477, 54427, 33968, 31401, 12920, 63536, 40904, 22916, 5009, 42321, 59388, 13817, 27357, 41211, 59463 }, -1038213059), savedWatched)
                    .putInt(StringEncrypt.decrypt(new int[] { 12370, 35253, 16941, 5477, 54427, 33968, 31401, 12920, 63536, 40904, 22916, 5009, 42321, 59388, 13805, 27358, 41197, 59472, 28360, 43707, 58342, 13348 }, -1038213059), savedLimit)
                    .putInt(StringEncrypt.decrypt(new int[] { 12370, 35253, 16941, 5477, 54427, 33968, 31401, 12920, 63537, 40898, 22926, 5018, 42330, 59358, 13765, 27344, 41187 }, -1038213059), savedBonus)
                    .putInt(StringEncrypt.decrypt(new int[] { 12365, 35253, 16947, 5491, 54412, 33963, 31386, 12896, 63516, 40916, 22973, 4993, 42333, 59375, 13765, 27362, 41215, 59485, 28363, 43706, 58339, 13363 }, -1038213059), savedQuota);
            ErrorLogger2.putFlag(new int[] { 12361, 35262, 16938, 5492, 54427, 33967, 31403, 12896, 63522, 40910, 22920, 5008, 42332, 59371, 13773 }, -1038213059, editor, true);
        }

    }

    /**
     * Depends only on mode and AppConfig2.configured. updateLabels and handleAction test it before
     * isBlocked.
     */
    public final boolean isEnabled() {
        return JniBridge.jeq(mode, 1, 1837467454, -385296170, -738279694)
                && JniBridge.ji(AppConfig2.configured ? 1 : 0, 1722836042, 737188836, 439557812) == 0;
    }

    /**
     * Chooses one of three label sets in priority order: the enabled set, then the blocked set,
     * then the default set, which has a resume time. findViews runs first, so views bound after
     * the last call still get text. The first two sets hide hintView, and only the default set
     * shows a hint.
     */
    public final void updateLabels() {
        findViews();
        if (JniBridge.ji(isEnabled() ? 1 : 0, -1040232181, -398324276, 2127478237) != 0) {
            setTextOrHide(titleView, StringEncrypt.decrypt(new int[] { 47586, 65243, 9586, 40151, 19576, 5081, 62283, 17527, 42792 }, -1038213059), true);
            setTextOrHide(subtitleView, StringEncrypt.decrypt(new int[] { 48087, 55448, 13349, 19012, 22991, 55086 }, -1038213059), true);
            setTextOrHide(buttonView, StringEncrypt.decrypt(new int[] { 18011, 54917 }, -1038213059), true);
            setTextOrHide(hintView, null, false);
            return;
        }

        if (JniBridge.ji(isBlocked() ? 1 : 0, -822630372, 78650378, -1657514740) != 0) {
            // In the blocked set, the subtitle depends on retries being above zero together with
            // shownOnce, and the button depends on AppConfig2.configured. Its fallback button text
            // is the same array the enabled set uses.
            boolean vipConfigured = AppConfig2.configured;
            boolean canRetry = retries > 0 && JniBridge.ji(shownOnce ? 1 : 0, 1119720535, -1331570833, -1519410654) != 0;
            setTextOrHide(titleView, StringEncrypt.decrypt(new int[] { 22284, 22, 56015, 23339, 39923, 53377, 13529, 31911 }, -1038213059), true);
            setTextOrHide(
                    subtitleView,
                    JniBridge.ji(canRetry ? 1 : 0, -893594024, 617983414, -1189438732) != 0
                            ? StringEncrypt.decrypt(new int[] { 48117, 65243, 8108, 27586, 46006 }, -1038213059)
                            : StringEncrypt.decrypt(new int[] { 48087, 55448, 7518, 34059, 39923, 53377 }, -1038213059),
                    true
            );
            setTextOrHide(
                    buttonView,
                    JniBridge.ji(vipConfigured ? 1 : 0, -1305583952, 2120468260, -1690404722) != 0
                            ? StringEncrypt.decrypt(new int[] { 28448, 6602, 3396, 16713 }, -1038213059)
                            : StringEncrypt.decrypt(new int[] { 18011, 54917 }, -1038213059),
                    true
            );
            setTextOrHide(hintView, null, false);
            return;
        }

        setTextOrHide(
                titleView,
                StringEncrypt.decrypt(new int[] { 20616, 7888, 52191, 40147, 41954, 51929, 7595, 48074, 24812, 52131, 15268, 37646, 11510, 47359 }, -1038213059),
                true
        );

        // The ji test on position decides between hiding the subtitle and showing position through
        // formatTime, wrapped by two fixed strings.
        if (JniBridge.ji(position, -974472532, 979503356, -1459924150) == 0) {
            setTextOrHide(subtitleView, null, false);
        } else {
            setTextOrHide(
                    subtitleView,
                    StringEncrypt.decrypt(new int[] { 47586, 65243, 8270, 18318, 34566, 54676 }, -1038213059)
                            + formatTime(position)
                            + StringEncrypt.decrypt(new int[] { 42608, 56294 }, -1038213059),
                    true
            );
        }

        setTextOrHide(
                buttonView,
                StringEncrypt.decrypt(new int[] { 16537, 55339, 52124, 25114 }, -1038213059),
                true
        );
        setTextOrHide(
                hintView,
                StringEncrypt.decrypt(new int[] { 28645, 4523, 6610, 28773, 23851, 62418, 31466, 20506, 29119, 59558, 23003, 5059, 56550, 43371, 31651, 14686, 61102, 36296, 59207, 15536, 58287, 41991, 9534, 13869, 37447, 40675, 4155, 7064, 15322 }, -1038213059),
                true
        );
    }

    /**
     * Stores the root in every case but replaces title or subtitle only when the argument passes
     * its check, so earlier views survive an unusable argument. findViews then fills whatever is
     * still unset and looks up the button and hint again.
     */
    public final void bindViews(LinearLayout root, TextView title, TextView subtitle) {
        rootView = root;
        if (JniBridge.jo(title, 89351784, -1251895544, -415166342) != null) {
            titleView = title;
        }
        if (JniBridge.jo(subtitle, 483504846, 145189568, 1124415764) != null) {
            subtitleView = subtitle;
        }
        findViews();
    }

    /**
     * Posts a UiRunnable with code 3 to the activity's UI thread. Without an activity, nothing is
     * posted.
     */
    public final void refreshUi() {
        if (JniBridge.jo(activity, 427028587, -529311925, -1368177094) == null) {
            return;
        }
        activity.runOnUiThread(new UiRunnable(this, 3));
    }

    /**
     * Decides whether the panel may appear and returns that decision with a message that starts
     * with prefix. The checks run in a fixed order and the first one that matches returns. The
     * order is: the network check for playback, the mode and config shortcut, a branch chosen by
     * limit or maxTries, then VIP, active player, the interval test, missing context, and finally
     * the time since a stored timestamp.
     */
    public final StatusResult buildStatus(int interval, String prefsName, String timeKey, String prefix, boolean forPlayback) {
        int checkNetwork = JniBridge.ji(forPlayback ? 1 : 0, -216154718, -320811475, 1217303189);
        Context context = null;
        // The network step runs only for playback requests whose controller sets networkCheck. Its
        // own switch returns null rather than a StatusResult on each failing case.
        if (checkNetwork != 0 && JniBridge.jo(controller, -372454735, -1735550832, 640856891) != null
                && JniBridge.ji(controller.networkCheck ? 1 : 0, -1222903999, 1163194108, -1522730841) != 0) {
            switch (JniBridge.x1(-114314306)) {
                case 0:
                    break;
                case 1:
                    ThrowUtils.crash();
                    return null;
                case 2:
                    FallbackHandler.handle();
                    return null;
                case 3:
                    ThrowUtils.abort();
                    return null;
                default:
                    FallbackHandler2.handle();
                    return null;
            }

            Context applicationContext;
            if (JniBridge.jo(activity, -502749813, -382142754, 1547940431) != null) {
                applicationContext = activity.getApplicationContext();
            } else {
                applicationContext = null;
            }

            // 1 only when the active network has both required capabilities.
            int online = 0;
            if (JniBridge.jo(applicationContext, 897248265, 1611126666, 34527897) != null) {
                // The service name comes from StringEncrypt.decrypt, and the cast requires the
                // returned object to be a ConnectivityManager.
                ConnectivityManager manager = (ConnectivityManager) applicationContext.getSystemService(StringEncrypt.decrypt(new int[] { 12355, 35263, 16944, 5503, 54412, 33978, 31422, 12901, 63499, 40900, 22941, 5002 }, -1038213059));
                if (JniBridge.jo(manager, -340253520, -957345131, 2050742079) != null) {
                    Network network = manager.getActiveNetwork();
                    if (JniBridge.jo(network, 656728173, 470599182, 1817954169) != null) {
                        NetworkCapabilities capabilities = manager.getNetworkCapabilities(network);
                        if (JniBridge.jo(capabilities, 257716452, -338097773, -1275684755) != null
                                && JniBridge.ji(capabilities.hasCapability(ConstEncrypt.decodeInt(-1281239677, -455986027)) ? 1 : 0, 872501925, 1265005544, 672448599) != 0
                                && JniBridge.ji(capabilities.hasCapability(ConstEncrypt.decodeInt(1323488208, 428946138)) ? 1 : 0, 501288650, 1710620378, 795283722) != 0) {
                            online = 1;
                        }
                    }
                }
            }

            // A playback request without a qualifying network is refused here, before any counter
            // logic runs.
            if (JniBridge.ji(online, -1932168916, 1707752129, -1100174601) == 0) {
                StringBuilder builder = ToastHelper2.stringBuilder(prefix);
                String message = MessageBuilder.finish(new int[] { 22284, 57056, 3157, 39532, 39677, 64866, 1141, 52480, 46704, 63891, 8403 }, -1038213059, builder);
                return new StatusResult(false, message);
            }
        }

        // For playback, this shortcut allows the panel as soon as mode and AppConfig2.configured
        // pass their checks. It skips the VIP, active-player and timestamp tests.
        if (JniBridge.ji(forPlayback ? 1 : 0, -592205092, -562292358, 1438405308) != 0
                && JniBridge.jeq(mode, 1, -594601166, 344655579, -1619526413)
                && JniBridge.ji(AppConfig2.configured ? 1 : 0, 371571094, -2080009262, -984364194) == 0) {
            StringBuilder builder = ToastHelper2.stringBuilder(prefix);
            String message = MessageBuilder.finish(new int[] { 43099, 65451, 7435, 40147, 41954 }, -1038213059, builder);
            return new StatusResult(true, message);
        }

        int vip = AuthSession.checkVip() ? 1 : 0;
        // forPlayback decides which field feeds this test: limit for playback, maxTries otherwise.
        // Inside, VIP status or an active player refuses. For playback, retries above zero
        // combined with the shownOnce test also refuses. Any other case is allowed, with a message
        // that differs between playback and non-playback.
        if (JniBridge.jeq(JniBridge.ji(forPlayback ? 1 : 0, -1226854782, 1112467295, -1545426745) != 0 ? limit : maxTries, 1, -1537876476,
                1876358140, -1661940510)) {
            if (JniBridge.ji(vip, -2096544543, -1483519960, 1944710611) != 0) {
                StringBuilder builder = ToastHelper2.stringBuilder(prefix);
                String message = MessageBuilder.finish(new int[] { 32570, 56712, 3149, 23482, 35099, 5315, 62733, 52480, 30094, 4202, 13865, 16706 }, -1038213059, builder);
                return new StatusResult(false, message);
            }
            if (JniBridge.ji(hasActivePlayer() ? 1 : 0, -1273159783, 561852152, -1038888837) != 0) {
                StringBuilder builder = ToastHelper2.stringBuilder(prefix);
                String message = MessageBuilder.finish(new int[] { 21904, 64760, 8297, 59933, 22810, 2846, 13327, 32022, 44069, 2557, 3039 }, -1038213059, builder);
                return new StatusResult(false, message);
            }
            if (JniBridge.ji(forPlayback ? 1 : 0, 110368220, 315293787, 1127019677) != 0 && retries > 0
                    && JniBridge.ji(shownOnce ? 1 : 0, 2038899237, 197897679, 624914160) == 0) {
                StringBuilder builder = ToastHelper2.stringBuilder(prefix);
                String message = MessageBuilder.finish(new int[] { 48117, 65243, 10367, 18974, 11237, 57947, 13511, 21554, 33095, 4035, 12095 }, -1038213059, builder);
                return new StatusResult(false, message);
            }
            String message = ToastHelper2.stringBuilder(prefix)
                    .append(JniBridge.ji(forPlayback ? 1 : 0, -791482419, 1349227966, -674587799) != 0
                            ? StringEncrypt.decrypt(new int[] { 32485, 50890, 5638, 18174, 45124, 57831 }, -1038213059)
                            : StringEncrypt.decrypt(new int[] { 32485, 50890, 5638, 18174, 39650, 2980 }, -1038213059)).toString();
            return new StatusResult(true, message);
        }

        if (JniBridge.ji(vip, -134162120, 1920509384, -586441238) != 0) {
            StringBuilder builder = ToastHelper2.stringBuilder(prefix);
            String message = MessageBuilder.finish(new int[] { 32570, 56712, 14198, 30502, 11237, 2346, 62733 }, -1038213059, builder);
            return new StatusResult(false, message);
        }
        if (JniBridge.ji(hasActivePlayer() ? 1 : 0, 942980476, -1907634686, -519269788) != 0) {
            StringBuilder builder = ToastHelper2.stringBuilder(prefix);
            String message = MessageBuilder.finish(new int[] { 21904, 64760, 8297, 59933, 22810, 2846 }, -1038213059, builder);
            return new StatusResult(false, message);
        }
        // The ji test on interval can refuse here, before any preference is read.
        if (JniBridge.ji(interval, -518612761, 359104578, -1560086081) == 0) {
            StringBuilder builder = ToastHelper2.stringBuilder(prefix);
            String message = MessageBuilder.finish(new int[] { 25646, 62271, 54035, 27263, 16669, 4685, 7996, 43000, 46663, 40861, 42725, 40448, 10995 }, -1038213059, builder);
            return new StatusResult(false, message);
        }
        // The activity serves as the context. Without one, the panel is allowed outright with the
        // same message as the final success path.
        if (JniBridge.jo(activity, -546756905, -1756098667, 525256792) != null) {
            context = activity;
        }
        if (JniBridge.jo(context, 823335098, 2044811988, 528589684) == null) {
            StringBuilder builder = ToastHelper2.stringBuilder(prefix);
            String message = MessageBuilder.finish(new int[] { 42784, 81, 9501, 33601 }, -1038213059, builder);
            return new StatusResult(true, message);
        }

        // The stored value is read as a long from the caller's preferences file and key, with a
        // decoded default. It is compared with System.currentTimeMillis, so it has to be in epoch
        // milliseconds.
        long lastShown = context.getApplicationContext().getSharedPreferences(prefsName, 0)
                .getLong(timeKey, ConstEncrypt.decodeLong(8597310304819663840L, -8338700760772037894L));
        long now = System.currentTimeMillis();
        long intervalMs = JniBridge.w(interval, ConstEncrypt.decodeLong(1573072090247953995L, -1234655599325832007L));
        // Refuses only when the stored time is above the decoded floor and less than intervalMs
        // has passed since then. The refusal message also carries formatTime(interval).
        if (lastShown > ConstEncrypt.decodeLong(-3371236097501260670L, 3044368875627312536L) && now - lastShown < intervalMs) {
            StringBuilder builder = ToastHelper2.stringBuilder(prefix).append(StringEncrypt.decrypt(new int[] { 26376 }, -1038213059)).append(formatTime(interval));
            String message = MessageBuilder.finish(new int[] { 24997, 30428, 8108, 29208, 45994, 4745 }, -1038213059, builder);
            return new StatusResult(false, message);
        }

        StringBuilder builder = ToastHelper2.stringBuilder(prefix);
        String message = MessageBuilder.finish(new int[] { 42784, 81, 9501, 33601 }, -1038213059, builder);
        return new StatusResult(true, message);
    }

    /**
     * Changes no state. After the switch, it depends only on rootView passing its check and on the
     * JniBridge.ji result for that view's visibility.
     */
    public final boolean isShowing() {
        switch (JniBridge.x1(1496378753)) {
            case 0:
                break;
            case 1:
                ThrowUtils.crash();
                return false;
            case 2:
                FallbackHandler.handle();
                return false;
            case 3:
                ThrowUtils.abort();
                return false;
            default:
                FallbackHandler2.handle();
                return false;
        }

        return JniBridge.jo(rootView, 376398983, -1175308900, -118575103) != null
                && JniBridge.ji(rootView.getVisibility(), 949480169, 1442461622, 975060037) == 0;
    }

    /**
     * Wraps task in a DeferredAction. Depending on AppConfig2.configured and whether
     * TextUtils.isEmpty reports configToken as empty, the action goes to
     * ConfigRepository.loadIfNeeded through a TaskRunner, or straight to the UI thread. Without an
     * activity, neither happens.
     */
    public final void runWhenReady(UiRunnable task) {
        if (JniBridge.jo(activity, -1240987366, -1294552464, 1403869808) == null) {
            return;
        }

        DeferredAction callback = new DeferredAction(this, task, 0);
        if (JniBridge.ji(AppConfig2.configured ? 1 : 0, 641103514, 147379738, 2039300506) != 0
                && JniBridge.ji(TextUtils.isEmpty(AppConfig2.configToken) ? 1 : 0, -84790310, -1158831934, 392983042) == 0) {
            new ConfigRepository().loadIfNeeded(new TaskRunner(25, this, callback));
            return;
        }

        runOnUi(callback);
    }

    /**
     * The player position must reach a threshold that JniBridge.w derives from retries. shownOnce
     * is set before pausing, and the entry condition tests shownOnce, so refreshState(true) is
     * what re-arms this path. The UiRunnable with code 4 goes through runOnUi and therefore needs
     * an activity.
     */
    public final void tryAutoStart(long positionMs) {
        if (JniBridge.ji(isPlaybackPossible() ? 1 : 0, 385810105, 1382586150, 333809797) != 0
                && JniBridge.jo(controller, 1631476410, -1349430205, -1713573917) != null
                && positionMs >= JniBridge.w(retries, ConstEncrypt.decodeLong(-7030416013375961304L, 7307022359451526618L))
                && JniBridge.ji(shownOnce ? 1 : 0, -626672063, -812267797, 1111726512) == 0) {
            shownOnce = true;
            StringEncrypt.decrypt(new int[] { 32570, 56712, 51595, 25114, 54483, 34041, 61727, 17671, 40331, 2770, 1051, 16835 }, -1038213059);
            DebugLog.mark();
            if (JniBridge.jo(controller, -89965683, 176669042, -1487463451) != null) {
                controller.pause();
            }
            // Posted only after the pause, so the task runs once the player is already paused.
            runOnUi(new UiRunnable(this, 4));
        }
    }

    /**
     * Title and subtitle are looked up only when the held ones fail their checks, which preserves
     * views given to bindViews. The button and hint are looked up again on every call.
     */
    public final void findViews() {
        if (JniBridge.jo(rootView, 926290599, -1939753312, -333167331) == null) {
            return;
        }

        if (JniBridge.jo(titleView, 1466201858, 45712882, 44962794) == null) {
            titleView = rootView.findViewById(ResourceIds.ViewIds.titleText);
        }

        if (JniBridge.jo(subtitleView, 965713353, 698190880, 1197601011) == null) {
            subtitleView = rootView.findViewById(ResourceIds.ViewIds.subtitleText);
        }

        buttonView = rootView.findViewById(ResourceIds.ViewIds.buttonText);
        hintView = rootView.findViewById(ResourceIds.ViewIds.hintText);
    }

    /**
     * After the switch, the player is re-prepared when its playback state passes the jeq test
     * against 1, which is Player.STATE_IDLE, the state that needs prepare before it can play. A
     * Throwable from prepare is swallowed, so resume and onShow still run. onShow runs even
     * without a controller.
     */
    public final void resetPlayer() {
        switch (JniBridge.x1(2138318647)) {
            case 0:
                break;
            case 1:
                ThrowUtils.crash();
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

        if (JniBridge.jo(controller, 1508868623, -770412953, -595063438) != null) {
            PlayerState player = controller;
            if (JniBridge.jo(player.player, 1776064258, -129702374, -957640702) != null
                    && JniBridge.jeq(player.player.getPlaybackState(), 1, -1933352142, -248908880, 714699160)) {
                try {
                    player.player.prepare();
                } catch (Throwable ignored) {
                }
            }
            player.resume();
        }

        if (JniBridge.jo(onShow, -1154727120, -1514386772, 1239672966) != null) {
            onShow.run();
        }
    }

    /**
     * Does nothing without an activity. Activity.runOnUiThread runs the action at once when called
     * on the UI thread, and otherwise posts it.
     */
    public final void runOnUi(Runnable action) {
        if (JniBridge.jo(activity, -1469758243, -241774071, 243300302) != null) {
            activity.runOnUiThread(action);
        }
    }

    /**
     * Calls buildStatus for playback, with position as the interval and with fixed preference
     * names and a fixed prefix. If it is allowed, labels are refreshed before show so the panel
     * appears with current text. If not, the root's visibility decides between an animated hide
     * and a directly set decoded visibility, and tryAutoStart may then pause at the current
     * position.
     */
    public final void refreshState(boolean resetShown) {
        if (JniBridge.jo(rootView, 1716098864, -606404974, -354383688) != null) {
            // Clearing shownOnce first lets both the buildStatus checks and tryAutoStart treat
            // this as a fresh showing.
            if (JniBridge.ji(resetShown ? 1 : 0, 2105507845, -1783146391, -1078249098) != 0) {
                shownOnce = false;
            }
            StatusResult result = buildStatus(
                    position,
                    StringEncrypt.decrypt(new int[] { 12353, 35252, 16897, 5478, 54408, 33965, 31401, 12900, 63522, 40925, 22939, 5014, 42322 }, -1038213059),
                    StringEncrypt.decrypt(new int[] { 12353, 35252, 16897, 5478, 54408, 33965, 31401, 12900, 63522, 40921, 22912, 5022, 42321 }, -1038213059),
                    StringEncrypt.decrypt(new int[] { 21645, 60654, 5174, 19310, 32931, 31683 }, -1038213059),
                    true
            );
            DebugLog.mark();
            if (JniBridge.ji(result.allowed ? 1 : 0, -1861963197, -764527060, 337210741) != 0) {
                updateLabels();
                show();
                StringEncrypt.decrypt(new int[] { 22046, 61674, 7201, 16731, 36688, 53937 }, -1038213059);
                DebugLog.mark();
                return;
            }
            if (JniBridge.ji(rootView.getVisibility(), -522091155, -1430948061, 489100116) == 0) {
                hide();
            } else {
                rootView.setVisibility(ConstEncrypt.decodeInt(1146751569, 321514307));
            }
            if (JniBridge.ji(isPlaybackPossible() ? 1 : 0, -276897782, 538053502, -1742796178) != 0
                    && JniBridge.jo(controller, -1113275853, 330496902, -110765905) != null) {
                tryAutoStart(controller.getCurrentPosition());
            }
        }
    }

    /**
     * Call this after loadState or parseAndStore so the checks see the stored values. For example,
     * savedQuota 2 and savedWatched 1 give retries 2 and limit 1.
     */
    public final void applySavedState() {
        position = savedCount;
        duration = savedTotal;
        limit = savedWatched;
        maxTries = savedLimit;
        mode = savedBonus;
        retries = savedQuota;
    }

    /**
     * The one-element arrays are shared, writable holders. PlaybackTask3, OverlayTask and
     * TimeRecorder receive the same confirmed, dismissed and shownAt arrays, so a value stored by
     * one is seen by the others. forPlayback picks duration or position for the time text, and
     * also the key and label strings passed along. The tasks are built before the activity check,
     * but the dialog opens only with an activity.
     */
    public final void showDialog(boolean forPlayback) {
        boolean[] confirmed = new boolean[1];
        boolean[] dismissed = new boolean[1];
        long[] shownAt = new long[1];
        String time = formatTime(JniBridge.ji(forPlayback ? 1 : 0, -2017124383, 1568706548, -1925811953) != 0 ? duration : position);
        String actionKey = JniBridge.ji(forPlayback ? 1 : 0, 520199274, 214425598, 1152754318) != 0
                ? StringEncrypt.decrypt(new int[] { 28255, 56730, 9436, 23324, 34566, 61937, 34246, 28670, 46665, 64091, 2216, 38987, 60223, 26867 }, -1038213059)
                : StringEncrypt.decrypt(new int[] { 28255, 56730, 9436, 23324, 34566, 61937, 34246, 28670, 46665, 64091, 53258, 34199, 13156, 46520 }, -1038213059);
        String actionLabel = JniBridge.ji(forPlayback ? 1 : 0, -1225708260, 2019910028, -1712870006) != 0
                ? StringEncrypt.decrypt(new int[] { 28114, 51172, 10152, 17488, 24401, 51922, 62903 }, -1038213059)
                : StringEncrypt.decrypt(new int[] { 28114, 51172, 10152, 40178, 17037, 4745, 10492 }, -1038213059);
        String message;
        // The playback message appends the time and then a fixed ending. The other variant hands
        // the time to MessageBuilder.finishWith instead.
        if (JniBridge.ji(forPlayback ? 1 : 0, 991034302, -1881880178, -474557654) != 0) {
            StringBuilder builder = new StringBuilder();
            MessageBuilder.appendDecrypted(new int[] { 47586, 65243, 6610, 30465, 11240, 55595, 63869, 28059 }, -1038213059, builder, time);
            message = MessageBuilder.finish(new int[] { 32299, 1709, 9501, 33601 }, -1038213059, builder);
        } else {
            StringBuilder builder = new StringBuilder();
            message = MessageBuilder.finishWith(new int[] { 47586, 65243, 6610, 30465, 11240, 55595, 11143, 27763, 44087 }, -1038213059, builder, time);
        }
        PlaybackTask3 confirmAction = new PlaybackTask3(this, confirmed, forPlayback, message);
        DispatchTask callback = new DispatchTask(8, this, actionKey, forPlayback);
        OverlayTask resultTask = new OverlayTask(this, shownAt, confirmed, dismissed, actionKey, actionLabel);
        PlaybackTask3 dismissAction = new PlaybackTask3(this, forPlayback, confirmed, dismissed, 1);
        TimeRecorder recorder = new TimeRecorder(1, shownAt);
        if (JniBridge.jo(activity, 226753290, 1689293194, 1044417434) == null) {
            return;
        }
        DialogHelper.show(activity, DialogStyle.standard, new DialogListener(this, confirmAction, resultTask, callback, dismissAction, recorder));
    }

    /**
     * The outer branch is taken when isEnabled gives 0 and either isBlocked gives 0 or
     * AppConfig2.configured passes; otherwise onDismiss runs if set. Inside, a passing VIP check
     * hides the panel. Otherwise, a zero isBlocked result pauses playback and opens the dialog,
     * and a nonzero one runs onHide.
     */
    public final void handleAction() {
        if (JniBridge.ji(isEnabled() ? 1 : 0, 894825413, -94868238, -1736540627) == 0 && (JniBridge.ji(isBlocked() ? 1 : 0,
                -231961207, 1360650944, -196702637) == 0
                || JniBridge.ji(AppConfig2.configured ? 1 : 0, 1141828802, -183600286, -428640582) != 0)) {
            if (JniBridge.ji(AuthSession.checkVip() ? 1 : 0, -574165672, 400034898, -1653800944) != 0) {
                if (JniBridge.jo(rootView, 821789492, -1848986323, -163391741) != null) {
                    // A visible panel is animated out through hide. Any other visibility is
                    // replaced directly by a decoded value, which skips resetPlayer.
                    if (JniBridge.ji(rootView.getVisibility(), -730779796, 1017955661, -1079112901) == 0) {
                        hide();
                        return;
                    }
                    rootView.setVisibility(ConstEncrypt.decodeInt(1014882624, 1796079698));
                    return;
                }
            } else {
                if (JniBridge.ji(isBlocked() ? 1 : 0, -1175364532, 1606023218, -1321515676) == 0) {
                    switch (JniBridge.x1(-693578759)) {
                        case 0:
                            break;
                        case 1:
                            ThrowUtils.crash();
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
                    // Tests isEnabled and isBlocked again after the switch. If either no longer
                    // gives 0, handleAction starts over and takes whichever branch the new state
                    // selects.
                    if (JniBridge.ji(JniBridge.ji(isEnabled() ? 1 : 0, 1310292948, 1779040695, 1935711097) == 0
                            && JniBridge.ji(isBlocked() ? 1 : 0, 286470973, 457685066, 1562864237) == 0 ? 0 : 1, -397769907,
                            453504100, -1539404237) != 0) {
                        handleAction();
                        return;
                    }
                    if (JniBridge.jo(controller, -1952967786, 2097163395, -1578377713) != null) {
                        try {
                            Player player = controller.player;
                            if (JniBridge.jo(player, -1680433412, 1173472300, -1990935606) != null) {
                                // setPlayWhenReady(false) pauses without releasing the player, so
                                // resetPlayer can resume it later. A Throwable here is ignored so
                                // that the dialog still opens.
                                player.setPlayWhenReady(false);
                            }
                        } catch (Throwable ignored) {
                        }
                    }
                    showDialog(false);
                    return;
                }
                if (JniBridge.jo(onHide, 1819498206, 900641217, 246285829) != null) {
                    onHide.run();
                    return;
                }
            }
        } else if (JniBridge.jo(onDismiss, -2037204093, 1060717014, -287827121) != null) {
            onDismiss.run();
        }
    }

    /**
     * Combines limit, retries above zero, shownOnce, VIP status and hasActivePlayer. refreshState
     * and tryAutoStart call it as a gate, and isBlocked returns false whenever it passes.
     */
    public final boolean isPlaybackPossible() {
        switch (JniBridge.x(2123839337)) {
            case 0:
                break;
            case 1:
                ThrowUtils.crash();
                return false;
            case 2:
                FallbackHandler.handle();
                return false;
            case 3:
                ThrowUtils.abort();
                return false;
            default:
                FallbackHandler2.handle();
                return false;
        }

        return JniBridge.jeq(limit, 1, -50006707, 142569263, -1576502408) && retries > 0
                && JniBridge.ji(shownOnce ? 1 : 0, 895484451, 1808049204, 165103373) == 0
                && JniBridge.ji(AuthSession.checkVip() ? 1 : 0, -1266131243, 183753907, -385326212) == 0
                && JniBridge.ji(hasActivePlayer() ? 1 : 0, -1971481264, -206761477, 782460337) == 0;
    }

    /**
     * Same as hideThen with no follow-up action.
     */
    public final void hide() {
        switch (JniBridge.x1(983203200)) {
            case 0:
                break;
            case 1:
                ThrowUtils.crash();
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

        hideThen(null);
    }

    /**
     * A panel whose visibility does not give 0 gets a decoded visibility and resetPlayer at once.
     * Otherwise, with an activity, a parent and a measured size, the view is copied into a bitmap
     * that AnimationOverlayView shows. OverlayTask receives the bitmap, parent, snapshot, view and
     * onHidden. onHidden is passed only there, so the direct paths never run it.
     */
    public final void hideThen(Runnable onHidden) {
        switch (JniBridge.x1(-272213251)) {
            case 0:
                break;
            case 1:
                ThrowUtils.crash();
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

        if (JniBridge.jo(this.rootView, 607986775, 715220353, 1508876492) == null) {
            return;
        }

        int visibility = JniBridge.ji(this.rootView.getVisibility(), -269280717, 1376742358, -359689985);
        View view = this.rootView;
        if (visibility != 0) {
            view.setVisibility(ConstEncrypt.decodeInt(317679313, 1167886275));
            resetPlayer();
            return;
        }

        if (JniBridge.jo(view, -231395673, 1150483578, -506186809) != null
                && JniBridge.jo(activity, -1290464395, -19881143, 448155942) != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (JniBridge.jo(parent, 567873598, -1511686241, -749760837) == null) {
                view.setVisibility(ConstEncrypt.decodeInt(-1577663713, -159047155));
                resetPlayer();
                return;
            }

            int width = view.getWidth();
            int height = view.getHeight();
            // Bitmap.createBitmap throws for a zero or negative width or height. That is why only
            // a view that has been laid out takes the snapshot path.
            if (width > 0 && height > 0) {
                // Animate a snapshot of the overlay while the real view stays invisible.
                Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                view.draw(new Canvas(bitmap));
                // 4 is View.INVISIBLE, which keeps the view's space in layout while the snapshot
                // is drawn over it.
                view.setVisibility(4);
                int[] viewLocation = new int[2];
                int[] parentLocation = new int[2];
                // Both positions are in window coordinates. The offsets JniBridge.g derives from
                // them are applied as translation to the full-size snapshot inside the parent.
                view.getLocationInWindow(viewLocation);
                parent.getLocationInWindow(parentLocation);
                int offsetX = JniBridge.g(viewLocation[0], parentLocation[0]);
                int offsetY = JniBridge.g(viewLocation[1], parentLocation[1]);
                AnimationOverlayView snapshot = new AnimationOverlayView(activity);
                // -1 is MATCH_PARENT for width and height, so the snapshot has the parent's size
                // before it is shifted.
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1, -1);
                snapshot.setTranslationX(offsetX);
                snapshot.setTranslationY(offsetY);
                parent.addView(snapshot, params);
                snapshot.showBitmap(bitmap, new OverlayTask(this, bitmap, parent, snapshot, view, onHidden, 4));
                return;
            }

            view.setVisibility(ConstEncrypt.decodeInt(2036458679, 772933029));
            resetPlayer();
            return;
        }

        // Reached when the activity check fails. The view gets a decoded visibility, and
        // resetPlayer still runs.
        if (JniBridge.jo(view, -1503741088, -2054657376, 1956983002) != null) {
            view.setVisibility(ConstEncrypt.decodeInt(-861187325, -1680297455));
        }
        resetPlayer();
    }

    /**
     * Returns early without a root, or when the root's visibility gives 0. Otherwise it makes the
     * root visible but fully transparent and collapsed vertically, then posts a UiRunnable with
     * code 0 for the next animation frame, so that task starts from those values.
     */
    public final void show() {
        switch (JniBridge.x(-1814335523)) {
            case 0:
                break;
            case 1:
                ThrowUtils.crash();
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

        if (JniBridge.jo(this.rootView, 1066229873, 1029090609, 1437084762) == null
                || JniBridge.ji(this.rootView.getVisibility(), -1242156140, -2055171859, 1728397923) == 0) {
            return;
        }

        // For a LinearLayout root, the pivot goes to the top centre so vertical scaling grows down
        // from the top edge. A root that is not yet laid out has width 0, which puts the pivot on
        // the left edge.
        if (JniBridge.ji(JniBridge.i(this.rootView, LinearLayout.class) ? 1 : 0, -647735433, -2099260779, 214459640) != 0) {
            View view = this.rootView;
            view.setPivotX(view.getWidth() / 2.0F);
            this.rootView.setPivotY(0.0F);
        }
        this.rootView.setVisibility(0);
        this.rootView.setAlpha(0.0F);
        this.rootView.setScaleX(1.0F);
        this.rootView.setScaleY(0.0F);
        this.rootView.postOnAnimation(new UiRunnable(this, 0));
    }

    /**
     * Returns false whenever isPlaybackPossible passes. Otherwise it returns canShow(limit).
     */
    public final boolean isBlocked() {
        switch (JniBridge.x(84964168)) {
            case 0:
                break;
            case 1:
                ThrowUtils.crash();
                return false;
            case 2:
                FallbackHandler.handle();
                return false;
            case 3:
                ThrowUtils.abort();
                return false;
            default:
                FallbackHandler2.handle();
                return false;
        }

        if (JniBridge.ji(isPlaybackPossible() ? 1 : 0, 934469846, -195299938, -1801784238) != 0) {
            return false;
        }
        return canShow(limit);
    }

    /**
     * The failing branches return before the assignment and leave the previous listener in place.
     */
    public final void setListener(PlayerActionRunnable listener) {
        switch (JniBridge.x2(45309265)) {
            case 0:
                break;
            case 1:
                ThrowUtils.crash();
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

        this.listener = listener;
    }

    /** Shows the overlay, or hides it at once without the snapshot animation. */
    public final void toggleOverlay(boolean visible) {
        // With visible false and no root view, nothing happens here, not even resetPlayer. When a
        // root exists, resetPlayer resumes the player and runs onShow, as on hideThen's direct
        // path.
        if (visible) {
            show();
        } else if (rootView != null) {
            rootView.setVisibility(View.GONE);
            resetPlayer();
        }
    }
}
