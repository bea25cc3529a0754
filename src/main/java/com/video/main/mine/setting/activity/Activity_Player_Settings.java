/*
 * Player settings screen that shows a set of stored playback options and lets each one be changed
 * through a choice dialog. initData binds the rows and status labels, initViews then reads each
 * value from SharedPreferences and writes its label, and onClick opens a ChoiceDialogFragment
 * preset to the stored value, with a listener that receives the same preferences. Most entry
 * points first call a JniBridge check and stop at a failure handler unless it returns 0. The
 * resume flag is rechecked by syncToggleState on every onResume, and openAppSettings falls back
 * through two intents before showing a toast.
 */
package com.video.main.mine.setting.activity;

import android.AppConfig2;
import android.ChoiceDialogFragment;
import android.DeferredAction2;
import android.ErrorLogger2;
import android.FallbackHandler;
import android.FallbackHandler2;
import android.PlayerSettingsListener;
import android.ResourceIds;
import android.SessionManager2;
import android.SettingsCallback;
import android.SystemBarsController;
import android.ThrowUtils;
import android.ToastHelper;
import android.ToastHelper2;
import android.UiTask2;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.base.BaseActivity;

/**
 * Holds the status TextViews bound in initData plus selectedIndex, which initViews and the choice
 * dialog share; the same class is also the click listener for every row.
 */
public class Activity_Player_Settings extends BaseActivity implements View.OnClickListener {
    /**
     * Display labels for the choice row, kept parallel to optionValues so that one index picks
     * both a label and its stored value.
     */
    public static final String[] optionLabels;
    /**
     * Stored values matched against the saved preference in initViews; position i here pairs with
     * optionLabels[i].
     */
    public static final String[] optionValues;
    public TextView pipStatusText;
    public TextView loopStatusText;
    public TextView seekPreviewStatusText;
    public TextView autoNextStatusText;
    public TextView rememberProgressStatusText;
    public TextView selectedChoiceText;
    public TextView hwAccelStatusText;
    public ActivityResultLauncher<String> permissionLauncher;
    public TextView autoPlayStatusText;
    public TextView autoSkipStatusText;
    public TextView subtitleStatusText;
    public TextView decoderStatusText;
    public TextView playbackSpeedText;
    public TextView resumeStatusText;
    public UiTask2 dialogHelper;
    /**
     * Index into optionLabels and optionValues; it stays 3 when no saved value matches. The
     * default saved value in initViews is built from the same int array as optionValues[3], so a
     * fresh install also lands on 3.
     */
    public int selectedIndex = 3;

    static {
        // Each array's length comes from ConstEncrypt.decode, while slots 0 to 5 are filled here;
        // the loop in initViews walks the whole optionValues length, so both arrays must keep the
        // same size and entry order.
        String[] labels = new String[ConstEncrypt.decode(353177840, 1115615724)];
        labels[0] = StringEncrypt.decrypt(new int[]{5197, 44450, 26160, 12664, 41144, 12442}, -2055864025);
        labels[1] = StringEncrypt.decrypt(new int[]{5197, 44450, 26167, 24896, 24746}, -2055864025);
        labels[2] = StringEncrypt.decrypt(new int[]{5198, 44450, 26162, 24896, 24746}, -2055864025);
        labels[3] = StringEncrypt.decrypt(new int[]{5199, 44450, 26162, 24896, 24746}, -2055864025);
        labels[4] = StringEncrypt.decrypt(new int[]{5192, 44450, 26162, 24896, 24746}, -2055864025);
        labels[5] = StringEncrypt.decrypt(new int[]{5193, 44450, 26162, 24896, 24746}, -2055864025);
        optionLabels = labels;
        // Filled in the same order as optionLabels; reordering one array without the other would
        // make the dialog label disagree with the value that initViews matched.
        String[] values = new String[ConstEncrypt.decode(-806753667, -1734735007)];
        values[0] = StringEncrypt.decrypt(new int[]{5171, 44514, 26215, 12573, 61658, 41196, 24312, 5668, 56437, 48006, 32218, 14313, 33025, 50084, 4496}, -2055864025);
        values[1] = StringEncrypt.decrypt(new int[]{5171, 44514, 26215, 12549, 61652, 41193, 24304}, -2055864025);
        values[2] = StringEncrypt.decrypt(new int[]{5160, 44539, 26219, 12590, 61648}, -2055864025);
        values[3] = StringEncrypt.decrypt(new int[]{5160, 44516, 26224, 12580, 61654, 41184}, -2055864025);
        values[4] = StringEncrypt.decrypt(new int[]{5178, 44515, 26231, 12607, 61665, 41196, 24315, 5685, 56402}, -2055864025);
        values[5] = StringEncrypt.decrypt(new int[]{5178, 44517, 26228, 12584, 61665, 41196, 24315, 5685, 56402}, -2055864025);
        optionValues = values;
    }

    /**
     * Reads the same key in the AppConfig2.prefsName file that the hwAccel row shows and edits, so
     * it reflects that row's setting; a missing key reads as true. Going through the application
     * context lets any Context be passed.
     */
    public static boolean isPlaybackEnabled(Context context) {
        SharedPreferences prefs = context.getApplicationContext()
                .getSharedPreferences(AppConfig2.prefsName, Context.MODE_PRIVATE);
        return prefs.getBoolean(StringEncrypt.decrypt(new int[]{5132, 44512, 26211, 12596, 61648, 41207, 24265, 5671, 56384, 48005, 32214, 14279, 33079, 50086, 4506, 20106, 33955, 52246, 19088, 36589, 51113, 4163, 21303, 34079, 16379, 62678, 47990, 23127, 8139}, -2055864025), true);
    }

    /**
     * Builds an Intent for a system settings screen, or returns null when the check fails.
     * openAppSettings relies on that null making addFlags throw, which sends it to its fallback
     * intent.
     */
    public final Intent buildSettingsIntent() {
        // Native integrity check; any non-zero result hands off to a failure handler.
        int check = JniBridge.x2(-90100527);
        // Result 0 continues; 1 goes to FallbackHandler.trap, 2 to FallbackHandler2.trap, 3 to
        // FallbackHandler.abort, and any other value to ThrowUtils.fail. Every non-zero path
        // returns null, and the same ladder is repeated throughout this class.
        if (check != 0) {
            if (check != 1) {
                if (check != 2) {
                    if (check != 3) {
                        ThrowUtils.fail();
                        return null;
                    }
                    FallbackHandler.abort();
                    return null;
                }
                FallbackHandler2.trap();
                return null;
            }
            FallbackHandler.trap();
            return null;
        }
        // Both branches below set the same action string and differ only in their extras, chosen
        // by comparing Build.VERSION.SDK_INT with a constant from ConstEncrypt.decode.
        Intent result = new Intent();
        // When jlt reports false, the intent gets one extra holding the package name and is
        // returned at once, skipping the uid extra further down.
        if (!JniBridge.jlt(Build.VERSION.SDK_INT, ConstEncrypt.decode(-2022968192, -803728000), -815135448, -821868963,
                1461363311)) {
            result.setAction(StringEncrypt.decrypt(new int[]{5149, 44514, 26214, 12607, 61658, 41196, 24306, 5758, 56402, 48020, 32193, 14299, 33025, 50108, 4498, 20126, 34024, 52259, 19112, 36568, 51076, 4178, 21277, 34085, 16339, 62706, 47955, 23153, 8174, 53483, 41158, 25339, 13639, 60549, 42380, 27524, 43285, 61358, 8533, 29253, 45755, 58411}, -2055864025));
            result.putExtra(StringEncrypt.decrypt(new int[]{5149, 44514, 26214, 12607, 61658, 41196, 24306, 5758, 56401, 48003, 32218, 14297, 33025, 50102, 4496, 20127, 34024, 52231, 19072, 36604, 51113, 4221, 21372, 34096, 16330, 62692, 47941, 23138, 8174, 53500, 41156, 25333, 13646, 60575}, -2055864025), getPackageName());
            return result;
        }
        // The other SDK branch sends the package name under a different key and also adds the
        // app's uid from getApplicationInfo().
        result.setAction(StringEncrypt.decrypt(new int[]{5149, 44514, 26214, 12607, 61658, 41196, 24306, 5758, 56402, 48020, 32193, 14299, 33025, 50108, 4498, 20126, 34024, 52259, 19112, 36568, 51076, 4178, 21277, 34085, 16339, 62706, 47955, 23153, 8174, 53483, 41158, 25339, 13639, 60549, 42380, 27524, 43285, 61358, 8533, 29253, 45755, 58411}, -2055864025));
        result.putExtra(StringEncrypt.decrypt(new int[]{5149, 44540, 26226, 12562, 61637, 41188, 24309, 5691, 56384, 48022, 32208}, -2055864025), getPackageName());
        result.putExtra(StringEncrypt.decrypt(new int[]{5149, 44540, 26226, 12562, 61632, 41196, 24306}, -2055864025), getApplicationInfo().uid);
        return result;
    }

    /**
     * Gives the layout resource for this screen; when the check does not return 0 it runs the
     * matching failure handler and returns 0 in place of a layout id.
     */
    @Override
    public final int getLayoutResId() {
        int check = JniBridge.x2(1899967000);
        if (check != 0) {
            if (check != 1) {
                if (check != 2) {
                    if (check != 3) {
                        ThrowUtils.fail();
                    } else {
                        FallbackHandler.abort();
                    }
                } else {
                    FallbackHandler2.trap();
                }
            } else {
                FallbackHandler.trap();
            }
            // All four failure branches reach this single return 0, unlike the other methods,
            // which return from inside each branch.
            return 0;
        }
        return ResourceIds.LayoutIds.activityPlayerSettings;
    }

    /**
     * Fills every status label from stored preferences. It uses fields that are only assigned in
     * initData, so initData must run first or these setText calls hit null. Four checks are
     * interleaved, and a failing one returns early, leaving later labels unset; the third sits
     * just after syncToggleState.
     */
    @Override
    public final void initViews() {
        Context appContext = getApplicationContext();
        // autoPlay and autoSkip live in a separate preferences file named here, not in
        // AppConfig2.prefsName; onClick opens the same file for those two rows so the dialog and
        // the label agree.
        String playerPrefsName = StringEncrypt.decrypt(new int[]{5177, 44500, 26189, 12573, 61689, 41156, 24271, 5653, 56435}, -2055864025);
        SharedPreferences prefs = appContext.getSharedPreferences(playerPrefsName, Context.MODE_PRIVATE);
        // The boolean becomes 1 or 0 and is passed to ji; the label shows the first of two shared
        // strings when ji returns non-zero and the second otherwise. A missing autoPlay key counts
        // as true, a missing autoSkip key as false.
        int autoPlay = prefs.getBoolean(StringEncrypt.decrypt(new int[]{5141, 44543, 26194, 12580, 61669}, -2055864025), true) ? 1 : 0;
        autoPlayStatusText.setText(JniBridge.ji(autoPlay, -619565582, -2028577911, 192386913) != 0
                ? StringEncrypt.decrypt(new int[]{18830, 62092, 12845}, -2055864025)
                : StringEncrypt.decrypt(new int[]{29526, 62092, 12845}, -2055864025));
        int autoSkip = prefs.getBoolean(StringEncrypt.decrypt(new int[]{5141, 44543, 26193, 12590, 61639, 41184, 24307, 5694}, -2055864025), false) ? 1 : 0;
        autoSkipStatusText.setText(JniBridge.ji(autoSkip, -1588442014, -213105872, 91090504) != 0
                ? StringEncrypt.decrypt(new int[]{18830, 62092, 12845}, -2055864025)
                : StringEncrypt.decrypt(new int[]{29526, 62092, 12845}, -2055864025));
        String prefsName = AppConfig2.prefsName;
        // A missing decoder key falls back to a default string; the label then depends on whether
        // that same default equals the stored value.
        String decoder = getApplicationContext().getSharedPreferences(prefsName, Context.MODE_PRIVATE)
                .getString(StringEncrypt.decrypt(new int[]{5132, 44512, 26211, 12596, 61648, 41207, 24265, 5667, 56404, 48003, 32211, 14286, 33035, 50103, 4522, 20121, 33983, 52242, 19101}, -2055864025), StringEncrypt.decrypt(new int[]{5135, 44537, 26224, 12587, 61652, 41190, 24307, 5647, 56407, 48024, 32208, 14296}, -2055864025));
        // This comparison uses the default string, while the decoder branch in onClick compares
        // against a different literal, so the label and the dialog's preselection each follow
        // their own comparison.
        decoderStatusText.setText(JniBridge.ji(StringEncrypt.decrypt(new int[]{5135, 44537, 26224, 12587, 61652, 41190, 24307, 5647, 56407, 48024, 32208, 14296}, -2055864025).equals(decoder) ? 1 : 0, -126015595, 179009563, -1515864428) != 0
                ? StringEncrypt.decrypt(new int[]{5167, 44537, 26224, 12587, 61652, 41190, 24307, 5638, 56392, 48020, 32194}, -2055864025)
                : StringEncrypt.decrypt(new int[]{5160, 44521, 26234, 12601, 61632, 41207, 24307, 5638, 56392, 48020, 32194}, -2055864025));
        // The speed is an int whose default comes from ConstEncrypt.decode; the speed branch in
        // onClick uses its own default constant when it reads the same key.
        int speed = getApplicationContext().getSharedPreferences(prefsName, Context.MODE_PRIVATE)
                .getInt(StringEncrypt.decrypt(new int[]{5150, 44537, 26212, 12587, 61648, 41207, 24265, 5686, 56398, 48003, 32234, 14303, 33028, 50099, 4492, 20111, 33959, 52225, 19091, 36567, 51126, 4207}, -2055864025), ConstEncrypt.decode(419919385, 1316262947));
        // The label is the stored int followed by a short suffix string, built through
        // ToastHelper2.builderWith and toString.
        playbackSpeedText.setText(ToastHelper2.builderWith(speed).append(StringEncrypt.decrypt(new int[]{5137, 44543}, -2055864025)).toString());
        // A failure here leaves pip and every later label unset; the playbackSpeed, decoder,
        // autoSkip and autoPlay labels above are already written.
        int check = JniBridge.x1(-1910594121);
        if (check != 0) {
            if (check != 1) {
                if (check != 2) {
                    if (check != 3) {
                        ThrowUtils.fail();
                        return;
                    }
                    FallbackHandler.abort();
                    return;
                }
                FallbackHandler2.trap();
                return;
            }
            FallbackHandler.trap();
            return;
        }
        // The pip flag defaults to true; it is read from AppConfig2.prefsName like most rows
        // below.
        int pip = getApplicationContext().getSharedPreferences(prefsName, Context.MODE_PRIVATE)
                .getBoolean(StringEncrypt.decrypt(new int[]{5134, 44521, 26209, 12578, 61656, 41192, 24307, 5694, 56389, 48046, 32198, 14279, 33031, 50085}, -2055864025), true) ? 1 : 0;
        pipStatusText.setText(JniBridge.ji(pip, -342784677, 1880869154, -856052381) != 0
                ? StringEncrypt.decrypt(new int[]{18830, 62092, 12845}, -2055864025)
                : StringEncrypt.decrypt(new int[]{29526, 62092, 12845}, -2055864025));
        // Same key and default as isPlaybackEnabled, so this label and that static method always
        // report one value.
        int hwAccel = getApplicationContext().getSharedPreferences(prefsName, Context.MODE_PRIVATE)
                .getBoolean(StringEncrypt.decrypt(new int[]{5132, 44512, 26211, 12596, 61648, 41207, 24265, 5671, 56384, 48005, 32214, 14279, 33079, 50086, 4506, 20106, 33955, 52246, 19088, 36589, 51113, 4163, 21303, 34079, 16379, 62678, 47990, 23127, 8139}, -2055864025), true) ? 1 : 0;
        hwAccelStatusText.setText(JniBridge.ji(hwAccel, -15162818, 687930621, -2123644967) != 0
                ? StringEncrypt.decrypt(new int[]{18830, 62092, 12845}, -2055864025)
                : StringEncrypt.decrypt(new int[]{29526, 62092, 12845}, -2055864025));
        // Second check; returning here skips seekPreview, syncToggleState, rememberProgress,
        // subtitle, loop, autoNext and the choice label.
        int secondCheck = JniBridge.x1(511032197);
        if (secondCheck != 0) {
            if (secondCheck != 1) {
                if (secondCheck != 2) {
                    if (secondCheck != 3) {
                        ThrowUtils.fail();
                        return;
                    }
                    FallbackHandler.abort();
                    return;
                }
                FallbackHandler2.trap();
                return;
            }
            FallbackHandler.trap();
            return;
        }
        int seekPreview = getApplicationContext().getSharedPreferences(prefsName, Context.MODE_PRIVATE)
                .getBoolean(StringEncrypt.decrypt(new int[]{5135, 44516, 26221, 12607, 61633, 41178, 24306, 5666, 56384, 48028, 32212, 14320, 33033, 50087, 4481, 20098, 33945, 52228, 19085, 36580, 51127, 4207, 21297, 34051, 16383, 62673, 47988, 23149, 8138, 53457, 41198, 25302, 13669, 60607, 42427}, -2055864025), true) ? 1 : 0;
        seekPreviewStatusText.setText(JniBridge.ji(seekPreview, 807896260, 1090466753, 665540127) != 0
                ? StringEncrypt.decrypt(new int[]{18830, 62092, 12845}, -2055864025)
                : StringEncrypt.decrypt(new int[]{29526, 62092, 12845}, -2055864025));
        // Writes the resume label and may reset its flag; onResume calls it again later, so the
        // flag is checked both on first display and on each return to the screen.
        syncToggleState();
        int thirdCheck = JniBridge.x1(-35152033);
        if (thirdCheck != 0) {
            if (thirdCheck != 1) {
                if (thirdCheck != 2) {
                    if (thirdCheck != 3) {
                        ThrowUtils.fail();
                        return;
                    }
                    FallbackHandler.abort();
                    return;
                }
                FallbackHandler2.trap();
                return;
            }
            FallbackHandler.trap();
            return;
        }
        // rememberProgress uses yet another preferences file, named by a three-element string, and
        // defaults to true; its onClick branch opens the same file.
        int rememberProgress = getApplicationContext()
                .getSharedPreferences(StringEncrypt.decrypt(new int[]{5177, 44500, 26189}, -2055864025), Context.MODE_PRIVATE)
                .getBoolean(StringEncrypt.decrypt(new int[]{5136, 44515, 26209, 12582, 61638, 41190, 24292, 5685, 56388, 48031, 32234, 14275, 33031, 50108, 4498, 20125, 33972, 52231, 19083, 36603, 51076, 4207, 21282, 34068, 16383, 62672, 47941, 23127, 8129, 53470, 41197, 25304, 13676, 60606}, -2055864025), true) ? 1 : 0;
        rememberProgressStatusText.setText(JniBridge.ji(rememberProgress, -1618331522, 658525834, -273049618) != 0
                ? StringEncrypt.decrypt(new int[]{18830, 62092, 12845}, -2055864025)
                : StringEncrypt.decrypt(new int[]{29526, 62092, 12845}, -2055864025));
        int subtitle = getApplicationContext().getSharedPreferences(prefsName, Context.MODE_PRIVATE)
                .getBoolean(StringEncrypt.decrypt(new int[]{5132, 44525, 26224, 12606, 61648, 41178, 24293, 5671, 56392, 48005, 32214, 14279}, -2055864025), true) ? 1 : 0;
        subtitleStatusText.setText(JniBridge.ji(subtitle, 1054380237, -1852085285, -131065332) != 0
                ? StringEncrypt.decrypt(new int[]{18830, 62092, 12845}, -2055864025)
                : StringEncrypt.decrypt(new int[]{29526, 62092, 12845}, -2055864025));
        int fourthCheck = JniBridge.x1(-1768863547);
        if (fourthCheck != 0) {
            if (fourthCheck != 1) {
                if (fourthCheck != 2) {
                    if (fourthCheck != 3) {
                        ThrowUtils.fail();
                        return;
                    }
                    FallbackHandler.abort();
                    return;
                }
                FallbackHandler2.trap();
                return;
            }
            FallbackHandler.trap();
            return;
        }
        // loop and autoNext both default to false, unlike most toggles here, which default to
        // true.
        int loop = getApplicationContext().getSharedPreferences(prefsName, Context.MODE_PRIVATE)
                .getBoolean(StringEncrypt.decrypt(new int[]{5135, 44516, 26221, 12602, 61674, 41190, 24291, 5666, 56403, 48020, 32219, 14299, 33079, 50082, 4500, 20127, 33973, 52231}, -2055864025), false) ? 1 : 0;
        loopStatusText.setText(JniBridge.ji(loop, 1266027500, 2042843620, 1707522834) != 0
                ? StringEncrypt.decrypt(new int[]{18830, 62092, 12845}, -2055864025)
                : StringEncrypt.decrypt(new int[]{29526, 62092, 12845}, -2055864025));
        int autoNext = getApplicationContext().getSharedPreferences(prefsName, Context.MODE_PRIVATE)
                .getBoolean(StringEncrypt.decrypt(new int[]{5150, 44525, 26209, 12582, 61650, 41207, 24313, 5669, 56399, 48021, 32234, 14286, 33053, 50102, 4508, 20098}, -2055864025), false) ? 1 : 0;
        autoNextStatusText.setText(JniBridge.ji(autoNext, -1695193590, 1993419249, -1151881503) != 0
                ? StringEncrypt.decrypt(new int[]{18830, 62092, 12845}, -2055864025)
                : StringEncrypt.decrypt(new int[]{29526, 62092, 12845}, -2055864025));
        // The saved choice is a string in its own preferences file; its default is built from the
        // same ints as optionValues[3].
        String savedResolution = getApplicationContext()
                .getSharedPreferences(StringEncrypt.decrypt(new int[]{5181, 44512, 26219, 12596, 61632, 41195}, -2055864025), Context.MODE_PRIVATE)
                .getString(StringEncrypt.decrypt(new int[]{5136, 44515, 26220, 12586, 61674, 41205, 24292, 5685, 56402, 48002, 32234, 14300, 33048, 50103, 4496, 20105}, -2055864025), StringEncrypt.decrypt(new int[]{5160, 44516, 26224, 12580, 61654, 41184}, -2055864025));
        // Linear search: the first i whose optionValues entry equals the saved string becomes
        // selectedIndex. With the default value, the search stops at i = 3; a value found nowhere
        // leaves selectedIndex as it was.
        for (int i = 0; !JniBridge.jge(i, optionValues.length, 1263951131, -1018387482, -546758681); i++) {
            if (JniBridge.ji(optionValues[i].equals(savedResolution) ? 1 : 0, -325001727, -112495827, 1117277238) != 0) {
                selectedIndex = i;
                break;
            }
        }
        // optionLabels[selectedIndex] assumes the two arrays are parallel and the index is within
        // range, which holds for the default of 3 and for any index the loop assigns.
        selectedChoiceText.setText(optionLabels[selectedIndex]);
    }

    /**
     * Styles the system bars, binds every row's click listener and stores each status TextView in
     * a field; initViews, onClick and syncToggleState all read those fields, so this must run
     * before them.
     */
    @Override
    public final void initData() {
        int check = JniBridge.x(202864986);
        if (check != 0) {
            if (check != 1) {
                if (check != 2) {
                    if (check != 3) {
                        ThrowUtils.fail();
                        return;
                    }
                    FallbackHandler.abort();
                    return;
                }
                FallbackHandler2.trap();
                return;
            }
            FallbackHandler.trap();
            return;
        }
        // Status color is reset, light status-bar icons are requested, and applyBarStyle is called
        // last, presumably to apply the two settings before it.
        SystemBarsController systemBarsController = SystemBarsController.with(this);
        systemBarsController.resetStatusColor();
        systemBarsController.setLightStatusBars(true);
        systemBarsController.applyBarStyle();
        ((ImageView) findViewById(ResourceIds.ViewIds.backButton)).setOnClickListener(this);
        ((TextView) findViewById(ResourceIds.ViewIds.titleText)).setText(StringEncrypt.decrypt(new int[]{28881, 51378, 60860, 20003}, -2055864025));
        ((LinearLayout) findViewById(ResourceIds.ViewIds.autoPlayRow)).setOnClickListener(this);
        // Each row's container gets this activity as its listener, and the row's status text is
        // kept in a field so later code can update it without another lookup.
        autoPlayStatusText = findViewById(ResourceIds.ViewIds.autoPlayStatus);
        ((LinearLayout) findViewById(ResourceIds.ViewIds.autoSkipRow)).setOnClickListener(this);
        autoSkipStatusText = findViewById(ResourceIds.ViewIds.autoSkipStatus);
        ((LinearLayout) findViewById(ResourceIds.ViewIds.decoderRow)).setOnClickListener(this);
        decoderStatusText = findViewById(ResourceIds.ViewIds.decoderStatus);
        ((LinearLayout) findViewById(ResourceIds.ViewIds.pipRow)).setOnClickListener(this);
        pipStatusText = findViewById(ResourceIds.ViewIds.pipStatus);
        ((LinearLayout) findViewById(ResourceIds.ViewIds.hwAccelRow)).setOnClickListener(this);
        hwAccelStatusText = findViewById(ResourceIds.ViewIds.hwAccelStatus);
        ((LinearLayout) findViewById(ResourceIds.ViewIds.seekPreviewRow)).setOnClickListener(this);
        seekPreviewStatusText = findViewById(ResourceIds.ViewIds.seekPreviewStatus);
        ((LinearLayout) findViewById(ResourceIds.ViewIds.resumeRow)).setOnClickListener(this);
        resumeStatusText = findViewById(ResourceIds.ViewIds.resumeStatus);
        ((LinearLayout) findViewById(ResourceIds.ViewIds.choiceRow)).setOnClickListener(this);
        selectedChoiceText = findViewById(ResourceIds.ViewIds.selectedChoice);
        ((LinearLayout) findViewById(ResourceIds.ViewIds.rememberProgressRow)).setOnClickListener(this);
        rememberProgressStatusText = findViewById(ResourceIds.ViewIds.rememberProgressStatus);
        ((LinearLayout) findViewById(ResourceIds.ViewIds.subtitleRow)).setOnClickListener(this);
        subtitleStatusText = findViewById(ResourceIds.ViewIds.subtitleStatus);
        ((LinearLayout) findViewById(ResourceIds.ViewIds.loopRow)).setOnClickListener(this);
        loopStatusText = findViewById(ResourceIds.ViewIds.loopStatus);
        ((LinearLayout) findViewById(ResourceIds.ViewIds.autoNextRow)).setOnClickListener(this);
        autoNextStatusText = findViewById(ResourceIds.ViewIds.autoNextStatus);
        ((LinearLayout) findViewById(ResourceIds.ViewIds.playbackSpeedRow)).setOnClickListener(this);
        playbackSpeedText = findViewById(ResourceIds.ViewIds.playbackSpeedStatus);
        // The permission launcher is registered only when jlt reports false for SDK_INT against a
        // decoded constant; otherwise permissionLauncher stays null. Android requires
        // registerForActivityResult to run before the activity reaches STARTED.
        if (!JniBridge.jlt(Build.VERSION.SDK_INT, ConstEncrypt.decode(-234240347, -1518721122), 99917221, -686815313,
                -2053670128)) {
            // SettingsCallback(this) receives the permission result; the same type also serves as
            // the listener for the choice dialog in onClick.
            permissionLauncher = registerForActivityResult(
                    new ActivityResultContracts.RequestPermission(),
                    new SettingsCallback(this));
        }
    }

    /**
     * Runs one check, then compares the clicked view id with each row id in turn; the first match
     * wins and an unknown id does nothing. Toggle rows read the current flag, map it to a
     * preselected index and show a ChoiceDialogFragment with a listener holding the same
     * SharedPreferences.
     */
    @Override
    public void onClick(View view) {
        int check = JniBridge.x1(-1204075732);
        if (check != 0) {
            if (check != 1) {
                if (check != 2) {
                    if (check != 3) {
                        ThrowUtils.fail();
                        return;
                    }
                    FallbackHandler.abort();
                    return;
                }
                FallbackHandler2.trap();
                return;
            }
            FallbackHandler.trap();
            return;
        }
        // view.getId() is compared through jeq in a fixed order, so two rows sharing an id would
        // always reach only the earlier branch.
        int id = view.getId();
        // The back button just finishes the activity; no preferences are touched.
        if (JniBridge.jeq(id, ResourceIds.ViewIds.backButton, -598812301, -1605558257, 728766566)) {
            finish();
        } else if (JniBridge.jeq(id, ResourceIds.ViewIds.autoPlayRow, 1007599155, -1626444929, -193776554)) {
            // Same file and key as in initViews, so the dialog starts on the value the label
            // shows.
            SharedPreferences prefs = getApplicationContext().getSharedPreferences(StringEncrypt.decrypt(new int[]{5177, 44500, 26189, 12573, 61689, 41156, 24271, 5653, 56435}, -2055864025), MODE_PRIVATE);
            // Index 0 is preselected when ji returns non-zero, the same condition that makes
            // initViews show the first status string; option 0 and that label are the same string.
            int selected = JniBridge.ji(prefs.getBoolean(StringEncrypt.decrypt(new int[]{5141, 44543, 26194, 12580, 61669}, -2055864025), true) ? 1 : 0, -406094095, -128380712, 1222741811) == 0 ? 1 : 0;
            String[] options = {
                    StringEncrypt.decrypt(new int[]{18830, 62092, 12845}, -2055864025),
                    StringEncrypt.decrypt(new int[]{29526, 62092, 12845}, -2055864025)
            };
            ChoiceDialogFragment dialog = new ChoiceDialogFragment();
            dialog.title = StringEncrypt.decrypt(new int[]{38294, 65316, 4921, 32608, 34190}, -2055864025);
            dialog.options = options;
            dialog.selectedIndex = selected;
            // The int passed to PlayerSettingsListener differs for each toggle row (0 through 9
            // are each used once in this method), so the listener can tell which preference it is
            // handling; a new row needs an unused code.
            dialog.setListener(new PlayerSettingsListener(this, prefs, 1));
            dialog.showDialog(getSupportFragmentManager());
        } else if (JniBridge.jeq(id, ResourceIds.ViewIds.autoSkipRow, 1378238121, 673201041, 762700834)) {
            // The autoSkip branch has its own check before touching preferences; a failure returns
            // without opening a dialog.
            int branchCheck = JniBridge.x1(306582435);
            if (branchCheck != 0) {
                if (branchCheck != 1) {
                    if (branchCheck != 2) {
                        if (branchCheck != 3) {
                            ThrowUtils.fail();
                            return;
                        }
                        FallbackHandler.abort();
                        return;
                    }
                    FallbackHandler2.trap();
                    return;
                }
                FallbackHandler.trap();
                return;
            }
            SharedPreferences prefs = getApplicationContext().getSharedPreferences(StringEncrypt.decrypt(new int[]{5177, 44500, 26189, 12573, 61689, 41156, 24271, 5653, 56435}, -2055864025), MODE_PRIVATE);
            // Written as "!= 0 ? 0 : 1", which gives the same mapping as the autoPlay branch:
            // index 0 when ji returns non-zero.
            int selected = JniBridge.ji(prefs.getBoolean(StringEncrypt.decrypt(new int[]{5141, 44543, 26193, 12590, 61639, 41184, 24307, 5694}, -2055864025), false) ? 1 : 0, 1396421781, 1547079331, 1484708652) != 0 ? 0 : 1;
            String[] options = {
                    StringEncrypt.decrypt(new int[]{18830, 62092, 12845}, -2055864025),
                    StringEncrypt.decrypt(new int[]{29526, 62092, 12845}, -2055864025)
            };
            ChoiceDialogFragment dialog = new ChoiceDialogFragment();
            dialog.title = StringEncrypt.decrypt(new int[]{38294, 65316, 969, 48673, 44282, 65232}, -2055864025);
            dialog.options = options;
            dialog.selectedIndex = selected;
            dialog.setListener(new PlayerSettingsListener(this, prefs, 4));
            dialog.showDialog(getSupportFragmentManager());
        } else if (JniBridge.jeq(id, ResourceIds.ViewIds.decoderRow, -1642734563, -1165814990, 1944399413)) {
            int branchCheck = JniBridge.x(-1303290251);
            if (branchCheck != 0) {
                if (branchCheck != 1) {
                    if (branchCheck != 2) {
                        if (branchCheck != 3) {
                            ThrowUtils.fail();
                            return;
                        }
                        FallbackHandler.abort();
                        return;
                    }
                    FallbackHandler2.trap();
                    return;
                }
                FallbackHandler.trap();
                return;
            }
            // The decoder dialog reads from AppConfig2.prefsName with the same key and default as
            // initViews.
            SharedPreferences prefs = getApplicationContext().getSharedPreferences(AppConfig2.prefsName, MODE_PRIVATE);
            String decoder = prefs.getString(StringEncrypt.decrypt(new int[]{5132, 44512, 26211, 12596, 61648, 41207, 24265, 5667, 56404, 48003, 32211, 14286, 33035, 50103, 4522, 20121, 33983, 52242, 19101}, -2055864025), StringEncrypt.decrypt(new int[]{5135, 44537, 26224, 12587, 61652, 41190, 24307, 5647, 56407, 48024, 32208, 14296}, -2055864025));
            // Index 1 is preselected when the stored decoder equals this literal and index 0
            // otherwise; the order of options below has to match that mapping.
            int selected = JniBridge.ji(StringEncrypt.decrypt(new int[]{5128, 44521, 26234, 12601, 61632, 41207, 24307, 5647, 56407, 48024, 32208, 14296}, -2055864025).equals(decoder) ? 1 : 0, 313195525, -781691014, -1800320411) == 0 ? 0 : 1;
            String[] options = {
                    StringEncrypt.decrypt(new int[]{5167, 44537, 26224, 12587, 61652, 41190, 24307, 5638, 56392, 48020, 32194}, -2055864025),
                    StringEncrypt.decrypt(new int[]{5160, 44521, 26234, 12601, 61632, 41207, 24307, 5638, 56392, 48020, 32194}, -2055864025)
            };
            ChoiceDialogFragment dialog = new ChoiceDialogFragment();
            dialog.title = StringEncrypt.decrypt(new int[]{28881, 51378, 2096, 22174, 38156, 65418}, -2055864025);
            dialog.options = options;
            dialog.selectedIndex = selected;
            // DeferredAction2 also receives the options array, so the listener has the option
            // strings in addition to the preferences.
            dialog.setListener(new DeferredAction2(this, prefs, options, 2));
            dialog.showDialog(getSupportFragmentManager());
        } else if (JniBridge.jeq(id, ResourceIds.ViewIds.playbackSpeedRow, -1014496395, 445505610, -1904868827)) {
            // Reads the stored speed with its own default constant, which may differ from the one
            // initViews uses for this key.
            SharedPreferences prefs = getApplicationContext().getSharedPreferences(AppConfig2.prefsName, MODE_PRIVATE);
            int current = prefs.getInt(StringEncrypt.decrypt(new int[]{5150, 44537, 26212, 12587, 61648, 41207, 24265, 5686, 56398, 48003, 32234, 14303, 33028, 50099, 4492, 20111, 33959, 52225, 19091, 36567, 51126, 4207}, -2055864025), ConstEncrypt.decode(813550672, 1728982634));
            // Four stored ints paired by position with the four option labels below; matchedIndex
            // maps from one to the other.
            int[] values = {ConstEncrypt.decode(2095782427, 731446005), ConstEncrypt.decode(-72066640, -1396196470),
                    ConstEncrypt.decode(224477402, 1511171100), ConstEncrypt.decode(-798754971, -2028990033)};
            String[] options = {
                    StringEncrypt.decrypt(new int[]{5193, 44476, 26162, 12576, 61638}, -2055864025),
                    StringEncrypt.decrypt(new int[]{5188, 44476, 26162, 12576, 61638}, -2055864025),
                    StringEncrypt.decrypt(new int[]{5197, 44473, 26162, 12669, 61656, 41206}, -2055864025),
                    StringEncrypt.decrypt(new int[]{5198, 44476, 26162, 12669, 61656, 41206}, -2055864025)
            };
            // Walks the four values looking for the stored speed. For example, a stored value
            // equal to values[2] stops the loop with matchedIndex 2, which preselects the third
            // label.
            int matchedIndex = 0;
            while (true) {
                // No stored value matched: fall back to the second option.
                if (JniBridge.jge(matchedIndex, 4, 187974930, 581046417, 2128983193)) {
                    matchedIndex = 1;
                    break;
                }
                if (JniBridge.jeq(values[matchedIndex], current, 1714699953, 416237849, 696817330)) {
                    break;
                }
                matchedIndex++;
            }
            ChoiceDialogFragment dialog = new ChoiceDialogFragment();
            dialog.title = StringEncrypt.decrypt(new int[]{16467, 51489, 6417, 24831, 26301, 61625}, -2055864025);
            dialog.options = options;
            dialog.selectedIndex = matchedIndex;
            // DeferredAction2 receives the values array and prefs, which lets the listener turn a
            // picked position back into the int to store.
            dialog.setListener(new DeferredAction2(this, values, prefs, 1));
            dialog.showDialog(getSupportFragmentManager());
        } else if (JniBridge.jeq(id, ResourceIds.ViewIds.pipRow, 1488225785, 746647128, 591891131)) {
            SharedPreferences prefs = getApplicationContext().getSharedPreferences(AppConfig2.prefsName, MODE_PRIVATE);
            int selected = JniBridge.ji(prefs.getBoolean(StringEncrypt.decrypt(new int[]{5134, 44521, 26209, 12578, 61656, 41192, 24307, 5694, 56389, 48046, 32198, 14279, 33031, 50085}, -2055864025), true) ? 1 : 0, -1443023287, -400183323, 380336310) != 0 ? 0 : 1;
            String[] options = {
                    StringEncrypt.decrypt(new int[]{18830, 62092, 12845}, -2055864025),
                    StringEncrypt.decrypt(new int[]{29526, 62092, 12845}, -2055864025)
            };
            ChoiceDialogFragment dialog = new ChoiceDialogFragment();
            dialog.title = StringEncrypt.decrypt(new int[]{25220, 64767, 1450, 45597}, -2055864025);
            dialog.options = options;
            dialog.selectedIndex = selected;
            dialog.setListener(new PlayerSettingsListener(this, prefs, 6));
            dialog.showDialog(getSupportFragmentManager());
        } else if (JniBridge.jeq(id, ResourceIds.ViewIds.hwAccelRow, -140536230, 1564967594, -39062038)) {
            SharedPreferences prefs = getApplicationContext().getSharedPreferences(AppConfig2.prefsName, MODE_PRIVATE);
            // The hwAccel key is the one isPlaybackEnabled reads, so whatever this row saves also
            // changes that static method's answer.
            int selected = JniBridge.ji(prefs.getBoolean(StringEncrypt.decrypt(new int[]{5132, 44512, 26211, 12596, 61648, 41207, 24265, 5671, 56384, 48005, 32214, 14279, 33079, 50086, 4506, 20106, 33955, 52246, 19088, 36589, 51113, 4163, 21303, 34079, 16379, 62678, 47990, 23127, 8139}, -2055864025), true) ? 1 : 0, 1485477564, 259714213, 8624899) != 0 ? 0 : 1;
            String[] options = {
                    StringEncrypt.decrypt(new int[]{18830, 62092, 12845}, -2055864025),
                    StringEncrypt.decrypt(new int[]{29526, 62092, 12845}, -2055864025)
            };
            ChoiceDialogFragment dialog = new ChoiceDialogFragment();
            dialog.title = StringEncrypt.decrypt(new int[]{23164, 8443, 4361, 25386}, -2055864025);
            dialog.options = options;
            dialog.selectedIndex = selected;
            dialog.setListener(new PlayerSettingsListener(this, prefs, 8));
            dialog.showDialog(getSupportFragmentManager());
        } else if (JniBridge.jeq(id, ResourceIds.ViewIds.seekPreviewRow, 680690881, -194303905, -1953870460)) {
            SharedPreferences prefs = getApplicationContext().getSharedPreferences(AppConfig2.prefsName, MODE_PRIVATE);
            int selected = JniBridge.ji(prefs.getBoolean(StringEncrypt.decrypt(new int[]{5135, 44516, 26221, 12607, 61633, 41178, 24306, 5666, 56384, 48028, 32212, 14320, 33033, 50087, 4481, 20098, 33945, 52228, 19085, 36580, 51127, 4207, 21297, 34051, 16383, 62673, 47988, 23149, 8138, 53457, 41198, 25302, 13669, 60607, 42427}, -2055864025), true) ? 1 : 0, -2132725695, -1290447514, 1686602813) != 0 ? 0 : 1;
            String[] options = {
                    StringEncrypt.decrypt(new int[]{18830, 62092, 12845}, -2055864025),
                    StringEncrypt.decrypt(new int[]{29526, 62092, 12845}, -2055864025)
            };
            ChoiceDialogFragment dialog = new ChoiceDialogFragment();
            dialog.title = StringEncrypt.decrypt(new int[]{25489, 65515, 59368, 25573, 41437, 64714}, -2055864025);
            dialog.options = options;
            dialog.selectedIndex = selected;
            dialog.setListener(new PlayerSettingsListener(this, prefs, 7));
            dialog.showDialog(getSupportFragmentManager());
        } else if (JniBridge.jeq(id, ResourceIds.ViewIds.resumeRow, 2073528416, 1009525021, 281561191)) {
            SharedPreferences prefs = getApplicationContext().getSharedPreferences(AppConfig2.prefsName, MODE_PRIVATE);
            // Same key and file as syncToggleState; the dialog shows the raw stored flag, which
            // syncToggleState may already have reset.
            int selected = JniBridge.ji(prefs.getBoolean(StringEncrypt.decrypt(new int[]{5132, 44512, 26211, 12596, 61648, 41207, 24265, 5667, 56393, 48030, 32194, 14320, 33028, 50109, 4498, 20146, 33962, 52235, 19083, 36604, 51076, 4200, 21309, 34078, 16374, 62678, 47995, 23104}, -2055864025), false) ? 1 : 0, -65024640, -697271082, 2099007564) != 0 ? 0 : 1;
            String[] options = {
                    StringEncrypt.decrypt(new int[]{18830, 62092, 12845}, -2055864025),
                    StringEncrypt.decrypt(new int[]{29526, 62092, 12845}, -2055864025)
            };
            ChoiceDialogFragment dialog = new ChoiceDialogFragment();
            dialog.title = StringEncrypt.decrypt(new int[]{40351, 51740, 999, 28314, 41634, 10477}, -2055864025);
            dialog.options = options;
            dialog.selectedIndex = selected;
            dialog.setListener(new PlayerSettingsListener(this, prefs, 5));
            dialog.showDialog(getSupportFragmentManager());
        } else if (JniBridge.jeq(id, ResourceIds.ViewIds.choiceRow, -9862168, 598767795, -1951786431)) {
            // The choice row passes optionLabels directly and preselects the shared selectedIndex,
            // so the dialog opens on the label initViews matched.
            ChoiceDialogFragment dialog = new ChoiceDialogFragment();
            dialog.title = StringEncrypt.decrypt(new int[]{33909, 53093, 62333, 21060, 41144, 12442}, -2055864025);
            dialog.options = optionLabels;
            dialog.selectedIndex = selectedIndex;
            // SettingsCallback gets this activity, not a preferences object; this row stores its
            // string in a different file from the toggles.
            dialog.setListener(new SettingsCallback(this));
            dialog.showDialog(getSupportFragmentManager());
        } else if (JniBridge.jeq(id, ResourceIds.ViewIds.rememberProgressRow, -433344191, -1229889100, 132723183)) {
            // rememberProgress opens the same three-element-named file that initViews uses, not
            // AppConfig2.prefsName.
            SharedPreferences prefs = getApplicationContext().getSharedPreferences(StringEncrypt.decrypt(new int[]{5177, 44500, 26189}, -2055864025), MODE_PRIVATE);
            int selected = JniBridge.ji(prefs.getBoolean(StringEncrypt.decrypt(new int[]{5136, 44515, 26209, 12582, 61638, 41190, 24292, 5685, 56388, 48031, 32234, 14275, 33031, 50108, 4498, 20125, 33972, 52231, 19083, 36603, 51076, 4207, 21282, 34068, 16383, 62672, 47941, 23127, 8129, 53470, 41197, 25304, 13676, 60606}, -2055864025), true) ? 1 : 0, 429193294, 599454497, 1834871413) != 0 ? 0 : 1;
            String[] options = {
                    StringEncrypt.decrypt(new int[]{18830, 62092, 12845}, -2055864025),
                    StringEncrypt.decrypt(new int[]{29526, 62092, 12845}, -2055864025)
            };
            ChoiceDialogFragment dialog = new ChoiceDialogFragment();
            dialog.title = StringEncrypt.decrypt(new int[]{33149, 61891, 62333, 21060, 41144, 12442}, -2055864025);
            dialog.options = options;
            dialog.selectedIndex = selected;
            dialog.setListener(new PlayerSettingsListener(this, prefs, 2));
            dialog.showDialog(getSupportFragmentManager());
        } else if (JniBridge.jeq(id, ResourceIds.ViewIds.subtitleRow, -1256375807, -2087888620, 1642299919)) {
            SharedPreferences prefs = getApplicationContext().getSharedPreferences(AppConfig2.prefsName, MODE_PRIVATE);
            int selected = JniBridge.ji(prefs.getBoolean(StringEncrypt.decrypt(new int[]{5132, 44525, 26224, 12606, 61648, 41178, 24293, 5671, 56392, 48005, 32214, 14279}, -2055864025), true) ? 1 : 0, 2066501595, 607501005, 141169676) != 0 ? 0 : 1;
            String[] options = {
                    StringEncrypt.decrypt(new int[]{18830, 62092, 12845}, -2055864025),
                    StringEncrypt.decrypt(new int[]{29526, 62092, 12845}, -2055864025)
            };
            ChoiceDialogFragment dialog = new ChoiceDialogFragment();
            dialog.title = StringEncrypt.decrypt(new int[]{19789, 8361, 59368, 25573, 41650, 52757}, -2055864025);
            dialog.options = options;
            dialog.selectedIndex = selected;
            dialog.setListener(new PlayerSettingsListener(this, prefs, 0));
            dialog.showDialog(getSupportFragmentManager());
        } else if (JniBridge.jeq(id, ResourceIds.ViewIds.loopRow, 1865300540, 505459713, 645754663)) {
            // The loop branch runs its own x2 check; a failure returns before the dialog is built.
            int branchCheck = JniBridge.x2(-747809094);
            if (branchCheck != 0) {
                if (branchCheck != 1) {
                    if (branchCheck != 2) {
                        if (branchCheck != 3) {
                            ThrowUtils.fail();
                            return;
                        }
                        FallbackHandler.abort();
                        return;
                    }
                    FallbackHandler2.trap();
                    return;
                }
                FallbackHandler.trap();
                return;
            }
            SharedPreferences prefs = getApplicationContext().getSharedPreferences(AppConfig2.prefsName, MODE_PRIVATE);
            // loop defaults to false, so with no stored key ji gets 0 and index 1 is preselected.
            int selected = JniBridge.ji(prefs.getBoolean(StringEncrypt.decrypt(new int[]{5135, 44516, 26221, 12602, 61674, 41190, 24291, 5666, 56403, 48020, 32219, 14299, 33079, 50082, 4500, 20127, 33973, 52231}, -2055864025), false) ? 1 : 0, 80611693, 241764464, 1574232071) != 0 ? 0 : 1;
            String[] options = {
                    StringEncrypt.decrypt(new int[]{18830, 62092, 12845}, -2055864025),
                    StringEncrypt.decrypt(new int[]{29526, 62092, 12845}, -2055864025)
            };
            ChoiceDialogFragment dialog = new ChoiceDialogFragment();
            dialog.title = StringEncrypt.decrypt(new int[]{29250, 54454, 14673, 25344, 31062, 50965}, -2055864025);
            dialog.options = options;
            dialog.selectedIndex = selected;
            dialog.setListener(new PlayerSettingsListener(this, prefs, 9));
            dialog.showDialog(getSupportFragmentManager());
        } else if (JniBridge.jeq(id, ResourceIds.ViewIds.autoNextRow, 1099507036, 115879567, 269675209)) {
            SharedPreferences prefs = getApplicationContext().getSharedPreferences(AppConfig2.prefsName, MODE_PRIVATE);
            // autoNext also defaults to false, matching initViews, so an unset key preselects
            // index 1.
            int selected = JniBridge.ji(prefs.getBoolean(StringEncrypt.decrypt(new int[]{5150, 44525, 26209, 12582, 61650, 41207, 24313, 5669, 56399, 48021, 32234, 14286, 33053, 50102, 4508, 20098}, -2055864025), false) ? 1 : 0, -906014773, 1166591327, -620467314) != 0 ? 0 : 1;
            String[] options = {
                    StringEncrypt.decrypt(new int[]{18830, 62092, 12845}, -2055864025),
                    StringEncrypt.decrypt(new int[]{29526, 62092, 12845}, -2055864025)
            };
            ChoiceDialogFragment dialog = new ChoiceDialogFragment();
            dialog.title = StringEncrypt.decrypt(new int[]{38294, 65316, 12812, 25277, 37912, 50619}, -2055864025);
            dialog.options = options;
            dialog.selectedIndex = selected;
            dialog.setListener(new PlayerSettingsListener(this, prefs, 3));
            dialog.showDialog(getSupportFragmentManager());
        }
    }

    /**
     * super.onResume runs first, then the resume label is recomputed, so a change made elsewhere
     * to the feature flag or sign-in state shows up when the user comes back.
     */
    @Override
    public final void onResume() {
        super.onResume();
        // Needs resumeStatusText to have been bound in initData; syncToggleState writes to it
        // without a null check.
        syncToggleState();
    }

    /**
     * Shows the resume flag as on only while three things hold together: the stored flag,
     * AppConfig2.featureFlag and SessionManager2.isAuthorized(). Otherwise the label shows off,
     * and a stored true is overwritten with false.
     */
    public final void syncToggleState() {
        SharedPreferences prefs = getApplicationContext().getSharedPreferences(AppConfig2.prefsName, MODE_PRIVATE);
        // Starts at 0 so that every path that does not copy isOn ends up showing the second status
        // string.
        int shown = 0;
        // Missing key counts as false; the key is the same int array used by the resume row in
        // onClick.
        int isOn = prefs.getBoolean(StringEncrypt.decrypt(new int[]{5132, 44512, 26211, 12596, 61648, 41207, 24265, 5667, 56393, 48030, 32194, 14320, 33028, 50109, 4498, 20146, 33962, 52235, 19083, 36604, 51076, 4200, 21309, 34078, 16374, 62678, 47995, 23104}, -2055864025), false) ? 1 : 0;
        // The stored flag is reset when its preconditions no longer hold.
        if (JniBridge.ji(isOn, 244021141, 827495794, 1755972605) != 0 && (JniBridge.ji(AppConfig2.featureFlag ? 1 : 0, 1631352510,
                -835043606, -126506674) == 0 || JniBridge.ji(SessionManager2.isAuthorized() ? 1 : 0, -1130729721, 410239861, -207991448) == 0)) {
            // The editor and the key ints go to ErrorLogger2.putBoolean with false, so the reset
            // is written back to the same file and the flag stays off until set again.
            SharedPreferences.Editor editor = prefs.edit();
            ErrorLogger2.putBoolean(new int[]{5132, 44512, 26211, 12596, 61648, 41207, 24265, 5667, 56393, 48030, 32194, 14320, 33028, 50109, 4498, 20146, 33962, 52235, 19083, 36604, 51076, 4200, 21309, 34078, 16374, 62678, 47995, 23104}, -2055864025, editor, false);
        } else {
            // Only in this branch does the label follow the stored value. Example: flag true,
            // feature on, authorized gives shown = 1 and the first status string.
            shown = isOn;
        }
        // Same two strings as the toggle labels in initViews, so the resume row looks like the
        // other toggles.
        resumeStatusText.setText(JniBridge.ji(shown, -220560941, 608069259, -2120808894) != 0
                ? StringEncrypt.decrypt(new int[]{18830, 62092, 12845}, -2055864025)
                : StringEncrypt.decrypt(new int[]{29526, 62092, 12845}, -2055864025));
    }

    /**
     * Opens a system settings screen for this app in up to two tries, and shows a short toast if
     * neither can be started.
     */
    public final void openAppSettings() {
        try {
            // A null result from buildSettingsIntent makes the next addFlags call throw, which
            // lands in the catch below just like a failed startActivity.
            Intent intent = buildSettingsIntent();
            intent.addFlags(ConstEncrypt.decode(-1650267026, -623833740));
            startActivity(intent);
        } catch (Exception e) {
            // Fallback intent: a fixed action string, with data formed by joining a short prefix
            // to getPackageName(), then passed to Uri.parse.
            try {
                Intent intent = new Intent(StringEncrypt.decrypt(new int[]{5149, 44514, 26214, 12607, 61658, 41196, 24306, 5758, 56402, 48020, 32193, 14299, 33025, 50108, 4498, 20126, 34024, 52259, 19112, 36568, 51095, 4181, 21265, 34096, 16334, 62717, 47957, 23164, 8176, 53499, 41162, 25312, 13640, 60563, 42387, 27538, 43294, 61353, 8537, 29279, 45736, 58417, 7369, 23250, 39602}, -2055864025));
                intent.setData(Uri.parse(StringEncrypt.decrypt(new int[]{5132, 44525, 26209, 12582, 61652, 41186, 24307, 5738}, -2055864025) + getPackageName()));
                intent.addFlags(ConstEncrypt.decode(1682663713, 590907451));
                startActivity(intent);
            } catch (Exception e1) {
                // Runs only when the fallback intent also throws; the user sees a short toast in
                // place of a settings screen.
                ToastHelper.showShort(this, StringEncrypt.decrypt(new int[]{29084, 49497, 1105, 28237, 31499, 57323}, -2055864025));
            }
        }
    }
}
