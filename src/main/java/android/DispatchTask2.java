/*
 * Runs one of many unrelated jobs on whatever thread executes it, picked by the int taskType and
 * fed by four untyped slots that each branch casts to its own types. Branches fill debug screens
 * from parsed rule or channel data, queue a download, react to a danmaku send response, set up the
 * start frame of a grow-in animation, send profile, action, report, result and register requests
 * through ConfigRepository, tear down player and WebView resources, start a URL sniff, hand work
 * to other classes, or collect ANR timestamps for one SDK name and count down a latch. Many
 * branches go ahead only when a JniBridge switch value is 0, and hand other values to TamperState,
 * TamperExit or TamperTrap. Each instance does its work once per run() call and keeps no state of
 * its own between calls.
 */
package android;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.fennovo.video.PlayerActivity;
import com.fennovo.video.danmu.PlayerDanmakuView;
import com.smartdigimkt.web.WebHookBridge;
import com.video.activity.Activity_Download;
import com.video.activity.Activity_JsRuleDebug;
import com.video.app.SecurityErrorActivity;
import com.video.app.UrlCenter;
import com.video.app.YcApp;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.live.Activity_LiveSourceDebug;
import com.video.utils.aes.AesNative;

import java.util.ArrayList;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;

import org.json.JSONObject;

// Runnable that performs one of several queued tasks, chosen by taskType.
public final class DispatchTask2 implements Runnable{

    /**
     * Picks the branch in run(). Values 0 to 16 have their own cases (3 and 4 throw). Any other
     * value goes to the default branch, which reads the ANR table. The four-argument constructors
     * fix it at 13 and 5; the other two take it from the caller.
     */
    public final int taskType;
    /**
     * The slots are declared in a different order from their numbering. Each branch casts them to
     * the types it expects, so whatever a constructor puts in a slot must match that case's casts,
     * or run() throws ClassCastException.
     */
    public final Object target, param1, param3, param2;

    /**
     * Builds the case 13 job: flag array in target, restart URL in param1, context in param2 and
     * latch in param3, which is the layout case 13 casts back.
     */
    public DispatchTask2(boolean[] hasTriggered, Context context2, String restartUrl, CountDownLatch latch) {
        this.taskType = 13;
        this.target = hasTriggered;
        this.param2 = context2;
        this.param1 = restartUrl;
        this.param3 = latch;
    }

    /**
     * Stores the view in param3 and the two strings in param1 and param2. Any View can be passed
     * here because View implements KeyEvent.Callback. The case picked by taskType must cast param3
     * to the concrete view it uses, such as TextView in case 2 or WebView in case 16.
     */
    public DispatchTask2(Object target, KeyEvent.Callback view, String first, String second, int taskType) {
        this.taskType = taskType;
        this.target = target;
        this.param3 = view;
        this.param1 = first;
        this.param2 = second;
    }

    /**
     * General form: each argument goes into the slot with the same name, so the caller alone
     * decides which case's layout it matches.
     */
    public DispatchTask2(Object target, Object param1, Object param2, Object param3, int taskType) {
        this.taskType = taskType;
        this.target = target;
        this.param1 = param1;
        this.param2 = param2;
        this.param3 = param3;
    }

    /**
     * Fixes taskType at 5, putting the activity in param3 and the danmaku text in param2, which is
     * where case 5 reads them.
     */
    public DispatchTask2(TaskRunner runner, String upstreamUrl, AppCompatActivity activity, String danmuInput) {
        this.taskType = 5;
        this.target = runner;
        this.param1 = upstreamUrl;
        this.param3 = activity;
        this.param2 = danmuInput;
    }

    /**
     * Arrow-form cases never fall through, so exactly one branch runs per call. A branch may
     * return early, and then nothing after it in that branch happens.
     */
    @Override
    public final void run() {

        switch (taskType) {
            case 0 -> {
                // Queues a download from the title, URL and folder passed in, then posts UI
                // feedback through the activity's handler.
                Activity_Download activityDownload = (Activity_Download) target;
                String cleanTitle = (String) param1;
                String finalUrl = (String) param2;
                String finalDirPath = (String) param3;
                Handler handler = activityDownload.handler;
                try {
                    // The task is added and the service synced only when this jo call on the
                    // download manager returns non-null. The notice at the end is posted in both
                    // outcomes.
                    if (JniBridge.jo(activityDownload.downloadManager, 159632041, -696280387, -2003848946) != null) {
                        // The title is trimmed and then put through replaceAll with a fixed
                        // pattern and replacement, so the saved name may differ from the one shown
                        // to the user.
                        String uniqueTitle = cleanTitle.trim().replaceAll(StringEncrypt.decrypt(new int[]{23086}, -1839684084), StringEncrypt.decrypt(new int[]{}, -1839684084));
                        DownloadTaskManager downloadManager = activityDownload.downloadManager;
                        String extra = StringEncrypt.decrypt(new int[]{}, -1839684084);
                        // Only a switch value of 0 adds the task. The other values call into the
                        // Tamper classes instead, and if those return, syncService still runs
                        // below.
                        switch (JniBridge.x2(750705)) {
                            case 0 -> downloadManager.addTask(finalUrl, uniqueTitle, finalDirPath, extra, null, true, false);
                            case 1 -> TamperState.freeze();
                            case 2 -> TamperExit.exit();
                            case 3 -> TamperState.scramble();
                            default -> TamperTrap.trip();
                        }

                        // Runs after the switch for every value that returns normally, so the
                        // service picks up whatever addTask changed.
                        activityDownload.downloadManager.syncService();
                    }

                    // Posting to the handler puts the notice on the handler's thread rather than
                    // the one running this task.
                    handler.post(new NoticeTask(1));

                } catch (Exception e) {
                    // Any exception from the check, addTask or syncService skips the notice and
                    // posts a CleanupTask that carries the exception.
                    handler.post(new CleanupTask(5, e));
                }


            }
            // Fills the JS rule debug screen: a header, a summary row holding the raw mapped JSON,
            // one section per parsed group, and then a grouped-site section.
            case 1 -> {
                Activity_JsRuleDebug activityJsRuleDebug = (Activity_JsRuleDebug) target;
                String jsRuleInfo = (String) param1;
                String playlistData = (String) param2;
                String mappedResultJson = (String) param3;
                MediaType jsonType = Activity_JsRuleDebug.jsRule;

                // The header goes in first so the rows added below appear under it in the order
                // they are added.
                activityJsRuleDebug.addHeader(StringEncrypt.decrypt(new int[]{62942, 19503, 34736, 53482, 4378, 16687}, -1410961914));
                StringBuilder summary = new StringBuilder();
                MessageBuilder.appendWith(new int[]{62942, 19503, 34736, 53482, 4378, 16687, 49016, 63474, 15746, 23107, 39954, 54784, 24770, 8774, 61526, 44877, 25900, 11652}, -1410961914, summary, jsRuleInfo);
                StringBuilder summaryLine = summary.append(StringEncrypt.decrypt(new int[]{62870, 19562}, -1410961914)).append(JniBridge.jo(playlistData, 758472463, 2019561505, 36089396) != null ? StringEncrypt.decrypt(new int[]{54684, 19496, 34731, 53487, 4362, 24933}, -1410961914) : StringEncrypt.decrypt(new int[]{62932, 19519, 34728, 53479}, -1410961914));

                // The row body is the mapped JSON as PrettyJson formats it, so the raw result is
                // visible even when parsing below is skipped.
                activityJsRuleDebug.addExpandableRow(MessageBuilder.finish(new int[]{62867, 19562, 2064, 34389}, -1410961914, summaryLine), PrettyJson.format(mappedResultJson));

                if (JniBridge.ji(TextUtils.isEmpty(mappedResultJson) ? 1 : 0, -885723870, 1440413911, -912395025) == 0
                        && JniBridge.ji(StringEncrypt.decrypt(new int[]{62932, 19519, 34728, 53479}, -1410961914).equals(mappedResultJson) ? 1 : 0, -1744834636, -1374120677, 1855232949) == 0) {
                    PlaylistData data = PlaylistData.parse(mappedResultJson);
                    List<NamedItems> groups = data.groups;
                    String displayName = data.title;
                    // The title row is added only when the check on its emptiness flag returns 0,
                    // so an untitled playlist shows no name row.
                    if (JniBridge.ji(TextUtils.isEmpty(displayName) ? 1 : 0, -956838754, -1010523881, 1379962003) == 0)
                        activityJsRuleDebug.addExpandableRow(StringEncrypt.decrypt(new int[]{36410, 641}, -1410961914), displayName);
                    // An empty group list gives one short plain-text line. Otherwise each group
                    // gets a row with its item count and then its first few items.
                    if (JniBridge.ji(groups.isEmpty() ? 1 : 0, -1488641237, 820614033, -1059106400) != 0) {
                        activityJsRuleDebug.addPlainText(StringEncrypt.decrypt(new int[]{36954, 13045, 2603}, -1410961914));
                    } else {
                        ConstEncrypt.decryptInt(1010930704, 1798468920);
                        Iterator<NamedItems> iterator = groups.iterator();
                        while (JniBridge.ji(iterator.hasNext() ? 1 : 0, 1985500945, -1183094836, -1739533881) != 0) {
                            NamedItems group = iterator.next();
                            int count = group.items.size();
                            activityJsRuleDebug.addInfoRow(group.text, ToastHelper2.builderOf(count).append(StringEncrypt.decrypt(new int[]{62874, 55948}, -1410961914)).toString());
                            // Math.min keeps the index below group.items.size(). A group shorter
                            // than the cap shows every item, and a longer one is cut at the cap.
                            int maxShow = Math.min(count, ConstEncrypt.decryptInt(556998438, 1983970830));
                            for (int i = 0; !JniBridge.jge(i, maxShow, 1442978013, -1617025511, -1628446754); i++) {
                                // The cast means every entry in a group's items list must be a
                                // ResultItem. Any other type throws here and ends the whole run.
                                ResultItem item = (ResultItem) group.items.get(i);
                                StringBuilder label = new StringBuilder().append(StringEncrypt.decrypt(new int[]{62874, 19562, 34719}, -1410961914)).append(JniBridge.f(i, 1));
                                activityJsRuleDebug.addInfoRow(MessageBuilder.finish(new int[]{62951}, -1410961914, label), item.label + StringEncrypt.decrypt(new int[]{62874}, -1410961914) + item.value);
                            }
                            // When jle on the count and a cap returns false, one extra plain-text
                            // line is added that holds the full count and a constant.
                            if (!JniBridge.jle(count, ConstEncrypt.decryptInt(727696436, 2083267868), -1796201279, 345958762, -685953871)) {
                                StringBuilder more = new StringBuilder();
                                ToastHelper2.appendNumber(new int[]{37526, 13045, 2603, 33274, 4435}, -1410961914, more, count);
                                activityJsRuleDebug.addPlainText(more.append(StringEncrypt.decrypt(new int[]{62874, 55948, 30920, 40526, 19750, 14457, 60701, 63414}, -1410961914)).append(ConstEncrypt.decryptInt(-948206749, -1878498741)).append(StringEncrypt.decrypt(new int[]{62874, 11051, 30920, 33277, 24106, 7345, 51281, 33523, 3557}, -1410961914)).toString());
                            }
                        }
                    }
                } else {
                    activityJsRuleDebug.addInfoRow(StringEncrypt.decrypt(new int[]{32348, 11407}, -1410961914), StringEncrypt.decrypt(new int[]{62866, 13872, 34797}, -1410961914));
                }
                // The grouped-site section runs only on switch value 0. That path also parses the
                // mapped JSON again, because the earlier result is local to the block above.
                switch (JniBridge.x2(1541007632)) {
                    case 0 -> {
                        if (JniBridge.ji(TextUtils.isEmpty(mappedResultJson) ? 1 : 0, -1045510627, -2030933832, 271536063) == 0) {
                            // groupedItems maps a group name to its SiteConfig list. The map's own
                            // iteration order sets the order of the rows.
                            Map<String, List<SiteConfig>> grouped = PlaylistData.parse(mappedResultJson).groupedItems;
                            if (JniBridge.ji(grouped.isEmpty() ? 1 : 0, 800450328, 817511236, 1216101702) == 0) {
                                activityJsRuleDebug.addHeader(StringEncrypt.decrypt(new int[]{62942, 19507, 34730, 53482, 4382, 16682, 48947, 63430, 15750, 23109, 39936, 54796, 24796, 8807, 61553, 44882, 25938, 11723, 43851, 28474, 9848}, -1410961914));
                                activityJsRuleDebug.addPlainText(StringEncrypt.decrypt(new int[]{47988, 10471, 58106, 23405, 29110, 49908, 60550, 42406, 46084, 15783, 51739, 33918, 59590, 56605}, -1410961914));
                                Iterator<Map.Entry<String, List<SiteConfig>>> iterator = grouped.entrySet().iterator();
                                while (JniBridge.ji(iterator.hasNext() ? 1 : 0, 1048772344, 827988016, 1487603666) != 0) {
                                    Map.Entry<String, List<SiteConfig>> entry = iterator.next();
                                    String groupName = entry.getKey();
                                    List<SiteConfig> items = entry.getValue();
                                    // Groups are skipped when jo on the list returns null or the
                                    // emptiness check returns non-zero, so no empty rows are
                                    // shown.
                                    if (JniBridge.jo(items, -1114612847, 198861042, -516302215) != null && JniBridge.ji(items.isEmpty() ? 1 : 0, -476578808, 944137645, -1935509313) == 0) {
                                        StringBuilder itemsText = new StringBuilder();
                                        for (int i = 0; !JniBridge.jge(i, items.size(), -528507349, -2002520162, 1068468399); i++) {
                                            SiteConfig record = items.get(i);
                                            if (JniBridge.jo(record, -1098893005, 1721527190, -1888504897) != null) {
                                                // The separator goes in only before the second and
                                                // later entries, so the text never starts with one.
                                                if (itemsText.length() > 0)
                                                    itemsText.append((char) ConstEncrypt.decryptInt(1860004625, 967739905));
                                                // Numbers come from i + 1 and are 1-based, and they
                                                // count skipped null records too. For records [a,
                                                // null, c] the entries are numbered 1 and 3.
                                                itemsText.append(i + 1).append(StringEncrypt.decrypt(new int[]{62868, 19562}, -1410961914));
                                                // When the name check returns non-zero, a fixed
                                                // placeholder stands in for the name. In the same
                                                // way, a fixed marker replaces the method when jo on
                                                // it returns null.
                                                itemsText.append(JniBridge.ji(TextUtils.isEmpty(record.getName()) ? 1 : 0, -1403521271, 1639001264, -1701496157) != 0 ? StringEncrypt.decrypt(new int[]{62866, 10666, 54217, 53410}, -1410961914) : record.getName());
                                                itemsText.append(StringEncrypt.decrypt(new int[]{62874, 19473}, -1410961914)).append(JniBridge.jo(record.getMethod(), -227285087, -1131252779, 429028718) != null ? record.getMethod() : StringEncrypt.decrypt(new int[]{62853}, -1410961914));
                                                itemsText.append(StringEncrypt.decrypt(new int[]{62951}, -1410961914));
                                                // The URL line and, below, the JSON play URL line
                                                // are added only when their own emptiness checks
                                                // return 0, so records without them stay short.
                                                if (JniBridge.ji(TextUtils.isEmpty(record.getUrl()) ? 1 : 0, -641367682, 1291472444, -1035194792) == 0)
                                                    itemsText.append(StringEncrypt.decrypt(new int[]{62896, 19562, 34788, 53419, 4358, 16689, 48956, 63404, 15815}, -1410961914)).append(record.getUrl());
                                                if (JniBridge.ji(TextUtils.isEmpty(record.getJsonPlayUrl()) ? 1 : 0, -901754098, 1781448573, -149090967) == 0)
                                                    itemsText.append(StringEncrypt.decrypt(new int[]{62896, 19562, 34788, 53419, 4377, 16688, 48959, 63480, 15799, 23131, 39954, 54800, 24827, 8806, 61535, 44817, 25888}, -1410961914)).append(record.getJsonPlayUrl());
                                            }
                                        }
                                        StringBuilder title = new StringBuilder();
                                        MessageBuilder.appendWith(new int[]{35589, 49573, 34788, 57479}, -1410961914, title, groupName);
                                        // The count in the title is items.size(), which includes
                                        // any null records left out of the body.
                                        StringBuilder titleLine = title.append(StringEncrypt.decrypt(new int[]{50615, 45890}, -1410961914)).append(items.size());
                                        activityJsRuleDebug.addExpandableRow(MessageBuilder.finish(new int[]{62874, 11051, 30925}, -1410961914, titleLine), itemsText.toString());
                                    }
                                }
                            }
                        }
                        // Scrolls on every value-0 path, even when the JSON was empty or no group
                        // had items.
                        activityJsRuleDebug.scrollToBottom();
                    }
                    case 1 -> TamperState.freeze();
                    case 2 -> TamperExit.exit();
                    case 3 -> TamperState.scramble();
                    default -> TamperTrap.trip();
                }
            }
            // Shows a live-source check: removes the loading view, then either shows the error or
            // renders up to a capped number of channel cards and builds a plain-text report.
            case 2 -> {
                Activity_LiveSourceDebug activityLiveSourceDebug = (Activity_LiveSourceDebug) target;
                TextView loadingView = (TextView) param3;
                String errorMsg = (String) param1;
                String responseBody = (String) param2;
                int loadCount = Activity_LiveSourceDebug.loadCount;
                switch (JniBridge.x2(556124704)) {
                    case 0 -> {
                        // The loading view is removed only when the check on whether its parent is
                        // a LinearLayout returns non-zero. It is removed before anything else so
                        // it never sits among the results.
                        ViewParent parent = loadingView.getParent();
                        if (JniBridge.ji(JniBridge.i(parent, LinearLayout.class) ? 1 : 0, 160847469, 1732770698, 966937853) != 0)
                            ((LinearLayout) parent).removeView(loadingView);
                        // When jo on errorMsg returns non-null, only the error is shown and the
                        // response body is not parsed.
                        if (JniBridge.jo(errorMsg, -1529839166, 1252949882, -1190322270) != null)
                            activityLiveSourceDebug.showError(errorMsg);
                        else {
                            // The summary row shows the full parsed count, even when fewer cards
                            // are drawn below.
                            ArrayList<LiveChannel> items = LiveChannel.parseAll(responseBody);
                            activityLiveSourceDebug.addSummaryRow(StringEncrypt.decrypt(new int[]{50220, 29982, 19379}, 2083472278), String.valueOf(items.size()));
                            if (JniBridge.ji(items.isEmpty() ? 1 : 0, -1902094973, 123275260, -561335451) == 0) {
                                activityLiveSourceDebug.addSectionTitle(StringEncrypt.decrypt(new int[]{50220, 29982, 31956, 61924, 8432, 24972}, 2083472278));
                                int maxShow = Math.min(items.size(), ConstEncrypt.decryptInt(739407381, 2069993233));
                                for (int k = 0; !JniBridge.jge(k, maxShow, 1140821831, 184767834, 529480455); k++) {
                                    LiveChannel item = items.get(k);
                                    // The check runs again for each card. A non-zero value calls
                                    // into the Tamper classes and returns from run(), which leaves
                                    // earlier cards in place and skips the overflow note and the
                                    // posted CleanupTask.
                                    int check = JniBridge.x2(-22919608);
                                    if (check != 0) {
                                        if (check == 1) TamperState.freeze();
                                        else if (check == 2) TamperExit.exit();
                                        else if (check == 3) TamperState.scramble();
                                        else TamperTrap.trip();
                                        return;
                                    }
                                    LinearLayout card = new LinearLayout(activityLiveSourceDebug);
                                    card.setOrientation(LinearLayout.VERTICAL);
                                    card.setBackground(activityLiveSourceDebug.createCardBackground(activityLiveSourceDebug.cardColor));
                                    card.setPadding(activityLiveSourceDebug.dp(ConstEncrypt.decryptInt(1193239649, 275547505)), activityLiveSourceDebug.dp(ConstEncrypt.decryptInt(1280646084, 455539414)), activityLiveSourceDebug.dp(ConstEncrypt.decryptInt(737468878, 2089222366)), activityLiveSourceDebug.dp(ConstEncrypt.decryptInt(395804155, 1088724201)));
                                    // Width fills the parent, and the height comes from a constant
                                    // passed through as-is without dp().
                                    LinearLayout.LayoutParams cardParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ConstEncrypt.decryptInt(1682222028, -859261656));
                                    cardParams.topMargin = activityLiveSourceDebug.dp(ConstEncrypt.decryptInt(416514891, 1335911001));
                                    card.setLayoutParams(cardParams);
                                    // Channels without a name get a fixed placeholder. The same
                                    // itemName is used again in the report text.
                                    String itemName = JniBridge.ji(TextUtils.isEmpty(item.getName()) ? 1 : 0, -1374494374, -1805185580, 1829113236) != 0 ? StringEncrypt.decrypt(new int[]{23701, 33383, 31422, 11649, 47197}, 2083472278) : item.getName();
                                    StringBuilder nameText = new StringBuilder().append(StringEncrypt.decrypt(new int[]{23710}, 2083472278)).append(k + 1);
                                    String nameLine = MessageBuilder.appendAndFinish(new int[]{23709}, 2083472278, nameText, itemName);
                                    View nameView = activityLiveSourceDebug.createTitleView(ConstEncrypt.decryptInt(1087307034, 398269453), activityLiveSourceDebug.textColor, nameLine);
                                    nameView.setPadding(0, 0, 0, 0);
                                    card.addView(nameView);
                                    // Category and logo rows are added only when their emptiness
                                    // checks return 0. The logo row passes true to createInfoView,
                                    // and the category row passes false.
                                    if (JniBridge.ji(TextUtils.isEmpty(item.getCategory()) ? 1 : 0, -1461834017, -1156725187, 1151339000) == 0)
                                        card.addView(activityLiveSourceDebug.createInfoView(StringEncrypt.decrypt(new int[]{3771, 39817, 53721}, 2083472278) + item.getCategory(), false));
                                    if (JniBridge.ji(TextUtils.isEmpty(item.getLogoUrl()) ? 1 : 0, 608966648, -1271928277, -955245367) == 0)
                                        card.addView(activityLiveSourceDebug.createInfoView(StringEncrypt.decrypt(new int[]{2627, 36170, 53721}, 2083472278) + item.getLogoUrl(), true));
                                    List<String> urls = item.getUrls();
                                    // A channel whose url list jo returns null counts as having 0
                                    // sources rather than throwing.
                                    int sourceCount = JniBridge.jo(urls, 2122990720, -1614776417, -1237724667) != null ? urls.size() : 0;
                                    StringBuilder countText = new StringBuilder();
                                    ToastHelper2.appendNumber(new int[]{8706, 26786, 12003}, 2083472278, countText, sourceCount);
                                    card.addView(activityLiveSourceDebug.createInfoView(countText.append(StringEncrypt.decrypt(new int[]{23709, 33324}, 2083472278)).toString(), false));
                                    if (JniBridge.jo(urls, 1179343332, 393047586, 106288860) != null) {
                                        // At most five source lines are drawn per card. With 8
                                        // URLs, n = min(8, 5) = 5, so indices 0 to 4 are shown and
                                        // the overflow row below is added.
                                        int n = Math.min(sourceCount, 5);
                                        for (int l = 0; !JniBridge.jge(l, n, 1788084710, -1322265802, -1933036598); l++) {
                                            // Each line pairs getSourceLabel(l) with urls.get(l)
                                            // at the same index, so the labels must line up with
                                            // the URL list.
                                            String label = StringEncrypt.decrypt(new int[]{23709, 58733}, 2083472278) + item.getSourceLabel(l) + StringEncrypt.decrypt(new int[]{41895}, 2083472278) + urls.get(l);
                                            TextView labelTextView = activityLiveSourceDebug.createMonoView(ConstEncrypt.decryptInt(1954007357, 587474988), activityLiveSourceDebug.textColor, label);
                                            labelTextView.setPadding(0, 0, 0, 0);
                                            // One line with an ellipsis at the end keeps long URLs
                                            // from making the card taller, and the monospace
                                            // typeface lines up the characters.
                                            labelTextView.setMaxLines(1);
                                            labelTextView.setEllipsize(TextUtils.TruncateAt.END);
                                            labelTextView.setTypeface(Typeface.MONOSPACE);
                                            card.addView(labelTextView);
                                        }
                                        // The overflow row is added when jle on sourceCount and n
                                        // returns false, and it carries JniBridge.g(sourceCount,
                                        // n).
                                        if (!JniBridge.jle(sourceCount, n, -1552310944, 1197242750, -1286208252))
                                            card.addView(activityLiveSourceDebug.createInfoView(StringEncrypt.decrypt(new int[]{23709, 58733, 12013, 31138, 47194, 59492, 18209, 4552, 38080}, 2083472278) + JniBridge.g(sourceCount, n) + StringEncrypt.decrypt(new int[]{23709, 33324}, 2083472278), false));
                                    }
                                    // Cards are added to the container held in submitButton, in
                                    // list order.
                                    activityLiveSourceDebug.submitButton.addView(card);
                                    // reportText builds up across runs. Each card adds its own
                                    // block, with every URL rather than the five shown on screen.
                                    StringBuilder sb = activityLiveSourceDebug.reportText;
                                    // A non-zero value here returns after this channel's card was
                                    // added but before its report block, so the report ends up one
                                    // channel shorter than the cards.
                                    int reportCheck = JniBridge.x2(-1662756448);
                                    if (reportCheck != 0) {
                                        if (reportCheck == 1) TamperState.freeze();
                                        else if (reportCheck == 2) TamperExit.exit();
                                        else if (reportCheck == 3) TamperState.scramble();
                                        else TamperTrap.trip();
                                        return;
                                    }
                                    sb.append(StringEncrypt.decrypt(new int[]{23710}, 2083472278)).append(JniBridge.f(k, 1));
                                    MessageBuilder.appendWith(new int[]{23709}, 2083472278, sb, itemName);
                                    sb.append(StringEncrypt.decrypt(new int[]{23735}, 2083472278));
                                    // Category and logo lines follow the same emptiness checks as
                                    // the card, and each line ends with the same fixed terminator.
                                    if (JniBridge.ji(TextUtils.isEmpty(item.getCategory()) ? 1 : 0, 2003855356, -1241196637, -1777905339) == 0)
                                        sb.append(StringEncrypt.decrypt(new int[]{23709, 58733, 31941, 1864, 18286}, 2083472278)).append(item.getCategory()).append(StringEncrypt.decrypt(new int[]{23735}, 2083472278));
                                    if (JniBridge.ji(TextUtils.isEmpty(item.getLogoUrl()) ? 1 : 0, -1865107675, -988595105, 45378144) == 0)
                                        sb.append(StringEncrypt.decrypt(new int[]{23709, 58733, 30781, 4491, 18286}, 2083472278)).append(item.getLogoUrl()).append(StringEncrypt.decrypt(new int[]{23735}, 2083472278));
                                    ToastHelper2.appendNumber(new int[]{23709, 58733, 20604, 62563, 47188}, 2083472278, sb, sourceCount);
                                    sb.append(StringEncrypt.decrypt(new int[]{23709, 33324, 11977}, 2083472278));
                                    // Unlike the card loop, this loop runs to urls.size(), so the
                                    // report lists every source.
                                    if (JniBridge.jo(urls, 450059195, 133085358, 1246626319) != null) {
                                        for (int m = 0; !JniBridge.jge(m, urls.size(), 1605686605, 251511086, 104527225); m++)
                                            sb.append(StringEncrypt.decrypt(new int[]{23709, 58733, 12003, 31148}, 2083472278)).append(item.getSourceLabel(m)).append(StringEncrypt.decrypt(new int[]{41895}, 2083472278)).append(urls.get(m)).append(StringEncrypt.decrypt(new int[]{23735}, 2083472278));
                                    }
                                }
                                // The note gives items.size() - maxShow. For example, 30 parsed
                                // channels and maxShow 20 give 10.
                                if (!JniBridge.jle(items.size(), maxShow, -656514411, -2121686266, 237248649)) {
                                    StringBuilder remaining = new StringBuilder().append(StringEncrypt.decrypt(new int[]{23699, 58723, 12013, 31148, 59650, 42781, 5751}, 2083472278)).append(items.size() - maxShow);
                                    activityLiveSourceDebug.addNote(activityLiveSourceDebug.warningColor, MessageBuilder.finish(new int[]{23709, 43879, 29489, 3725, 52497}, 2083472278, remaining), true);
                                }
                                // Posting through retryView queues CleanupTask 11 on that view's
                                // thread, after the views added above. This happens only when the
                                // list was non-empty and no check returned early.
                                activityLiveSourceDebug.retryView.post(new CleanupTask(11, activityLiveSourceDebug));
                            }
                        }
                    }
                    case 1 -> TamperState.freeze();
                    case 2 -> TamperExit.exit();
                    case 3 -> TamperState.scramble();
                    default -> TamperTrap.trip();
                }
            }
            // Library-internal bodies of media3 BasePreloadManager (private members); no public equivalent.
            case 3, 4 -> throw new UnsupportedOperationException();
            // Handles the reply to a sent danmaku: shows a failure or success toast and, on
            // success, shows the text at once in the local danmaku view.
            case 5 -> {
                TaskRunner taskRunner = (TaskRunner) target;
                String upstreamUrl = (String) param1;
                AppCompatActivity activity = (AppCompatActivity) param3;
                String danmuInput = (String) param2;
                // The holder is pulled from the runner's own target, so that runner must have been
                // built with a ControlsHider.
                ControlsHider holder = (ControlsHider) taskRunner.target;
                try {
                    // Despite its name, upstreamUrl is parsed as a JSON reply body. Bad JSON, or a
                    // missing key for getString, jumps to the catch block.
                    JSONObject json = new JSONObject(upstreamUrl);

                    // A status field is compared with a fixed value. When the check returns 0, the
                    // toast shows the reply's message field and nothing is added to the view.
                    if (JniBridge.ji(StringEncrypt.decrypt(new int[]{63786}, -986244800).equals(json.getString(StringEncrypt.decrypt(new int[]{63849, 16542, 35589, 56415, 7590, 19856}, -986244800))) ? 1 : 0, -2109731394, -2106588298, 1464070098) == 0) {

                        ToastHelper.showShort(activity, StringEncrypt.decrypt(new int[]{43723, 53483, 53845, 20750, 58057}, -986244800) + json.getString(StringEncrypt.decrypt(new int[]{63863, 16527, 35607, 56408, 7602, 19844, 45973}, -986244800)));
                    } else {

                        ToastHelper.showShort(activity, StringEncrypt.decrypt(new int[]{43723, 53483, 59764, 36532}, -986244800));

                        // Without a danmaku view there is no local copy and no refresh, but the
                        // success toast has already been shown.
                        if (JniBridge.jo(holder.danmakuView, 1256604547, -122397059, -450757404) != null) {
                            PlayerDanmakuView pdv = holder.danmakuView;

                            if (JniBridge.ji(TextUtils.isEmpty(danmuInput) ? 1 : 0, 113064834, -1801407951, -982619991) == 0) {
                                // The local item starts at getCurrentTime(), so it shows at the
                                // current playback point. A strokeColor of -1 has every bit set,
                                // and type is fixed at 1.
                                DanmakuItem localItem = pdv.obtainItem();
                                localItem.text = danmuInput;
                                localItem.color = pdv.defaultColor;
                                localItem.textSize = ConstEncrypt.decryptInt(-2063137576, 760574769);
                                localItem.strokeColor = -1;
                                localItem.type = 1;
                                localItem.startTime = pdv.getCurrentTime();
                                pdv.enqueue(localItem);
                            }

                            // Refresh runs even when the input was empty and nothing was enqueued.
                            holder.refresh();
                        }

                    }
                } catch (Exception e) {
                    // Any exception, including one from the danmaku view, is logged and a failure
                    // toast is shown. Nothing is rethrown.
                    ErrorLogger2.logError(new int[]{38113, 4682, 54365, 33406, 25344, 10879, 14867, 40102, 28229, 2223, 37097, 56041}, -986244800, e);
                    ToastHelper.showShort(activity, StringEncrypt.decrypt(new int[]{43723, 53483, 53845, 20750, 58079, 50708, 8765, 28899}, -986244800));
                }


            }
            // Sets up the first frame of a grow-in animation from a start rectangle held in
            // AnimHolder to this ViewGroup's full size, or drops the animation if the group has no
            // size yet.
            case 6 -> {
                ViewGroup viewGroup = (ViewGroup) target;
                boolean[] tramEffectComplete = (boolean[]) param1;
                boolean[] outIsHardwareLayerEnabled = (boolean[]) param2;
                ErrorTask backgroundTask2 = (ErrorTask) param3;
                final int width = viewGroup.getWidth();
                final int height = viewGroup.getHeight();
                // Width or height is 0 until layout has happened, and the scale below divides by
                // both, so a group with no size takes the teardown path instead.
                if (width > 0 && height > 0) {
                    float startWidth = AnimHolder.startWidth;
                    float targetWidth = width;
                    float startHeight = AnimHolder.startHeight;
                    float targetHeight = height;
                    // With a centre pivot and the view at the group's origin, this offset places
                    // the scaled view on the start rectangle. For start 100x50 at (10, 20) and
                    // target 400x300, deltaX = 10 - 150 = -140 and deltaY = 20 - 125 = -105, with
                    // scales 0.25 and 1/6.
                    float deltaX = AnimHolder.startX - (targetWidth - startWidth) / 2.0F;
                    float deltaY = AnimHolder.startY - (targetHeight - startHeight) / 2.0F;
                    AnimHolder.animView.setPivotX(targetWidth / 2.0F);
                    AnimHolder.animView.setPivotY(targetHeight / 2.0F);
                    AnimHolder.animView.setScaleX(startWidth / targetWidth);
                    AnimHolder.animView.setScaleY(startHeight / targetHeight);
                    AnimHolder.animView.setTranslationX(deltaX);
                    AnimHolder.animView.setTranslationY(deltaY);
                    // Alpha starts at 0 so the view stays hidden until the follow-up task animates
                    // it. The dim view, when there is one, starts the same way.
                    AnimHolder.animView.setAlpha(0f);
                    if (JniBridge.jo(AnimHolder.dimView, -272499051, -1221520393, 260246648) != null) {
                        AnimHolder.dimView.setAlpha(0f);
                    }
                    // The hardware layer and the out flag go together, so the caller knows to turn
                    // the layer off again when the animation ends.
                    AnimHolder.animView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                    outIsHardwareLayerEnabled[0] = true;
                    // The follow-up task runs at once on this thread instead of being posted, so
                    // it sees the values set just above.
                    backgroundTask2.run();
                } else {
                    // With no size, the animation counts as finished: the flag is cleared,
                    // completion is reported through the array, and the overlay is removed from
                    // its parent.
                    AnimHolder.animating = false;
                    tramEffectComplete[0] = true;
                    if (JniBridge.jo(AnimHolder.overlayView, 1119433574, -962806671, -749310451) != null) {
                        ViewParent parent = AnimHolder.overlayView.getParent();
                        if (JniBridge.ji(JniBridge.i(parent, ViewGroup.class) ? 1 : 0, 66053341, 795948937, 2079142478) != 0) {
                            ViewGroup group = (ViewGroup) parent;
                            DialogHelper.hideAndRemove(AnimHolder.overlayView, group);
                        }
                    }
                    // The static AnimHolder references are cleared so they stop holding views, and
                    // any later task reading them has to check for null.
                    AnimHolder.overlayView = null;
                    AnimHolder.animView = null;
                    AnimHolder.dimView = null;
                }
            }
            // Sends a profile request whose JSON body holds two tokens, and gives the reply to
            // ResponseCallback2 with code 28 and the caller's continuation.
            case 7 -> {
                ConfigRepository configRepository = (ConfigRepository) target;
                String encryptedToken = (String) param1;
                String aakbTriggerToken = (String) param2;
                UserProfileCallback3 continuation = (UserProfileCallback3) param3;
                // Only switch value 0 sends anything. On other values the continuation is never
                // called from this branch.
                switch (JniBridge.x2(-2131714780)) {
                    case 0 -> {
                        Map<String, Object> jsonMap = new HashMap<>();
                        jsonMap.put(StringEncrypt.decrypt(new int[]{35973, 13683, 65259, 43443, 26736, 14445}, -1460916099), encryptedToken);
                        jsonMap.put(StringEncrypt.decrypt(new int[]{35971, 13673, 65257, 43439, 26712, 14461, 50799, 36526, 17608}, -1460916099), aakbTriggerToken);
                        String encryptedZtJson = StringEncrypt.decrypt(new int[]{35985, 13680, 65278, 43437, 26704, 14442, 50811, 36520, 17604, 8978, 58711, 44812, 6542, 23341, 35094, 54799, 7281, 21710, 53783, 5740, 24374, 35042, 52141, 7576, 42850, 27653, 9187, 49866, 34629, 18462, 14395}, -1460916099);
                        // MediaType.get throws IllegalArgumentException for a malformed type.
                        // There is no try here, so that would end run().
                        MediaType mediaType = MediaType.get(encryptedZtJson);
                        // The map becomes a JSON string through the shared
                        // ConfigRepository.dispatcher, and RequestBody.create wraps it with the
                        // media type above.
                        String json = ConfigRepository.dispatcher.toJson(jsonMap);
                        RequestBody body = RequestBody.create(json, mediaType);
                        RequestExecutor.execute(configRepository.logger, UrlCenter.profileUrl, StringEncrypt.decrypt(new int[]{36000, 13647, 65245, 43413}, -1460916099), body, new ResponseCallback2(configRepository, continuation, 28));
                    }
                    case 1 -> TamperState.freeze();
                    case 2 -> TamperExit.exit();
                    case 3 -> TamperState.scramble();
                    default -> TamperTrap.trip();
                }
            }
            // Sends an action request with the device id and token added to the URL's query as
            // given, without URL encoding.
            case 8 -> {
                ConfigRepository configRepository = (ConfigRepository) target;
                String deviceId = (String) param1;
                String aakbTriggerToken = (String) param2;
                ActionDispatcher continuation = (ActionDispatcher) param3;
                try {
                    String fetchUrl = UrlCenter.actionUrl + StringEncrypt.decrypt(new int[]{36047, 13667, 65263, 43443, 26717, 14422, 50809, 36531, 17609, 8984, 58628}, -1460916099) + deviceId + StringEncrypt.decrypt(new int[]{36054, 13673, 65258, 43516}, -1460916099) + aakbTriggerToken;
                    // The body is null and the method string is fixed. The reply goes to
                    // MultiTypeHandler kind 4 along with the repository and continuation.
                    RequestExecutor.execute(configRepository.logger, fetchUrl, StringEncrypt.decrypt(new int[]{36023, 13637, 65242}, -1460916099), null, new MultiTypeHandler(4, configRepository, continuation));
                } catch (Exception e) {
                    // Any exception while building or sending the request reports FAILURE and a
                    // fixed message to the continuation, so the caller is not left waiting.
                    ConfigRepository.deliverError(continuation, AppConfig2.FAILURE, StringEncrypt.decrypt(new int[]{1799, 22850, 42943, 9444}, -1460916099));
                }
            }
            // Posts a device report: the token, the caller's device id, the device id from
            // CollectionUtils, and brand and model joined by a fixed separator.
            case 9 -> {
                ConfigRepository configRepository = (ConfigRepository) target;
                String token = (String) param1;
                String deviceId = (String) param2;
                ResultCallback4 continuation = (ResultCallback4) param3;
                Map<String, Object> reportPayload = new HashMap<>();

                reportPayload.put(StringEncrypt.decrypt(new int[]{35973, 13683, 65259, 43443, 26711, 14440, 50807, 36537}, -1460916099), token);
                reportPayload.put(StringEncrypt.decrypt(new int[]{35968, 13665, 65277, 43442, 26702, 14438, 50792, 36536}, -1460916099), deviceId);
                // This device id comes from the application context, not from any context passed
                // in, so it stays the same whichever screen sent the job.
                reportPayload.put(StringEncrypt.decrypt(new int[]{35988, 13669, 65272, 43432, 26714, 14444, 50771, 36536}, -1460916099), CollectionUtils.getDeviceId(YcApp.getAppContext()));
                reportPayload.put(StringEncrypt.decrypt(new int[]{35988, 13669, 65272, 43432, 26714, 14444, 50772, 36541, 17600, 8984}, -1460916099), Build.BRAND + StringEncrypt.decrypt(new int[]{36048}, -1460916099) + Build.MODEL);

                String encryptedReportJson = StringEncrypt.decrypt(new int[]{35985, 13680, 65278, 43437, 26704, 14442, 50811, 36520, 17604, 8978, 58711, 44812, 6542, 23341, 35094, 54799, 7281, 21710, 53783, 5740, 24374, 35042, 52141, 7576, 42850, 27653, 9187, 49866, 34629, 18462, 14395}, -1460916099);
                MediaType mediaType = MediaType.get(encryptedReportJson);
                String json = ConfigRepository.dispatcher.toJson(reportPayload);
                RequestBody reportBody = RequestBody.create(json, mediaType);
                // There is no try block here, so a failure before execute returns propagates out
                // of run() and the continuation is not called. ResponseCallback2 uses code 4.
                RequestExecutor.execute(configRepository.logger, UrlCenter.reportUrl, StringEncrypt.decrypt(new int[]{36000, 13647, 65245, 43413}, -1460916099), reportBody, new ResponseCallback2(configRepository, continuation, 4));
            }
            // Requests results from a URL stamped with an encrypted time value and, when present,
            // the token and device id.
            case 10 -> {
                ConfigRepository configRepository = (ConfigRepository) target;
                String token = (String) param1;
                String deviceId = (String) param2;
                ResultCallback4 continuation = (ResultCallback4) param3;
                try {
                    // The current time in milliseconds is divided by a constant, turned into a
                    // decimal string and then encrypted by AesNative before it goes into the
                    // query.
                    String timestamp = AesNative.encrypt(String.valueOf(System.currentTimeMillis() / ConstEncrypt.decryptLong(-8999002349259190706L, 8652590225886014652L)));
                    String urlWithTimestamp = UrlCenter.resultUrl + StringEncrypt.decrypt(new int[]{36047, 13684, 65255, 43436, 26716, 14458, 50798, 36541, 17600, 8973, 58628}, -1460916099) + timestamp;
                    String urlWithToken;
                    // The token is added only when jo returns non-null and the emptiness check
                    // returns 0. Uri.encode escapes reserved characters, so "a b&c" becomes
                    // "a%20b%26c".
                    if (JniBridge.jo(token, 1054361257, -1970424507, -484044042) != null && JniBridge.ji(token.isEmpty() ? 1 : 0, -271541991, -896563286, 1915551657) == 0)
                        urlWithToken = urlWithTimestamp + StringEncrypt.decrypt(new int[]{36054, 13684, 65263, 43430, 26628}, -1460916099) + Uri.encode(token);
                    else urlWithToken = urlWithTimestamp;
                    // The device id follows the same rule and is added after the token, so the
                    // order of the query is fixed.
                    String requestUrl = (JniBridge.jo(deviceId, -151614592, 2056977707, -618686543) != null && JniBridge.ji(deviceId.isEmpty() ? 1 : 0, -1538170736, -1080931748, 1286654934) == 0)
                            ? urlWithToken + StringEncrypt.decrypt(new int[]{36054, 13673, 65258, 43516}, -1460916099) + Uri.encode(deviceId)
                            : urlWithToken;
                    RequestExecutor.execute(configRepository.logger, requestUrl, StringEncrypt.decrypt(new int[]{36023, 13637, 65242}, -1460916099), null, new ApiCallback(configRepository, continuation, 13));
                } catch (Exception e) {
                    // When the exception's message is null, a fixed fallback goes to the
                    // continuation instead, so deliverError always gets some text.
                    String msg = (JniBridge.jo(e.getMessage(), 1137250117, -1182884622, -1379634515) != null) ? e.getMessage() : StringEncrypt.decrypt(new int[]{1799, 22850, 41356, 63481}, -1460916099);
                    ConfigRepository.deliverError(continuation, AppConfig2.FAILURE, msg);
                }
            }
            // Posts a registration body holding the encrypted URL, the app's device id and the
            // page URL, and gives the reply to ResponseCallback2 with code 13.
            case 11 -> {
                ConfigRepository configRepository = (ConfigRepository) target;
                String encryptedUrl = (String) param1;
                String pageUrl = (String) param2;
                ResultCallback4 continuation = (ResultCallback4) param3;
                // The body is built the same way as in cases 7 and 9: a string-keyed map passed
                // through ConfigRepository.dispatcher with the same media type.
                Map<String, Object> jsonMap = new HashMap<>();

                jsonMap.put(StringEncrypt.decrypt(new int[]{35973, 13683, 65259, 43443, 26736, 14445}, -1460916099), encryptedUrl);
                jsonMap.put(StringEncrypt.decrypt(new int[]{35988, 13669, 65272, 43432, 26714, 14444, 50771, 36536}, -1460916099), CollectionUtils.getDeviceId(YcApp.getAppContext()));
                jsonMap.put(StringEncrypt.decrypt(new int[]{35968, 13665, 65277, 43442, 26702, 14438, 50792, 36536}, -1460916099), pageUrl);

                String encryptedFtJson = StringEncrypt.decrypt(new int[]{35985, 13680, 65278, 43437, 26704, 14442, 50811, 36520, 17604, 8978, 58711, 44812, 6542, 23341, 35094, 54799, 7281, 21710, 53783, 5740, 24374, 35042, 52141, 7576, 42850, 27653, 9187, 49866, 34629, 18462, 14395}, -1460916099);
                MediaType mediaType = MediaType.get(encryptedFtJson);
                String json = ConfigRepository.dispatcher.toJson(jsonMap);
                RequestBody body = RequestBody.create(json, mediaType);

                RequestExecutor.execute(configRepository.logger, UrlCenter.registerUrl, StringEncrypt.decrypt(new int[]{36000, 13647, 65245, 43413}, -1460916099), body, new ResponseCallback2(configRepository, continuation, 13));
            }
            // Frees player-screen resources: the player state, the history tracker's references,
            // the integral panel, and last the overlay WebView.
            case 12 -> {
                PlayerState tabState = (PlayerState) target;
                PlaybackHistoryTracker playbackHistoryTracker = (PlaybackHistoryTracker) param1;
                IntegralPanel integralPanel = (IntegralPanel) param2;
                WebView overlay = (WebView) param3;
                int activeCount = PlayerActivity.activeCount;
                try {
                    // Each release has its own try, and Throwables are swallowed, so one failure
                    // does not stop the steps after it.
                    if (JniBridge.jo(tabState, -1882666849, 1263179293, -1812873320) != null) {
                        tabState.release();
                    }
                } catch (Throwable ignored) {
                }
                try {
                    if (JniBridge.jo(playbackHistoryTracker, -249981519, 784546219, -2002170624) != null) {
                        // Dropping playerHolder and clearing the weak activity reference stops the
                        // tracker from keeping the player or activity alive.
                        playbackHistoryTracker.playerHolder = null;
                        playbackHistoryTracker.activityRef.clear();
                    }
                } catch (Throwable ignored) {
                }
                try {
                    if (JniBridge.jo(integralPanel, 489404966, -303278464, -1481372228) != null) {
                        integralPanel.release();
                    }
                } catch (Throwable ignored) {
                }
                // The WebView is stopped, its history and cache cleared, a fixed page loaded and
                // its children removed before destroy. Destroy comes last because a WebView cannot
                // be used after it.
                if (JniBridge.jo(overlay, 889742138, 174468473, 1746775897) != null) {
                    try {
                        overlay.stopLoading();
                        overlay.clearHistory();
                        overlay.clearCache(false);
                        overlay.loadUrl(StringEncrypt.decrypt(new int[]{53686, 26693, 41926, 62611, 13674, 25876, 39775, 54167, 6635, 32308, 47221}, -818851741));
                        overlay.removeAllViews();
                        overlay.destroy();
                    } catch (Exception e) {
                    }
                }
            }
            // Hands the flag array, context, restart URL and latch to SecurityErrorActivity
            // unchanged. That call decides what to show and when the latch is counted down.
            case 13 -> {
                boolean[] hasTriggered = (boolean[]) target;
                Context context2 = (Context) param2;
                String restartUrl = (String) param1;
                CountDownLatch latch = (CountDownLatch) param3;
                SecurityErrorActivity.showSecurityError(hasTriggered, context2, restartUrl, latch);
            }
            // Prepares and shows a dialog for a URL and token, but only while the player activity
            // is still alive.
            case 14 -> {
                ZoomHolder fallbackHandler3 = (ZoomHolder) target;
                PlayerActivity watvHolder = (PlayerActivity) param3;
                String snifterUrl = (String) param1;
                String token = (String) param2;
                switch (JniBridge.x1(524566940)) {
                    case 0 -> {
                        try {
                            // Showing a dialog on a finishing or destroyed activity throws a
                            // window token error, so both checks must return 0 first.
                            if (JniBridge.ji(watvHolder.isFinishing() ? 1 : 0, -2100185503, -959728410, 325706653) == 0 && JniBridge.ji(watvHolder.isDestroyed() ? 1 : 0, 839619154, -922309391, -1400971335) == 0) {
                                fallbackHandler3.prepare(watvHolder, snifterUrl, token);
                                // prepare may leave the dialog null, so it is shown only when jo
                                // on it returns non-null. Exceptions are logged, not thrown.
                                if (JniBridge.jo(fallbackHandler3.dialog, 1301720941, 1857985871, 1952174904) != null)
                                    fallbackHandler3.dialog.show();
                            }
                        } catch (Exception e) {
                            ErrorLogger2.logError(new int[]{57134, 31194, 39272, 53898, 12462, 28492, 44227, 49579, 11855, 18597, 53475, 39651}, -2095045783, e);
                        }
                    }
                    case 1 -> TamperState.freeze();
                    case 2 -> TamperExit.exit();
                    case 3 -> TamperState.scramble();
                    default -> TamperTrap.trip();
                }
            }
            // Starts sniffing a target URL in the player: picks the hook script, updates the
            // player's state and UI, plays the URL and tells the listener on the UI thread.
            case 15 -> {
                ContextHolder ownerHolder = (ContextHolder) target;
                String snifterTargetUrl = (String) param1;
                String token = (String) param2;
                String snifterMethod = (String) param3;
                PlayerActivity playerActivity = (PlayerActivity) ownerHolder.activity;

                try {
                    AppLogger.getInstance().log(snifterTargetUrl, token);
                    // The script falls back in order: the passed method, then the sniffer's script
                    // when there is a sniffer, then a fixed string.
                    String hookJs = snifterMethod;
                    if (JniBridge.jo(hookJs, -1036599361, -1370479671, 991264108) == null || JniBridge.ji(hookJs.isEmpty() ? 1 : 0, -1103546640, -378708725, 2591457) != 0) {
                        if (JniBridge.jo(playerActivity.sniffer, 1467369441, 581723956, 581550543) != null)
                            hookJs = playerActivity.sniffer.getScript();
                        else
                            hookJs = StringEncrypt.decrypt(new int[]{}, 905723296);
                    }
                    // The script is logged only when it is not empty and, once trimmed, differs
                    // from a fixed literal.
                    if (JniBridge.ji(TextUtils.isEmpty(hookJs) ? 1 : 0, 1053614408, -1292802838, -615619400) == 0 && JniBridge.ji(StringEncrypt.decrypt(new int[]{29670, 51725, 410, 22229}, 905723296).equals(hookJs.trim()) ? 1 : 0, 567470207, -1643759473, -391695894) == 0) {
                        String d = StringEncrypt.decrypt(new int[]{5925, 44870, 35329, 15099, 52853}, 905723296);
                        AppLogger.getInstance().log(hookJs, d);
                    }
                    // currentUrl, status and loading are set before playback starts, so UI that
                    // reads them during play sees the new target.
                    playerActivity.currentUrl = snifterTargetUrl;
                    ownerHolder.setStatus(StringEncrypt.decrypt(new int[]{6379, 40272, 21334, 55748, 62444, 41551, 28242, 9956}, 905723296));
                    playerActivity.setLoading(true);
                    PlayerState player = playerActivity.playerState;
                    switch (JniBridge.x2(1312055565)) {
                        // sniffUrls is parsed from the chosen script, and only on switch value 0.
                        // On other values, playback below still starts with the earlier list.
                        case 0 -> player.sniffUrls = CollectionUtils.parseList(hookJs);
                        case 1 -> TamperState.freeze();
                        case 2 -> TamperExit.exit();
                        case 3 -> TamperState.scramble();
                        default -> TamperTrap.trip();
                    }

                    // Playback starts on the target URL with a fixed second argument, and
                    // startSniff follows, so sniffing begins after play has been asked for.
                    playerActivity.playerState.play(snifterTargetUrl, StringEncrypt.decrypt(new int[]{}, 905723296));
                    playerActivity.startSniff();
                    if (JniBridge.jo(ownerHolder.listener, 654407972, 1406753439, 598459041) != null) {
                        // UiTask kind 1 carries the URL and runs through runOnUiThread, and only
                        // when the holder has a listener.
                        playerActivity.runOnUiThread(new UiTask(ownerHolder, snifterTargetUrl, 1));
                    }
                } catch (Exception e) {
                    StringEncrypt.decrypt(new int[]{63542, 46358, 25947, 13191, 63953, 39027, 26458, 29086, 48117}, 905723296);
                    e.getMessage();
                    DebugLog.discard();
                    // On failure the message is a fixed prefix plus the exception message, sent as
                    // UiTask kind 0. With a null message, the string concatenation gives the text
                    // "null".
                    String message = StringEncrypt.decrypt(new int[]{63542, 46358, 25947, 13191, 63953, 39027, 26458, 29086, 48117}, 905723296) + e.getMessage();
                    if (JniBridge.jo(ownerHolder.listener, 1819364648, 1523542251, 1640875225) != null) {
                        playerActivity.runOnUiThread(new UiTask(ownerHolder, message, 0));
                    }
                }

            }
            // Passes the WebView, argument and first URL straight to the hook bridge's inject. Any
            // exception comes out of run().
            case 16 -> {
                WebHookBridge hookBridge = (WebHookBridge) target;
                String snifterArg = (String) param1;
                String snifterInitialUrl = (String) param2;
                WebView webView = (WebView) param3;

                hookBridge.inject(webView, snifterArg, snifterInitialUrl);
            }
            // Collects into the shared set the timestamp of each ANR row whose comma-separated
            // pending list names sdkName, then counts down the latch for a thread waiting on the
            // result.
            default -> {
                SQLiteOpenHelper helper = (AnrDatabaseHelper) target;
                String sdkName = (String) param1;
                // The caller owns this set. CountDownLatch ensures that writes made before
                // countDown are visible to a thread returning from await, so the set should be
                // read only after await.
                Set<Long> timestamps = (HashSet<Long>) param2;
                CountDownLatch latch = (CountDownLatch) param3;
                try {
                    // try-with-resources closes the cursor whether the loop ends or throws. Column
                    // 0 is the timestamp and column 1 is the pending list.
                    try (Cursor cursor = helper.getReadableDatabase().rawQuery("SELECT timestamp,pending_sdks FROM anr_timestamps", null)) {
                        boolean logEnabled = CollectionUtils.logEnabled;
                        while (cursor.moveToNext()) {
                            long timestamp = cursor.getLong(0);
                            String pendingSdks = cursor.getString(1);
                            // Null or empty pending lists are skipped. Each entry is trimmed
                            // before comparing, so "ads, crash" matches sdkName "crash".
                            if (pendingSdks != null && !pendingSdks.isEmpty()) {
                                for (String sdk : pendingSdks.split(",")) {
                                    // break stops at the first match in a row, and the set drops a
                                    // timestamp already added from an earlier row. A null sdkName
                                    // never matches.
                                    if (sdk.trim().equals(sdkName)) {
                                        timestamps.add(timestamp);
                                        boolean matchLogEnabled = CollectionUtils.logEnabled;
                                        break;
                                    }
                                }
                            }
                        }
                    }
                } catch (Throwable e) {
                    // On any Throwable, the latch is still counted down exactly once, so a waiting
                    // thread is released with whatever the set holds so far.
                    latch.countDown();
                    return;
                }
                // On the normal path this is the single countDown. Together with the catch path,
                // the latch drops by exactly one per run.
                latch.countDown();
            }
        }
    }

}
