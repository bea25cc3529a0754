/*
 * Hosts a code editor for one search rule's script and returns the edited rule to the caller as an
 * activity result. startForResult packs the rule and its list position into the intent. initData
 * configures the editor, and initViews uses that editor to load the rule's code or a template and
 * record the starting text. Highlighting removes and rebuilds JsHighlightSpan spans: scanTokens
 * first collects ranges that the regex passes must not touch, then colors those ranges itself.
 * finishWithResult validates the code and builds a rule of type 1, 2 or 3, chosen by isSubType and
 * isLiveType; delayed tasks share one main-thread handler and are cancelled on pause and destroy.
 */
package com.video.activity;

import android.ErrorTask;
import android.ACoreService;
import android.AdSdkBridge;
import android.ApiMenuClickListener;
import android.BackPressCallback;
import android.ClickDispatcher2;
import android.CodeName;
import android.EditorZoomListener;
import android.DelayedHighlightTask;
import android.DialogBuilder;
import android.FallbackHandler;
import android.FallbackHandler2;
import android.HighlightCallback;
import android.IntentHelper;
import android.JsArgs;
import android.MultiModeTextWatcher;
import android.MultiTypeHandler;
import android.RangeCollector;
import android.RegexHolder;
import android.ResourceIds;
import android.RuleAddApiTask;
import android.RuleSourceResponse;
import android.ScrollChangeListener;
import android.SessionManager2;
import android.SystemBarsController;
import android.ThrowUtils;
import android.ToastHelper;
import android.TouchAction;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.NoCopySpan;
import android.text.TextUtils;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.ScrollView;
import android.widget.TextView;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.base.BaseActivity;
import com.video.editor.JsSyntaxEditor;
import com.video.live.Activity_LiveSourceDebug;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Everything the editor screen needs lives here: static helpers for highlighting and launching,
 * plus instance state for the rule being edited. Button clicks, back presses and save all end in
 * one of three exits: finishing directly, showing the confirm dialog, or setting a result in
 * finishWithResult.
 */
public class RuleAddApiActivity extends BaseActivity {
    /**
     * Compiled once when the class loads and shared by every instance. applyHighlights runs these
     * two first, in array order, with one shared color constant. Any match that touches a range
     * collected by scanTokens is dropped.
     */
    public static final Pattern[] HIGHLIGHT_PATTERNS = {Pattern.compile(StringEncrypt.r(new int[]{4437, 43163, 25439, 13406, 62901,
            42398, 23424, 4945, 55613, 48875, 30894, 12966, 33899, 50886, 5362, 19428, 33247, 51570, 20473, 35713,
            49869, 5382, 22089, 32887, 15003, 61885, 48669, 24354, 6830, 54719, 42376, 26543, 12288, 59846, 41164,
            28360, 44113, 60131, 9242, 30491, 47093, 57707, 6557, 24466, 40936, 64518, 12971, 29764, 18089, 2253, 53627,
            34827, 20382, 3672, 36207, 17039, 1801, 54947, 39126, 17122, 30802, 48660, 64809, 7463, 21383, 38681, 57785,
            10680, 29215, 44279, 61072, 11341, 27359, 9177, 58960, 45315, 31584, 9069, 56387, 40439, 23669, 15247,
            61676, 47385, 183, 19250, 35891, 52570, 3486, 29493, 52159, 341, 22069, 37074, 56049, 64565, 48892, 31977,
            9128, 55786, 37193, 26217, 8995, 60148, 44362, 28303, 12045, 37425, 10654, 26204, 46933, 62332, 15796,
            23760, 40791, 55407, 572, 30902, 46819, 1033, 49902, 36119, 20391, 4055, 51512, 45318, 2051, 51140, 38077,
            23148, 7200, 48954, 61668, 14681, 24693, 38764, 54852, 9680, 27242, 44818, 60993, 8348, 27341, 21491, 58892,
            42297, 30084, 15273, 65327, 40504, 20754, 6708, 50338, 46671, 30030, 16985, 35795, 52838, 2451, 16532,
            35707, 62707, 17692, 33803, 53870, 6295, 16677, 30966, 13099, 64338, 42494, 21903, 11027, 58052, 43236,
            28169, 10397, 57909, 54343, 5499, 42188, 64406, 12688, 31166, 40465, 56201, 4660, 17717, 34452, 63342,
            51724, 33228, 20063, 3909, 52180, 34205, 29940, 14133, 32979, 23161, 4338, 56860, 65399, 15786, 29998,
            42919, 59313, 4301, 26885, 41161, 61227, 11457, 28038, 42060, 6011, 55434, 24949, 14697, 65336, 48749,
            24028, 4621, 54457, 34425, 18648, 12815, 35712, 53174, 3332, 19920, 33728, 51183, 13883, 30780, 49865, 7402,
            24225, 40238, 14958, 62392, 46711, 24973, 10294, 54103, 44238, 28028, 11396, 59996, 41023, 27133, 20913,
            39820, 9067, 32195, 48637, 64743, 6851, 20543, 34531, 49381, 3020, 35840, 19781, 3905, 54144, 35510, 16668,
            13861, 62391, 47698, 7301, 57022, 40756, 8900, 31152, 45548, 59226, 9188, 27930, 44032, 61181, 10245, 29327,
            43151, 59113, 55065, 38325, 23887, 65466, 49059, 30829, 272, 55447, 38568, 17528, 1419, 52247, 53166, 4042,
            18882, 37196, 50957, 1551, 29729, 47841, 64612, 24242, 37048, 55569, 58342, 47007, 30062, 9680, 60123,
            44812, 28197, 8294}, 163228429)),
            Pattern.compile(StringEncrypt.r(new int[]{4437, 43163, 25347, 13377, 62896, 42389, 23487, 4935, 55676,
            48827, 30945, 12934, 33902, 50829, 5306, 19377}, 163228429))};
    /**
     * Runs right after HIGHLIGHT_PATTERNS with its own color. highlightPattern never looks at
     * spans already set by an earlier pattern, so text matched by both keeps both spans.
     */
    public static final Pattern MAIN_PATTERN = Pattern.compile(StringEncrypt.r(new int[]{4437, 43163, 25439, 13426, 62867, 42431,
            23469, 4953, 55577, 48869, 30900, 12978, 33889, 50920, 5346, 19442, 33238, 51572, 20473, 35713, 49903, 5403,
            22101, 32869, 14998, 61885, 48700, 24371, 6824, 54691, 42388, 26534, 12288, 59873, 41183, 28377, 44118,
            60138, 9243, 30466, 47051, 57698, 6557, 24460, 40945, 64528, 12973, 29777, 18070, 2257, 53610, 34829, 20382,
            3656, 36192, 17064, 1810, 54968, 39117, 17139, 30802, 48677, 64813, 7474, 21390, 38656, 57784, 10686, 29190,
            44251, 61082, 11329, 27328, 9189, 58971, 45315, 31605, 9044, 56403, 40435, 23650, 15286, 61695, 47376, 183,
            19206, 35895, 52559, 3478, 29454, 52134, 327, 22048, 37102, 56053, 64574, 48853, 31976, 9124, 55778, 37221,
            26234, 9016, 60134, 44362, 28324, 12058, 37428, 10637, 26183, 46919, 62292, 15778, 23750, 40782, 55390, 567,
            30900, 46825, 1044, 49908, 36153, 20399, 4055, 51500, 45335, 2087, 51160, 38060, 23142, 7229, 48928, 61643,
            14676, 24681, 38765, 54848, 9684, 27209, 44801, 61023, 8320, 27354, 21491, 58935, 42270, 30113, 15232,
            65313, 40511, 20755, 6690, 50363, 46700, 30033, 16982, 35802, 52807, 2461, 16519, 35687, 62712, 17678,
            33850, 53879, 6288, 16695, 30949, 13095, 64328, 42465, 21897, 11066, 58071, 43237, 28181, 10387, 57900,
            54351, 5486, 42203, 64395, 12689, 31108, 40451, 56212, 4645, 17717, 34458, 63342, 51723, 33237, 20092, 3921,
            52171, 34195, 29938, 14141, 32966, 23150, 4313, 56859, 65368, 15779, 29995, 42912, 59275, 4290, 26905,
            41167, 61234, 11480, 28035, 42048, 6000, 55429, 24958, 14705, 65326, 48717, 24062, 4641, 54455, 34401,
            18633, 12804, 35718, 53153, 3357, 19937, 33783, 51146, 13858, 30765, 49858, 7413, 24248, 40229, 14946,
            62345, 46681, 24995, 10256, 54092, 44255, 28031, 11406, 59974, 40998, 27104, 20913, 39825, 9083, 32207,
            48637, 64756, 6850, 20532, 34499, 49370, 3065, 35882, 19780, 3928, 54165, 35499, 16660, 13857, 62394, 47683,
            7301, 57010, 40746, 8919, 31165, 45561, 59218, 9213, 27905, 44058, 61163, 10250, 29340, 43151, 59130, 55063,
            38312, 23881, 65451, 49072, 30847, 286, 55452, 38570, 17526, 1438, 52238, 53175, 4044, 18897, 37199, 50949,
            1561, 29735, 47841, 64597, 24255, 37033, 55556, 58364, 46984, 30070, 9669, 60107, 44864, 28173, 8269, 60078,
            45908, 26242, 9592, 37507, 56305, 24630, 47542, 61494, 15151, 17484, 38545, 54357, 664, 18519, 45331, 2510,
            50058, 35598, 21995, 1518, 50346, 45821, 30798, 56975, 38968, 21447, 25668, 42393, 62990, 11057, 25219,
            43310, 61010, 10354, 25258, 46510, 63060, 10085, 39733, 20915, 6649, 48922, 31720, 12801, 50365, 34508,
            20551, 2812, 49471, 36550, 3974, 19830, 34085, 54279, 6136, 16475, 47483, 61557, 16205, 40112, 56700, 5221,
            42859, 26548, 12739, 60126, 44815, 28213, 11415, 58027, 41992, 30452, 14340, 57644, 56245, 8030, 24030,
            64865, 13041, 30586, 34436, 51611, 4728, 19349, 36370, 52495, 52588, 33672, 18509, 4571, 55354, 33340,
            31959, 16045, 64558, 23349, 5109, 55575, 57745, 11055, 29615, 44127, 60886, 11397, 27265, 41147, 59720,
            12521, 31492, 23606, 7560, 56954, 33634, 15097, 61785, 34374, 16587, 2701, 52685, 36415, 20417, 29461,
            35299, 49449, 6040, 21679, 39457, 64688, 16049, 32733, 41517, 6592, 22075, 26583, 9344, 60748, 44151, 28574,
            10321, 53886, 43053, 26488, 13541, 62743, 48570, 8057, 24521, 39170, 49786, 30898, 46603, 50367, 2782,
            19650, 36626, 49453, 2498, 46079, 18362, 1588, 54542, 39610, 24419, 16020, 61744, 47704, 25569, 54900,
            38331, 9559, 27609, 45289, 59724, 8340, 27255, 38090, 59106, 9697, 29681, 47923, 57851, 55794, 37065, 23308,
            1084, 46511, 29849, 958, 51218, 37155, 18586, 833, 52121, 62911, 1572, 23504, 37448, 55537, 15953, 30966,
            45805, 58635, 9685, 38673, 11159, 57728, 43477, 28218, 11501, 57966, 38053, 22192, 10109, 64010, 45502,
            32344, 24430, 40071, 54542, 1188, 18227, 61681, 2630, 16414, 36617, 52997, 3529, 17787, 30605, 14270, 49347,
            39645, 20685, 7792, 64751, 48639, 29807, 10017, 59735, 20908, 27217, 44954, 61039, 11678, 25111, 42205,
            54960, 6438, 25149, 47958, 65410, 15695, 40362, 21323, 6159, 50927, 35059, 12826, 52416, 36585, 19837, 2973,
            50040, 35201, 12549, 30964, 33609, 56508, 7929, 23604, 48021, 61447, 14672, 24756, 43914, 4989, 44366,
            28269, 11316, 60057, 41110, 22058, 4335, 56106, 48566, 32171, 16250, 33754, 55851, 4558, 18015, 33863,
            51939, 19730, 36607, 53081, 4712, 18842, 32870, 14245, 62569, 48488, 23632, 7808, 55485, 41511, 30726,
            14102, 59289, 42458, 27915, 45011, 61189, 10296, 29333, 43114, 59092, 5233, 21991, 40004, 65398, 12650,
            31087, 17032, 5933, 54795, 33896, 19116, 62274, 36575, 16700, 2310, 54251, 34775, 17724, 30200, 47856,
            49210, 7821, 20498, 39555, 58202, 14019, 30165, 41902, 60224, 20571, 27112, 8206, 60219, 46149, 25945, 9298,
            54241, 38940, 24937, 14803, 62463, 47837, 1341, 22220, 37950, 49900, 2049, 36557, 51228, 783, 21899, 38309,
            50997, 64310, 45790, 30986, 7886, 57239, 37486, 25892, 9925, 63358, 43884, 25036, 10260, 61406, 11266,
            25247, 46192, 63198, 8302, 22817, 37249, 57110, 16290, 32210, 46388, 1033, 51181, 37064, 19154, 180, 53071,
            19535, 3482, 50276, 38786, 22069, 295, 47859, 65375, 16036, 23627, 37586, 56273, 9784, 27081, 45371, 60356,
            12264, 27905, 11490, 57899, 43211, 30457, 14793, 57859, 39730, 24309, 7642, 64680, 45852, 30770, 16778,
            34888, 53962, 3218, 19775}, 163228429));
    /**
     * Four patterns that applyHighlights runs as a group after MAIN_PATTERN. All four use the same
     * color constant, so they only differ in what text they select.
     */
    public static final Pattern[] SECONDARY_PATTERNS = {Pattern.compile(StringEncrypt.r(new int[]{4437, 43163, 25415, 13411, 62904,
            42408, 23486, 4990, 55652, 48809, 30969, 12987, 33840, 50881, 5313, 19381, 33269, 51530, 20390, 35745,
            49868}, 163228429)),
            Pattern.compile(StringEncrypt.r(new int[]{4437, 43163, 25415, 13411, 62882, 42418, 23486, 4990, 55652,
            48821, 30877, 13041, 33857, 50885}, 163228429)),
            Pattern.compile(StringEncrypt.r(new int[]{4437, 43163, 25415, 13411, 62895, 42431, 23486, 4890, 55567,
            48820, 30957, 13037, 33856, 50828, 5340, 19450}, 163228429)),
            Pattern.compile(StringEncrypt.r(new int[]{4437, 43163, 25387, 13404, 62955, 42412, 23501, 4890, 55560,
            48864, 30954, 13042, 33862, 50882, 5317, 19397, 33256, 51516, 20384, 35744, 49809, 5429, 22083, 32815,
            15046, 61950, 48691, 24357}, 163228429))};
    /**
     * Runs after SECONDARY_PATTERNS with a separate color, and obeys the same protected-range rule
     * as every other pattern pass.
     */
    public static final Pattern ACCENT_PATTERN = Pattern.compile(StringEncrypt.r(new int[]{4390, 43217, 25416, 13317, 62952, 42447,
            23513, 4990, 55562, 48811, 30876, 12934, 33857, 50889, 5341, 19428, 33263, 51531, 20387, 35796, 49796, 5462,
            22031, 32827, 15061, 61853, 48691, 24379, 6785, 54752, 42449, 26622, 12320, 59892, 41206, 28393, 44138,
            60075, 9237, 30499, 47008, 57636, 6618, 24543, 40885, 64554, 13033, 29698, 18073, 2267, 53594, 34886, 20441,
            3611, 36134, 17059, 1854, 55032, 39145, 17110, 30834, 48665, 64789, 7464, 21438, 38713, 57845, 10723, 29265,
            44217, 61088, 11350, 27349, 9179, 58957, 45314, 31600, 9054, 56348}, 163228429));
    /**
     * Last of the regex passes. After it, the only spans added are the ones the second scanTokens
     * pass places through HighlightSpanApplier.
     */
    public static final Pattern FINAL_PATTERN = Pattern.compile(StringEncrypt.r(new int[]{4404, 43207, 25355, 13317, 62973, 42445,
            23455, 4868, 55657, 48825, 30908, 13031, 33824, 50907, 5281, 19365, 33231, 51499, 20400, 35713, 49808, 5460,
            22107, 32856, 15056, 61853, 48720, 24379, 6790, 54773, 42406, 26607, 12288, 59785, 41100, 28360, 44136,
            60147, 9269, 30466}, 163228429));

    /**
     * Registered with the back-press dispatcher in initData. showExitDialog disables it before
     * opening the dialog, and no method in this class enables it again.
     */
    public BackPressCallback backCallback;
    /**
     * scheduleRefresh only reads this flag: while it is true, scheduleRefresh returns without
     * cancelling or queuing anything.
     */
    public boolean scheduled;
    /**
     * This class only cancels this task. onPause and onDestroy remove it from handler, and onPause
     * also sets it to null so later removals skip it.
     */
    public ErrorTask pendingRunnable;
    /**
     * Assigned from the layout in initData and used directly in initViews without a null check.
     * initData therefore has to run before initViews, or setTextHighlighted would be called on
     * null.
     */
    public JsSyntaxEditor editor;
    /**
     * Base font size in pixels, computed in initData as a constant times display density. The
     * line-number size is derived from it once, at setup time.
     */
    public float textSize;
    /**
     * Holds the refresh task scheduleRefresh last queued, so a newer call can remove it. onPause
     * and onDestroy cancel it and onPause clears it.
     */
    public RuleAddApiTask refreshRunnable;
    /**
     * The rule being edited, or null when creating one. A ruleType of 2 or 3 also switches
     * isSubType or isLiveType on without any intent flag.
     */
    public RuleSourceResponse.RuleSource.SearchRule rule;
    /**
     * The rule's index in the caller's list. It stays -1 when not passed and is copied unchanged
     * into every result intent next to the rule.
     */
    public int position = -1;
    /**
     * Snapshot of the editor text, taken at the end of initViews. The back button compares the
     * current text to it to choose between closing at once and asking for confirmation.
     */
    public String originalText = StringEncrypt.r(new int[0], 163228429);
    /**
     * Bound to the main looper. refreshRunnable, pendingRunnable and updateRunnable are all
     * cancelled through this one handler with removeCallbacks.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Created once per activity with mode 1, so it is never null. onPause and onDestroy remove it
     * without a check, and unlike the other two tasks it is never cleared.
     */
    public final RuleAddApiTask updateRunnable = new RuleAddApiTask(this, 1);

    /**
     * Queues a DelayedHighlightTask on the editor's own message queue after a fixed delay, with a
     * fixed color. The task therefore runs later on the UI thread, not inside the caller.
     */
    public static void postHighlight(JsSyntaxEditor editor, String code) {
        int color = ConstEncrypt.a(-1935082910, 1896363095);
        editor.postDelayed(new DelayedHighlightTask(editor, code, color), ConstEncrypt.b(5881441112942054514L, -6154696129591513766L));
    }

    /**
     * One click handler for the back, debug and more buttons, chosen by the clicked view's id. A
     * click from any other view falls through every branch and does nothing.
     */
    public static void onButtonClick(RuleAddApiActivity activity, View view) {
        if (JniBridge.jeq(view.getId(), ResourceIds.id.ivBack, 1117283367, -811496985, -632681254)) {
            // If the current text equals the snapshot from initViews, the screen finishes at once.
            // Any difference goes through showExitDialog, so an edit is never dropped without the
            // dialog.
            if (JniBridge.ji(Objects.equals(activity.getEditorText(), activity.originalText) ? 1 : 0, 2018944972, 891185292, 440086106) == 0) {
                activity.showExitDialog();
            } else {
                activity.finish();
            }
        } else if (JniBridge.jeq(view.getId(), ResourceIds.id.tvDebug, -408350803, 164206885, -1189906542)) {
            // Ordinary and sub rules, which are both non-live, open Activity_JsRuleDebug with the
            // text.
            if (JniBridge.ji(activity.isLiveType() ? 1 : 0, -1966216359, 406669945, -981254086) == 0) {
                String text = activity.getEditorText();
                Intent jsIntent = new Intent(activity, Activity_JsRuleDebug.class);
                jsIntent.putExtra(StringEncrypt.r(new int[]{62928, 19513, 34715, 53480, 4380, 16679, 48949}, -1410961914), text);
                activity.startActivity(jsIntent);
            } else {
                String text = activity.getEditorText();
                Intent liveIntent;
                // Live rules open Activity_LiveSourceDebug instead. The launch only happens when
                // the test on the activity reference passes.
                if (JniBridge.jo(activity, -1942764019, -328251880, 925851919) != null) {
                    liveIntent = new Intent(activity, Activity_LiveSourceDebug.class);
                    liveIntent.putExtra(StringEncrypt.r(new int[]{23767, 58686, 11932, 31215, 47131, 59424, 5682}, 2083472278), text);
                    activity.startActivity(liveIntent);
                }
            }
        } else if (JniBridge.jeq(view.getId(), ResourceIds.id.tvMore, -1646470452, 1653693015, -1472306815)) {
            // The overflow menu is rebuilt on every click with five items in display order, ids 1
            // to 5. ApiMenuClickListener with mode 1 receives those ids, so a new entry needs an
            // id it recognises.
            PopupMenu apiPopupMenu = new PopupMenu(activity, view);
            apiPopupMenu.getMenu().add(0, 1, 0, StringEncrypt.r(new int[]{24276, 62369}, 163228429));
            apiPopupMenu.getMenu().add(0, 2, 0, StringEncrypt.r(new int[]{19189, 63747}, 163228429));
            apiPopupMenu.getMenu().add(0, 3, 0, StringEncrypt.r(new int[]{19189, 63900}, 163228429));
            apiPopupMenu.getMenu().add(0, 4, 0, StringEncrypt.r(new int[]{31029, 63478, 12385}, 163228429));
            apiPopupMenu.getMenu().add(0, 5, 0, StringEncrypt.r(new int[]{39117, 64224, 59523, 21046}, 163228429));
            apiPopupMenu.setOnMenuItemClickListener(new ApiMenuClickListener(activity, 1));
            apiPopupMenu.show();
        }
    }

    /**
     * Gives a display name for a rule's script. Blank code, or no application context, yields the
     * fallback string. Otherwise the name is the label of the rule JsArgs caches for that code.
     * Whatever is chosen, an empty result is replaced at the end by a fixed label, so
     * finishWithResult gets a non-empty name on the normal path.
     */
    public static String resolveName(String jsCode) {
        // Integrity check: any non-zero state aborts
        int state = JniBridge.x2(1642645814);
        // State values 1, 2 and 3 each go to a different handler, and any other non-zero value
        // goes to ThrowUtils.fail. Every one of these paths returns null before jsCode is read.
        if (state != 0) {
            if (state != 1) {
                if (state != 2) {
                    if (state != 3) {
                        ThrowUtils.fail();
                        return null;
                    }
                    FallbackHandler.abort();
                    return null;
                }
                FallbackHandler2.trap();
                return null;
            }
            FallbackHandler.halt();
            return null;
        }
        String result;
        // Blank input skips the cache lookup entirely, so JsArgs is never asked about blank code.
        if (JniBridge.ji(ACoreService.isBlank(jsCode) ? 1 : 0, 559619807, -1043348169, -1209582862) != 0) {
            result = StringEncrypt.r(new int[0], 1108526160);
        } else {
            Context context = AdSdkBridge.appContext;
            // The shared application context is checked before use. If it is null, no lookup is
            // attempted and the fallback string is used.
            if (JniBridge.jo(context, -843762179, -2082265769, 421917104) == null) {
                result = StringEncrypt.r(new int[0], 1108526160);
            } else {
                result = JsArgs.getCachedRule(context, jsCode).label;
            }
        }
        // Final guard: an empty label from the cache is replaced just like the blank-input
        // fallback.
        return JniBridge.ji(TextUtils.isEmpty(result) ? 1 : 0, 1403751286, 476598434, 414202574) != 0
                ? StringEncrypt.r(new int[]{30243, 64644, 14202}, 163228429) : result;
    }

    /**
     * Makes one forward pass over code and reports four kinds of span to callback as (start, end,
     * flag). After each span the index jumps to that span's end, so text inside one span is never
     * rescanned as the start of another. applyHighlights runs this twice: once to collect ranges
     * the patterns must avoid, once to color those ranges.
     */
    public static void scanTokens(String code, HighlightCallback callback) {
        // Integrity check: any non-zero state aborts
        int state = JniBridge.x1(1719952886);
        if (state != 0) {
            if (state != 1) {
                if (state != 2) {
                    if (state != 3) {
                        ThrowUtils.fail();
                        return;
                    }
                    FallbackHandler.abort();
                    return;
                }
                FallbackHandler2.trap();
                return;
            }
            FallbackHandler.halt();
            return;
        }
        int len = code.length();
        int i = 0;
        while (!JniBridge.jge(i, len, -1957575897, 1582277735, -2106751398)) {
            char c = code.charAt(i);
            // First kind: a character equal to either of two constants opens a span. The span
            // closes at the next occurrence of that same character, so each opener only matches
            // itself.
            if (JniBridge.jeq(c, ConstEncrypt.a(-1257337477, -495096765), -1970732715, -101654076, 604635531) || JniBridge.jeq(c, ConstEncrypt.a(967019030, 1859152683), 1644704171, 695882229, 469860676)) {
                int j = i + 1;
                while (!JniBridge.jge(j, len, 1194312995, 1962727514, 1688271971)) {
                    // A separate constant acts as an escape: it and the character after it are
                    // skipped together, so an escaped copy of the opener does not close the span.
                    // Example: opener at 0, escape at 2 (index 3 skipped), matching closer at 5
                    // gives onRange(0, 6, false).
                    if (JniBridge.jeq(code.charAt(j), ConstEncrypt.a(-584210607, -1973533161), 1957917231, -1878107140, -1278293815)) {
                        j += 2;
                    } else if (JniBridge.jeq(code.charAt(j), c, -2021484865, -590920594, 204878795)) {
                        j++;
                        break;
                    } else {
                        j++;
                    }
                }
                // Reported with flag false. If no closer turns up, the span runs through the rest
                // of the text.
                if (JniBridge.jo(callback, -48037018, 873300589, -1638047727) != null) {
                    callback.onRange(i, j, false);
                }
                i = j;
            } else if (JniBridge.jeq(c, ConstEncrypt.a(-1898321540, -643168250), -1393886808, -1530267901, 1599139761)) {
                int j = i + 1;
                while (!JniBridge.jge(j, len, -472407925, -239752706, 1158801519)) {
                    if (JniBridge.jeq(code.charAt(j), ConstEncrypt.a(-252218446, -1484483852), 1650695357, 1026243564, 138102347)) {
                        j += 2;
                    } else if (JniBridge.jeq(code.charAt(j), ConstEncrypt.a(-1914910130, -626054348), -1888921520, 1489442337, -2132955285)) {
                        j++;
                        break;
                    } else if (JniBridge.jeq(code.charAt(j), ConstEncrypt.a(-1296911060, -440314862), 1283096980, -2096949828, -1744145102) && !JniBridge.jge(j + 1, len, -1480504932, -1388615169, 1569309049) && JniBridge.jeq(code.charAt(j + 1), ConstEncrypt.a(481446445, 1270983500), 1416073182, 1633148462, 1648603370)) {
                        // Skip a nested, bracket-balanced section
                        j += 2;
                        // depth counts open nested brackets, starting with the one just consumed.
                        // The inner loop stops at depth 0 or at the end of the text, so a closing
                        // constant inside the nested part cannot end the outer span. Example: one
                        // more opener and then two closers take depth 1, 2, 1, 0, and the outer
                        // scan resumes after the second closer.
                        int depth = 1;
                        while (!JniBridge.jge(j, len, -1132252407, 1267121747, -1602851776) && depth > 0) {
                            char e = code.charAt(j);
                            if (JniBridge.jeq(e, ConstEncrypt.a(588156826, 1954377467), 582598652, 1167564292, 811450594)) {
                                depth++;
                            } else if (JniBridge.jeq(e, ConstEncrypt.a(873781438, 1667709401), -362555252, 304031249, -1357963385)) {
                                depth--;
                            }
                            j++;
                        }
                    } else {
                        j++;
                    }
                }
                // Reported with flag false like the first kind. i jumps to j so the whole span,
                // nested parts included, is consumed.
                if (JniBridge.jo(callback, -875282011, -345919872, 2009468479) != null) {
                    callback.onRange(i, j, false);
                }
                i = j;
            } else if (JniBridge.jeq(c, ConstEncrypt.a(-919130173, -1639657738), 1185335985, -142913120, -424773109) && !JniBridge.jge(i + 1, len, -1380753736, -1963705269, 1882489833) && JniBridge.jeq(code.charAt(JniBridge.f(i, 1)), ConstEncrypt.a(1124468067, 343270486), 633116600, -932984893, -1163087519)) {
                int j = i + 2;
                while (!JniBridge.jge(j, len, -1577970901, -1996938396, 2121847125) && !JniBridge.jeq(code.charAt(j), ConstEncrypt.a(16454592, 1468592848), 928215102, 911263944, 1450203628)) {
                    j++;
                }
                if (JniBridge.jo(callback, -1365049459, -1180263722, 1081574465) != null) {
                    callback.onRange(i, j, true);
                }
                i = j;
            } else if (JniBridge.jeq(c, ConstEncrypt.a(-1451199186, -17591269), -1079229074, 782359675, -964790257) && !JniBridge.jge(i + 1, len, -1122155634, -202846019, 428241449) && JniBridge.jeq(code.charAt(i + 1), ConstEncrypt.a(1986413303, 555066311), -341243695, -2084818505, 1063704700)) {
                int j = i + 2;
                // The loop stops one position short of len so code.charAt(j + 1) stays in range.
                // If no closer is found, j ends at len - 1, or stays at i + 2 for very short text.
                while (!JniBridge.jge(j, len - 1, -1565332133, 303984867, -404783966)) {
                    if (JniBridge.jeq(code.charAt(j), ConstEncrypt.a(1903138542, 639399902), -159025954, -143162334, 1451299302) && JniBridge.jeq(code.charAt(j + 1), ConstEncrypt.a(892056125, 1649955592), 2000537045, -949556212, -416757565)) {
                        break;
                    }
                    j++;
                }
                // Adding two takes both closer characters into the span. The test against len
                // decides whether that step is taken.
                if (!JniBridge.jge(j, JniBridge.g(len, 1), -444347956, 1003813633, -1994075177)) {
                    j += 2;
                }
                if (JniBridge.jo(callback, 1926763538, 460066689, 1053293193) != null) {
                    callback.onRange(i, j, true);
                }
                i = j;
            } else if (JniBridge.jeq(c, ConstEncrypt.a(817042005, 1740698464), -1905607435, -1057690940, 435009323)) {
                int end = RegexHolder.scanRegexLiteral(i, code);
                if (end > 0) {
                    i = end;
                } else {
                    i++;
                }
            } else {
                // Any other character advances the scan by one.
                i++;
            }
        }
    }

    /**
     * Recolors the whole editable. It removes only this class's JsHighlightSpan instances,
     * collects protected ranges with scanTokens, and runs the pattern passes in a fixed order
     * while skipping matches that touch those ranges. It then colors the scanned ranges
     * themselves. Spans of any other type, including the editor's own, are never queried and so
     * are left alone.
     */
    public static void applyHighlights(Editable editable) {
        // Integrity check: any non-zero state aborts
        int state = JniBridge.x1(-651330398);
        if (state != 0) {
            if (state != 1) {
                if (state != 2) {
                    if (state != 3) {
                        ThrowUtils.fail();
                        return;
                    }
                    FallbackHandler.abort();
                    return;
                }
                FallbackHandler2.trap();
                return;
            }
            FallbackHandler.halt();
            return;
        }
        if (JniBridge.jo(editable, -632074676, -1241620447, 954126199) != null) {
            int length = editable.length();
            int i = 0;
            // Old spans are removed first so repeated calls do not pile up spans on the same text.
            // getSpans returns its own array, so removing spans while looping over it does not
            // disturb the loop.
            JsHighlightSpan[] spans = editable.getSpans(0, length, JsHighlightSpan.class);
            int spanCount = spans.length;
            for (int k = 0; !JniBridge.jge(k, spanCount, -1810913001, -27597878, 1025944519); k++) {
                editable.removeSpan(spans[k]);
            }
            String text = editable.toString();
            // The length test gates every later pass. For empty text, old spans are still removed
            // but nothing new is added.
            if (JniBridge.ji(text.length(), 2126785586, -91858272, -751724664) != 0) {
                // Ranges already taken by strings and comments; patterns must not match inside them
                ArrayList<int[]> ranges = new ArrayList<>();
                // highlightPattern reads each entry of ranges as range[0] start and range[1] end.
                // Whatever RangeCollector stores has to follow that layout.
                scanTokens(text, new RangeCollector(16, ranges));
                // Pass order is fixed: HIGHLIGHT_PATTERNS, MAIN_PATTERN, SECONDARY_PATTERNS,
                // ACCENT_PATTERN, then FINAL_PATTERN. No pass checks spans from an earlier one, so
                // text matched by several patterns carries several spans.
                Pattern[] highlightPatterns = HIGHLIGHT_PATTERNS;
                int highlightCount = highlightPatterns.length;
                for (int k = 0; !JniBridge.jge(k, highlightCount, 1574104140, 1545001923, 1454888597); k++) {
                    highlightPattern(editable, text, highlightPatterns[k], ConstEncrypt.a(-1947604554, 591996803), ranges);
                }
                int mainColor = ConstEncrypt.a(695394206, -2125465804);
                highlightPattern(editable, text, MAIN_PATTERN, mainColor, ranges);
                Pattern[] secondaryPatterns = SECONDARY_PATTERNS;
                int secondaryCount = secondaryPatterns.length;
                // This loop reuses i, declared at the top of the method and never changed since,
                // as its index over SECONDARY_PATTERNS.
                for (; !JniBridge.jge(i, secondaryCount, 570971730, 1938845315, 116120011); i++) {
                    highlightPattern(editable, text, secondaryPatterns[i], ConstEncrypt.a(1471101501, -10401570), ranges);
                }
                int accentColor = ConstEncrypt.a(-1077177338, 391649641);
                highlightPattern(editable, text, ACCENT_PATTERN, accentColor, ranges);
                int finalColor = ConstEncrypt.a(2137324669, -683562075);
                highlightPattern(editable, text, FINAL_PATTERN, finalColor, ranges);
                // Second scanTokens pass, this time with HighlightSpanApplier, which colors the
                // ranges the scanner finds. Running it last means these spans are added after
                // every pattern span. The text is the same as before, since only spans have
                // changed.
                if (JniBridge.jo(editable, -1890264555, 208768822, -732515271) != null) {
                    scanTokens(editable.toString(), new HighlightSpanApplier(editable));
                }
            }
        }
    }

    /**
     * Launch helper. Each extra is written only when it is meaningful: no rule key when the rule
     * is null, and no position when it is negative. initViews then falls back to null and -1, and
     * the result comes back to the caller with requestCode.
     */
    public static void startForResult(Activity activity, RuleSourceResponse.RuleSource.SearchRule rule, int position, int requestCode) {
        Intent intent = new Intent(activity, RuleAddApiActivity.class);
        if (JniBridge.jo(rule, -146868761, -1840822719, 839537340) != null) {
            intent.putExtra(StringEncrypt.r(new int[]{4460, 43137, 25347, 13386, 62881, 42415, 23431, 4932, 55584, 48869, 30879, 12984, 33912, 50886, 5358}, 163228429), rule);
        }
        if (position >= 0) {
            intent.putExtra(StringEncrypt.r(new int[]{4460, 43165, 25374, 13388, 62879, 42368, 23436, 4950, 55613, 48880, 30889, 12981, 33907}, 163228429), position);
        }
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Adds one JsHighlightSpan for each non-empty match that overlaps no protected range. The
     * ranges are half-open, so a match that starts exactly at a range's end, or ends exactly at
     * its start, still counts as outside. Example: with ranges [0,5) and [12,20), a match [5,9) is
     * colored, while [10,15) is skipped because 10 < 20 and 15 > 12. Every match walks the whole
     * range list, so the cost is matches times ranges.
     */
    public static void highlightPattern(Editable editable, String text, Pattern pattern, int color, ArrayList<int[]> ranges) {
        Matcher matcher = pattern.matcher(text);
        while (JniBridge.ji(matcher.find() ? 1 : 0, 1131583056, -885926999, -550460189) != 0) {
            int start = matcher.start();
            int end = matcher.end();
            // Zero-width matches are ignored, since a span from start to start would color
            // nothing.
            if (!JniBridge.jge(start, end, -4076386, -1989883712, 567731524)) {
                Iterator<int[]> iterator = ranges.iterator();
                // Each pass of this loop checks one range. overlaps stays 0 only when the iterator
                // runs out, and only then is the span set; the first overlap breaks out without
                // adding anything.
                while (true) {
                    int hasNext = JniBridge.ji(iterator.hasNext() ? 1 : 0, 1333942798, 1658551216, 2049622180);
                    int overlaps = 0;
                    if (hasNext != 0) {
                        int[] range = iterator.next();
                        if (JniBridge.jge(start, range[1], -1575001395, 791585762, -633200587)
                                || JniBridge.jle(end, range[0], -1828322317, 727647776, -282401591)) {
                            continue;
                        }
                        overlaps = 1;
                    }
                    if (JniBridge.ji(overlaps, -1946145592, -1769255228, 1308132118) == 0) {
                        editable.setSpan(new JsHighlightSpan(color), start, end, ConstEncrypt.a(413058351, 1340941332));
                    }
                    break;
                }
            }
        }
    }

    /**
     * The layout must contain codeEditor, which initData uses without a null check. The other
     * looked-up ids are null-checked.
     */
    @Override
    public final int getLayoutResId() {
        return ResourceIds.layout.activityRuleAddApi;
    }

    /**
     * Reads the launch extras, picks the code to show, applies highlighting and records the
     * starting text. It relies on editor already being set by initData.
     */
    @Override
    public final void initViews() {
        Intent intent = getIntent();
        if (JniBridge.jo(intent, 2075597136, 782016965, 39344527) != null) {
            if (JniBridge.ji(intent.hasExtra(StringEncrypt.r(new int[]{4460, 43137, 25347, 13386, 62881, 42415, 23431, 4932, 55584, 48869, 30879, 12984, 33912, 50886, 5358}, 163228429)) ? 1 : 0, -1007461759, -2102122252, 372544367) != 0) {
                // The API-level check selects IntentHelper.getSerializableCompat on newer
                // platforms and the older Intent.getSerializableExtra otherwise. Both read the key
                // that startForResult writes.
                if (!JniBridge.jlt(Build.VERSION.SDK_INT, ConstEncrypt.a(50794200, 1416949731), -1698307493, -1928926857, 1085336118)) this.rule = (RuleSourceResponse.RuleSource.SearchRule) IntentHelper.getSerializableCompat(intent, StringEncrypt.r(new int[]{4460, 43137, 25347, 13386, 62881, 42415, 23431, 4932, 55584, 48869, 30879, 12984, 33912, 50886, 5358}, 163228429));
                else this.rule = (RuleSourceResponse.RuleSource.SearchRule) intent.getSerializableExtra(StringEncrypt.r(new int[]{4460, 43137, 25347, 13386, 62881, 42415, 23431, 4932, 55584, 48869, 30879, 12984, 33912, 50886, 5358}, 163228429));
            }
            // A missing position falls back to -1, the same value as the field's default.
            this.position = intent.getIntExtra(StringEncrypt.r(new int[]{4460, 43165, 25374, 13388, 62879, 42368, 23436, 4950, 55613, 48880, 30889, 12981, 33907}, 163228429), -1);
        }
        TextView debugTv = findViewById(ResourceIds.id.tvDebug);
        // The debug button is made visible and wired only for rules that are not sub type.
        // Otherwise it keeps whatever visibility the layout gives it.
        if (JniBridge.jo(debugTv, -2120671638, -208257664, 628933360) != null && JniBridge.ji(isSubType() ? 1 : 0, 2114467528, 506557421, 927638591) == 0) {
            debugTv.setVisibility(View.VISIBLE);
            debugTv.setOnClickListener(new ClickDispatcher2(7, this));
        }
        String initialCode;
        // Choosing the initial code: an existing rule's non-empty code comes first. A brand-new
        // ordinary rule (no rule, neither sub nor live) gets the built-in template. Every other
        // case, such as an existing rule with empty code or a new sub or live rule, starts with no
        // code.
        if (JniBridge.jo(this.rule, -1629016590, -1412735442, 1650430662) != null && JniBridge.ji(TextUtils.isEmpty(this.rule.getJsCode()) ? 1 : 0, 1202395536, 1764155877, 2046695791) == 0) {
            initialCode = this.rule.getJsCode();
        } else if (JniBridge.jo(this.rule, -1336815932, 505124967, -113657927) == null && JniBridge.ji(isSubType() ? 1 : 0, -573477724, 945157055, -1292403199) == 0 && JniBridge.ji(isLiveType() ? 1 : 0, -1251408831, -1068856852, 575696055) == 0) {
            // Template shown for a new rule
            initialCode = StringEncrypt.r(new int[]{4390, 43222, 25431, 17537, 37229, 42448, 23432, 4940, 55610, 48864, 30973, 12972, 33906, 50883, 60315, 19451, 33223, 51567, 20387, 35731, 49867, 5405, 22025, 32867, 14986, 61877, 48704, 24375, 6837, 54713, 42382, 26593, 43015, 59791, 41163, 28355, 44117, 60134, 9245, 34917, 46979, 57705, 6551, 24454, 40957, 64543, 12966, 29823, 18096, 2244, 53602, 34887, 20362, 3630, 36156, 17112, 1805, 54962, 39105, 17131, 30740, 48727, 64819, 7518, 21442, 38725, 57851, 10730, 29203, 44274, 61121, 11281, 27291, 9179, 58951, 45352, 31611, 9078, 56410, 40439, 23638, 15250, 61690, 47431, 231, 19291, 35954, 52494, 3549, 29565, 52141, 338, 22065, 37081, 55978, 64633, 48823, 7809, 21840, 20570, 49976, 26172, 9056, 60041, 44310, 28353, 12104, 37478, 10624, 26196, 46920, 62309, 15758, 23748, 40775, 55329, 613, 30945, 46830, 1042, 49916, 36123, 20413, 3971, 51556, 45405, 2074, 51154, 38054, 23079, 7212, 48947, 61685, 14602, 24619, 38675, 54785, 9612, 27180, 44883, 60998, 8326, 27334, 21483, 58968, 42348, 30159, 15283, 65340, 40489, 20827, 6780, 50381, 46601, 29959, 16919, 35734, 52850, 2446, 16519, 35708, 62691, 17681, 33793, 53858, 6295, 16678, 30962, 13067, 64328, 42447, 21901, 11030, 58059, 43204, 28191, 10368, 57890, 54364, 5479, 42131, 64472, 12672, 31167, 40472, 56197, 4725, 17743, 34523, 63292, 51800, 33168, 20041, 3925, 52171, 34176, 29938, 14085, 32989, 23164, 4346, 56859, 65349, 15802, 29987, 42913, 59310, 4291, 26957, 41094, 61216, 11484, 28051, 42070, 6011, 55532, 24881, 14645, 65334, 48692, 23974, 4680, 54507, 34404, 18655, 12830, 35719, 53158, 3416, 19911, 33728, 51170, 13868, 30763, 49860, 7358, 24244, 40245, 14975, 62453, 46635, 24977, 10329, 54019, 44178, 27951, 11457, 59994, 40998, 27130, 20912, 39839, 9073, 32138, 48581, 64710, 6813, 20571, 34486, 49320, 3021, 35909, 19745, 3861, 54213, 35488, 16671, 13872, 62389, 47710, 7317, 56965, 40764, 8901, 31145, 45548, 59204, 9205, 27996, 44055, 61178, 10241, 29398, 43214, 59121, 55160, 38388, 23816, 65535, 49151, 30831, 263, 55434, 38571, 17515, 1425, 52306, 53161, 3994, 18885, 37201, 50965, 1616, 29794, 47862, 64629, 24238, 37098, 55564, 58358, 46985, 30051, 9623, 60122, 44868, 28170, 8289, 60053, 45906, 26251, 9514, 37598, 56240, 24701, 47589, 61496, 15148, 17503, 38553, 54338, 739, 18457, 45406, 2432, 50117, 35614, 22001, 1521, 50342, 45813, 30798, 57019, 38936, 21447, 25705, 42370, 62982, 11059, 25242, 43297, 61019, 10336, 25260, 46563, 63046, 10084, 39720, 20974, 6628, 48959, 31663, 12868, 50416, 34496, 20566, 2785, 49464, 36551, 4004, 19774, 34148, 54349, 6106, 16482, 47436, 61491, 16131, 40110, 56610, 5123, 42762, 26618, 12759, 60063, 44900, 28257, 11486, 58021, 42005, 30411, 14360, 57646, 56312, 8031, 24007, 64868, 13029, 30582, 34461, 51670, 4694, 19336, 36361, 52564, 52515, 33671, 18470, 4488, 55409, 33376, 31911, 16045, 64548, 23340, 5097, 55574, 57754, 11123, 29618, 44058, 60870, 11395, 27290, 41124, 59737, 12527, 31514, 23601, 7566, 56953, 33641, 15039, 61720, 34317, 16521, 2771, 52633, 36401, 20429, 29455, 35321, 49450, 6018, 21735, 39532, 64663, 16028, 32655, 41535, 6550, 22081, 26499, 9436, 60757, 44084, 28663, 10244, 53811, 43064, 26487, 13539, 62744, 48552, 8034, 24532, 39260, 49717, 30878, 46634, 50395, 2754, 19613, 36672, 49472}, 163228429);
        } else {
            initialCode = null;
        }
        // setTextHighlighted is called only for non-empty code. The highlight pass below runs
        // either way, on whatever text the editor holds.
        if (JniBridge.ji(TextUtils.isEmpty(initialCode) ? 1 : 0, 1262046539, 171681783, 376507302) == 0) {
            editor.setTextHighlighted(initialCode);
        }
        // Highlights are applied here at once, then again after postHighlight's delay whenever
        // initialCode is non-null.
        Editable editable = editor.getEditableText();
        if (JniBridge.jo(editable, 118127523, -704117225, -2039374674) != null) {
            applyHighlights(editable);
        }
        if (JniBridge.jo(initialCode, 258947686, -1339001713, -399724557) != null) {
            postHighlight(editor, initialCode);
        }
        // The snapshot is taken after the text is set, so the template or loaded code counts as
        // unchanged. Leaving without edits therefore needs no confirmation.
        this.originalText = getEditorText();
    }

    /**
     * Never returns null: a missing editor or a null getText both give the fallback string. That
     * lets callers such as the back check and finishWithResult call equals or trim directly.
     */
    public final String getEditorText() {
        if (JniBridge.jo(editor, -2115983565, 1496122493, -1883356588) == null) return StringEncrypt.r(new int[0], 163228429);
        CharSequence text = editor.getText();
        return JniBridge.jo(text, -1723829582, 1741990836, -1444464612) != null ? text.toString() : StringEncrypt.r(new int[0], 163228429);
    }

    /**
     * One-time setup of the system bars, back handling, editor behavior, zoom, listeners and
     * button clicks. It has to run before initViews because it assigns editor.
     */
    @Override
    public final void initData() {
        SystemBarsController barsController = SystemBarsController.fromActivity(this);
        barsController.statusBarColor = Color.parseColor("#FF1A1A1A");
        barsController.statusBarColorEnabled = true;
        barsController.applyStatusBarColor();
        barsController.setLightStatusBars(false);
        barsController.enableSoftInputAdjust();
        barsController.applyBarStyle();
        // Registered with this activity as the LifecycleOwner, so the dispatcher removes the
        // callback by itself once the activity is destroyed.
        this.backCallback = new BackPressCallback(15, this);
        getOnBackPressedDispatcher().addCallback(this, this.backCallback);
        this.editor = findViewById(ResourceIds.id.codeEditor);
        JsSyntaxEditor editor = this.editor;
        // Lines wrap instead of scrolling sideways, and the editor's own vertical scrollbar and
        // nested scrolling are turned off.
        editor.setHorizontallyScrolling(false);
        editor.setVerticalScrollBarEnabled(false);
        editor.setNestedScrollingEnabled(false);
        ConstEncrypt.a(267517862, -1481690223);
        ConstEncrypt.a(60964225, -1422836613);
        editor.setBackgroundColor(ConstEncrypt.a(2085176776, -736654849));
        editor.setTextColor(ConstEncrypt.a(-115514861, 1368286185));
        editor.setHighlightColor(ConstEncrypt.a(164143261, 200397135));
        // Each character of the StringEncrypt.r result becomes an auto-indent opener, and each
        // character of the second string below becomes a closer. Repeated characters collapse in
        // the HashSet, and tab length 2 sets the indent step.
        HashSet<Character> starts = new HashSet<>();
        char[] startChars = StringEncrypt.r(new int[]{4466, 43170, 25439}, 163228429).toCharArray();
        int startCount = startChars.length;
        for (int k = 0; !JniBridge.jge(k, startCount, -2066818513, 1466272696, -2066173811); k++) {
            starts.add(startChars[k]);
        }
        HashSet<Character> ends = new HashSet<>();
        char[] endChars = StringEncrypt.r(new int[]{4468, 43172, 25438}, 163228429).toCharArray();
        int endCount = endChars.length;
        for (int k = 0; !JniBridge.jge(k, endCount, 411551479, -1366268528, -513523075); k++) {
            ends.add(endChars[k]);
        }
        editor.setIndentationStarts(starts);
        editor.setIndentationEnds(ends);
        editor.setTabLength(2);
        editor.setEnableAutoIndentation(true);
        editor.setEnableLineNumber(true);
        editor.setLineNumberTextColor(ConstEncrypt.a(1092315046, -371706356));
        editor.setEnableHighlightCurrentLine(true);
        editor.setHighlightCurrentLineColor(ConstEncrypt.a(979970349, 1306867656));
        // Integrity check: any non-zero state aborts
        int state = JniBridge.x(-1753573694);
        if (state != 0) {
            if (state != 1) {
                if (state != 2) {
                    if (state != 3) {
                        ThrowUtils.fail();
                        return;
                    }
                    FallbackHandler.abort();
                    return;
                }
                FallbackHandler2.trap();
                return;
            }
            FallbackHandler.halt();
            return;
        }
        // Both editor flags are set only when the state check above returns 0. On any other state
        // the method returns before this line, and the pair map, sizes and listeners below are
        // never set up.
        editor.editPending = true;
        editor.inputPending = true;
        // Pair completion gets three opener-to-closer entries. Each int from ConstEncrypt is cast
        // to char, and the cast keeps only its low 16 bits.
        HashMap<Character, Character> pairMap = new HashMap<>();
        pairMap.put((char) ConstEncrypt.a(-179341631, -1573087328), (char) ConstEncrypt.a(1405103968, 78892551));
        pairMap.put((char) ConstEncrypt.a(723824600, 2086096537), (char) ConstEncrypt.a(17901595, 1449314652));
        pairMap.put((char) ConstEncrypt.a(835717181, 1722018063), (char) ConstEncrypt.a(1963524211, 578478400));
        editor.setPairCompleteMap(pairMap);
        // The constant is multiplied by display density to turn a density-independent size into
        // pixels, which is why setTextSize uses COMPLEX_UNIT_PX. For example, a value of 10 at
        // density 3.0 gives 30 px.
        float density = editor.getResources().getDisplayMetrics().density;
        this.textSize = ConstEncrypt.c(-1883449373, -1718667527) * density;
        editor.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.textSize);
        // The line-number size is a fixed factor of textSize, computed once here from the initial
        // size.
        editor.setLineNumberTextSize(ConstEncrypt.c(-38133983, -1783654307) * this.textSize);
        float scaleDensity = editor.getResources().getDisplayMetrics().density;
        // Pinch-zoom bounds, also scaled by density. EditorZoomListener receives them together
        // with this activity and the editor.
        float minTextSize = ConstEncrypt.c(-518593630, -146472264) * scaleDensity;
        float maxTextSize = ConstEncrypt.c(1456552065, 1078122907) * scaleDensity;
        ScaleGestureDetector detector = new ScaleGestureDetector(editor.getContext(), new EditorZoomListener(this, minTextSize, maxTextSize, editor));
        // TouchAction mode 2 is given the ScaleGestureDetector, so the editor's touch events can
        // reach the pinch handling.
        editor.setOnTouchListener(new TouchAction(2, detector));
        // MultiModeTextWatcher with mode 6 is bound to this activity and sees every edit in the
        // editor.
        this.editor.addTextChangedListener(new MultiModeTextWatcher(this, 6));
        ScrollView scrollView = findViewById(ResourceIds.id.scrollView);
        if (JniBridge.jo(scrollView, 565690755, 943973770, 1317520659) != null) {
            // Scroll changes go to ScrollChangeListener mode 2, and the scroll view gets inset
            // padding through applyInsetPadding. Both steps are skipped when the layout has no
            // scrollView.
            scrollView.setOnScrollChangeListener(new ScrollChangeListener(this, 2));
            applyInsetPadding(0, scrollView);
        }
        TextView moreBtn = findViewById(ResourceIds.id.tvMore);
        if (JniBridge.jo(moreBtn, -865126191, -1936532402, 395183493) != null) {
            // The back, debug and more buttons all get a ClickDispatcher2 with mode 7.
            // onButtonClick tells them apart by exactly these view ids.
            moreBtn.setOnClickListener(new ClickDispatcher2(7, this));
        }
        ImageView backBtn = findViewById(ResourceIds.id.ivBack);
        if (JniBridge.jo(backBtn, -1639466103, -1626036428, 1445002663) != null) {
            backBtn.setOnClickListener(new ClickDispatcher2(7, this));
        }
    }

    @Override
    public final void onDestroy() {
        // The handler is tied to the main looper, which outlives this activity, so every queued
        // task is removed before super.onDestroy. Otherwise a queued task could run after the
        // activity is gone.
        if (JniBridge.jo(this.pendingRunnable, -1206073001, -82219860, 343295201) != null) {
            this.handler.removeCallbacks(this.pendingRunnable);
        }
        if (JniBridge.jo(this.refreshRunnable, 1557570954, 662960307, 740736035) != null) {
            this.handler.removeCallbacks(this.refreshRunnable);
        }
        this.handler.removeCallbacks(this.updateRunnable);
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        // Cancels all three tasks when leaving the foreground. The two nullable fields are cleared
        // so the next scheduleRefresh starts a fresh task and later removals skip them.
        super.onPause();
        if (JniBridge.jo(this.pendingRunnable, -295703926, -1748846335, 787395217) != null) {
            this.handler.removeCallbacks(this.pendingRunnable);
        }
        if (JniBridge.jo(this.refreshRunnable, -933888180, 1530642382, -1004691048) != null) {
            this.handler.removeCallbacks(this.refreshRunnable);
        }
        this.handler.removeCallbacks(this.updateRunnable);
        this.pendingRunnable = null;
        this.refreshRunnable = null;
    }

    @Override
    public final void onResume() {
        // Integrity check: any non-zero state aborts
        int state = JniBridge.x2(953905407);
        if (state != 0) {
            if (state != 1) {
                if (state != 2) {
                    if (state != 3) {
                        ThrowUtils.fail();
                        return;
                    }
                    FallbackHandler.abort();
                    return;
                }
                FallbackHandler2.trap();
                return;
            }
            FallbackHandler.halt();
            return;
        }
        // Repeats the status-bar setup from initData, so the same color, icon style and input
        // adjustment are applied again each time the screen returns.
        super.onResume();
        SystemBarsController barsController = SystemBarsController.fromActivity(this);
        barsController.statusBarColor = Color.parseColor("#FF1A1A1A");
        barsController.statusBarColorEnabled = true;
        barsController.applyStatusBarColor();
        barsController.setLightStatusBars(false);
        barsController.enableSoftInputAdjust();
        barsController.applyBarStyle();
    }

    /**
     * Asks before discarding edits. The back callback is disabled first and is not enabled again
     * here.
     */
    public final void showExitDialog() {
        if (JniBridge.jo(this.backCallback, 324376029, -14511813, -1157306884) != null) {
            this.backCallback.setEnabled(false);
        }
        DialogBuilder dialogFragment = new DialogBuilder();
        // The dialog's title, message and two button labels come from StringEncrypt.r strings; the
        // positive label uses the same encoded input as the first overflow menu item.
        dialogFragment.setTitle(StringEncrypt.r(new int[]{29401, 53699}, 163228429));
        dialogFragment.message = StringEncrypt.r(new int[]{30502, 64735, 11434, 28512, 43667, 63421, 9461, 40116, 45008, 61185, 9081, 52677}, 163228429);
        dialogFragment.positiveText = StringEncrypt.r(new int[]{24276, 62369}, 163228429);
        dialogFragment.negativeText = StringEncrypt.r(new int[]{17119, 50545}, 163228429);
        // Confirming runs RuleAddApiTask mode 2. MultiTypeHandler mode 19 is installed as the
        // dialog's general callback.
        dialogFragment.onConfirmListener = new RuleAddApiTask(this, 2);
        dialogFragment.setCallback(new MultiTypeHandler(19, this));
        dialogFragment.show(getSupportFragmentManager());
    }

    /**
     * Validates jsCode and sets the result by rule kind: sub first, then live, then ordinary. On
     * any validation failure it shows a toast and returns, leaving the screen open with no result
     * set. On success it sets RESULT_OK with the rule and position, shows a toast and finishes.
     */
    public final void finishWithResult(String jsCode) {
        // Returns at once if finish is already under way, so a second call, such as a repeated
        // save tap, cannot set the result twice.
        if (JniBridge.ji(isFinishing() ? 1 : 0, -1050120976, -240273553, 1739995781) != 0) return;
        // The sub branch is checked before the live one, so a rule that counts as both is saved as
        // type 2.
        if (JniBridge.ji(isSubType() ? 1 : 0, -1239236067, 1500897600, -1205550521) != 0) {
            // Whitespace-only code skips both checks in this branch and is saved as it is.
            if (JniBridge.ji(TextUtils.isEmpty(jsCode.trim()) ? 1 : 0, 1306432306, 1971842024, 1865062848) == 0) {
                CodeName jsInfoData = RegexHolder.checkSyntax(jsCode);
                if (JniBridge.jo(jsInfoData, -715657589, -1194663584, 988737265) != null) {
                    // getCode() is shifted by one for display, so a code of 0 is shown as 1,
                    // followed by the name from the same result.
                    ToastHelper.showShort(this, StringEncrypt.r(new int[]{27173}, 163228429) + (jsInfoData.getCode() + 1) + StringEncrypt.r(new int[]{39237, 43203, 25431}, 163228429) + jsInfoData.getName());
                    return;
                } else if (JniBridge.ji(JsArgs.evaluateToList(getApplicationContext(), jsCode).isEmpty() ? 1 : 0, -643181885, 350080300, -1710752011) != 0) {
                    ToastHelper.showShort(this, StringEncrypt.r(new int[]{30243, 51847, 12615, 13336, 62893, 42435, 23446, 4893, 55570, 48877, 30892, 12974, 33912, 50901, 5363, 19384, 58563, 47059}, 163228429));
                    return;
                }
            }
            RuleSourceResponse.RuleSource.SearchRule target;
            if (JniBridge.jo(this.rule, -786152581, -891370183, 1284073304) != null) {
                target = this.rule;
            } else {
                // An existing rule object is changed in place and sent back. Only when there is no
                // rule does a new SearchRule(0) start the result.
                target = new RuleSourceResponse.RuleSource.SearchRule(0);
            }
            // The name and type 2 are always overwritten. setCheck(true) runs only for a newly
            // created rule, so an edited rule keeps its own flag.
            target.setName(StringEncrypt.r(new int[]{25422, 64428, 60592, 23260}, 163228429));
            target.setRuleType(2);
            target.setJsCode(jsCode);
            if (JniBridge.jo(this.rule, -193839607, -1387064110, 240307137) == null) {
                target.setCheck(true);
            }
            Intent resultIntent = new Intent();
            // The rule goes under the result key. The position goes under the same key that
            // startForResult and initViews use.
            resultIntent.putExtra(StringEncrypt.r(new int[]{4475, 43164, 25348, 13389, 62892, 42372, 23484, 4929, 55605, 48880, 30881, 12933, 33919, 50882, 5345, 19446}, 163228429), target);
            resultIntent.putExtra(StringEncrypt.r(new int[]{4460, 43165, 25374, 13388, 62879, 42368, 23436, 4950, 55613, 48880, 30889, 12981, 33907}, 163228429), this.position);
            setResult(RESULT_OK, resultIntent);
            ToastHelper.showShort(this, StringEncrypt.r(new int[]{24276, 62369, 359, 26279}, 163228429));
            finish();
            return;
        }
        // The live branch mirrors the sub branch with three differences: no evaluation check, type
        // 3, and new rules start unchecked.
        if (JniBridge.ji(isLiveType() ? 1 : 0, 1855860, -1848133552, -961017794) != 0) {
            if (JniBridge.ji(TextUtils.isEmpty(jsCode.trim()) ? 1 : 0, 968134488, -770163398, -1126214792) == 0) {
                CodeName jsInfoData = RegexHolder.checkSyntax(jsCode);
                if (JniBridge.jo(jsInfoData, -195193130, 2084897419, -546605753) != null) {
                    ToastHelper.showShort(this, StringEncrypt.r(new int[]{27173}, 163228429) + JniBridge.f(jsInfoData.getCode(), 1) + StringEncrypt.r(new int[]{39237, 43203, 25431}, 163228429) + jsInfoData.getName());
                    return;
                }
            }
            RuleSourceResponse.RuleSource.SearchRule target;
            if (JniBridge.jo(this.rule, -2042156127, -652693294, 137132649) != null) {
                target = this.rule;
            } else {
                target = new RuleSourceResponse.RuleSource.SearchRule(0);
            }
            target.setName(StringEncrypt.r(new int[]{26621, 52308, 12640, 48208}, 163228429));
            target.setRuleType(3);
            target.setJsCode(jsCode);
            if (JniBridge.jo(this.rule, 1378599548, -255203108, -174994502) == null) {
                target.setCheck(false);
            }
            Intent resultIntent = new Intent();
            resultIntent.putExtra(StringEncrypt.r(new int[]{4475, 43164, 25348, 13389, 62892, 42372, 23484, 4929, 55605, 48880, 30881, 12933, 33919, 50882, 5345, 19446}, 163228429), target);
            resultIntent.putExtra(StringEncrypt.r(new int[]{4460, 43165, 25374, 13388, 62879, 42368, 23436, 4950, 55613, 48880, 30889, 12981, 33907}, 163228429), this.position);
            setResult(RESULT_OK, resultIntent);
            ToastHelper.showShort(this, StringEncrypt.r(new int[]{24276, 62369, 359, 26279}, 163228429));
            finish();
            return;
        }
        // Ordinary rules always go through the syntax check, even blank code, unlike the sub and
        // live branches.
        CodeName jsInfoData = RegexHolder.checkSyntax(jsCode);
        if (JniBridge.jo(jsInfoData, -594766782, 824599382, -1160178162) != null) {
            ToastHelper.showShort(this, StringEncrypt.r(new int[]{27173}, 163228429) + JniBridge.f(jsInfoData.getCode(), 1) + StringEncrypt.r(new int[]{39237, 43203, 25431}, 163228429) + jsInfoData.getName());
            return;
        }
        // The key from ACoreService.resolveKey identifies the rule. Because isEmpty runs first and
        // also returns true for null, key.trim() is never reached with a null key; a
        // whitespace-only key is rejected too.
        String key = ACoreService.resolveKey(jsCode);
        if (JniBridge.ji(TextUtils.isEmpty(key) ? 1 : 0, -1832974744, -300548752, 735648258) != 0 || JniBridge.ji(TextUtils.isEmpty(key.trim()) ? 1 : 0, 1669593773, 471979352, 684838639) != 0) {
            ToastHelper.showShort(this, StringEncrypt.r(new int[]{39678, 61449, 1401, 13336, 62898, 42373, 23439, 4928, 55581, 48864, 34764, 32081, 56735, 50823, 5347, 19447, 33245, 51556, 20473, 35805, 49884, 5404, 22091, 32865, 15014, 61861, 48719, 24442, 6906, 54765, 42391, 26552, 12323, 59869, 41183, 28376, 44113, 60112, 9216, 30490, 47022, 57654}, 163228429));
            return;
        }
        // Collect ids of existing rules of type 1 to reject duplicates
        Set<String> ids = new HashSet<>();
        // Any exception while reading the saved config is swallowed. ids keeps whatever was
        // gathered before it, and the duplicate check runs on that partial set.
        try {
            RuleSourceResponse config = SessionManager2.loadConfig();
            if (JniBridge.jo(config, 734264892, 1863312104, 331349454) != null) {
                List<RuleSourceResponse.RuleSource> sources = config.getSources();
                if (JniBridge.jo(sources, -83151534, 1159867801, -379913775) != null) {
                    Iterator<RuleSourceResponse.RuleSource> sourceIterator = sources.iterator();
                    while (JniBridge.ji(sourceIterator.hasNext() ? 1 : 0, 915891820, 1016259595, 1568039805) != 0) {
                        List<RuleSourceResponse.RuleSource.SearchRule> searchRules = sourceIterator.next().getSearchRules();
                        if (JniBridge.jo(searchRules, -1087075388, -1065706644, 675148210) == null) continue;
                        Iterator<RuleSourceResponse.RuleSource.SearchRule> ruleIterator = searchRules.iterator();
                        while (JniBridge.ji(ruleIterator.hasNext() ? 1 : 0, 1579780657, -7052515, -154269642) != 0) {
                            RuleSourceResponse.RuleSource.SearchRule r = ruleIterator.next();
                            // Only type-1 rules are collected, so sub and live rules never block
                            // an ordinary rule with the same id.
                            if (!JniBridge.jeq(r.getRuleType(), 1, 269942726, -666095655, -1624690427)) continue;
                            String id = r.getRuleId();
                            if (JniBridge.ji(TextUtils.isEmpty(id) ? 1 : 0, -632851975, -522186390, 1842643337) == 0) {
                                ids.add(id);
                            }
                        }
                    }
                }
            }
        } catch (Exception ignored) {
        }
        // When editing a rule whose id equals the new key, that id is removed so saving it again
        // is not flagged. Example: editing rule K whose code still resolves to K passes; if the
        // code now resolves to L, held by another type-1 rule, the save is rejected.
        if (JniBridge.jo(this.rule, -1825920850, 1161595431, -2124037229) != null && JniBridge.ji(key.equals(this.rule.getRuleId()) ? 1 : 0, -1893923392, -2105529966, 1525599560) != 0) {
            ids.remove(key);
        }
        if (JniBridge.ji(ids.contains(key) ? 1 : 0, 312046257, -1626686865, -622843452) != 0) {
            ToastHelper.showShort(this, StringEncrypt.r(new int[]{39117, 64224, 25431, 13425, 62852, 42448, 1553, 18557, 36476, 16776, 62263, 21550, 59263, 37545, 17677, 1093, 56043}, 163228429));
            return;
        }
        // The ordinary path always builds a new SearchRule, even when editing, and calls resetId
        // on it. this.rule is only read, for its id and check flag.
        String ruleName = resolveName(jsCode);
        RuleSourceResponse.RuleSource.SearchRule newRule = new RuleSourceResponse.RuleSource.SearchRule(0);
        newRule.resetId();
        newRule.setName(ruleName);
        newRule.setJsCode(jsCode);
        newRule.setRuleType(1);
        // The check flag is false only when an existing rule was unchecked. No rule gives !(false)
        // = true; an existing checked rule gives true; an existing unchecked one gives !(true) =
        // false.
        newRule.setCheck(!(JniBridge.jo(this.rule, -1836792455, 451495845, -551656506) != null && JniBridge.ji(this.rule.isCheck() ? 1 : 0, 472788541, 1392814187, 408512332) == 0));
        // The rule id is the resolved key, and both header fields are cleared on the new rule.
        newRule.setRuleId(key);
        newRule.clearHeader();
        newRule.clearPlayHeader();
        Intent resultIntent = new Intent();
        resultIntent.putExtra(StringEncrypt.r(new int[]{4475, 43164, 25348, 13389, 62892, 42372, 23484, 4929, 55605, 48880, 30881, 12933, 33919, 50882, 5345, 19446}, 163228429), newRule);
        resultIntent.putExtra(StringEncrypt.r(new int[]{4460, 43165, 25374, 13388, 62879, 42368, 23436, 4950, 55613, 48880, 30889, 12981, 33907}, 163228429), this.position);
        setResult(RESULT_OK, resultIntent);
        ToastHelper.showShort(this, StringEncrypt.r(new int[]{24276, 62369, 359, 26279}, 163228429));
        finish();
    }

    /**
     * Saves the current text. With no editor, finishWithResult is called at once with the fallback
     * string.
     */
    public final void submit() {
        if (JniBridge.jo(this.editor, -1793648651, -1371220122, 1814045065) == null) {
            finishWithResult(StringEncrypt.r(new int[0], 163228429));
            return;
        }
        // Otherwise RuleAddApiTask mode 0 is queued on the editor's message queue rather than run
        // inline, so it runs on the UI thread after messages already queued.
        this.editor.post(new RuleAddApiTask(this, 0));
    }

    /**
     * True for an existing rule of type 3. For any other case, including a rule of another type, a
     * true boolean intent extra also makes it live.
     */
    public final boolean isLiveType() {
        if (JniBridge.jo(this.rule, -1448169841, -1988722852, 2007707849) != null && JniBridge.jeq(this.rule.getRuleType(), 3, 1097766814, 656952256, 825572676)) {
            return true;
        }
        return JniBridge.jo(getIntent(), -399408259, -1513497350, 445365917) != null && JniBridge.ji(getIntent().getBooleanExtra(StringEncrypt.r(new int[]{4452, 43158, 25363, 13405, 62879, 42396, 23434, 4947, 55601}, 163228429), false) ? 1 : 0, -979656182, -914777617, 1536285439) != 0;
    }

    /**
     * Same check as isLiveType, but for type 2 and its own intent flag. finishWithResult tests
     * this one first.
     */
    public final boolean isSubType() {
        if (JniBridge.jo(this.rule, 928387989, 732697025, 1267327822) != null && JniBridge.jeq(this.rule.getRuleType(), 2, -136940090, 1305551914, -311119626)) {
            return true;
        }
        return JniBridge.jo(getIntent(), -1131841255, 1146550387, -1347657616) != null && JniBridge.ji(getIntent().getBooleanExtra(StringEncrypt.r(new int[]{4452, 43158, 25363, 13405, 62879, 42397, 23504, 4944, 55660}, 163228429), false) ? 1 : 0, -1565479441, 801969073, -636592316) != 0;
    }

    /**
     * Debounced refresh: each call removes the queued refresh and posts a new RuleAddApiTask mode
     * 3 after a fixed delay. Example: calls at 0 ms and 100 ms, both inside the delay, leave only
     * the second task to run.
     */
    public final void scheduleRefresh() {
        // Integrity check: any non-zero state aborts
        int state = JniBridge.x1(-1326087094);
        if (state != 0) {
            if (state != 1) {
                if (state != 2) {
                    if (state != 3) {
                        ThrowUtils.fail();
                        return;
                    }
                    FallbackHandler.abort();
                    return;
                }
                FallbackHandler2.trap();
                return;
            }
            FallbackHandler.halt();
            return;
        }
        // While scheduled is true, the call returns before cancelling, so an already queued
        // refresh is kept.
        if (JniBridge.ji(this.scheduled ? 1 : 0, 704706915, -1589460349, -600712454) != 0) return;
        if (JniBridge.jo(this.refreshRunnable, 348888207, -1526593564, -423986575) != null) {
            this.handler.removeCallbacks(this.refreshRunnable);
        }
        this.refreshRunnable = new RuleAddApiTask(this, 3);
        this.handler.postDelayed(this.refreshRunnable, ConstEncrypt.b(363068519398482314L, -143883086555496412L));
    }

    /**
     * Foreground color span owned by this screen. Its own subclass lets applyHighlights find and
     * remove exactly these spans. NoCopySpan keeps them out of new Spanned objects made by copying
     * or slicing the text.
     */
    public static final class JsHighlightSpan extends ForegroundColorSpan implements NoCopySpan {
        public JsHighlightSpan(int color) {
            super(color);
        }
    }

    /**
     * Background color counterpart of JsHighlightSpan. It also implements NoCopySpan, so copies of
     * the text do not carry it.
     */
    public static final class JsErrorLineSpan extends BackgroundColorSpan implements NoCopySpan {
        public JsErrorLineSpan(int color) {
            super(color);
        }
    }
}
