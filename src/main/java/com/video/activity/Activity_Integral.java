/*
 * Runs the points screen: the user picks a tier and exchanges points for it, watches reward ads
 * under a per-day counter kept in SharedPreferences, syncs points, and opens the lottery, VIP
 * record and card-redeem screens. initData binds views and listeners, initViews starts the remote
 * loads, and onResume redraws the tiers, the total and the balance. The fields selectedCount,
 * selectedIndex and exchanging are shared by refreshTiers, refreshTotal, updateButtonState and the
 * static click dispatcher handleClick. Several methods first look at a JniBridge.x1 or x2 result
 * and do their real work only when it is 0; other results go to ThrowUtils or the fallback
 * handlers. AppConfig2.needsRefresh is set in onDestroy and consumed in onResume.
 */
package com.video.activity;

import android.ErrorTask;
import android.ToastHelper;
import android.IndexClickListener;
import android.FallbackHandler;
import android.AppUtils;
import android.SettingsSource;
import android.ConfigLoadCallback;
import android.AuthSession;
import android.DeviceUtils;
import android.SettingsStore;
import android.PointsHistory;
import android.ItemCallback;
import android.TaskExecutor;
import android.FrameUtils;
import android.ResourceIds;
import android.IntegralCallback;
import android.AppConfig2;
import android.MultiTypeHandler;
import android.ToastHelper2;
import android.ActivityRequestCallback;
import android.ConfigRepository;
import android.FallbackHandler2;
import android.ThrowUtils;
import android.DanmakuConfig2;
import android.ApiRequestTask2;
import android.IntegralClickListener;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import com.video.activity.lottery.LotteryActivity;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.base.BaseActivity;
import com.video.main.mine.setting.activity.Activity_Vip_Record;
import com.video.view.WaveChartView;

import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public class Activity_Integral extends BaseActivity {
    /**
     * refreshTiers reads itemIds, countIds and valueIds with the same index, so entry i of each
     * table must belong to the same tier row.
     */
    public static final int[] itemIds;
    public static final int[] countIds;
    public static final int[] valueIds;
    public static final int[] sectionIds;

    static {
        // Entries 0 to 5 are written below, so each length from ConstEncrypt.a must be at least
        // six, or the static initializer throws ArrayIndexOutOfBoundsException.
        int[] items = new int[ConstEncrypt.a(1897106428, 643853024)];
        items[0] = ResourceIds.ViewIds.tier_item_1;
        items[1] = ResourceIds.ViewIds.tier_item_2;
        items[2] = ResourceIds.ViewIds.tier_item_3;
        items[3] = ResourceIds.ViewIds.tier_item_4;
        items[4] = ResourceIds.ViewIds.tier_item_5;
        items[5] = ResourceIds.ViewIds.tier_item_6;
        itemIds = items;
        int[] counts = new int[ConstEncrypt.a(-1333348552, -403352028)];
        counts[0] = ResourceIds.ViewIds.tier_count_1;
        counts[1] = ResourceIds.ViewIds.tier_count_2;
        counts[2] = ResourceIds.ViewIds.tier_count_3;
        counts[3] = ResourceIds.ViewIds.tier_count_4;
        counts[4] = ResourceIds.ViewIds.tier_count_5;
        counts[5] = ResourceIds.ViewIds.tier_count_6;
        countIds = counts;
        int[] values = new int[ConstEncrypt.a(610640946, 1930839342)];
        values[0] = ResourceIds.ViewIds.tier_points_1;
        values[1] = ResourceIds.ViewIds.tier_points_2;
        values[2] = ResourceIds.ViewIds.tier_points_3;
        values[3] = ResourceIds.ViewIds.tier_points_4;
        values[4] = ResourceIds.ViewIds.tier_points_5;
        values[5] = ResourceIds.ViewIds.tier_points_6;
        valueIds = values;
        int[] sections = new int[ConstEncrypt.a(341088016, 1126659596)];
        sections[0] = ResourceIds.ViewIds.tier_section_1;
        sections[1] = ResourceIds.ViewIds.tier_section_2;
        sections[2] = ResourceIds.ViewIds.tier_section_3;
        sections[3] = ResourceIds.ViewIds.tier_section_4;
        sections[4] = ResourceIds.ViewIds.tier_section_5;
        sections[5] = ResourceIds.ViewIds.tier_section_6;
        sectionIds = sections;
    }

    /**
     * Registered in a field initializer because AndroidX requires registerForActivityResult to be
     * called before the activity reaches STARTED.
     */
    public final ActivityResultLauncher resultLauncher = registerForActivityResult(
        new ActivityResultContracts.StartActivityForResult(), new IntegralCallback(this, 0));

    /**
     * amountInput is bound to the balance view; refreshPoints writes the balance into it, and the
     * exchange branch of handleClick parses it back as the amount available.
     */
    public TextView amountInput, totalText, userNameText, loginHintText, exchangeButton, pointsText;
    public View selectionBar;
    public WaveChartView waveChart;
    /**
     * Set to true when an exchange task is queued; updateButtonState takes it into account when
     * deciding whether the exchange button is active.
     */
    public boolean exchanging = false;
    /**
     * selectedCount drives both the displayed total and whether the exchange button is enabled;
     * refreshTiers resets it together with selectedIndex.
     */
    public int selectedCount = 0;
    public int selectedIndex = -1;
    /**
     * Reloaded in refreshTiers; its length decides how many tier rows are shown and which
     * selectedIndex values stay valid.
     */
    public int[] tierValues = SettingsStore.getValues();

    /**
     * Dispatches on the clicked view id, testing the ids in a fixed order; only the first matching
     * branch runs, and an unknown id does nothing.
     */
    public static void handleClick(Activity_Integral activity, View view) {
        int id = view.getId();

        if (JniBridge.jeq(id, ResourceIds.ViewIds.iv_back, 1237998022, -1888021683, -1848726639)) {
            activity.finish();
        } else if (JniBridge.jeq(id, ResourceIds.ViewIds.tv_exchange, -2057282061, -840621755, 536255916)) {
            // Returns early while an exchange is already running, so repeated taps do not queue
            // more tasks.
            if (JniBridge.ji(activity.exchanging ? 1 : 0, -2078094368, -444853600, 908933210) != 0) return;
            int count = activity.selectedCount;
            // A non-positive selection shows a toast and stops before the balance text is read.
            if (count <= 0) {
                ToastHelper.showText(StringEncrypt.r(new int[]{43796, 2330, 12404, 35923, 38267, 63352, 7309, 31718, 36302}, -1912294603));
                return;
            }
            // Empty text or text that Integer.parseInt rejects, such as "12a" or a number beyond
            // int range, leaves amount at 0 instead of throwing.
            String amountText = activity.amountInput.getText().toString().trim();
            int amount = 0;
            if (JniBridge.ji(amountText.isEmpty() ? 1 : 0, 2109850084, 924838240, 497928606) == 0) {
                try {
                    amount = Integer.parseInt(amountText);
                } catch (NumberFormatException ignored) {}
            }
            // The requirement is derived from the selected count and SettingsStore.getLimit();
            // refreshTotal shows getLimit() * selectedCount for the same selection.
            int required = JniBridge.h(count, SettingsStore.getLimit());
            if (!JniBridge.jge(amount, required, 1974996010, -882133171, -375367043)) {
                StringBuilder message = new StringBuilder();
                // The toast message embeds the required amount, so the user sees the number the
                // balance was checked against.
                ToastHelper2.appendTextAndNumber(new int[]{22796, 51989, 7312, 34913, 15142, 794, 58248}, -1912294603, message, required);
                ToastHelper.showText(message.append(StringEncrypt.r(new int[]{22796, 51989}, -1912294603)).toString());
                return;
            }
            // Only a result of 0 starts the exchange; the other results call the error or fallback
            // paths, and no task is queued.
            int secureMode = JniBridge.x2(1473183992);
            switch (secureMode) {
                case 0:
                    // The flag is set and the button redrawn before the task is queued, so the
                    // screen already reflects the running exchange when the background work
                    // starts.
                    activity.exchanging = true;
                    activity.updateButtonState();
                    // ItemCallback receives the same count, so the result handler knows how many
                    // items the request was for.
                    TaskExecutor.execute(new ErrorTask(new ConfigRepository(),
                        count, new ItemCallback(count, 0, activity), 9));
                    break;
                case 1:
                    ThrowUtils.throwError();
                    break;
                case 2:
                    FallbackHandler.onCheckFailed();
                    break;
                case 3:
                    ThrowUtils.throwFatal();
                    break;
                default:
                    FallbackHandler2.onCheckFailed();
                    break;
            }
        } else if (JniBridge.jeq(id, ResourceIds.ViewIds.btn_watch_ad, -1157542419, -1656770318, 1900878853)) {
            // Watching an ad needs a login token; an empty or null AppConfig2.token shows a toast
            // and stops here.
            if (JniBridge.ji(TextUtils.isEmpty(AppConfig2.token) ? 1 : 0, -1726016928, 175337008, -1004561078) != 0) {
                ToastHelper.showShort(activity, StringEncrypt.r(new int[]{43796, 51291, 9446, 23175}, -1912294603));
                return;
            }
            int secureMode = JniBridge.x1(917917315);
            if (secureMode != 0) {
                switch (secureMode) {
                    case 1:
                        ThrowUtils.throwError();
                        break;
                    case 2:
                        FallbackHandler.onCheckFailed();
                        break;
                    case 3:
                        ThrowUtils.throwFatal();
                        break;
                    default:
                        FallbackHandler2.onCheckFailed();
                        break;
                }
                return;
            }
            // Mode 0 is Context.MODE_PRIVATE. The file name and the two keys read below must match
            // those in incrementDailyAdCount, or the limit check and the counter would track
            // different data.
            SharedPreferences sp = activity.getApplicationContext()
                .getSharedPreferences(StringEncrypt.r(new int[]{8330, 39293, 21225, 1463, 50253, 37992, 27240, 8867, 59617, 36636, 18767, 839, 46486, 63295, 9486, 31277, 45103, 63636, 32259, 47730, 62251}, -1912294603), 0);
            String saved = sp.getString(StringEncrypt.r(new int[]{8335, 39282, 21230, 1446, 50293, 38014, 27240, 8891, 59611}, -1912294603), StringEncrypt.r(new int[0], -1912294603));
            // The stored string is compared with the current date formatted in the device locale;
            // any difference counts as a new period.
            String today = new SimpleDateFormat(StringEncrypt.r(new int[]{8346, 39274, 21220, 1451, 50183, 37975, 27204, 8930, 59610, 36618}, -1912294603), Locale.getDefault()).format(new Date());
            boolean canAds;
            if (JniBridge.ji(today.equals(saved) ? 1 : 0, -905054751, 362246196, -1997970225) == 0) {
                // On a new period the stored date is replaced and the count reset to 0 before the
                // ad is allowed, so the first ad of the period never hits the limit.
                sp.edit().putString(StringEncrypt.r(new int[]{8335, 39282, 21230, 1446, 50293, 38014, 27240, 8891, 59611}, -1912294603), today)
                    .putInt(StringEncrypt.r(new int[]{8340, 39282, 21225, 1457, 50242, 37957, 27242, 8864, 59595, 36608, 18782}, -1912294603), 0).apply();
                canAds = true;
            } else {
                // Within the same period the stored count is checked against the daily limit. For
                // example, a configured limit of 0 or a null config makes the limit 5, so a stored
                // count of 5 blocks the ad.
                int todayCount = sp.getInt(StringEncrypt.r(new int[]{8340, 39282, 21225, 1457, 50242, 37957, 27242, 8864, 59595, 36608, 18782}, -1912294603), 0);
                SettingsSource dailyConfig = SettingsStore.config;
                // falls back to 5 when no positive daily limit is configured
                canAds = !JniBridge.jge(todayCount,
                    JniBridge.jo(dailyConfig, 600365418, 1268304632, 1059320456) != null && dailyConfig.getDailyAdLimit() > 0 ? dailyConfig.getDailyAdLimit() : 5,
                    -284748719, -1636899559, 639242322);
            }
            // A blocked ad shows a toast and returns without touching the counter.
            if (JniBridge.ji(canAds ? 1 : 0, 1525712987, -1827322782, -1634325213) == 0) {
                ToastHelper.showShort(activity, StringEncrypt.r(new int[]{28201, 64758, 56159, 29401, 44811, 61802, 14331, 44401, 42676, 6462, 46626, 773, 57046, 2116, 55910, 7292, 59760, 43376, 6402, 60976}, -1912294603));
                return;
            }
            // pendingTag is swapped only for the duration of the showRewardVideo call and restored
            // in finally, even if the call throws, so other readers see the previous tag again
            // once the call returns.
            String previousTag = AppConfig2.pendingTag;
            try {
                AppConfig2.pendingTag = StringEncrypt.r(new int[0], -1912294603);
                AppUtils.showRewardVideo(activity, DanmakuConfig2.inspiritId, new IntegralCallback(activity, 5));
            } finally {
                AppConfig2.pendingTag = previousTag;
            }
        } else if (JniBridge.jeq(id, ResourceIds.ViewIds.btn_sync_points, -565873874, 1617325591, -380568541)) {
            // Syncing needs the same login token as the ad branch.
            if (JniBridge.ji(TextUtils.isEmpty(AppConfig2.token) ? 1 : 0, 1382124599, 946805132, 1031632033) != 0) {
                ToastHelper.showShort(activity, StringEncrypt.r(new int[]{43796, 51291, 9446, 23175}, -1912294603));
                return;
            }
            // The same bindIntegration call appears in initViews and onResume; each caller passes
            // a different IntegralCallback code (4 here, 3 and 2 there).
            new MultiTypeHandler(25).bindIntegration(activity, new IntegralCallback(activity, 4));
        } else if (JniBridge.jeq(id, ResourceIds.ViewIds.btn_lottery, -1726800279, 194108215, -974052284)) {
            // The lottery is gated on AuthSession.hasSavedFlag() rather than on the token used by
            // the ad and sync branches.
            if (JniBridge.ji(AuthSession.hasSavedFlag() ? 1 : 0, -1685259856, -1684386385, 1466258693) == 0) {
                ToastHelper.showShort(activity, StringEncrypt.r(new int[]{43796, 51291, 9446, 23175}, -1912294603));
                return;
            }
            activity.startActivity(new Intent(activity, LotteryActivity.class));
        } else if (JniBridge.jeq(id, ResourceIds.ViewIds.btn_vip_record, 1800080506, 781498367, 313285279)) {
            // The VIP record and card-redeem screens open without any login check.
            activity.startActivity(new Intent(activity, Activity_Vip_Record.class));
        } else if (JniBridge.jeq(id, ResourceIds.ViewIds.btn_card_redeem, -576927952, 253533693, -2047624233)) {
            activity.startActivity(new Intent(activity, Activity_CardRedeem.class));
        }
    }

    // Reverses the records, merges consecutive changes of the same sign and returns the running totals.
    public static ArrayList buildCumulativeSeries(Activity_Integral activity, List records) {
        // An empty list returns a fresh empty list here; changes[0] below needs at least one
        // record.
        int size = records.size();
        if (JniBridge.ji(size, 243222129, 1926284486, 735863725) == 0) {
            return new ArrayList<>();
        }
        int[] changes = new int[size];
        for (int i = 0; !JniBridge.jge(i, size, -1058631969, 711111869, -1107829896); i++) {
            // Each record must be a PointsHistory.Entry, or the cast throws ClassCastException.
            changes[i] = ((PointsHistory.Entry) records.get(JniBridge.g(size, 1) - i)).getAmount();
        }
        ArrayList runs = new ArrayList<>();
        int run = changes[0];
        // A change of 0 counts as positive, so zero entries join a run of gains rather than a run
        // of losses.
        int runPositive = run >= 0 ? 1 : 0;
        for (int i = 1; !JniBridge.jge(i, size, -1848235, -1679596402, 863193537); i++) {
            int change = changes[i];
            int positive = change >= 0 ? 1 : 0;
            if (JniBridge.jeq(positive, runPositive, -1031017297, 1314108681, -609503044)) {
                run = JniBridge.f(run, change);
            } else {
                runs.add(Integer.valueOf(run));
                run = change;
                runPositive = positive;
            }
        }
        // The last run is still open when the loop ends, so it is added here; a single record
        // therefore yields one run.
        runs.add(Integer.valueOf(run));
        ArrayList totals = new ArrayList<>();
        // Running sum over the runs: runs [10, -4, 6] give totals [10, 6, 12], one point per run.
        int total = 0;
        Iterator iterator = runs.iterator();
        while (JniBridge.ji(iterator.hasNext() ? 1 : 0, 389883328, -1801911667, -724056489) != 0) {
            total += ((Integer) iterator.next()).intValue();
            totals.add(Integer.valueOf(total));
        }
        return totals;
    }

    /**
     * Adds one to the daily ad counter, starting again from 0 when the stored date differs from
     * the current one; like the other guarded methods, it does nothing unless x1 returns 0.
     */
    public static void incrementDailyAdCount(Activity_Integral activity) {
        int secureMode = JniBridge.x1(-149053063);
        if (secureMode != 0) {
            switch (secureMode) {
                case 1:
                    ThrowUtils.throwError();
                    break;
                case 2:
                    FallbackHandler.onCheckFailed();
                    break;
                case 3:
                    ThrowUtils.throwFatal();
                    break;
                default:
                    FallbackHandler2.onCheckFailed();
                    break;
            }
            return;
        }
        SharedPreferences sp = activity.getApplicationContext()
            .getSharedPreferences(StringEncrypt.r(new int[]{8330, 39293, 21225, 1463, 50253, 37992, 27240, 8867, 59617, 36636, 18767, 839, 46486, 63295, 9486, 31277, 45103, 63636, 32259, 47730, 62251}, -1912294603), 0);
        String saved = sp.getString(StringEncrypt.r(new int[]{8335, 39282, 21230, 1446, 50293, 38014, 27240, 8891, 59611}, -1912294603), StringEncrypt.r(new int[0], -1912294603));
        String today = new SimpleDateFormat(StringEncrypt.r(new int[]{8346, 39274, 21220, 1451, 50183, 37975, 27204, 8930, 59610, 36618}, -1912294603), Locale.getDefault()).format(new Date());
        // A stale stored date means the old count belongs to an earlier period, so 0 is used as
        // the base instead of the stored value.
        int todayCount = JniBridge.ji(today.equals(saved) ? 1 : 0, 808180616, -1481732558, -1057573728) != 0
            ? sp.getInt(StringEncrypt.r(new int[]{8340, 39282, 21225, 1457, 50242, 37957, 27242, 8864, 59595, 36608, 18782}, -1912294603), 0) : 0;
        // Date and count are written in one editor so they stay paired; apply() updates the
        // in-memory values at once and writes to disk in the background.
        sp.edit().putString(StringEncrypt.r(new int[]{8335, 39282, 21230, 1446, 50293, 38014, 27240, 8891, 59611}, -1912294603), today)
            .putInt(StringEncrypt.r(new int[]{8340, 39282, 21225, 1457, 50242, 37957, 27242, 8864, 59595, 36608, 18782}, -1912294603), JniBridge.f(todayCount, 1)).apply();
    }

    /**
     * Returns the integral layout only when x1 returns 0; otherwise the handler runs, and 0 is
     * returned if it comes back.
     */
    @Override public final int getLayoutResId() {
        switch (JniBridge.x1(-1210972926)) {
            case 0:
                return ResourceIds.LayoutIds.activity_integral;
            case 1:
                ThrowUtils.throwError();
                break;
            case 2:
                FallbackHandler.onCheckFailed();
                break;
            case 3:
                ThrowUtils.throwFatal();
                break;
            default:
                FallbackHandler2.onCheckFailed();
                break;
        }
        return 0;
    }

    /**
     * Starts three loads: the bind with callback code 3, a config load if one is needed, and an
     * ApiRequestTask2 queued on TaskExecutor. It then draws the total from the current selection.
     */
    @Override public final void initViews() {
        new MultiTypeHandler(25).bindIntegration(this, new IntegralCallback(this, 3));
        new ConfigRepository().loadIfNeeded(new ConfigLoadCallback(this));
        ConfigRepository loader = new ConfigRepository();
        TaskExecutor.execute(new ApiRequestTask2(loader, new ActivityRequestCallback(this, 0), 9));
        refreshTotal();
    }

    /**
     * The balance comes from AppConfig2.settingsOverride when one is set, otherwise from the app
     * preferences with a default of 0, so a missing key shows "0".
     */
    public final void refreshPoints() {
        if (JniBridge.jo(amountInput, 2009582276, -1555981205, -2081048651) == null) return;
        int points = JniBridge.jo(AppConfig2.settingsOverride, -798361271, 288260182, -1774938107) != null
            ? AppConfig2.settingsOverride.getPoints()
            : FrameUtils.getPrefs(getApplicationContext(), AppConfig2.prefsName)
            .getInt(StringEncrypt.r(new int[]{8342, 39264, 21240, 1440, 50293, 38003, 27239, 8891, 59611, 36617, 18776, 849, 46491}, -1912294603), 0);
        amountInput.setText(String.valueOf(points));
    }

    /**
     * Shows the selection bar and the total only for a positive selection. For example, a limit of
     * 100 with 3 selected shows "300"; the int product wraps on overflow. It ends by refreshing
     * the button, since the selection may have changed.
     */
    public final void refreshTotal() {
        if (JniBridge.jo(totalText, 100063224, 312398983, 1075569253) == null) return;
        if (selectedCount > 0) {
            if (JniBridge.jo(selectionBar, -888395625, -26980929, 1645970482) != null) selectionBar.setVisibility(View.VISIBLE);
            totalText.setText(String.valueOf(SettingsStore.getLimit() * selectedCount));
        } else if (JniBridge.jo(selectionBar, -194852546, 171229368, -1457133412) != null) {
            // With nothing selected, the bar visibility comes from ConstEncrypt instead of
            // View.VISIBLE.
            selectionBar.setVisibility(ConstEncrypt.a(-695643019, -2114275993));
        }
        updateButtonState();
    }

    /**
     * Binds every view before anything reads the fields: refreshTiers needs pointsText, and
     * updateButtonState needs exchangeButton, which is assigned only near the end.
     */
    @Override public final void initData() {
        ((ImageView) findViewById(ResourceIds.ViewIds.iv_back)).setOnClickListener(new IntegralClickListener(this, 0));
        ((TextView) findViewById(ResourceIds.ViewIds.tv_title)).setText(StringEncrypt.r(new int[]{28665, 52555, 11122, 22484}, -1912294603));
        // The right-hand title badge is optional in the layout, so it is configured only when
        // found.
        TextView badge = findViewById(ResourceIds.ViewIds.tv_title_right);
        if (JniBridge.jo(badge, -90613144, 2105731764, -798469690) != null) {
            badge.setText(StringEncrypt.r(new int[]{29106, 64113}, -1912294603));
            badge.setVisibility(View.VISIBLE);
            badge.setOnClickListener(new IntegralClickListener(this, 1));
        }

        amountInput = findViewById(ResourceIds.ViewIds.tv_points_balance);
        totalText = findViewById(ResourceIds.ViewIds.tv_total_cost);
        userNameText = findViewById(ResourceIds.ViewIds.tv_user_name);
        loginHintText = findViewById(ResourceIds.ViewIds.tv_login_hint);
        selectionBar = findViewById(ResourceIds.ViewIds.layout_selection);
        waveChart = findViewById(ResourceIds.ViewIds.wave_chart);
        pointsText = findViewById(ResourceIds.ViewIds.tv_points_label);

        // One listener instance is shared by the detail row, the detail label and the chart, so
        // all three act the same.
        IntegralClickListener syncClick = new IntegralClickListener(this, 2);
        View syncButton = findViewById(ResourceIds.ViewIds.layout_points_detail);
        TextView defaultButton = findViewById(ResourceIds.ViewIds.tv_points_detail);
        if (JniBridge.jo(syncButton, -778998007, -703983582, 1357422129) != null) syncButton.setOnClickListener(syncClick);
        if (JniBridge.jo(defaultButton, 1066377909, -1385301692, -980305173) != null) defaultButton.setOnClickListener(syncClick);
        if (JniBridge.jo(waveChart, -575242815, -464252873, 1855032556) != null) waveChart.setOnClickListener(syncClick);

        // Tiers are drawn before their listeners are attached, so hidden rows still get listeners;
        // every id in itemIds must exist in the layout, since there is no null check here.
        refreshTiers();

        for (int i = 0; !JniBridge.jge(i, itemIds.length, -304735766, 2063417235, -1067923613); i++) {
            // Each item listener carries its index i, which ties a tap back to tierValues[i] and
            // the same-index views.
            findViewById(itemIds[i]).setOnClickListener(new IndexClickListener(i, 1, this));
        }

        // These six views are used without null checks, so the layout must contain all of them.
        exchangeButton = findViewById(ResourceIds.ViewIds.tv_exchange);
        exchangeButton.setOnClickListener(new IntegralClickListener(this, 0));
        findViewById(ResourceIds.ViewIds.btn_watch_ad).setOnClickListener(new IntegralClickListener(this, 0));
        findViewById(ResourceIds.ViewIds.btn_sync_points).setOnClickListener(new IntegralClickListener(this, 0));
        findViewById(ResourceIds.ViewIds.btn_lottery).setOnClickListener(new IntegralClickListener(this, 0));
        findViewById(ResourceIds.ViewIds.btn_vip_record).setOnClickListener(new IntegralClickListener(this, 0));
        findViewById(ResourceIds.ViewIds.btn_card_redeem).setOnClickListener(new IntegralClickListener(this, 0));

        updateButtonState();
        // The scroll view is cast directly; the view with that id must be a ScrollView, or a
        // ClassCastException follows.
        applyInsetPadding(0, (ScrollView) findViewById(ResourceIds.ViewIds.scroll_view));
    }

    @Override public final void onDestroy() {
        switch (JniBridge.x1(1830611601)) {
            case 0:
                // Setting the flag before super.onDestroy makes the next onResume of this screen
                // do a full bind instead of only reloading the local balance.
                AppConfig2.needsRefresh = true;
                super.onDestroy();
                break;
            case 1:
                ThrowUtils.throwError();
                break;
            case 2:
                FallbackHandler.onCheckFailed();
                break;
            case 3:
                ThrowUtils.throwFatal();
                break;
            default:
                FallbackHandler2.onCheckFailed();
                break;
        }
    }

    /**
     * Tiers are refreshed before the total so that a selection cleared by refreshTiers is already
     * reflected in the total and the button.
     */
    @Override public final void onResume() {
        super.onResume();
        refreshTiers();
        refreshTotal();
        // The flag is cleared before the bind starts, so a later resume does not bind again unless
        // onDestroy sets it once more.
        if (JniBridge.ji(AppConfig2.needsRefresh ? 1 : 0, -1159634439, 732332163, -969670560) != 0) {
            AppConfig2.needsRefresh = false;
            new MultiTypeHandler(25).bindIntegration(this, new IntegralCallback(this, 2));
        } else {
            refreshPoints();
        }
    }

    /**
     * Reloads tier values and the limit, then redraws each row slot: slots past the end of
     * tierValues are hidden, and the others show the tier value and a points figure derived from
     * the value and the limit.
     */
    public final void refreshTiers() {
        tierValues = SettingsStore.getValues();
        int limit = SettingsStore.getLimit();
        // The label comes from SettingsStore.buildLabel() and is refreshed with the tiers, so it
        // follows the same settings.
        if (JniBridge.jo(pointsText, -1090212037, 1388203768, -1161232167) != null) pointsText.setText(SettingsStore.buildLabel());

        for (int i = 0; !JniBridge.jge(i, itemIds.length, -1945429341, -46687402, 642736367); i++) {
            View item = findViewById(itemIds[i]);
            TextView countView = findViewById(countIds[i]);
            TextView valueView = findViewById(valueIds[i]);

            // Slots without a matching tier value are hidden and skipped, so fewer values than
            // itemIds leaves the trailing rows hidden.
            if (JniBridge.jge(i, tierValues.length, 862086298, -911716380, -1380332956)) {
                if (JniBridge.jo(item, 44342555, 726310959, 2124274734) != null) item.setVisibility(ConstEncrypt.a(1854374121, 972317179));
                continue;
            }
            if (JniBridge.jo(item, -1850233193, -1474600998, 1860112471) != null) item.setVisibility(View.VISIBLE);
            int value = tierValues[i];
            int points = JniBridge.h(value, limit);
            if (JniBridge.jo(countView, 1676077571, -2096696479, -1215039368) != null) {
                // Count and points labels are built from the number and then get a fixed suffix
                // appended before being set on the view.
                StringBuilder countLabel = ToastHelper2.newBuilder(value);
                ToastHelper2.appendAndSetText(new int[]{31178}, -1912294603, countLabel, countView);
            }
            if (JniBridge.jo(valueView, 1896970734, -1190550024, -1620361972) != null) {
                StringBuilder pointsLabel = ToastHelper2.newBuilder(points);
                ToastHelper2.appendAndSetText(new int[]{22796, 51989}, -1912294603, pointsLabel, valueView);
            }
        }

        // After the rows are redrawn, a selectedIndex that fails the jlt check against the new
        // tierValues length is cleared together with selectedCount, so a stale selection cannot
        // feed the total or the exchange.
        if (!JniBridge.jlt(selectedIndex, tierValues.length, -807932956, 1046903881, -1497205065)) {
            selectedIndex = -1;
            selectedCount = 0;
        }
    }

    /**
     * Does nothing until initData has bound exchangeButton. Enabled, clickable, background, text
     * colour and alpha are all switched together, so the button never looks active while it
     * ignores taps.
     */
    public final void updateButtonState() {
        if (JniBridge.jo(exchangeButton, 2131306916, -889062825, -478465303) == null) return;
        // Active requires a positive selection and also depends on the exchanging flag.
        boolean active = selectedCount > 0 && JniBridge.ji(exchanging ? 1 : 0, 761336077, -856790965, -1224959908) == 0;
        exchangeButton.setEnabled(active);
        exchangeButton.setClickable(active);
        if (JniBridge.ji(active ? 1 : 0, -650237733, 1363973005, -553559476) != 0) {
            exchangeButton.setBackgroundResource(ResourceIds.Drawable2.bg_button_enabled);
            exchangeButton.setTextColor(ContextCompat.getColor(this, ResourceIds.ColorIds.button_text_enabled));
            exchangeButton.setAlpha(1.0F);
        } else {
            exchangeButton.setBackgroundResource(ResourceIds.Drawable2.bg_button_disabled);
            exchangeButton.setTextColor(ContextCompat.getColor(this, ResourceIds.ColorIds.button_text_disabled));
            exchangeButton.setAlpha(ConstEncrypt.c(-1027849327, -1430482504));
        }
    }

    /**
     * Shows the user name line: only when x2 returns 0 does it read AuthSession.checkVip() and
     * choose between a fixed text in white and the name from DeviceUtils.
     */
    public final void updateUserName() {
        int secureMode = JniBridge.x2(-1719389146);
        if (secureMode != 0) {
            switch (secureMode) {
                case 1:
                    ThrowUtils.throwError();
                    break;
                case 2:
                    FallbackHandler.onCheckFailed();
                    break;
                case 3:
                    ThrowUtils.throwFatal();
                    break;
                default:
                    FallbackHandler2.onCheckFailed();
                    break;
            }
            return;
        }
        if (JniBridge.jo(userNameText, -1763220199, 1674090339, -1571024032) == null) return;
        if (JniBridge.ji(AuthSession.checkVip() ? 1 : 0, -1792884730, -234502953, 810870219) == 0) {
            userNameText.setText(StringEncrypt.r(new int[]{16459, 62898, 13716, 23250, 21552, 56064, 15953}, -1912294603));
            // -1 is 0xFFFFFFFF, opaque white in Android ARGB colour ints.
            userNameText.setTextColor(-1);
            if (JniBridge.jo(loginHintText, -1981559699, -1997031284, 1449629179) != null) {
                loginHintText.setVisibility(ConstEncrypt.a(-1198706961, -268513283));
            }
            return;
        }
        // An empty name, or a name equal to either of two fixed strings, is shown as the second
        // fixed string with the login hint visibility set from ConstEncrypt; any other name is
        // shown as is, with the hint visible.
        String name = DeviceUtils.getUserName();
        if (JniBridge.ji(TextUtils.isEmpty(name) ? 1 : 0, 2111921279, -1948024806, -1586414209) != 0
            || JniBridge.ji(StringEncrypt.r(new int[]{28665, 52555, 13751, 28877, 41314}, -1912294603).equals(name) ? 1 : 0, 1006540916, -2009053782, -456311612) != 0
            || JniBridge.ji(StringEncrypt.r(new int[]{28665, 52555, 3951, 35349, 41781}, -1912294603).equals(name) ? 1 : 0, -1623639855, -888526800, 54587899) != 0) {
            userNameText.setText(StringEncrypt.r(new int[]{28665, 52555, 3951, 35349, 41781}, -1912294603));
            userNameText.setTextColor(ConstEncrypt.a(-1918412699, 624040158));
            if (JniBridge.jo(loginHintText, -1078473183, 1993444440, -1642749085) != null) {
                loginHintText.setVisibility(ConstEncrypt.a(1307504092, 446500046));
            }
        } else {
            userNameText.setText(name);
            userNameText.setTextColor(ConstEncrypt.a(1421715383, -63923963));
            if (JniBridge.jo(loginHintText, 1171631755, -1867227889, -2112744802) != null) {
                loginHintText.setVisibility(View.VISIBLE);
            }
        }
    }

}
