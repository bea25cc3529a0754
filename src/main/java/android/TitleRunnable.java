/*
 * Holds an integer code and three untyped objects, and when run, picks one of many unrelated
 * pieces of work by that code. The work includes applying server replies to invite, profile,
 * rule-source and search screens, updating lists and dialogs, releasing an AudioTrack, filling a
 * transition rectangle, caching a file, saving download tasks, and forwarding media3 audio and DRM
 * events. The caller chooses the work through the code given to a constructor and must put objects
 * of the right types in target, payload and extra, because each branch casts them directly.
 * Several branches first call a JniBridge method and do their work only when it returns 0. Code 13
 * posts a new instance with code 14 to the UI thread, so those two steps always run in that order.
 */
package android;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.media.AudioTrack;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransitionImpl;
import androidx.media3.common.Format;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.DecoderReuseEvaluation;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;

import com.fennovo.video.PlayerActivity;
import com.fennovo.video.player.cast.DLNADevice;
import com.video.activity.Activity_ApiRuleDoc;
import com.video.activity.Activity_Historys;
import com.video.activity.Activity_Integral;
import com.video.activity.Activity_InviteFriends;
import com.video.activity.Activity_JsRuleDebug;
import com.video.activity.Activity_Regular;
import com.video.activity.Activity_UserProfile;
import com.video.activity.Activity_Video_Search;
import com.video.activity.DownloadGroupActivity;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.utils.aes.AesNative;
import com.video.view.PullDownRefreshLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Instances cannot change once built: all four fields are final and are set only by the three
 * constructors, so a task can be posted across threads as it is.
 */
public final class TitleRunnable implements Runnable
{
    /**
     * Chooses the branch in run. Codes 0 to 28 each have their own case. Any other value, negative
     * ones included, falls to the default branch, which casts the objects to a collection
     * fragment, a list and a refresh layout.
     */
    public final int taskId;
    /**
     * The first object the chosen branch casts. Its type depends entirely on taskId: for example a
     * callback holder, an activity, an AudioTrack, a boolean array or a plain string.
     */
    public final Object target;
    /**
     * The third object. Several branches treat it as a follow-up value, such as an invite id, a
     * nickname, an avatar value, a fallback message or a refresh layout.
     */
    public final Object extra;
    /**
     * The second object. In most branches it is the raw server reply string that the branch
     * parses.
     */
    public final Object payload;

    /**
     * Always builds a code-19 task. Note the parameter order: the second argument is stored in
     * extra and the third in payload. Target must expose the cast controller through its source
     * field, extra must be the host that reloads, and payload is the message shown in the dialog.
     */
    public TitleRunnable(final TaskRunner target, final PagerHost extra, final String payload) {
        this.taskId = 19;
        this.target = target;
        this.extra = extra;
        this.payload = payload;
    }

    @Override
    public final void run()
    {
        // These locals alias the three fields. Branches that use obj, obj1 and obj2 read the same
        // values as branches that read this.target, this.payload and this.extra directly.
        Object obj = this.target;
        Object obj1 = this.payload;
        Object obj2 = this.extra;

        // Check the task identifier and handle the respective case accordingly.
        // Each task that starts with a native integrity check stops when the check returns non-zero.
        switch (this.taskId)
        {
            case 0:
                // Code 0 passes the callback in target, the string in payload and the DAO in extra
                // to the static storeHistoryOf. No other work happens here.
                HistorySyncCallback.storeHistoryOf((HistorySyncCallback)obj, (String)obj1, (HistoryDao)obj2);
                return;
            case 1:
                // Code 1 mirrors code 0 for collections. The three objects go to the static
                // storeCollectionsOf in the same order.
                CollectionSyncCallback.storeCollectionsOf((CollectionSyncCallback)obj, (String)obj1, (CollectionDao)obj2);
                return;
            case 2: {
                final ApiRuleHolder apiRuleHolder = (ApiRuleHolder)obj;
                final String s = (String)obj1;
                final View view = (WebView)obj2;
                // The doc activity comes from the holder's owner field, not from the three
                // arguments. The holder must therefore already be bound to an Activity_ApiRuleDoc.
                final Activity_ApiRuleDoc docActivity = (Activity_ApiRuleDoc)apiRuleHolder.owner;
                // Only a return of 0 reaches the search. The values 1, 2 and 3 call
                // reportCheckFailure, handleCheckFailure and abortOnCheckFailure in that order,
                // any other value calls handleUnknownCheckResult, and in all these cases the
                // WebView is left untouched.
                final int x2 = JniBridge.x2(2018537094);
                if (x2 != 0) {
                    if (x2 != 1) {
                        if (x2 != 2) {
                            if (x2 != 3) {
                                FallbackHandler2.handleUnknownCheckResult();
                            } else {
                                ThrowUtils.abortOnCheckFailure();
                            }
                        } else {
                            FallbackHandler.handleCheckFailure();
                        }
                    } else {
                        ThrowUtils.reportCheckFailure();
                    }
                } else {
                    final String[] docLines = Activity_ApiRuleDoc.ruleKeys;
                    // The payload string is the text searched for. The clear task is posted only
                    // after this call, so a highlight exists before its removal is scheduled.
                    docActivity.findText(s);
                    // The highlight clearing is posted on the WebView itself after the find. It
                    // runs on that view's handler, after the delay computed by ConstEncrypt.b.
                    view.postDelayed(docActivity.clearHighlightTask, ConstEncrypt.b(1762874854666119445L, -2053695674433386343L));
                }
                return;
            }
            case 3: {
                // Code 3 pushes a new history list into the activity's adapter, then runs an
                // optional follow-up runnable.
                final Activity_Historys activity_Historys = (Activity_Historys)obj;
                final ArrayList list = (ArrayList)obj1;
                final Runnable runnable = (Runnable)obj2;
                final int pageSize = Activity_Historys.EMPTY_FLAG;
                // Both tests must pass before anything happens: the JniBridge.ji result on the
                // finishing flag must be 0 and the JniBridge.jo result on the adapter must be
                // non-null. If either fails, the list is not submitted and the runnable in extra
                // does not run either.
                if (JniBridge.ji((activity_Historys.isFinishing() ? 1 : 0), 1755074343, 766146456, 306567589) == 0
                        && JniBridge.jo(activity_Historys.adapter, 2101363735, -2095661345, -1457185838) != null) {
                    // submitList is given null as its second argument. updateEmptyState follows
                    // the submit in the same call, and the runnable from extra runs last.
                    activity_Historys.adapter.submitList(list, null);
                    activity_Historys.updateEmptyState();
                    if (JniBridge.jo(runnable, 1941491145, -1818258908, -1219182857) != null) {
                        runnable.run();
                    }
                }
                return;
            }
            case 4: {
                // Code 4 builds a dialog whose title comes from payload and whose message comes
                // from extra.
                final FragmentActivity activity = (Activity_Integral)obj;
                final String title = (String)obj1;
                final String message = (String)obj2;
                final int[] rewardValues = Activity_Integral.valueIds;
                final DialogBuilder builder = new DialogBuilder();
                builder.setTitle(title);
                builder.message = message;
                // The confirm button label is a fixed string. The confirm action is DialogOptions
                // code 4, so tapping confirm runs that option's code.
                builder.positiveText = StringEncrypt.r(new int[] { 22669, 49801 }, -1912294603);
                builder.setOnConfirm(new DialogOptions(4));
                // The dialog is shown through the activity's support fragment manager, so target
                // has to be a FragmentActivity here.
                builder.show(activity.getSupportFragmentManager());
                return;
            }
            case 5: {
                // Code 5 handles the reply to an invite-code request. The reply string is in
                // payload and an optional follow-up runnable is in extra.
                final InviteState wc = (InviteState)this.target;
                final String j = (String)this.payload;
                final Runnable ly2 = (Runnable)this.extra;
                final Activity_InviteFriends activity = wc.activity;
                try {
                    // A payload that is not valid JSON, or a null payload, throws JSONException
                    // here. The catch then shows the same fallback toast that the failure branch
                    // uses when msg is empty, since both use the same array.
                    final JSONObject jsonObject = new JSONObject(j);
                    // optInt returns 0 when the key is missing or its value cannot be read as a
                    // number. optString returns the string built from an empty array when its key
                    // is missing.
                    final int optInt = jsonObject.optInt(StringEncrypt.r(new int[] { 9920, 40764, 21689, 1015 }, -749425360), 0);
                    final String msg = jsonObject.optString(StringEncrypt.r(new int[] { 9934, 40736, 21690 }, -749425360), StringEncrypt.r(new int[0], -749425360));
                    // The success branch is chosen by JniBridge.jeq on the reply code and a
                    // ConstEncrypt.a value. Any other code shows msg, or the fixed fallback text
                    // when msg is empty.
                    if (JniBridge.jeq(optInt, ConstEncrypt.a(71388781, 1395830719), -1097625965, -421747244, 255642205)) {
                        final String optString = jsonObject.optString(StringEncrypt.r(new int[] { 9927, 40754, 21673, 1011 }, -749425360), StringEncrypt.r(new int[0], -749425360));
                        // When the activity's config object gives null under the JniBridge.jo
                        // test, AppConfig2.currentUser is adopted first, so the new invite code
                        // still has somewhere to go.
                        if (JniBridge.jo(activity.configInfo, 266511479, 153991862, 1371340763) == null) {
                            activity.configInfo = AppConfig2.currentUser;
                        }
                        if (JniBridge.jo(activity.configInfo, -508626535, 671326967, -1629570444) != null) {
                            // The invite code is written into the config object, and that same
                            // object is put back as AppConfig2.currentUser. Later readers of the
                            // shared user therefore see the new code.
                            activity.configInfo.setInviteCode(optString);
                            AppConfig2.currentUser = activity.configInfo;
                        }
                        // The screen refreshes only after the code has been stored, and the
                        // success toast follows.
                        activity.refreshInfo();
                        ToastHelper.show(activity, StringEncrypt.r(new int[] { 46627, 5284, 11484, 30349, 41082, 61514, 16086 }, -749425360));
                        // The runnable from extra runs only when three tests pass: the runnable
                        // test, the config test and the non-empty user id test. If only the
                        // runnable test passes, submitInvite is called in its place. If that test
                        // fails too, neither runs.
                        if (JniBridge.jo(ly2, -2033893445, -626504942, 186553779) != null
                                && JniBridge.jo(activity.configInfo, 322266929, -456877567, -1602085846) != null
                                && JniBridge.ji(TextUtils.isEmpty(activity.configInfo.getUserId()) ? 1 : 0, -1273387525, -988592857, 645464518) == 0) {
                            ly2.run();
                        } else if (JniBridge.jo(ly2, 571495242, 99903495, 1889000023) != null) {
                            activity.submitInvite();
                        }
                    } else {
                        ToastHelper.show(activity, (JniBridge.ji(TextUtils.isEmpty(msg) ? 1 : 0, -1471083329, 606562843, -620394562) != 0) ? StringEncrypt.r(new int[] { 21436, 64835, 3564, 36535 }, -749425360) : msg);
                    }
                } catch (final JSONException ex) {
                    ToastHelper.show(activity, StringEncrypt.r(new int[] { 21436, 64835, 3564, 36535 }, -749425360));
                }
                return;
            }
            case 6: {
                // Code 6 turns the server reply in payload into a share action. The invite id in
                // extra is used when building the share text.
                final InviteCallback mu = (InviteCallback)this.target;
                final String j2 = (String)this.payload;
                final String inviteId = (String)this.extra;
                final Activity_InviteFriends activity = mu.activity;
                // As in code 2, only a 0 from JniBridge.x2 lets the reply be parsed. Each other
                // value goes to its matching handler, and no toast is shown.
                final int x3 = JniBridge.x2(-303359517);
                if (x3 != 0) {
                    if (x3 != 1) {
                        if (x3 != 2) {
                            if (x3 != 3) {
                                FallbackHandler2.handleUnknownCheckResult();
                            } else {
                                ThrowUtils.abortOnCheckFailure();
                            }
                        } else {
                            FallbackHandler.handleCheckFailure();
                        }
                    } else {
                        ThrowUtils.reportCheckFailure();
                    }
                } else {
                    try {
                        // The reply is parsed into an ApiResponse5 through JsonType. A parse
                        // failure, or any other exception in the block, is logged through
                        // ErrorLogger2 and answered with a failure toast.
                        final ApiResponse5 apiResponse5 = (ApiResponse5)new JsonParser().fromJson(j2, new JsonType<>(ApiResponse5.class));
                        // Sharing needs all four tests to pass: a parsed response, a status equal
                        // to the fixed string, non-null data and a non-empty link. If any test
                        // fails, a failure toast is shown and nothing is shared.
                        if (JniBridge.jo(apiResponse5, 762348695, -703952597, -1408635738) != null
                                && JniBridge.ji(StringEncrypt.r(new int[] { 42429, 7243, 55251, 32924, 16738, 4420, 61271 }, -1642440232).equals(apiResponse5.getStatus()) ? 1 : 0, -2128213467, 1509461793, -1884462050) != 0
                                && JniBridge.jo(apiResponse5.getData(), 494018317, 78046753, 1319573558) != null
                                && JniBridge.ji(TextUtils.isEmpty(apiResponse5.getData().getLink()) ? 1 : 0, 1469196153, 457883674, 464193145) == 0) {
                            final String link = apiResponse5.getData().getLink();
                            // If the link contains either of two fixed substrings, formatShareText
                            // wraps it into share text together with the invite id from extra.
                            // Otherwise the bare link is shared.
                            Activity_InviteFriends.shareInvite(activity,
                                    JniBridge.ji(link.contains(StringEncrypt.r(new int[] { 42421, 7261, 55263, 32923, 16738, 4426 }, -1642440232)) ? 1 : 0, -938085626, 1807113504, -187674820) != 0
                                    || JniBridge.ji(link.contains(StringEncrypt.r(new int[] { 42421, 7261, 55263, 32923, 16738, 4419, 61276, 42902, 28142 }, -1642440232)) ? 1 : 0, -1328161473, -364142057, 233676338) != 0
                                    ? Activity_InviteFriends.formatShareText(activity, link, inviteId) : link);
                        } else {
                            ToastHelper.show(activity, StringEncrypt.r(new int[] { 9849, 20456, 34230, 52820, 54777, 29330, 46613, 10951 }, -1642440232));
                        }
                    } catch (final Exception ex2) {
                        ErrorLogger2.logError(new int[] { 42408, 7259, 55236, 32924, 16751, 4452, 61260, 42883, 28129, 2598, 52299, 34420, 12468, 29195, 40966, 65329, 13584, 32131, 64290, 16219, 30235, 41419, 58048, 13491, 36425, 17780, 2779, 60389, 44583, 24877 }, -1642440232, ex2);
                        ToastHelper.show(activity, StringEncrypt.r(new int[] { 11309, 31662, 34230, 52820, 54777, 29330, 46613, 10951 }, -1642440232));
                    }
                }
                return;
            }
            case 7: {
                // Code 7 renders a rule-debug result. Payload holds the JSON array of result rows
                // and extra holds the parse result.
                final Activity_JsRuleDebug activity_JsRuleDebug = (Activity_JsRuleDebug)obj;
                final JSONArray o2 = (JSONArray)obj1;
                final ParseResult gs = (ParseResult)obj2;
                final okhttp3.MediaType jsonType = Activity_JsRuleDebug.jsRule;
                // The status is set before the summary and rows, and the scroll to the bottom comes last,
                // after every row has been added.
                activity_JsRuleDebug.addHeader(StringEncrypt.r(new int[] { 33367, 7725, 54739, 22755, 4435, 16884, 49008, 63482, 15758, 23108, 39943, 54857, 61306, 29898 }, -1410961914));
                // length counts every entry in the array, including entries that are not objects
                // and later get no card. That count is appended to the summary.
                final int length = o2.length();
                final StringBuilder sb2 = new StringBuilder();
                ToastHelper2.appendText(new int[] { 42187, 19562 }, -1410961914, sb2, length);
                String s3 = MessageBuilder.appendAndBuild(new int[] { 62874, 11051 }, -1410961914, sb2);
                // The summary is extended once when the parse result carries an error, and once
                // more when length is above zero. Each extension goes through
                // ToastHelper2.newBuilder and MessageBuilder.appendAndBuild, starting from the
                // previous text.
                if (JniBridge.jo(gs.error, 676423128, 207546585, 1937533979) != null) {
                    final StringBuilder sb3 = ToastHelper2.newBuilder(s3);
                    s3 = MessageBuilder.appendAndBuild(new int[] { 2721, 19502, 34742, 53482, 4382, 16674, 48924, 63487, 15764, 23107, 39968, 54813, 24783, 8800, 61526, 44811, 14578, 22715, 51502, 36934, 29723, 27055, 16023, 61282, 43892, 60027 }, -1410961914, sb3);
                }
                if (length > 0) {
                    final StringBuilder sb4 = ToastHelper2.newBuilder(s3);
                    s3 = MessageBuilder.appendAndBuild(new int[] { 2742, 15603, 57509, 42597, 40616, 51877, 57237 }, -1410961914, sb4);
                }
                // The summary is added exactly once, after the header and before any result card.
                activity_JsRuleDebug.addPlainText(s3);
                // Entries that are not JSON objects are skipped. The row index passed is still k,
                // so skipped entries leave gaps in the indices given to addResultCard.
                for (int k = 0; !JniBridge.jge(k, length, 1859915856, -665601476, -503559306); ++k) {
                    final JSONObject optJSONObject = o2.optJSONObject(k);
                    if (JniBridge.jo(optJSONObject, -900125531, 594295354, -1102645371) != null) {
                        // Each card receives the index k and four fields read with optString. A
                        // missing key gives the string built from an empty array, so a card is
                        // still added with blank fields.
                        activity_JsRuleDebug.addResultCard(k, optJSONObject.optString(StringEncrypt.r(new int[] { 62926, 19491, 34736, 53479, 4374 }, -1410961914), StringEncrypt.r(new int[0], -1410961914)), optJSONObject.optString(StringEncrypt.r(new int[] { 62926, 19503, 34748, 53503 }, -1410961914), StringEncrypt.r(new int[0], -1410961914)), optJSONObject.optString(StringEncrypt.r(new int[] { 62926, 19503, 34748, 53503, 4417 }, -1410961914), StringEncrypt.r(new int[0], -1410961914)), optJSONObject.optString(StringEncrypt.r(new int[] { 62930, 19512, 34721, 53485 }, -1410961914), StringEncrypt.r(new int[0], -1410961914)));
                    }
                }
                // Scrolling happens once, after the loop, so the view lands on the last card that
                // was added.
                activity_JsRuleDebug.scrollToBottom();
                return;
            }
            case 8: {
                // Code 8 imports a rule source. The encrypted reply is in payload and an optional
                // display name is in extra.
                final RequestCallback eq = (RequestCallback)this.target;
                final String j3 = (String)this.payload;
                final String u = (String)this.extra;
                final Activity_Regular activity = eq.activity;
                final int x4 = JniBridge.x2(1854693563);
                if (x4 != 0) {
                    if (x4 != 1) {
                        if (x4 != 2) {
                            if (x4 != 3) {
                                FallbackHandler2.handleUnknownCheckResult();
                            } else {
                                ThrowUtils.abortOnCheckFailure();
                            }
                        } else {
                            FallbackHandler.handleCheckFailure();
                        }
                    } else {
                        ThrowUtils.reportCheckFailure();
                    }
                } else {
                    try {
                        // The payload is decrypted by AesNative before parsing. A decrypt or parse
                        // failure jumps to the catch, which shows a fixed prefix followed by the
                        // exception message.
                        final String decrypt = AesNative.decrypt(j3);
                        final JsonParser json = Activity_Regular.JSON;
                        final RuleSourceResponse.RuleSource ruleSource = (RuleSourceResponse.RuleSource)json.fromJson(decrypt, new JsonType<>(RuleSourceResponse.RuleSource.class));
                        List rules;
                        // When the JniBridge.jo test on ruleSource yields null, rules is set to
                        // null.
                        if (JniBridge.jo(ruleSource, -1931113721, -1456601944, 1924689589) == null) {
                            rules = null;
                        }
                        else {
                            rules = ruleSource.getSearchRules();
                        }
                        // A rules value that yields null under its JniBridge.jo test is replaced
                        // by a new empty list. Both a missing source and a missing or empty rule
                        // list therefore end in the failure toast rather than an exception.
                        if (JniBridge.ji(((JniBridge.jo(rules, 697595882, 42198604, 2086957244) == null) ? new ArrayList<>() : rules).isEmpty() ? 1 : 0, 1975276846, 837755157, 320902433) == 0) {
                            // The name from extra is trimmed and set on the source only on the
                            // branch chosen by the TextUtils.isEmpty test through JniBridge.ji.
                            // Otherwise the parsed name stays. isEmpty treats null as empty.
                            if (JniBridge.ji(TextUtils.isEmpty(u) ? 1 : 0, -1585782888, -347023966, 492432160) == 0) {
                                ruleSource.setName(u.trim());
                            }
                            // Every existing source is unchecked before the new one is added
                            // checked, so the new source is the only one left checked.
                            final Iterator iterator = activity.ruleAdapter.getItems().iterator();
                            while (JniBridge.ji(iterator.hasNext() ? 1 : 0, -1531518168, -877468214, 947382264) != 0) {
                                ((RuleSourceResponse.RuleSource)iterator.next()).setCheck(false);
                            }
                            ruleSource.setCheck(true);
                            activity.ruleAdapter.addItem(ruleSource);
                            // selectedIndex is the JniBridge.g result of the new item count and 1.
                            // The same index is then given to notifyItemInserted, so the two
                            // values must stay in step.
                            activity.selectedIndex = JniBridge.g(activity.ruleAdapter.getItemCount(), 1);
                            activity.ruleAdapter.notifyItemInserted(activity.selectedIndex);
                            // The whole adapter list is wrapped in a new RuleSourceResponse and
                            // saved as JSON through AppUtils.saveConfig. This keeps the stored
                            // config matching what the adapter shows, and it happens before the
                            // success toast.
                            final RuleSourceResponse ns = new RuleSourceResponse(0);
                            ns.setSources(activity.ruleAdapter.getItems());
                            AppUtils.saveConfig(Activity_Regular.JSON.toJson(ns));
                            ToastHelper.show(activity, StringEncrypt.r(new int[] { 9627, 18358, 46042, 56270, 10886, 19001 }, 911588455));
                        } else {
                            ToastHelper.show(activity, StringEncrypt.r(new int[] { 9627, 18358, 46042, 56270, 4519, 38275, 6575, 10167, 13851, 26274, 42744, 49590, 17201 }, 911588455));
                        }
                    }
                    catch (final Exception ex3) {
                        StringEncrypt.r(new int[] { 51883, 28703, 22501, 56183, 18627, 6388, 59129, 61809, 14906, 1000, 50614 }, 911588455);
                        ex3.getMessage();
                        Analytics.logIfDebug();
                        // The toast appends the exception message to a fixed prefix. A null
                        // message appears as the text null, by Java string concatenation.
                        ToastHelper.show(activity, StringEncrypt.r(new int[] { 9627, 18358, 46042, 56270, 4519, 38275, 6575 }, 911588455) + ex3.getMessage());
                    }
                }
                return;
            }
            case 9: {
                // Code 9 applies a changed invite code to the user profile screen. The reply is in
                // payload and the requested code is in extra.
                final UserProfileCallback3 kv = (UserProfileCallback3)this.target;
                final String f = (String)this.payload;
                final String ig = (String)this.extra;
                final Activity_UserProfile activity = kv.activity;
                // This branch is gated by JniBridge.x1 instead of x2, with the same mapping from
                // non-zero values to handlers.
                final int x5 = JniBridge.x1(297131508);
                if (x5 != 0) {
                    if (x5 != 1) {
                        if (x5 != 2) {
                            if (x5 != 3) {
                                FallbackHandler2.handleUnknownCheckResult();
                            } else {
                                ThrowUtils.abortOnCheckFailure();
                            }
                        } else {
                            FallbackHandler.handleCheckFailure();
                        }
                    } else {
                        ThrowUtils.reportCheckFailure();
                    }
                } else {
                    try {
                        final JSONObject jsonObject2 = new JSONObject(f);
                        final int optInt = jsonObject2.optInt(StringEncrypt.r(new int[] { 15266, 33374, 18907, 7829 }, -1838669623), 0);
                        final String msg = jsonObject2.optString(StringEncrypt.r(new int[] { 15276, 33346, 18904 }, -1838669623), StringEncrypt.r(new int[0], -1838669623));
                        if (JniBridge.jeq(optInt, ConstEncrypt.a(1998710604, 542246558), -711376207, 1067711837, -1119265034)) {
                            // If the reply lacks the key, optString returns the value from extra.
                            // The code that was asked for is then shown.
                            final String optString2 = jsonObject2.optString(StringEncrypt.r(new int[] { 15269, 33360, 18891, 7825 }, -1838669623), ig);
                            // Both the user object and the status view must pass their tests. If
                            // either fails, a success reply changes nothing and shows no toast.
                            if (JniBridge.jo(activity.userInfo, -186634160, -271603469, 1281128889) != null && JniBridge.jo(activity.statusView, 239045682, -1488463667, -32786971) != null) {
                                activity.userInfo.setInviteCode(optString2);
                                activity.userInfo.markUpdated();
                                // The updated user becomes AppConfig2.currentUser and is passed to
                                // SessionStore.save in one expression, so the shared user and the
                                // saved session hold the same object.
                                SessionStore.save(AppConfig2.currentUser = activity.userInfo);
                                activity.statusView.setText(optString2);
                                // The status text is recoloured with a resource colour read from
                                // the activity's context.
                                activity.statusView.setTextColor(ContextCompat.getColor(activity, ResourceIds.ColorIds.status_text));
                                ToastHelper.show(activity, StringEncrypt.r(new int[] { 43841, 2502, 12734, 20766, 47665, 60712, 9140 }, -1838669623));
                            }
                        } else {
                            ToastHelper.show(activity, (JniBridge.ji(TextUtils.isEmpty(msg) ? 1 : 0, 284064728, -1698945845, -584991223) != 0) ? StringEncrypt.r(new int[] { 29743, 59144, 4238, 37845 }, -1838669623) : msg);
                        }
                    } catch (final JSONException ex4) {
                        // A JSON error shows the same fallback toast as a failed reply with an
                        // empty message, because both use the same array.
                        ToastHelper.show(activity, StringEncrypt.r(new int[] { 29743, 59144, 4238, 37845 }, -1838669623));
                    }
                }
                return;
            }
            case 10: {
                // Code 10 applies a new avatar value from extra after the reply in payload reports
                // success.
                final UserProfileHolder nx = (UserProfileHolder)this.target;
                final String k2 = (String)this.payload;
                final String value = (String)this.extra;
                final Activity_UserProfile activity = nx.activity;
                // Gated by JniBridge.x, with the same routing of non-zero results to the four
                // handlers.
                final int x6 = JniBridge.x(24979985);
                if (x6 != 0) {
                    if (x6 != 1) {
                        if (x6 != 2) {
                            if (x6 != 3) {
                                FallbackHandler2.handleUnknownCheckResult();
                            } else {
                                ThrowUtils.abortOnCheckFailure();
                            }
                        } else {
                            FallbackHandler.handleCheckFailure();
                        }
                    } else {
                        ThrowUtils.reportCheckFailure();
                    }
                } else {
                    try {
                        final JSONObject jsonObject3 = new JSONObject(k2);
                        final int optInt = jsonObject3.optInt(StringEncrypt.r(new int[] { 23597, 58833, 11860, 31002 }, -2109293401), 0);
                        final String msg = jsonObject3.optString(StringEncrypt.r(new int[] { 23587, 58829, 11863 }, -2109293401), StringEncrypt.r(new int[0], -2109293401));
                        if (JniBridge.jeq(optInt, ConstEncrypt.a(1609561282, 144446736), -2050830387, -1315861104, 1663083335)) {
                            // The avatar goes to the activity's user when it has one, and that
                            // user then replaces AppConfig2.currentUser. Otherwise the avatar is
                            // set on AppConfig2.currentUser directly, if that user passes its
                            // test.
                            if (JniBridge.jo(activity.userInfo, 2050164705, 2142683150, 1391863541) != null) {
                                activity.userInfo.setAvatar(value);
                                AppConfig2.currentUser = activity.userInfo;
                            } else if (JniBridge.jo(AppConfig2.currentUser, -960690883, 430886542, -2006963543) != null) {
                                AppConfig2.currentUser.setAvatar(value);
                            }
                            // bindUserInfo runs after either path, even when neither user object
                            // received the avatar.
                            Activity_UserProfile.bindUserInfo(activity);
                            ToastHelper.show(activity, StringEncrypt.r(new int[] { 1402, 46449, 29634, 13986, 58335 }, -2109293401));
                        } else {
                            ToastHelper.show(activity, (JniBridge.ji(TextUtils.isEmpty(msg) ? 1 : 0, -1507256179, -755351967, 597739510) != 0) ? StringEncrypt.r(new int[] { 1402, 46449, 25069, 8743, 57782, 26002 }, -2109293401) : msg);
                        }
                    } catch (final JSONException ex5) {
                        // Unlike the failure branch, the parse-failure toast carries the exception
                        // message after a fixed prefix.
                        ToastHelper.show(activity, StringEncrypt.r(new int[] { 1402, 46449, 25069, 8743, 57782, 26002, 59838 }, -2109293401) + ex5.getMessage());
                    }
                }
                return;
            }
            case 11: {
                // Code 11 applies a new signature from extra once the reply reports success. No
                // JniBridge check runs before parsing.
                final SubmitCallback jl = (SubmitCallback)this.target;
                final String k3 = (String)this.payload;
                final String value2 = (String)this.extra;
                final Activity_UserProfile activity = jl.activity;
                try {
                    final JSONObject jsonObject4 = new JSONObject(k3);
                    final int optInt = jsonObject4.optInt(StringEncrypt.r(new int[] { 33743, 14899, 61878, 42744 }, -2113387272), 0);
                    final String msg = jsonObject4.optString(StringEncrypt.r(new int[] { 33729, 14895, 61877 }, -2113387272), StringEncrypt.r(new int[0], -2113387272));
                    if (JniBridge.jeq(optInt, ConstEncrypt.a(-802195476, -2023975362), -780759064, 423868572, -1622747538)) {
                        // The toast is shown before the user is updated. The user is updated only
                        // when the activity holds one.
                        ToastHelper.show(activity, StringEncrypt.r(new int[] { 52337, 24836, 37826, 62466 }, -2113387272));
                        if (activity.userInfo != null) {
                            activity.userInfo.setSignature(value2);
                            AppConfig2.currentUser = activity.userInfo;
                        }
                        // The signature view is set from extra on success whether or not a user
                        // object exists. bindUserInfo then runs after it.
                        activity.signatureView.setText(value2);
                        Activity_UserProfile.bindUserInfo(activity);
                    } else {
                        // A non-success code shows the reply's msg, or a fixed fallback when msg
                        // is empty or missing.
                        ToastHelper.show(activity, (JniBridge.ji(TextUtils.isEmpty(msg) ? 1 : 0, 1048216400, 1272988747, 585704961) != 0) ? StringEncrypt.r(new int[] { 52337, 24836, 43235, 11192 }, -2113387272) : msg);
                    }
                } catch (final JSONException ex6) {
                    ToastHelper.show(activity, StringEncrypt.r(new int[] { 52337, 24836, 43235, 11192, 39039 }, -2113387272) + ex6.getMessage());
                }
                return;
            }
            case 12: {
                // Code 12 applies a new nickname from extra once the reply in payload reports
                // success.
                final NicknameCallback callback = (NicknameCallback)this.target;
                final String response = (String)this.payload;
                final String nickname = (String)this.extra;
                final Activity_UserProfile activity = callback.activity;
                try {
                    final JSONObject jsonObject = new JSONObject(response);
                    final int optInt = jsonObject.optInt(StringEncrypt.r(new int[] { 53988, 27416, 41117, 63443 }, 580252601), 0);
                    final String msg = jsonObject.optString(StringEncrypt.r(new int[] { 53994, 27396, 41118 }, 580252601), StringEncrypt.r(new int[0], 580252601));
                    if (JniBridge.jeq(optInt, ConstEncrypt.a(1069777638, 1756390196), 1081432913, 876715363, 591865640)) {
                        // An empty or null nickname shows a fixed placeholder in the view. The
                        // user object still stores the raw value from extra, even if it is empty.
                        activity.nicknameView.setText(JniBridge.ji(TextUtils.isEmpty(nickname) ? 1 : 0, -84042358, 1640281842, -867513758) != 0
                                ? StringEncrypt.r(new int[] { 46509, 57545, 57239 }, 580252601) : nickname);
                        if (JniBridge.jo(activity.userInfo, 1024293403, -1574040820, -934244339) != null) {
                            activity.userInfo.setNickname(nickname);
                            AppConfig2.currentUser = activity.userInfo;
                        }
                        // bindUserInfo runs after the view and user updates. The return that
                        // follows keeps the other code checks from running.
                        Activity_UserProfile.bindUserInfo(activity);
                        ToastHelper.show(activity, StringEncrypt.r(new int[] { 16937, 4294, 50701, 37382, 21598, 13537 }, 580252601));
                        return;
                    }
                    // A second recognised code, from another ConstEncrypt.a pair, gets its own
                    // toast. Every other code falls through to msg, or to the fallback when msg is
                    // empty.
                    if (JniBridge.jeq(optInt, ConstEncrypt.a(-2080664130, -729254595), 296368591, 488656000, 1543083093)) {
                        ToastHelper.show(activity, StringEncrypt.r(new int[] { 22882, 64473, 56136, 43588, 27926, 12630 }, 580252601));
                        return;
                    }
                    ToastHelper.show(activity, JniBridge.ji(TextUtils.isEmpty(msg) ? 1 : 0, 2119348039, -634562510, -217311633) != 0
                            ? StringEncrypt.r(new int[] { 16937, 4294, 50701, 37382, 28543, 60251 }, 580252601) : msg);
                } catch (final JSONException ex) {
                    // A JSON error uses the same array as the empty-message fallback, so both show
                    // identical text.
                    ToastHelper.show(activity, StringEncrypt.r(new int[] { 16937, 4294, 50701, 37382, 28543, 60251 }, 580252601));
                }
                return;
            }
            case 13: {
                // Code 13 takes the site name from a parsed search response and hands the raw
                // reply on to a code-14 task.
                final Activity searchActivity = (Activity_Video_Search)obj;
                final String response = (String)obj1;
                final SearchResponse searchResponse = (SearchResponse)obj2;
                final int searchFlags = Activity_Video_Search.defaultCode;
                try {
                    // The site name comes from the first item. A null or empty item list throws
                    // inside the try, only Analytics.logIfDebug runs, and no code-14 task is
                    // posted.
                    final String siteName = ((SearchResponse.Item)searchResponse.getItems().get(0)).getSiteName();
                    final int x = JniBridge.x(-1850075475);
                    if (x != 0) {
                        if (x != 1) {
                            if (x != 2) {
                                if (x != 3) {
                                    FallbackHandler2.handleUnknownCheckResult();
                                } else {
                                    ThrowUtils.abortOnCheckFailure();
                                }
                            } else {
                                FallbackHandler.handleCheckFailure();
                            }
                        } else {
                            ThrowUtils.reportCheckFailure();
                        }
                    } else {
                        // The Object constructor is chosen because the first argument is an
                        // Activity. Target, payload and extra therefore line up with what code 14
                        // casts: the activity, the raw response and the site name.
                        searchActivity.runOnUiThread(new TitleRunnable(searchActivity, response, siteName, 14));
                    }
                } catch (final Exception ex) {
                    StringEncrypt.r(new int[] { 14966, 33700, 18493, 8047, 56968, 36519, 28841, 14434, 62005, 38380, 21399, 6528, 44870, 60918, 16353, 24821, 43752, 57928, 25793, 41120, 59896, 15991, 63143, 54356, 19511, 38232, 61473, 5911, 26837, 29649 }, -1825077411);
                    Analytics.logIfDebug();
                }
                return;
            }
            case 14: {
                // Code 14 runs on the UI thread and merges one site's search response into the tab
                // strip, the result list and the per-site map.
                final Activity_Video_Search searchActivity = (Activity_Video_Search)obj;
                final String response = (String)obj1;
                final String siteName = (String)obj2;
                final int searchFlags = Activity_Video_Search.defaultCode;
                // Each non-zero result calls its handler and then returns at once, so no view is
                // touched.
                final int x = JniBridge.x(-1012418295);
                if (x != 0) {
                    if (x != 1) {
                        if (x != 2) {
                            if (x != 3) {
                                FallbackHandler2.handleUnknownCheckResult();
                                return;
                            }
                            ThrowUtils.abortOnCheckFailure();
                            return;
                        }
                        FallbackHandler.handleCheckFailure();
                        return;
                    }
                    ThrowUtils.reportCheckFailure();
                    return;
                }
                try {
                    // tabs collects at most one new tab per response. It stays empty when the
                    // response has no items.
                    final ArrayList tabs = new ArrayList<>();
                    // The response is parsed again from the raw string, so code 14 does not depend
                    // on the object code 13 received.
                    final SearchResponse searchResponse = (SearchResponse)new JsonParser().fromJson(response, new JsonType<>(SearchResponse.class));
                    // The first response builds the tab list with submitList. Later responses only
                    // append tabs with appendItems.
                    if (JniBridge.ji(searchActivity.historyItems.isEmpty() ? 1 : 0, 450988689, 120304655, 1253695364) != 0) {
                        if (JniBridge.jo(searchResponse, -1898618164, 1753703800, -1323178322) != null
                                && JniBridge.jo(searchResponse.getItems(), 1995889921, 1043166384, 531122347) != null
                                && JniBridge.ji(searchResponse.getItems().isEmpty() ? 1 : 0, 1817453495, -939899863, -52590972) == 0) {
                            // All items of the response are added to results. The tab key
                            // comes from the first item only.
                            searchActivity.results.addAll(searchResponse.getItems());
                            final String siteKey = ((SearchResponse.Item)searchResponse.getItems().get(0)).getSiteKey();
                            final SiteTab tab = new SiteTab(0);
                            // The same emptiness test repeats inside the first-response branch, so
                            // the first tab ever created is marked selected.
                            if (JniBridge.ji(searchActivity.historyItems.isEmpty() ? 1 : 0, -893870077, 1128666459, -561163198) != 0) {
                                tab.setSelected(true);
                            }
                            tab.setTitle(siteName);
                            tab.setKey(siteKey);
                            tabs.add(tab);
                        }
                        if (JniBridge.ji(searchActivity.isCompact ? 1 : 0, -2054857369, -2082460806, 1360434951) != 0) {
                            // In compact mode the recycler gets a visibility value from
                            // ConstEncrypt.a. Otherwise it gets 0, which is View.VISIBLE.
                            searchActivity.resultRecycler.setVisibility(ConstEncrypt.a(1178990872, 288757770));
                        } else {
                            searchActivity.resultRecycler.setVisibility(0);
                        }
                        // On the first response the adapter's list is replaced by tabs even when
                        // tabs is empty, and the view then scrolls to the top.
                        searchActivity.videoAdapter.submitList(tabs, null);
                        searchActivity.resultRecycler.scrollToPosition(0);
                    } else {
                        if (JniBridge.jo(searchResponse, 1312488025, -588869882, -978348987) != null
                                && JniBridge.jo(searchResponse.getItems(), -141861091, -1171869156, 450759707) != null
                                && JniBridge.ji(searchResponse.getItems().isEmpty() ? 1 : 0, -1762865066, 806732370, -242552034) == 0) {
                            searchActivity.results.addAll(searchResponse.getItems());
                            final String siteKey = ((SearchResponse.Item)searchResponse.getItems().get(0)).getSiteKey();
                            final SiteTab tab = new SiteTab(0);
                            // Tabs from later responses are always created unselected, so the
                            // selection stays on the first tab.
                            tab.setSelected(false);
                            tab.setTitle(siteName);
                            tab.setKey(siteKey);
                            tabs.add(tab);
                        }
                        if (JniBridge.ji(searchActivity.isCompact ? 1 : 0, 309893527, 1430122285, 272013216) != 0) {
                            searchActivity.resultRecycler.setVisibility(ConstEncrypt.a(1057096072, 1752293530));
                        } else {
                            searchActivity.resultRecycler.setVisibility(0);
                        }
                        // Later responses append to the adapter only when they produced a tab. An
                        // empty response leaves the tab strip unchanged.
                        if (JniBridge.ji(tabs.isEmpty() ? 1 : 0, 860091044, -756550119, -1227364953) == 0) {
                            searchActivity.videoAdapter.appendItems(tabs);
                        }
                    }
                    // historyItems (the tab list) is extended after the adapter update, so the first-response test
                    // above holds only once per search.
                    searchActivity.historyItems.addAll(tabs);
                    // Grouping runs only when both the tab list and this response's tabs pass
                    // their non-empty tests. Otherwise the result container gets a ConstEncrypt.a
                    // visibility value.
                    if (JniBridge.ji(searchActivity.historyItems.isEmpty() ? 1 : 0, 657305954, -636436700, -1437667492) == 0
                            && JniBridge.ji(tabs.isEmpty() ? 1 : 0, -1380907175, -865703872, 916753923) == 0) {
                        // While isLoading is set, the container is reset by hideResultContainer,
                        // then made visible with 0, and the placeholder image gets a
                        // ConstEncrypt.a visibility value.
                        if (JniBridge.ji(searchActivity.isLoading ? 1 : 0, -3990150, -881575419, 1673840229) != 0) {
                            searchActivity.hideResultContainer();
                            searchActivity.resultContainer.setVisibility(0);
                            searchActivity.placeholderImage.setVisibility(ConstEncrypt.a(-1016192824, -1809989158));
                        }
                        // resultMap is created the first time it is needed and then kept across
                        // responses.
                        if (JniBridge.jo(searchActivity.resultMap, -1388559819, -1988649633, 1933065840) == null) {
                            searchActivity.resultMap = new HashMap<>();
                        }
                        // Group the result items by the key of each site tab.
                        for (int i = 0; !JniBridge.jge(i, searchActivity.videoAdapter.getItems().size(), 1000359109, 637057298, 1227562189); i++) {
                            final ArrayList siteItems = new ArrayList<>();
                            final String key = ((SiteTab)((List) searchActivity.videoAdapter.getItems()).get(i)).getKey();
                            // A key already in resultMap is not rebuilt, so its list holds only
                            // the results present when that key was first grouped. Example: with
                            // tabs A and B and results a1, b1, a2, key A maps to [a1, a2] and key
                            // B maps to [b1].
                            if (JniBridge.ji(searchActivity.resultMap.containsKey(key) ? 1 : 0, -20259, -893850041, 1647624064) == 0) {
                                for (int i1 = 0; !JniBridge.jge(i1, searchActivity.results.size(), 1490357503, 683327079, 656167810); i1++) {
                                    if (JniBridge.ji(key.equals(((SearchResponse.Item)searchActivity.results.get(i1)).getSiteKey()) ? 1 : 0, -802198892, 57813257, -2077318521) != 0) {
                                        siteItems.add((SearchResponse.Item)searchActivity.results.get(i1));
                                    }
                                }
                                // An empty group is not stored. A tab whose key matches no result
                                // gets no entry yet and is tried again on the next response.
                                if (JniBridge.ji(siteItems.isEmpty() ? 1 : 0, 541350437, 1851216995, 425783132) == 0) {
                                    searchActivity.resultMap.put(key, siteItems);
                                }
                            }
                        }
                    } else {
                        searchActivity.resultContainer.setVisibility(ConstEncrypt.a(-241671174, -1494514968));
                    }
                    // Only the first page fills the suggestion list. isFirstPage is cleared before
                    // the checks below, so a first response that produces no group does not fill
                    // it on a later page.
                    if (JniBridge.ji(searchActivity.isFirstPage ? 1 : 0, 1832792249, -884152081, -251578036) != 0) {
                        searchActivity.isFirstPage = false;
                        if (JniBridge.jo(searchActivity.resultMap, -1621815807, 313431682, -628590183) != null
                                && JniBridge.ji(searchActivity.resultMap.isEmpty() ? 1 : 0, -2047189172, -1387424733, 2143562357) == 0
                                && JniBridge.ji(tabs.isEmpty() ? 1 : 0, -1458911968, 706319830, -731860500) == 0) {
                            // The suggestions use this response's first tab key. When that key has
                            // no items, the suggestion recycler gets a ConstEncrypt.a visibility
                            // value instead of being shown.
                            final List siteItems = (List)searchActivity.resultMap.get(((SiteTab)tabs.get(0)).getKey());
                            if (JniBridge.jo(siteItems, -750035752, -1642153947, 438699495) != null
                                    && JniBridge.ji(siteItems.isEmpty() ? 1 : 0, -1438358492, 875137293, -920777677) == 0) {
                                searchActivity.suggestAdapter.submitList(siteItems, null);
                                searchActivity.suggestRecycler.scrollToPosition(0);
                                searchActivity.suggestRecycler.setVisibility(0);
                                return;
                            }
                            searchActivity.suggestRecycler.setVisibility(ConstEncrypt.a(1968051850, 574486424));
                        }
                    }
                    return;
                } catch (final Exception ex) {
                    StringEncrypt.r(new int[] { 14966, 33700, 18493, 8047, 56968, 36519, 28841, 14434, 62005, 38380, 21399, 6528, 44870, 60918, 16353, 24821, 43752, 57928, 25793, 41120, 59896, 15991, 9245, 57148, 30157, 42973, 60290, 5093, 21652, 40346, 55285, 49626 }, -1825077411);
                    Analytics.logIfDebug();
                }
                return;
            }
            case 15:
                // Notify the listener of the new audio input format.
                ((AudioRendererEventListener.EventDispatcher) this.target).inputFormatChanged(
                        (Format) this.payload, (DecoderReuseEvaluation) this.extra);
                return;
            case 16: {
                // Code 16 flushes and releases an AudioTrack, then tells listeners through the
                // given handler.
                final AudioTrack audioTrack = (AudioTrack)this.target;
                final Handler handler = (Handler)this.payload;
                final ListenerSet listenerSet = (ListenerSet)this.extra;
                // flush and release sit in the try so that the finally block still posts to the
                // handler when either of them throws.
                try {
                    audioTrack.flush();
                    audioTrack.release();
                }
                finally {
                    // The post is skipped when the handler's looper thread is no longer alive,
                    // because a message sent to that handler would never run.
                    if (handler.getLooper().getThread().isAlive()) {
                        // SwitchRunnable code 1 receives the listener set and runs on the
                        // handler's thread, not on the thread that released the track.
                        handler.post(new SwitchRunnable(1, listenerSet));
                    }
                    // The shared release thread belongs to media3's audio sink, which shuts it
                    // down itself once no release is pending.
                }
                return;
            }
            case 17:
                // Library-internal body (preload manager's private entry lookup); no public equivalent.
                throw new UnsupportedOperationException();
            case 18: {
                // Code 18 removes a device from a download sheet's list and shows a status line
                // built from the message in extra.
                final DispatchTask2 task = (DispatchTask2)obj;
                final String deviceId = (String)obj1;
                final String message = (String)obj2;
                // The fragment comes from the task's own target field, not from the arguments of
                // this instance.
                final DownloadSheetFragment callback = (DownloadSheetFragment)task.target;
                final int x2 = JniBridge.x2(1214554320);
                if (x2 != 0) {
                    if (x2 != 1) {
                        if (x2 != 2) {
                            if (x2 != 3) {
                                FallbackHandler2.handleUnknownCheckResult();
                                return;
                            }
                            ThrowUtils.abortOnCheckFailure();
                            return;
                        }
                        FallbackHandler.handleCheckFailure();
                        return;
                    }
                    ThrowUtils.reportCheckFailure();
                    return;
                }
                // If the added-state test fails, the method returns before the list or the status
                // text is changed.
                if (JniBridge.ji(callback.isAdded() ? 1 : 0, 1556641329, -771267751, -641928078) == 0) {
                    return;
                }
                final ListAdapter2 adapter = callback.adapter;
                // The loop walks indices downward from the JniBridge.g result to 0. It removes the
                // first device whose udn equals deviceId and then breaks, so no index shifts under
                // the loop.
                for (int g = JniBridge.g(adapter.items.size(), 1); g >= 0; g--) {
                    if (JniBridge.jo(deviceId, 1581125167, -1841424837, -1686898418) != null
                            && JniBridge.ji(deviceId.equals(((DLNADevice)adapter.items.get(g)).udn) ? 1 : 0, -529881340, 697112165, -1634447237) != 0) {
                        adapter.items.remove(g);
                        adapter.notifyItemRemoved(g);
                        break;
                    }
                }
                // The status line is a fixed prefix plus the message from extra. It is set whether
                // or not a device was removed, and a null message shows as null.
                callback.statusText.setText(StringEncrypt.r(new int[] { 47044, 56461, 14271, 26612, 55433, 34979 }, 240009407) + message);
                return;
            }
            case 19: {
                final TaskRunner runner = (TaskRunner) this.target;
                final PagerHost host = (PagerHost) this.extra;
                final String msg = (String) this.payload;
                // The work runs only while the controller's isSourceLoading flag passes the
                // JniBridge.ji test. After the flag is cleared below, a second run of this task
                // returns at once.
                if (JniBridge.ji(((CastPlayerController) runner.source).isSourceLoading ? 1 : 0, 1867884617, 417443305, 549971130) == 0) {
                    return;
                }
                ((CastPlayerController) runner.source).isSourceLoading = false;
                ((CastPlayerController) runner.source).isCastActive = false;
                ((CastPlayerController) runner.source).postUiReset();
                ((CastPlayerController) runner.source).player.play();
                // The host reloads before the dialog is shown. The dialog shows the message
                // carried in payload.
                host.reload();
                final CastPlayerController controller = (CastPlayerController) runner.source;
                final DialogBuilder builder = new DialogBuilder();
                builder.setTitle(StringEncrypt.r(new int[] { 14847, 48853, 28709, 62334 }, -1764806470));
                builder.message = msg;
                builder.positiveText = StringEncrypt.r(new int[] { 8964, 47360 }, -1764806470);
                // The confirm action is DialogOptions code 25. The dialog is shown through the
                // controller's showPopupDialog rather than through a fragment manager.
                builder.setOnConfirm(new DialogOptions(25));
                controller.showPopupDialog(builder);
                return;
            }
            case 20: {
                TaskRunner runner2 = (TaskRunner)this.target;
                String string = (String)this.payload;
                String fallbackMessage = (String)this.extra;
                // Code 20 handles a form submission reply for the holder found in the runner's
                // source field.
                ResultItemHolder holder = (ResultItemHolder)runner2.source;
                int checkResult = JniBridge.x(-1663753933);
                if (checkResult != 0) {
                    if (checkResult != 1) {
                        if (checkResult != 2) {
                            if (checkResult != 3) {
                                FallbackHandler2.handleUnknownCheckResult();
                            } else {
                                ThrowUtils.abortOnCheckFailure();
                            }
                        } else {
                            FallbackHandler.handleCheckFailure();
                        }
                    } else {
                        ThrowUtils.reportCheckFailure();
                    }
                } else {
                    // isRequesting is cleared and the button is reset and enabled before the reply
                    // is parsed, so the user can submit again whatever the reply contains.
                    holder.isRequesting = false;
                    if (JniBridge.jo(holder.submitButton, 815209170, 451999384, 2098466128) != null) {
                        holder.submitButton.setText(StringEncrypt.r(new int[] { 209, 31473 }, 1401992270));
                        holder.submitButton.setEnabled(true);
                    }
                    try {
                        final JSONObject jsonObject = new JSONObject(string);
                        // A missing code defaults to a ConstEncrypt.a value, and a missing message
                        // defaults to a fixed string.
                        final int optInt = jsonObject.optInt(StringEncrypt.r(new int[] { 21347, 60063, 8474, 30292 }, 1401992270), ConstEncrypt.a(-217471399, -1535490377));
                        final String optString = jsonObject.optString(StringEncrypt.r(new int[] { 21357, 60035, 8473 }, 1401992270), StringEncrypt.r(new int[] { 1502, 46077, 30799, 64276 }, 1401992270));
                        if (JniBridge.jeq(optInt, ConstEncrypt.a(-1718222934, -823779720), 640731019, -1039497569, -1287020530)) {
                            // The input field, the selected image, file, path and name, and the
                            // hint are reset only when inputField exists. submitted is set to true
                            // either way.
                            if (JniBridge.jo(holder.inputField, -1166781754, 1190160938, -1409820170) != null) {
                                holder.inputField.setText(StringEncrypt.r(new int[0], 1401992270));
                                holder.selectedImage = null;
                                holder.selectedFile = null;
                                holder.selectedPath = null;
                                holder.selectedName = null;
                                holder.inputField.setHint(StringEncrypt.r(new int[] { 1502, 46077, 43706, 64907 }, 1401992270));
                                ResultItemHolder.hideKeyboard(holder, holder.inputField);
                            }
                            holder.submitted = true;
                            // recordId is read from a nested object. When that object or its key
                            // is missing, or reading throws, recordId is null and pendingMessage
                            // takes the fallback text from extra.
                            try {
                                final JSONObject optJSONObject = jsonObject.optJSONObject(StringEncrypt.r(new int[] { 21348, 60049, 8458, 30288 }, 1401992270));
                                if (JniBridge.jo(optJSONObject, 1855777903, -1624874827, -1496748608) != null && JniBridge.ji(optJSONObject.has(StringEncrypt.r(new int[] { 21362, 60053, 8462, 30301, 47024, 59312, 6542 }, 1401992270)) ? 1 : 0, 1142337064, 783950143, 1038052877) != 0) {
                                    // optLong returns a ConstEncrypt.b value when the key holds no
                                    // number. A present id always clears pendingMessage.
                                    holder.recordId = optJSONObject.optLong(StringEncrypt.r(new int[] { 21362, 60053, 8462, 30301, 47024, 59312, 6542 }, 1401992270), ConstEncrypt.b(-6876621796460289494L, 6600138596491281200L));
                                    holder.pendingMessage = null;
                                }
                                else {
                                    holder.recordId = null;
                                    holder.pendingMessage = fallbackMessage;
                                }
                            }
                            catch (final Exception ex7) {
                                holder.recordId = null;
                                holder.pendingMessage = fallbackMessage;
                            }
                            // refreshState runs after recordId and pendingMessage are settled. The
                            // listener, if present, then receives the session id.
                            holder.refreshState();
                            if (JniBridge.jo(holder.listener, -1422290001, 789177394, -750545273) != null) {
                                holder.listener.onSubmitted(holder.session.getId());
                            }
                        }
                        else {
                            // Duration 0 is Toast.LENGTH_SHORT. The reply's message, or its
                            // default, is shown as it is.
                            Toast.makeText(holder.getContext(), optString, 0).show();
                        }
                    } catch (final Exception ex8) {
                        Context context2 = holder.getContext();
                        // Any other exception in parsing or handling, including one thrown by the
                        // listener, shows a fixed toast through ToastHelper2.showToast.
                        ToastHelper2.showToast(new int[] { 55543, 34482, 30799, 64276 }, 1401992270, context2, 0);
                    }
                }
                return;
            }
            case 21: {
                // The one-element boolean array is a shared flag. The first run sets it, and later
                // runs that share the same array skip all the work.
                final boolean[] array = (boolean[]) this.target;
                final Handler handler2 = (Handler) this.payload;
                final View overlay = (View) this.extra;
                if (JniBridge.ji(array[0] ? 1 : 0, -243925396, -919157682, 1865472824) == 0) {
                    array[0] = true;
                    // Passing null removes every pending callback and message on that handler, not
                    // only the ones this task posted.
                    handler2.removeCallbacksAndMessages(null);
                    // The overlay is detached from its parent only if it has one. An overlay that
                    // was never attached is skipped without error.
                    final ViewGroup parent = (ViewGroup) overlay.getParent();
                    if (JniBridge.jo(parent, -1968716878, -1932686795, 1360636061) != null) {
                        parent.removeView(overlay);
                    }
                    // The static ViewUtils references are reset only when JniBridge.jac on
                    // rootView and this overlay passes.
                    if (JniBridge.jac(ViewUtils.rootView, overlay, -1658953455, 125016309, -853665538)) {
                        ViewUtils.rootView = null;
                        ViewUtils.handler = null;
                        // adConfig is copied to a local and the static is cleared before it is
                        // used, so this path runs the dismiss task at most once.
                        final ListenerAdapter adConfig = ViewUtils.adConfig;
                        ViewUtils.adConfig = null;
                        if (JniBridge.jo(adConfig, 304882721, 1261815152, 241827915) != null) {
                            final Activity playerActivity = (PlayerActivity) adConfig.target;
                            final Runnable dismissTask = (Runnable) adConfig.payload;
                            final int instanceCount = PlayerActivity.instanceCount;
                            // The dismiss runnable kept in the adapter's payload runs on the
                            // player activity's UI thread.
                            playerActivity.runOnUiThread(dismissTask);
                        }
                    }
                }
                return;
            }
            case 22: {
                final FragmentTransitionImpl du2 = (FragmentTransitionImpl)this.target;
                final View view2 = (View)this.payload;
                final Rect rect = (Rect)this.extra;
                // The transition's epicenter: the view's bounds on screen.
                final int[] location = new int[2];
                view2.getLocationOnScreen(location);
                // Example: a 100x40 view at screen position (20, 300) gives the rect (20, 300,
                // 120, 340).
                rect.set(location[0], location[1], location[0] + view2.getWidth(), location[1] + view2.getHeight());
                return;
            }
            case 23: {
                final String s7 = (String)this.payload;
                // Code 23 fills a cache file from a source string. Payload and target name the
                // cache entry, and extra holds the source.
                final String target2 = (String)this.target;
                final String s8 = (String)this.extra;
                // The cache file's location comes from Analytics.cacheFile, given the payload and
                // target strings.
                final File cacheFile = Analytics.cacheFile(s7, target2);
                // Work is done only when the file is missing or its length is at most a
                // ConstEncrypt.b value. A larger existing file is kept as it is.
                if (JniBridge.ji((cacheFile.exists() ? 1 : 0), -728095400, -332315767, 1876461515) == 0 || cacheFile.length() <= ConstEncrypt.b(-1661375634392749113L, 1439085163550345949L)) {
                    final File parentFile = cacheFile.getParentFile();
                    // When the parent directory is absent and mkdirs fails, the failure is logged
                    // with the directory and the method returns without fetching anything.
                    if (JniBridge.jo(parentFile, -872064455, -1376686798, 914871825) != null
                            && JniBridge.ji((parentFile.exists() ? 1 : 0), 756485745, 1757524817, 312826938) == 0
                            && JniBridge.ji(parentFile.mkdirs() ? 1 : 0, 705528634, -1162811720, -942766952) == 0) {
                        ToastHelper2.logFileError(new int[] { 35293, 15564, 50383, 40018, 18913, 12394, 51229, 21711, 5025, 29803 }, -809909880, parentFile);
                        return;
                    }
                    // The source in extra is trimmed before its prefix is tested. A null extra
                    // throws here, before the try, so the exception leaves run.
                    final String trim = s8.trim();
                    try {
                        // The source is sorted by prefix. Two prefixes mark a local path, which is
                        // copied only when it names an existing regular file. Otherwise two other
                        // prefixes send it to FrameUtils.downloadFile, and any other source is
                        // ignored.
                        if (JniBridge.ji(trim.startsWith(StringEncrypt.r(new int[] { 56297 }, -809909880)) ? 1 : 0, 236541184, -131934746, -1589091844) == 0 && JniBridge.ji(trim.startsWith(StringEncrypt.r(new int[] { 56224, 25183, 43476, 65170, 16181, 28432, 37123 }, -809909880)) ? 1 : 0, -1335834999, -50121357, 437261024) == 0) {
                            if (JniBridge.ji(trim.startsWith(StringEncrypt.r(new int[] { 56238, 25154, 43468, 65159, 16181, 28432, 37123 }, -809909880)) ? 1 : 0, 616608420, 1248257829, 970306715) != 0 || JniBridge.ji(trim.startsWith(StringEncrypt.r(new int[] { 56238, 25154, 43468, 65159, 16252, 28421, 37123, 55749 }, -809909880)) ? 1 : 0, 50061812, -1038046995, -1750554621) != 0) {
                                FrameUtils.downloadFile(cacheFile, trim);
                                return;
                            }
                        }
                        else {
                            // Only the second local prefix is removed before the File is built. A
                            // source with the first prefix is used whole as the path.
                            final File file = new File((JniBridge.ji(trim.startsWith(StringEncrypt.r(new int[] { 56224, 25183, 43476, 65170, 16181, 28432, 37123 }, -809909880)) ? 1 : 0, -917006177, 1865712595, -250545578) != 0) ? trim.substring(StringEncrypt.r(new int[] { 56224, 25183, 43476, 65170, 16181, 28432, 37123 }, -809909880).length()) : trim);
                            if (JniBridge.ji(file.exists() ? 1 : 0, 1849470362, 1452161624, 1874949848) != 0 && JniBridge.ji(file.isFile() ? 1 : 0, -416202385, 1107034353, -239165308) != 0) {
                                FrameUtils.copyFile(file, cacheFile);
                            }
                        }
                    }
                    catch (final Exception ex9) {
                        // Copy and download errors are logged through ErrorLogger2 and end the
                        // method.
                        ErrorLogger2.logError(new int[] { 37915, 14702, 59315, 29066, 21112, 3482, 51229, 21711, 5025, 29803 }, -809909880, ex9);
                        return;
                    }
                }
                return;
            }
            case 24: {
                // Code 24 finishes a batch action on the download group screen. Payload is the
                // loading dialog and extra is the list of affected items.
                final DownloadGroupActivity groupActivity = (DownloadGroupActivity)this.target;
                final LoadingDialog dialog = (LoadingDialog)this.payload;
                final ArrayList items = (ArrayList)this.extra;
                final Pattern namePattern = DownloadGroupActivity.numberPattern;
                final int x8 = JniBridge.x2(1465776606);
                if (x8 != 0) {
                    if (x8 != 1) {
                        if (x8 != 2) {
                            if (x8 != 3) {
                                FallbackHandler2.handleUnknownCheckResult();
                            } else {
                                ThrowUtils.abortOnCheckFailure();
                            }
                        } else {
                            FallbackHandler.handleCheckFailure();
                        }
                    } else {
                        ThrowUtils.reportCheckFailure();
                    }
                }
                else {
                    // The download manager's list is refreshed, if the manager passes its test,
                    // before the loading dialog is dismissed.
                    if (JniBridge.jo(groupActivity.downloadManager, 104541008, 1690169376, 905263722) != null) {
                        groupActivity.downloadManager.refreshList();
                    }
                    dialog.dismiss();
                    // The toast joins a fixed prefix, the number of items in extra and a fixed
                    // suffix. For example, 3 items put 3 between the two texts.
                    ToastHelper.show(groupActivity, StringEncrypt.r(new int[] { 60169, 23851, 21217, 963, 7199, 29830, 64561 }, 1370801222) + items.size() + StringEncrypt.r(new int[] { 46811, 16673, 35470, 7351, 55682, 23895 }, 1370801222));
                    // reloadItems runs last, after the dialog has closed and the toast has been
                    // shown.
                    groupActivity.reloadItems();
                }
                return;
            }
            case 25: {
                // Code 25 saves download tasks. The gate here is JniBridge.x1, and each non-zero
                // result returns right after its handler.
                final DownloadTaskManager manager = (DownloadTaskManager)obj;
                final String key = (String)obj1;
                final ArrayList tasks = (ArrayList)obj2;
                final int x1 = JniBridge.x1(859078065);
                if (x1 != 0) {
                    if (x1 != 1) {
                        if (x1 != 2) {
                            if (x1 != 3) {
                                FallbackHandler2.handleUnknownCheckResult();
                                return;
                            }
                            ThrowUtils.abortOnCheckFailure();
                            return;
                        }
                        FallbackHandler.handleCheckFailure();
                        return;
                    }
                    ThrowUtils.reportCheckFailure();
                    return;
                }
                try {
                    // The task list in extra is saved under the key in payload using the manager's
                    // app context. A failure is logged rather than thrown.
                    DownloadStore.saveTasks(manager.appContext, key, tasks);
                } catch (final Exception ex) {
                    ErrorLogger2.logError(new int[] { 27742, 55018, 7289, 19109, 48244, 13883, 6513, 34211, 49869, 42247 }, 176450129, ex);
                }
                return;
            }
            case 26: {
                // Code 26 resolves a host and port and passes them to a callback on the main
                // thread.
                final String address = (String)obj1;
                final String target3 = (String)obj;
                final ProfileCallback callback = (ProfileCallback)obj2;
                try {
                    // resolveHostPort receives the address from payload and the string from
                    // target, in that order.
                    final String[] parts = DownloadStore.resolveHostPort(address, target3);
                    if (JniBridge.jo(parts, -578906575, -178398705, 2135993636) != null
                            && JniBridge.jo(parts[0], 1199365167, 102073994, 370850751) != null) {
                        // parts[1] is parsed as a base-10 int. A missing, null or non-numeric port
                        // throws, the catch logs it, and no callback is posted.
                        final int port = Integer.parseInt(parts[1]);
                        final String host = parts[0];
                        // The callback runs on the main thread through CallbackTask code 12, with
                        // the host and the parsed port.
                        JsArgs.runOnMainThread(new CallbackTask(callback, host, port, 12));
                    }
                } catch (final Exception ex) {
                    ErrorLogger2.logError(new int[] { 18965, 11832, 3559, 27316, 39121, 51570, 72, 37617, 35289, 14877, 28998, 15174 }, -1832125750, ex);
                }
                return;
            }
            case 27: {
                final DrmSessionEventListener.EventDispatcher dispatcher = (DrmSessionEventListener.EventDispatcher)obj;
                final DrmSessionEventListener listener = (DrmSessionEventListener)obj1;
                final Exception error = (Exception)obj2;
                // Forwards the error to the listener together with the window index and media
                // period id that the dispatcher in target holds.
                listener.onDrmSessionManagerError(dispatcher.windowIndex, dispatcher.mediaPeriodId, error);
                return;
            }
            case 28: {
                final DrmSessionEventListener.EventDispatcher dispatcher = (DrmSessionEventListener.EventDispatcher)obj;
                final DrmSessionEventListener listener = (DrmSessionEventListener)obj1;
                // Forwards a keys-loaded event to the listener in payload, using the dispatcher's
                // window index and media period id.
                listener.onDrmKeysLoaded(dispatcher.windowIndex, dispatcher.mediaPeriodId);
                return;
            }
            default: {
                // Any code outside 0 to 28 lands here. The list from payload is submitted to the
                // fragment in target.
                final CollectionFragment rl = (CollectionFragment)this.target;
                final ArrayList list2 = (ArrayList)this.payload;
                final PullDownRefreshLayout pullDownRefreshLayout = (PullDownRefreshLayout)this.extra;
                rl.submitList(list2);
                // The refresh layout from extra finishes its pull only when it passes its test, so
                // callers without a pull gesture may pass null.
                if (JniBridge.jo(pullDownRefreshLayout, -2048700819, 334878705, -1050314618) != null) {
                    pullDownRefreshLayout.finishPull();
                }
                return;
            }
        }
    }

    /**
     * General constructor. Target, payload and extra must match the types cast by the branch for
     * taskId, or run fails with ClassCastException.
     */
    public TitleRunnable(final Object target, final Object payload, final Object extra, final int taskId) {
        this.taskId = taskId;
        this.target = target;
        this.payload = payload;
        this.extra = extra;
    }

    /**
     * Here the first argument becomes payload and the second becomes target, the reverse of the
     * Object constructor. With two String arguments Java picks this more specific overload, so the
     * argument order at each call site decides which field gets which string.
     */
    public TitleRunnable(final String payload, final String target, final Object extra, final int taskId) {
        this.taskId = taskId;
        this.payload = payload;
        this.target = target;
        this.extra = extra;
    }
}
