/*
 * Implements a set of unrelated callback interfaces in one class. The final kind field, fixed by
 * the constructor, decides which branch each callback takes and what type target is cast to. Many
 * branches first switch on a JniBridge.x, x1 or x2 result: case 0 does the real work, and other
 * values go to ExceptionThrower, FallbackHandler or DefaultHandler. Network callbacks hand
 * response bodies to runnables posted on the owning activity's UI thread. Kind 14 also uses target
 * as a priority-ordered list of SortedItem, and other methods resolve a device id, load a native
 * ad or route HTTP results.
 */
package android;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeView;
import com.fennovo.video.PlayerActivity;
import com.video.activity.Activity_CardRedeem;
import com.video.activity.Activity_Historys;
import com.video.activity.Activity_InvitedList;
import com.video.activity.Activity_LocalVideo;
import com.video.activity.Activity_SearchRankAll;
import com.video.activity.Activity_UserProfile;
import com.video.app.crash.CrashRecordListActivity;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.main.login.LoginActivity;
import com.video.main.mine.setting.activity.Activity_FbFeedback_List;
import com.video.main.mine.setting.activity.Activity_Integral_Record;
import com.video.main.mine.setting.activity.Activity_Vip_Record;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.UUID;
import java.util.function.Supplier;

import org.json.JSONArray;
import org.json.JSONObject;

// Shared callback implementation; the behaviour of each callback is selected by {@code kind}.
public final class ActionDispatcher implements ResultCallback4,
        SelectionCallback,
        UiCallback,
        ConfirmCallback,
        AdResultCallback,
        PagerCallbacks,
        Callback3,
        PagingStateListener {
    /**
     * Set once by a constructor and read by fail, handleResponseData, loadNext, reset, onCancel,
     * onConfirm, hasMore, toString and onStateChanged to choose a branch; a kind with no matching
     * case falls to that method's default or does nothing.
     */
    public final int kind;
    /**
     * Untyped holder that each method casts to the type it needs, so calling a method with the
     * wrong target type throws ClassCastException. For kind 14 it is an ArrayList of SortedItem
     * that stays null until the first insert, and loadNativeAd replaces a null target with a new
     * NativeAdManager.
     */
    public Object target;

    // Inserts the item keeping the list ordered by ascending priority.
    public void insertSorted(SortedItem item) {
        // Creates the list on first use, so a dispatcher built with kind 14 (target null) can take
        // items directly.
        if (((ArrayList) this.target) == null) {
            this.target = new ArrayList<SortedItem>();
        }
        // Linear scan for the first item with a strictly greater priority; equal priorities stay
        // in arrival order. Example: priorities [1, 3, 3] plus a new 2 goes in at index 1, while a
        // new 3 passes every element and is appended.
        for (int i = 0; i < ((ArrayList) this.target).size(); ++i) {
            if (((SortedItem) ((ArrayList) this.target).get(i)).meta.priority > item.meta.priority) {
                ((ArrayList) this.target).add(i, item);
                // Returning here keeps the append below from adding the item a second time.
                return;
            }
        }
        ((ArrayList) this.target).add(item);
    }

    /**
     * Callback for a pending ad event whose target must be an AdListener; only case 0 of the
     * bridge result reaches the listener, and a null JniBridge.jo result for the listener skips
     * onAdShown.
     */
    public void runPending() {
        // The native bridge decides which branch runs.
        switch (JniBridge.x(-49362336)) {
            case 0: {
                AdListener listener = (AdListener)this.target;
                if (JniBridge.jo(listener, -1988507463, 1403411791, -1918077716) == null) break;
                listener.onAdShown();
                break;
            }
            case 1: {
                ExceptionThrower.throwRuntimeDefault();
                break;
            }
            case 2: {
                FallbackHandler.fallbackAction();
                break;
            }
            case 3: {
                ExceptionThrower.throwIllegalStateDefault();
                break;
            }
            default: {
                DefaultHandler.handleFallback();
            }
        }
    }

    /**
     * Target must be a ListenerTask. onNotApplied does the same thing.
     */
    @Override
    public void onApplied() {
        ((ListenerTask)this.target).run();
    }

    /**
     * Error callback. The kind picks the reaction; the int argument is not read by any branch, and
     * the message string is used by kinds 1, 3, 8 and 4.
     */
    @Override
    public void fail(int n, String string) {
        switch (this.kind) {
            // Posting through the activity's mainHandler keeps the follow-up ReplyTask off the
            // calling thread.
            case 0: {
                ((Activity_CardRedeem)this.target).mainHandler.post(new ReplyTask(2, this));
                break;
            }
            case 1: {
                ToastHelper.showShort((Activity_FbFeedback_List)this.target, string);
                break;
            }
            // Kind 2 ignores failures entirely.
            case 2: {
                break;
            }
            case 6: {
                ((Activity_SearchRankAll)this.target).runOnUiThread(new ReplyTask(18, this));
                break;
            }
            // Only the second decoded string is shown; the first call's result is discarded before
            // logging.
            case 25: {
                StringEncrypt.r(new int[]{23319, 50165, 50011, 39683, 52665, 58104, 7526, 41099, 36175, 57324, 52668, 2745, 48228}, -1004221977);
                Analytics.logIfDebug();
                ToastHelper.showText(StringEncrypt.r(new int[]{20061, 49665, 3398, 34710, 41435, 50328, 61087, 11088, 27386, 5904, 52044}, -1004221977));
                break;
            }
            // Submitting an empty list clears any earlier rows, so the empty state never shows
            // over stale data. The empty state uses the server message unless the bridge reports
            // it empty, while the toast always uses the fixed text.
            case 3: {
                Activity_Integral_Record activity_Integral_Record = (Activity_Integral_Record)this.target;
                activity_Integral_Record.adapter.submitList(new ArrayList(), null);
                Activity_Integral_Record.showEmptyState(activity_Integral_Record, JniBridge.ji(TextUtils.isEmpty((CharSequence)string) ? 1 : 0, 155387475, -2030418427, -657809076) != 0 ? StringEncrypt.r(new int[]{34944, 57617, 62201, 29011, 46799, 13035}, 573212850) : string);
                ToastHelper.showShort(activity_Integral_Record, StringEncrypt.r(new int[]{34944, 57617, 62201, 29011, 46799, 13035}, 573212850));
                break;
            }
            // Same clear-then-empty-state handling as kind 3, applied to the VIP record screen and
            // gated by the x1 bridge switch.
            case 8: {
                Activity_Vip_Record activity_Vip_Record = (Activity_Vip_Record)this.target;
                switch (JniBridge.x1(843966587)) {
                    case 0: {
                        activity_Vip_Record.adapter.submitList(new ArrayList(), null);
                        Activity_Vip_Record.updateEmptyView(activity_Vip_Record, JniBridge.ji(TextUtils.isEmpty((CharSequence)string) ? 1 : 0, 1197652838, 16627096, 283963364) != 0 ? StringEncrypt.r(new int[]{23968, 13361, 10201, 42099, 25583, 59339}, 432044596) : string);
                        ToastHelper.showShort(activity_Vip_Record, StringEncrypt.r(new int[]{23968, 13361, 10201, 42099, 25583, 59339}, 432044596));
                        break;
                    }
                    case 1: {
                        ExceptionThrower.throwRuntimeDefault();
                        break;
                    }
                    case 2: {
                        FallbackHandler.fallbackAction();
                        break;
                    }
                    case 3: {
                        ExceptionThrower.throwIllegalStateDefault();
                        break;
                    }
                    default: {
                        DefaultHandler.handleFallback();
                    }
                }
                break;
            }
            case 4: {
                Activity_InvitedList activity_InvitedList = (Activity_InvitedList)this.target;
                switch (JniBridge.x(-1009047609)) {
                    case 0: {
                        // Flag 1 marks the failure path; handleResponseData builds the same
                        // TextRunnable with 0 for success.
                        activity_InvitedList.runOnUiThread(new TextRunnable(this, string, 1));
                        break;
                    }
                    case 1: {
                        ExceptionThrower.throwRuntimeDefault();
                        break;
                    }
                    case 2: {
                        FallbackHandler.fallbackAction();
                        break;
                    }
                    case 3: {
                        ExceptionThrower.throwIllegalStateDefault();
                        break;
                    }
                    default: {
                        DefaultHandler.handleFallback();
                    }
                }
                break;
            }
            case 11: {
                // The callback is told false on failure, the same value kind 11 reports when a
                // response cannot be parsed or applied.
                BooleanCallback booleanCallback = (BooleanCallback)this.target;
                if (JniBridge.jo(booleanCallback, 878489055, 395740192, 1958332645) == null) break;
                booleanCallback.setResult(false);
                break;
            }
            case 18: {
                Fragment fragment = (DialogFragmentBase)this.target;
                // A fragment no longer attached to an activity gets no UI update; the failure is
                // dropped.
                if (JniBridge.jo(fragment.getActivity(), -893582759, 1213302679, -710974252) == null) break;
                fragment.getActivity().runOnUiThread(new SwitchRunnable(6, this));
                break;
            }
            // On failure the player controls are still hidden, as long as the activity from
            // activityRef is present and not finishing and a hideRunnable exists.
            case 21: {
                StringEncrypt.r(new int[]{50755, 32479, 47524, 13110, 9346, 41126, 54186, 39798}, -1892589099);
                Analytics.logIfDebug();
                ControlsHider controlsHider = (ControlsHider)this.target;
                AppCompatActivity appCompatActivity = (AppCompatActivity)controlsHider.activityRef.get();
                if (JniBridge.jo(appCompatActivity, 1368281929, 1372644478, 1462588973) == null || JniBridge.ji(appCompatActivity.isFinishing() ? 1 : 0, -84387018, 711280778, -2014383450) != 0 || JniBridge.jo(controlsHider.hideRunnable, 673725743, 733130247, 1424585266) == null) break;
                appCompatActivity.runOnUiThread(controlsHider.hideRunnable);
                break;
            }
            // Kinds without a case here only log the failure.
            default: {
                StringEncrypt.r(new int[]{53076, 42693, 28657, 15768, 65236, 35421, 24376, 50154, 33924, 58190}, -574181345);
                Analytics.logIfDebug();
            }
        }
    }

    /**
     * Resets the NativeAdManager in target but keeps the reference, so a later loadNativeAd reuses
     * the same manager instead of creating one.
     */
    public void releaseAd() {
        if (JniBridge.ji(1, 2126417664, 809625564, 428640710) == 0 || JniBridge.jo((NativeAdManager)this.target, -1209685495, -1250643471, 1440938722) == null) {
            return;
        }
        ((NativeAdManager)this.target).reset();
    }

    /**
     * Target must be the Application. Sources are tried in order: ANDROID_ID, the GUID_uuid system
     * setting, the GUID file, then the GUID preferences; if all are empty a random UUID is made
     * and written back to all three stores. The result is published through
     * FrameUtils.placeholder.target rather than returned.
     */
    @Override
    public void loadDeviceId() {
        Application application = (Application)this.target;
        String string = Settings.Secure.getString(application.getContentResolver(), "android_id");
        // A null ANDROID_ID, or one equal to this fixed value, is treated as unusable and turns
        // into an empty string so the fallback chain runs.
        String androidId = string != null && !"9774d56d682e549c".equals(string) ? string : "";
        // Without a usable ANDROID_ID, fall back to a GUID kept in settings, a file or preferences.
        if (TextUtils.isEmpty((CharSequence)androidId)) {
            String string4 = Settings.System.getString(application.getContentResolver(), "GUID_uuid");
            if (TextUtils.isEmpty((CharSequence)string4)) {
                string4 = "";
                File file = Sentinel.resolveGuidFile(application);
                if (file != null) {
                    BufferedReader bufferedReader = null;
                    try {
                        bufferedReader = new BufferedReader(new FileReader(file));
                        // Only the first line is read; an empty file gives null, which
                        // TextUtils.isEmpty treats as empty, so preferences are tried next.
                        string4 = bufferedReader.readLine();
                    }
                    catch (Exception exception) {
                        // Any read failure counts as no stored id rather than aborting the lookup.
                        string4 = "";
                    }
                    finally {
                        if (bufferedReader != null) {
                            try {
                                bufferedReader.close();
                            }
                            catch (Exception exception) {}
                        }
                    }
                }
            }
            // Preferences are consulted only when both the setting and the file produced nothing.
            String stored = TextUtils.isEmpty((CharSequence)string4) ? application.getSharedPreferences("GUID", 0).getString("uuid", "") : string4;
            if (TextUtils.isEmpty((CharSequence)stored)) {
                // Reached only when every store was empty. The preference write comes first via
                // apply, so the id survives even if the setting and file writes below fail.
                String string5 = UUID.randomUUID().toString();
                stored = string5;
                application.getSharedPreferences("GUID", 0).edit().putString("uuid", string5).apply();
                // Writing a system setting needs the WRITE_SETTINGS grant; without it that copy is
                // skipped, and any exception from the write is ignored.
                if (Settings.System.canWrite(application)) {
                    try {
                        Settings.System.putString(application.getContentResolver(), "GUID_uuid", string5);
                    }
                    catch (Exception exception) {}
                }
                File guidFile = Sentinel.resolveGuidFile(application);
                if (guidFile != null) {
                    // Opening the FileWriter creates or truncates the file; write errors are
                    // swallowed and the id is still used for this run.
                    try (BufferedWriter bufferedWriter = new BufferedWriter(new FileWriter(guidFile));){
                        if (!guidFile.exists()) {
                            guidFile.createNewFile();
                        }
                        bufferedWriter.write(string5);
                        bufferedWriter.flush();
                    }
                    catch (Exception exception) {}
                }
            }
            // By now stored is never empty: it holds the setting or file value, the preference
            // value or the new UUID.
            androidId = stored;
        }
        // setOaid writes the same field, so whichever of the two runs last decides the id.
        FrameUtils.placeholder.target = androidId;
    }

    /**
     * Kind 23 pages an ActivityAwareFragment; every other kind pages a GridPageFragment, even
     * though default is written before case 23.
     */
    @Override
    public void loadNext() {
        switch (this.kind) {
            default: {
                ((GridPageFragment)this.target).loadData();
                break;
            }
            case 23: {
                ((ActivityAwareFragment)this.target).loadData();
            }
        }
    }

    /**
     * Same split as loadNext, but kind 23 first goes through the x2 bridge switch.
     */
    @Override
    public void reset() {
        switch (this.kind) {
            default: {
                ((GridPageFragment)this.target).loadData();
                break;
            }
            case 23: {
                switch (JniBridge.x2(-1174668115)) {
                    case 0: {
                        ((ActivityAwareFragment)this.target).loadData();
                        break;
                    }
                    case 1: {
                        ExceptionThrower.throwRuntimeDefault();
                        break;
                    }
                    case 2: {
                        FallbackHandler.fallbackAction();
                        break;
                    }
                    case 3: {
                        ExceptionThrower.throwIllegalStateDefault();
                        break;
                    }
                    default: {
                        DefaultHandler.handleFallback();
                    }
                }
            }
        }
    }

    /**
     * Success callback carrying the response body in the first argument; the second argument is
     * not read. Most kinds hand the body to a runnable run on the owning activity's UI thread, and
     * kinds 11, 21, 25 and the default parse it first.
     */
    @Override
    public void handleResponseData(String string, String string2) {
        switch (this.kind) {
            case 0: {
                switch (JniBridge.x2(-1243495081)) {
                    case 0: {
                        Activity_CardRedeem activity_CardRedeem = (Activity_CardRedeem)this.target;
                        activity_CardRedeem.mainHandler.post(new UiTask2(0, this, string));
                        break;
                    }
                    case 1: {
                        ExceptionThrower.throwRuntimeDefault();
                        break;
                    }
                    case 2: {
                        FallbackHandler.fallbackAction();
                        break;
                    }
                    case 3: {
                        ExceptionThrower.throwIllegalStateDefault();
                        break;
                    }
                    default: {
                        DefaultHandler.handleFallback();
                    }
                }
                break;
            }
            case 1: {
                StringEncrypt.r(new int[]{23792, 58629, 11934, 31172, 47200}, -391932526);
                Analytics.logIfDebug();
                Activity_FbFeedback_List activity_FbFeedback_List = (Activity_FbFeedback_List)this.target;
                activity_FbFeedback_List.runOnUiThread(new UiTask2(3, this, string));
                break;
            }
            // Kind 2 drops the body; its ReplyTask only needs this dispatcher.
            case 2: {
                StringEncrypt.r(new int[]{64871, 17554, 36617, 55379, 6647}, -848415784);
                Analytics.logIfDebug();
                ((Activity_Historys)this.target).runOnUiThread(new ReplyTask(6, this));
                break;
            }
            case 3: {
                StringEncrypt.r(new int[]{2899, 45734, 31037, 11879, 61379}, 573212850);
                Analytics.logIfDebug();
                Activity_Integral_Record activity_Integral_Record = (Activity_Integral_Record)this.target;
                activity_Integral_Record.runOnUiThread(new UiTask2(8, this, string));
                break;
            }
            case 4: {
                Activity_InvitedList activity_InvitedList = (Activity_InvitedList)this.target;
                activity_InvitedList.runOnUiThread(new TextRunnable(this, string, 0));
                break;
            }
            case 6: {
                switch (JniBridge.x2(664631814)) {
                    case 0: {
                        Activity_SearchRankAll activity_SearchRankAll = (Activity_SearchRankAll)this.target;
                        activity_SearchRankAll.runOnUiThread(new UiTask2(22, this, string));
                        break;
                    }
                    case 1: {
                        ExceptionThrower.throwRuntimeDefault();
                        break;
                    }
                    case 2: {
                        FallbackHandler.fallbackAction();
                        break;
                    }
                    case 3: {
                        ExceptionThrower.throwIllegalStateDefault();
                        break;
                    }
                    default: {
                        DefaultHandler.handleFallback();
                    }
                }
                break;
            }
            case 8: {
                switch (JniBridge.x1(-806495938)) {
                    case 0: {
                        StringEncrypt.r(new int[]{56947, 26502, 44061, 64327, 15075}, 432044596);
                        Analytics.logIfDebug();
                        Activity_Vip_Record activity_Vip_Record = (Activity_Vip_Record)this.target;
                        activity_Vip_Record.runOnUiThread(new TaskRunnable4(0, this, string));
                        break;
                    }
                    case 1: {
                        ExceptionThrower.throwRuntimeDefault();
                        break;
                    }
                    case 2: {
                        FallbackHandler.fallbackAction();
                        break;
                    }
                    case 3: {
                        ExceptionThrower.throwIllegalStateDefault();
                        break;
                    }
                    default: {
                        DefaultHandler.handleFallback();
                    }
                }
                break;
            }
            case 11: {
                BooleanCallback booleanCallback = (BooleanCallback)this.target;
                // Stays false when the body is empty, parsing throws or ConfigSync.applyResponse
                // reports false, so the callback always gets a definite answer.
                boolean bl = false;
                boolean bl2 = JniBridge.ji(TextUtils.isEmpty((CharSequence)string) ? 1 : 0, -7215191, -880176919, 1667995226) != 0;
                if (!bl2) {
                    try {
                        ApiResponse apiResponse = new JsonParser().parse(string, new TypeToken<>(ApiResponse.class));
                        bl = ConfigSync.applyResponse(apiResponse);
                    }
                    catch (Exception exception) {
                        ErrorLogger2.logError(new int[]{60726, 24307, 20602, 59670, 56931, 24608, 41106, 15424, 31534, 7396}, -137440879, exception);
                    }
                }
                // The callback is reached whether or not parsing succeeded, unless JniBridge.jo
                // returns null for it.
                if (JniBridge.jo(booleanCallback, 1422058875, -1890165703, -1930995624) == null) break;
                booleanCallback.setResult(bl);
                break;
            }
            case 18: {
                Fragment fragment = (DialogFragmentBase)this.target;
                switch (JniBridge.x2(-2053498438)) {
                    case 0: {
                        if (JniBridge.jo(fragment.getActivity(), 83485568, 1737920204, 874286166) == null) break;
                        fragment.getActivity().runOnUiThread(new TaskRunnable4(14, this, string));
                        break;
                    }
                    case 1: {
                        ExceptionThrower.throwRuntimeDefault();
                        break;
                    }
                    case 2: {
                        FallbackHandler.fallbackAction();
                        break;
                    }
                    case 3: {
                        ExceptionThrower.throwIllegalStateDefault();
                        break;
                    }
                    default: {
                        DefaultHandler.handleFallback();
                    }
                }
                break;
            }
            case 21: {
                AppCompatActivity appCompatActivity = (AppCompatActivity)((ControlsHider)this.target).activityRef.get();
                // Nothing is parsed or posted once the player activity is gone or finishing.
                if (JniBridge.jo(appCompatActivity, 939885626, -910441706, -1496472010) == null || JniBridge.ji(appCompatActivity.isFinishing() ? 1 : 0, -1232943097, 41200346, -477789241) != 0) break;
                // Starts as an empty map so that a parse failure still posts a map to the UI task
                // instead of null.
                HashMap hashMap = new HashMap();
                try {
                    hashMap = Analytics.parseIndexedJson(ConstEncrypt.a(1968545300, 572948250), string);
                }
                catch (Exception exception) {
                    StringEncrypt.r(new int[]{50755, 32479, 36468, 57125, 62544, 18963, 35986, 50542, 20765, 14039}, -1892589099);
                    exception.getMessage();
                    Analytics.logIfDebug();
                }
                appCompatActivity.runOnUiThread(new TaskRunnable4(17, this, hashMap));
                break;
            }
            case 25: {
                switch (JniBridge.x(1808376400)) {
                    case 0: {
                        StringEncrypt.r(new int[]{23319, 50165, 50011, 39683, 52665, 58104, 7526, 41099, 36175, 58573, 4614, 2745, 48228}, -1004221977);
                        Analytics.logIfDebug();
                        try {
                            Playlist2 playlist = new JsonParser().parse(string, new TypeToken<>(Playlist2.class));
                            // The episode list is filled only when the bridge checks on the
                            // playlist and its item list pass; otherwise the response is dropped
                            // without an update.
                            if (JniBridge.jo(playlist, 482809362, -1698595022, -780826566) == null || JniBridge.ji(JniBridge.l(JniBridge.jo(playlist.getItems(), 1837811219, -1520097578, -1617165857) != null ? 1 : 0, JniBridge.ji(playlist.getItems().isEmpty() ? 1 : 0, 1564139852, -666238717, -771554987) != 0 ? 0 : 1), -1709161499, 402814900, -716057269) == 0) break;
                            EpisodeFragment.loadData((EpisodeFragment)this.target, playlist);
                        }
                        catch (Exception exception) {
                            ErrorLogger2.logError(new int[]{23319, 50165, 50011, 39683, 52665, 63705, 212, 41631, 34461, 55775, 7841, 2745, 48228}, -1004221977, exception);
                        }
                        break;
                    }
                    case 1: {
                        ExceptionThrower.throwRuntimeDefault();
                        break;
                    }
                    case 2: {
                        FallbackHandler.fallbackAction();
                        break;
                    }
                    case 3: {
                        ExceptionThrower.throwIllegalStateDefault();
                        break;
                    }
                    default: {
                        DefaultHandler.handleFallback();
                    }
                }
                break;
            }
            default: {
                // Parses a JSON array into ItemData. getJSONArray, getJSONObject and getString
                // throw on a missing key, which abandons the whole list and leaves
                // slideHolder.items unchanged. optInt falls back to 0 for the type field.
                SlideHolder slideHolder = (SlideHolder)this.target;
                try {
                    JSONObject jSONObject = new JSONObject(string);
                    JSONArray jSONArray = jSONObject.getJSONArray(StringEncrypt.r(new int[]{19591, 62834, 16105, 27059}, -574181345));
                    ArrayList<ItemData> arrayList = new ArrayList<ItemData>();
                    // The loop runs while JniBridge.jge reports i below the array length, visiting
                    // each element once.
                    for (int i = 0; !JniBridge.jge(i, jSONArray.length(), 1367983480, 1870437478, 1770436612); ++i) {
                        JSONObject jSONObject2 = jSONArray.getJSONObject(i);
                        String string3 = jSONObject2.getString(StringEncrypt.r(new int[]{19594, 62846, 16124, 27061, 43087, 63567, 1659, 20131}, -574181345));
                        String string4 = jSONObject2.getString(StringEncrypt.r(new int[]{19593, 62822, 16112, 27042, 43125, 63599, 1659, 20131}, -574181345));
                        int n = jSONObject2.optInt(StringEncrypt.r(new int[]{19593, 62822, 16112, 27042}, -574181345), 0);
                        ItemData itemData = new ItemData();
                        itemData.imageUrl = string3;
                        itemData.url = string4;
                        itemData.type = n;
                        arrayList.add(itemData);
                    }
                    // The parsed list is stored on the holder before any UI post, so it is kept
                    // even when no activity is available to show it.
                    slideHolder.items = arrayList;
                    Activity activity = slideHolder.activity;
                    // Without an activity, the holder keeps the new items but no MessageTask is
                    // run.
                    if (JniBridge.jo(activity, -497301040, 1984165203, -1016341095) == null) break;
                    activity.runOnUiThread(new MessageTask(15, this, arrayList));
                }
                catch (Exception exception) {
                    ErrorLogger2.logError(new int[]{53076, 42693, 26723, 7061, 52570, 39796, 24376, 50154, 33924, 58190}, -574181345, exception);
                }
            }
        }
    }

    /**
     * Target is a Supplier that yields the current Activity; when the bridge reports none, nothing
     * opens. The Intent's action, category and flags come from encoded constants, and any failure
     * from startActivity, such as no app handling the URI, is swallowed.
     */
    public void openUrl(String string) {
        Activity activity = (Activity)((Supplier)this.target).get();
        if (JniBridge.jo(activity, -1194161406, 313670382, -49065738) == null) {
            return;
        }
        Intent intent = new Intent(StringEncrypt.r(new int[]{43014, 4601, 55933, 36132, 19649, 7415, 58089, 43621, 24659, 1924, 49626, 35793, 15645, 32701, 44480, 62103, 14526, 28685, 63114, 13052, 31662, 44073, 61215, 14627, 33732, 18680}, 673571259), Uri.parse((String)string));
        intent.addCategory(StringEncrypt.r(new int[]{43014, 4601, 55933, 36132, 19649, 7415, 58089, 43621, 24659, 1924, 49626, 35793, 15645, 32701, 44480, 62101, 14524, 28685, 63110, 13044, 31663, 44149, 61232, 14660, 33731, 18685, 1870, 59006, 41959, 27877, 7382, 57059, 35159}, 673571259));
        intent.addFlags(ConstEncrypt.a(1170273483, 314250705));
        try {
            activity.startActivity(intent);
        }
        catch (Exception throwable) {}
    }

    /**
     * Target must be a NativeAdManager or null; a null target is replaced by a new manager. The
     * manager is filled with the activity, placement id, container, fallback view and a kind 12
     * listener, an ATNativeView is found or created in the container, and an ATNative request is
     * started with size extras.
     */
    public void loadNativeAd(PlayerActivity playerActivity, String string, String string2, FrameLayout frameLayout, View view, AdView adView) {
        if (JniBridge.ji(1, 2067244982, -330748325, -1072862985) == 0) {
            return;
        }
        if (JniBridge.jo((NativeAdManager)this.target, -1432673894, -167012403, 199448397) == null && JniBridge.ji(1, -1453489888, -639507779, 667910791) != 0) {
            this.target = new NativeAdManager();
        }
        if (JniBridge.jo((NativeAdManager)this.target, -682764064, -1176556485, 971052481) == null) {
            return;
        }
        NativeAdManager nativeAdManager = (NativeAdManager)this.target;
        // The three-argument constructor ignores its second argument, so this listener's target is
        // the adView, not this dispatcher.
        ActionDispatcher actionDispatcher = new ActionDispatcher(12, this, adView);
        // When the flag named by string2 is off, the call ends here; a manager created just above
        // stays in target.
        if (JniBridge.ji(FlagRegistry.isEnabled(string2) ? 1 : 0, 2043060389, 801051608, 17453671) == 0) {
            return;
        }
        nativeAdManager.context = playerActivity;
        nativeAdManager.placementId = string;
        nativeAdManager.frameLayout = frameLayout;
        nativeAdManager.fallbackView = view;
        nativeAdManager.listener = actionDispatcher;
        ATNativeView aTNativeView = null;
        // Reuse an ATNativeView already in the container, otherwise replace its children with a new one.
        if (JniBridge.jo(frameLayout, 557988209, -516100594, -1760741787) != null) {
            int n = 0;
            while (!JniBridge.jge(n, frameLayout.getChildCount(), 1583471101, 1367230113, 1483505222)) {
                View view2 = frameLayout.getChildAt(n);
                if (JniBridge.ji(JniBridge.i(view2, ATNativeView.class) ? 1 : 0, -1470224914, -1027187828, 1038851960) != 0) {
                    aTNativeView = (ATNativeView)view2;
                    break;
                }
                ++n;
            }
            // Any other children are removed so the new native view is the container's only child.
            if (aTNativeView == null) {
                frameLayout.removeAllViews();
                ATNativeView aTNativeView2 = new ATNativeView(frameLayout.getContext());
                // Full width always (-1); the height is -1 or a ConstEncrypt value, chosen by the
                // bridge result.
                int height = JniBridge.ji(0, 967452031, -407311531, -1990119632) != 0 ? -1 : ConstEncrypt.a(-1048661508, 1777512216);
                frameLayout.addView(aTNativeView2, new FrameLayout.LayoutParams(-1, height));
                aTNativeView = aTNativeView2;
            }
        }
        nativeAdManager.nativeView = aTNativeView;
        // Each call takes the next counter value and passes it to NativeLoadListener, which
        // receives the request number for this load.
        int n = nativeAdManager.requestCounter.incrementAndGet();
        // The one-slot array lets the listener, built before the ATNative exists, reach that
        // ATNative once the slot is filled on the next lines.
        ATNative[] aTNativeArray = new ATNative[1];
        ATNative aTNative = new ATNative(nativeAdManager.context, nativeAdManager.placementId, new NativeLoadListener(nativeAdManager, n, aTNativeArray));
        aTNativeArray[0] = aTNative;
        aTNative.setAdSourceStatusListener(new AdSourceStatusHandler());
        aTNative.setAdMultipleLoadedListener(new IdentifierStore(8));
        switch (JniBridge.x2(-1736303242)) {
            case 0: {
                if (JniBridge.jo(aTNative, 916848459, 1876663358, 235766383) == null) break;
                if (JniBridge.jo(nativeAdManager.nativeView, -987672674, 1731008126, -176178950) == null) return;
                int n2 = 0;
                int n3 = 0;
                // Uses the view's width once it has been laid out (above 0), otherwise the screen
                // width from the context's display metrics.
                if (JniBridge.jo(nativeAdManager.nativeView, -1261222566, 180907950, -379008018) != null && nativeAdManager.nativeView.getWidth() > 0) {
                    n2 = nativeAdManager.nativeView.getWidth();
                } else if (JniBridge.jo(nativeAdManager.context, -78483038, 886398572, -1728786732) != null) {
                    n2 = nativeAdManager.context.getResources().getDisplayMetrics().widthPixels;
                }
                if (JniBridge.ji(0, -61632060, -471183012, 1221206402) != 0 && JniBridge.jo(nativeAdManager.context, -1329099610, 2098847408, -1699892468) != null) {
                    n3 = nativeAdManager.context.getResources().getDisplayMetrics().heightPixels;
                } else if (n2 > 0) {
                    n3 = JniBridge.j(JniBridge.h(n2, 3), 4);
                }
                Context context = nativeAdManager.context;
                // Throws NullPointerException when no context is set, before the SDK is
                // initialised or the request is made.
                Objects.requireNonNull(context);
                AdSdkInitializer.init(context.getApplicationContext());
                HashMap<String, Object> hashMap = new HashMap<String, Object>();
                // Width, height and a constant go to the request as local extras and must be set
                // before makeAdRequest.
                hashMap.put(StringEncrypt.r(new int[]{50835, 32621, 46335, 58262, 8774, 29288, 35958, 50336, 3789}, -165829422), n2);
                hashMap.put(StringEncrypt.r(new int[]{50835, 32621, 46335, 58262, 8793, 29284, 35963, 50355, 3789, 26881}, -165829422), n3);
                hashMap.put(StringEncrypt.r(new int[]{50847, 32620, 46322, 58280, 8789, 29278, 35962, 50353, 3788, 26898, 44889, 58719}, -165829422), ConstEncrypt.a(2097003211, -730749905));
                aTNative.setLocalExtra(hashMap);
                aTNative.makeAdRequest();
                break;
            }
            case 1: {
                ExceptionThrower.throwRuntimeDefault();
                break;
            }
            case 2: {
                FallbackHandler.fallbackAction();
                break;
            }
            case 3: {
                ExceptionThrower.throwIllegalStateDefault();
                break;
            }
            default: {
                DefaultHandler.handleFallback();
            }
        }
    }

    /**
     * Target is Activity_LocalVideo. The list is launched only when the bridge reports the flag
     * set, but the message is shown either way.
     */
    @Override
    public void onSelectionChanged(List list, boolean bl) {
        Activity_LocalVideo activity_LocalVideo = (Activity_LocalVideo)this.target;
        if (JniBridge.ji(bl ? 1 : 0, -1306835686, 289024767, -195916033) != 0) {
            ListLauncher.launch(activity_LocalVideo, list);
        }
        String string = StringEncrypt.r(new int[]{973, 48799, 22545, 6798, 53382, 46941, 47197, 39367, 51546, 42943, 28485, 9467, 38623, 58489, 59560, 42727}, 851726349);
        activity_LocalVideo.showMessage(string);
    }

    @Override
    public void onNotApplied() {
        ((ListenerTask)this.target).run();
    }

    /**
     * Only kind 16 reacts, turning casting off via handleCastToggle(false); other kinds ignore the
     * cancel.
     */
    public void onCancel() {
        switch (this.kind) {
            case 16: {
                CastPlayerController castPlayerController = (CastPlayerController)this.target;
                CastPlayerController.handleCastToggle(castPlayerController, false);
            }
        }
    }

    /**
     * Confirm counterpart of onCancel: kind 16 turns casting on, kind 19 clears the crash records,
     * and any other kind treats target as a HomeFragment and opens the profile or login screen.
     */
    @Override
    public void onConfirm() {
        switch (this.kind) {
            case 16: {
                CastPlayerController castPlayerController = (CastPlayerController)this.target;
                CastPlayerController.handleCastToggle(castPlayerController, true);
                break;
            }
            case 19: {
                CrashRecordListActivity crashRecordListActivity = (CrashRecordListActivity)this.target;
                CrashHandler crashHandler = (CrashHandler)CrashHandler.instance.getValue();
                switch (JniBridge.x2(1049251563)) {
                    case 0: {
                        // In-memory logs are cleared and flushed before the files are deleted, so
                        // the reload below sees neither.
                        crashHandler.logs.clear();
                        crashHandler.flushLogs();
                        Context context = crashHandler.context;
                        // Delete the matching crash files from the external cache directory.
                        if (JniBridge.jo(context, -850822504, -729925079, 1313120683) != null) {
                            File file = context.getExternalCacheDir();
                            if (JniBridge.jo(file, -2127257139, 947949209, -288895410) != null) {
                                File file2 = new File(file, StringEncrypt.r(new int[]{29480, 51913, 340, 22025, 38890}, 822457623));
                                if (JniBridge.ji(file2.isDirectory() ? 1 : 0, -673538373, -1339678716, 814702501) != 0) {
                                    File[] fileArray = file2.listFiles();
                                    if (JniBridge.jo(fileArray, 1187558251, -333409688, -40124391) != null) {
                                        // Matching files are collected first and deleted in a
                                        // second pass, after the directory listing has been fully
                                        // walked.
                                        ArrayList<File> arrayList = new ArrayList<File>();
                                        int count = fileArray.length;
                                        for (int i = 0; !JniBridge.jge(i, count, -1854100115, -1221378968, 1899786271); ++i) {
                                            File file3 = fileArray[i];
                                            boolean bl3 = false;
                                            if (JniBridge.ji(file3.isFile() ? 1 : 0, 1126312091, -1699941967, -1896007632) != 0) {
                                                String string = file3.getName();
                                                StringEncrypt.r(new int[]{29484, 51934, 321, 22068, 38883, 51167, 14788, 29007, 47928, 56552, 6828, 20657}, 822457623);
                                                if (JniBridge.ji(string.startsWith(StringEncrypt.r(new int[]{29480, 51913, 340, 22025, 38890, 51181}, 822457623)) ? 1 : 0, -1865108811, 1361709775, -1769121440) != 0) {
                                                    String string2 = file3.getName();
                                                    StringEncrypt.r(new int[]{29484, 51934, 321, 22068, 38883, 51167, 14788, 29007, 47928, 56552, 6828, 20657}, 822457623);
                                                    if (JniBridge.ji(string2.endsWith(StringEncrypt.r(new int[]{29541, 51927, 346, 22045}, 822457623)) ? 1 : 0, -481850988, 1541733928, -271542618) != 0) {
                                                        bl3 = true;
                                                    }
                                                }
                                            }
                                            // Only regular files whose name matches both the
                                            // prefix and the suffix test are queued; directories
                                            // are never deleted.
                                            if (JniBridge.ji(bl3 ? 1 : 0, 1578535629, 1027464328, 878229343) != 0) {
                                                arrayList.add(file3);
                                            }
                                        }
                                        Iterator<File> iterator = arrayList.iterator();
                                        while (JniBridge.ji(iterator.hasNext() ? 1 : 0, -1336630133, 709242219, -849254150) != 0) {
                                            File file4 = iterator.next();
                                            try {
                                                // File.delete reports failure by returning false,
                                                // which is ignored; the catch covers only thrown
                                                // exceptions.
                                                file4.delete();
                                            }
                                            catch (Exception exception) {
                                                StringEncrypt.r(new int[]{29448, 51913, 340, 22025, 38890, 51194, 14784, 28937, 47986, 56490, 6887, 20714}, 822457623);
                                                StringEncrypt.r(new int[]{29454, 51913, 327, 22037, 38896, 51090, 14789, 28930, 47994, 56483, 6902, 20721, 58929, 42114, 30434, 10681, 58243, 43828, 11708, 59863, 41164, 30535, 13322, 57889}, 822457623);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        int n = CrashRecordListActivity.STATE_NONE;
                        // The list is reloaded after deletion so the screen shows the emptied
                        // record set before the toast.
                        crashRecordListActivity.loadRecords();
                        ToastHelper.showShort(crashRecordListActivity, StringEncrypt.r(new int[]{12181, 42386, 38525}, -1014756882));
                        break;
                    }
                    case 1: {
                        ExceptionThrower.throwRuntimeDefault();
                        break;
                    }
                    case 2: {
                        FallbackHandler.fallbackAction();
                        break;
                    }
                    case 3: {
                        ExceptionThrower.throwIllegalStateDefault();
                        break;
                    }
                    default: {
                        DefaultHandler.handleFallback();
                    }
                }
                break;
            }
            default: {
                Fragment fragment = (HomeFragment)this.target;
                // A non-empty AppConfig2.token means a logged-in user, who goes to the profile
                // screen; a null or empty token opens the login screen with a boolean extra set to
                // true.
                if (JniBridge.jo(AppConfig2.token, 243231094, 1836726356, 880193592) != null) {
                    boolean bl = JniBridge.ji(TextUtils.isEmpty((CharSequence)AppConfig2.token) ? 1 : 0, -1981578207, 347685208, -903273373) != 0;
                    if (!bl) {
                        fragment.startActivity(new Intent(fragment.getActivity(), Activity_UserProfile.class));
                        break;
                    }
                }
                Intent intent = new Intent(fragment.getActivity(), LoginActivity.class);
                intent.putExtra(StringEncrypt.r(new int[]{60779, 21660, 40704, 51294, 2481, 22975, 42895, 61249, 9534, 17129, 33924, 52918, 30794, 15051, 59606, 47080, 32213, 13670, 46046, 30604, 16066, 59660, 43597, 31851, 50825}, 760339204), true);
                fragment.startActivity(intent);
            }
        }
    }

    /**
     * Target is the ActionDispatcher waiting for the config result. The IOException is not passed
     * on: the error carries AppConfig2.baseUrl and a fixed message.
     */
    @Override
    public void onFailure(HttpCall call, IOException iOException) {
        switch (JniBridge.x(1994284474)) {
            case 0: {
                ConfigRepository.deliverError((ActionDispatcher)this.target, AppConfig2.baseUrl, StringEncrypt.r(new int[0], -1086875674));
                break;
            }
            case 1: {
                ExceptionThrower.throwRuntimeDefault();
                break;
            }
            case 2: {
                FallbackHandler.fallbackAction();
                break;
            }
            case 3: {
                ExceptionThrower.throwIllegalStateDefault();
                break;
            }
            default: {
                DefaultHandler.handleFallback();
            }
        }
    }

    @Override
    public void onResponse(HttpCall call, HttpResponse httpResponse) {
        // The body is read before the status check, so an unsuccessful response is also consumed.
        String string = ConfigRepository.readBody(httpResponse);
        if (JniBridge.ji(httpResponse.isSuccessful ? 1 : 0, 1290257783, 658776114, 1020265567) == 0) {
            // An unsuccessful HTTP status becomes an error whose text is a fixed prefix followed
            // by the response message; the body is not delivered.
            ConfigRepository.deliverError((ActionDispatcher)this.target, AppConfig2.baseUrl, StringEncrypt.r(new int[]{6294, 41338, 27380, 15807, 64567}, -1086875674) + httpResponse.message);
        } else {
            ConfigRepository.deliverSuccess((ActionDispatcher)this.target, string, StringEncrypt.r(new int[0], -1086875674));
        }
    }

    /**
     * Target must be a ListAdapter; n is used as a list index, so an index outside the items list
     * throws IndexOutOfBoundsException.
     */
    public void setItemChecked(int n, boolean bl) {
        ((EpisodeItem)((ListAdapter)this.target).getItems().get(n)).setSelected(bl);
    }

    /**
     * Returns false while a load or refresh is in progress, so paging does not start a second
     * load. Kind 23 checks the ActivityAwareFragment's refreshLayout, the others the GridPageFragment's.
     */
    @Override
    public boolean hasMore() {
        switch (this.kind) {
            case 23: {
                ActivityAwareFragment activityAwareFragment = (ActivityAwareFragment)this.target;
                boolean bl = true;
                if (JniBridge.jo(activityAwareFragment.refreshLayout, 670981542, -1243330696, -982910012) != null && JniBridge.ji(activityAwareFragment.refreshLayout.refreshing ? 1 : 0, 405985070, -1279987293, -51001449) != 0) {
                    bl = false;
                }
                return bl;
            }
        }
        // Every kind other than 23 falls through to here.
        GridPageFragment gridPageFragment = (GridPageFragment)this.target;
        boolean bl = true;
        if (JniBridge.jo(gridPageFragment.refreshLayout, -1610533894, -477833260, 351667508) != null && JniBridge.ji(gridPageFragment.refreshLayout.refreshing ? 1 : 0, -326629078, -1809660947, 802761693) != 0) {
            bl = false;
        }
        return bl;
    }

    @Override
    public void onSelectionCleared() {
        // The bridge result picks between reloading the video list with true and showing a fixed
        // message.
        if (JniBridge.ji(1, -1483149003, 451598618, -368981707) != 0) {
            Activity_LocalVideo activity_LocalVideo = (Activity_LocalVideo)this.target;
            activity_LocalVideo.loadVideos(true);
        } else {
            Activity_LocalVideo activity_LocalVideo = (Activity_LocalVideo)this.target;
            String string = StringEncrypt.r(new int[]{62439, 21654, 19905, 4478, 59245, 17998, 19520, 58934, 52945, 43173, 27138, 4100, 30773, 11224}, 851726349);
            activity_LocalVideo.showMessage(string);
        }
    }

    /**
     * Stores n as given with no range check; target must be a ListAdapter.
     */
    public void setCursor(int n) {
        ((ListAdapter)this.target).selectedIndex = n;
    }

    /**
     * An empty or null OAID falls back to loadDeviceId, which needs the Application as target; the
     * AdError2 is created but not kept.
     */
    @Override
    public void setOaid(String string) {
        if (TextUtils.isEmpty((CharSequence)string)) {
            new AdError2("OAID is empty");
            this.loadDeviceId();
            return;
        }
        FrameUtils.placeholder.target = string;
    }

    /**
     * Only kind 14 overrides the default text: a null list gives "", and each item's text is
     * followed by a newline, so two items give "a\nb\n".
     */
    @Override
    public String toString() {
        switch (this.kind) {
            default: {
                return super.toString();
            }
            case 14: {
                if (((ArrayList) this.target) == null) {
                    return "";
                }
                StringBuilder builder = new StringBuilder();
                ArrayList list = (ArrayList) this.target;
                int size = list.size();
                for (int i = 0; i < size; ++i) {
                    builder.append(((SortedItem) list.get(i)).toString());
                    builder.append('\n');
                }
                return builder.toString();
            }
        }
    }

    /**
     * Merges another kind 14 dispatcher's list into this one through insertSorted, so the result
     * stays ordered by priority; capacity is preset only when this list does not exist yet, and an
     * other with a null list changes nothing.
     */
    public void addAll(ActionDispatcher actionDispatcher) {
        if (actionDispatcher.target != null) {
            if (((ArrayList) this.target) == null) {
                this.target = new ArrayList<SortedItem>(((ArrayList) actionDispatcher.target).size());
            }
            ArrayList list = (ArrayList) actionDispatcher.target;
            int size = list.size();
            for (int i = 0; i < size; ++i) {
                this.insertSorted((SortedItem) list.get(i));
            }
        }
    }

    private void releaseResources() {
    }

    /**
     * Forwards the ad's result to the AdListener in target. It skips the call when the JniBridge.jo
     * result for the listener is null.
     */
    public void setEnabledFlag(boolean bl, double d) {
        AdListener listener = (AdListener)this.target;
        if (JniBridge.jo(listener, -1610729348, 1441699397, -1654436061) == null) {
            return;
        }
        listener.onResult(bl);
    }

    private void clearState() {
    }

    private void reportError(int n, String string) {
    }

    /**
     * The second argument is not stored; target becomes the third argument.
     */
    public ActionDispatcher(int n, Object object, Object object2) {
        this.kind = n;
        this.target = object2;
    }

    /**
     * Fixes kind 16 (cast player) and rejects a null controller with NullPointerException.
     */
    public ActionDispatcher(CastPlayerController castPlayerController) {
        this.kind = 16;
        Objects.requireNonNull(castPlayerController);
        this.target = castPlayerController;
    }

    public ActionDispatcher(int n, Object object) {
        this.kind = n;
        this.target = object;
    }

    /**
     * Fixes kind 20 for a DLNA controller; null is rejected.
     */
    public ActionDispatcher(DlnaController dlnaController) {
        this.kind = 20;
        Objects.requireNonNull(dlnaController);
        this.target = dlnaController;
    }

    /**
     * Fixes kind 17 for a ListAdapter, the target type setItemChecked and setCursor expect.
     */
    public ActionDispatcher(ListAdapter listAdapter) {
        this.kind = 17;
        Objects.requireNonNull(listAdapter);
        this.target = listAdapter;
    }

    /**
     * Fixes kind 21, whose fail and handleResponseData branches read activityRef and hideRunnable
     * from this controller.
     */
    public ActionDispatcher(ControlsHider controlsHider) {
        this.kind = 21;
        Objects.requireNonNull(controlsHider);
        this.target = controlsHider;
    }

    /**
     * Target is left null for every kind; kind 14 sets it explicitly, and insertSorted creates the
     * list on first use.
     */
    public ActionDispatcher(int n) {
        this.kind = n;
        switch (this.kind) {
            case 14: {
                this.target = null;
                break;
            }
        }
    }

    /** Kind 22 (grid page): a paging state change asks for the next page; the fragment skips it while one is out. */
    @Override
    public void onStateChanged(ViewState state) {
        if (this.kind == 22) {
            ((GridPageFragment) this.target).loadFromServer();
        }
    }
}
