/*
 * Runs one of many follow-up actions on screens, chosen by an integer task id, once a reply
 * string, list, preference store, exception or counter is ready. The creator passes the id, a
 * target object and a payload. run casts both to the types that id expects, then updates the
 * matching screen: it parses a JSON reply, fills an adapter, sets text, ends a pull-to-refresh or
 * shows a toast. Several branches first read a mode from JniBridge and do their screen work only
 * for mode 0; other modes call IntegrityReaction, IntegrityFallback or IntegrityDefault instead.
 * Shared state written here includes AppConfig2.pointsChanged and AppConfig2.userInfo, and one
 * branch reads SettingsStore.config.
 */
package android;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.TextView;

import com.video.activity.Activity_CardRedeem;
import com.video.activity.Activity_CategoryMore;
import com.video.activity.Activity_Download;
import com.video.activity.Activity_Historys;
import com.video.activity.Activity_Integral;
import com.video.activity.Activity_InviteFriends;
import com.video.activity.Activity_JsRuleDebug;
import com.video.activity.Activity_Regular;
import com.video.activity.Activity_Regular_Add;
import com.video.activity.Activity_SearchRankAll;
import com.video.activity.Activity_Slice;
import com.video.activity.Activity_UserProfile;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.live.Activity_LiveSourceDebug;
import com.video.main.Activity_Splash;
import com.video.main.mine.setting.activity.Activity_FbFeedback_List;
import com.video.main.mine.setting.activity.Activity_Integral_Record;
import com.video.main.mine.setting.activity.Activity_PbFeedback;
import com.video.main.mine.setting.activity.Activity_Player_Settings;
import com.video.view.PullDownRefreshLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Wrapper turning a two-argument handler-reference + payload pair into a Runnable for handler posting.
 * 将"处理引用+载荷"双入参运行体封装为Runnable以提交主线程
 */
public final class UiTask2 implements Runnable {
    /**
     * Selects the branch in run. Ids 0 to 28 have their own cases, and every other value, negative
     * ones included, takes the default branch, which expects a NicknameCallback target.
     */
    public final int taskId;
    /**
     * Object the branch acts on, usually an activity or a callback holding one. Its runtime type
     * must match what the chosen branch casts to, or run throws ClassCastException before doing
     * any work.
     */
    public final Object target;
    /**
     * Data for the branch, such as a reply string, an ArrayList, a JSONArray, SharedPreferences,
     * an IOException or an AtomicInteger. It is cast per branch like target, and null is handled
     * only where a branch checks for it.
     */
    public final Object payload;

    /**
     * Stores the three values without checks, so a wrong pairing of id and objects shows up only
     * when run executes.
     */
    public UiTask2(int taskId, Object target, Object payload) {
        this.taskId = taskId;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Dispatches on taskId and each branch returns on its own. Exceptions are caught only where a
     * branch has its own try, so a cast failure or any other uncaught error propagates to whoever
     * calls run.
     */
    @Override
    public final void run() {
        switch (taskId) {
            case 0: {
                // The dispatcher's target field holds the card-redeem screen this reply belongs
                // to.
                ActionDispatcher dispatcher = (ActionDispatcher) target;
                String message = (String) payload;
                Activity_CardRedeem activity = ((Activity_CardRedeem) dispatcher.target);

                try {
                    // Parses the reply. Text that is not a JSON object goes to the catch below,
                    // which re-enables the submit button and shows the fallback error text.
                    JSONObject json = new JSONObject(message);
                    // A missing or non-numeric code reads as 0. A missing message reads as the
                    // text StringEncrypt.r builds from an empty array.
                    int code = json.optInt(StringEncrypt.r(new int[]{53677, 26705, 41940, 62618}, 653131448), 0);
                    String msg = json.optString(StringEncrypt.r(new int[]{53667, 26701, 41943}, 653131448), StringEncrypt.r(new int[]{}, 653131448));
                    // This branch is taken when JniBridge.jeq accepts code against 1. Inside it,
                    // the data object is optional.
                    if (JniBridge.jeq(code, 1, 2052210942, -78974373, -697609281)) {
                        JSONObject data = json.optJSONObject(StringEncrypt.r(new int[]{53674, 26719, 41924, 62622}, 653131448));
                        String successMessage;
                        if (JniBridge.jo(data, 74281229, 1825525927, 1070710960) != null) {
                            // With data present, the message is the increase count placed between
                            // two StringEncrypt.r pieces; for example, an increase of 20 sits
                            // between them. Without data, a longer fixed text is used.
                            int increase = data.optInt(StringEncrypt.r(new int[]{53674, 26719, 41929, 62604}, 653131448), 0);
                            successMessage = StringEncrypt.r(new int[]{40660, 15462, 64153, 37263, 28057, 14231}, 653131448) + increase + StringEncrypt.r(new int[]{35047}, 653131448);
                        } else {
                            successMessage = StringEncrypt.r(new int[]{40660, 15462, 64153, 37263, 28057, 14231, 63796, 33149}, 653131448);
                        }
                        activity.showMessage(successMessage, false);
                        // Raises the shared AppConfig2.pointsChanged flag, then sets the result to
                        // -1 (Activity.RESULT_OK) so the screen that opened this one receives an
                        // OK result.
                        AppConfig2.pointsChanged = true;
                        activity.setResult(-1);
                    } else {
                        // Clears the submitting flag and re-enables the button so the user can
                        // submit again after a refused redeem.
                        activity.isSubmitting = false;
                        activity.submitButton.setEnabled(true);
                        // A message containing the first marker text is shown as sent. One
                        // containing the second marker is replaced by the marker text itself.
                        // Anything else is shown as is, or as the fallback text when empty.
                        if (JniBridge.ji(msg.contains(StringEncrypt.r(new int[]{33455, 13304, 65090, 48000, 16431}, 653131448)) ? 1 : 0, 1627818134, -490031069, -725626449) != 0) {
                            activity.showMessage(msg, true);
                        } else if (JniBridge.ji(msg.contains(StringEncrypt.r(new int[]{33455, 13304, 60861, 44967, 25135}, 653131448)) ? 1 : 0, 1353126535, 1434103561, 1387158676) != 0) {
                            activity.showMessage(StringEncrypt.r(new int[]{33455, 13304, 60861, 44967, 25135}, 653131448), true);
                        } else {
                            String m = JniBridge.ji(TextUtils.isEmpty(msg) ? 1 : 0, -1396690820, -1823524300, 1761405778) != 0 ? (StringEncrypt.r(new int[]{23097, 1148, 64129, 31194}, 653131448)) : msg;
                            activity.showMessage(m, true);
                        }
                    }
                } catch (JSONException e) {
                    // Same recovery as the refused branch, but with the fallback text in place of
                    // the reply's message.
                    activity.isSubmitting = false;
                    activity.submitButton.setEnabled(true);
                    activity.showMessage(StringEncrypt.r(new int[]{23097, 1148, 64129, 31194}, 653131448), true);
                }
                return;
            }
            case 1: {
                // Reply for the category list; the callback carries the screen in its activity
                // field.
                CategoryListCallback callback = (CategoryListCallback) target;
                String data = (String) payload;
                Activity_CategoryMore activity = callback.activity;

                try {
                    // An unparsable reply lands in the catch below. On every path the finally
                    // calls finishRefresh, including after the early return inside the loop.
                    CategoryFilmResponse response = (CategoryFilmResponse) new JsonParser().fromJson(data,
                            new TypeRef<>(CategoryFilmResponse.class));
                    List<CategoryFilmResponse.CategoryGroup> list = null;
                    if (JniBridge.jo(response, -404189536, -337214584, 1534979122) != null) {
                        list = response.getCategories();
                    }
                    if (JniBridge.jo(list, -1848207169, 71230700, -1029989047) != null) {
                        Iterator it = list.iterator();
                        // Walks the groups in order and uses only the first one whose items list
                        // passes the present and non-empty checks; later groups are not looked at.
                        while (true) {
                            if (JniBridge.ji(it.hasNext() ? 1 : 0, 840299020, -1962420246, -295582468) != 0) {
                                CategoryFilmResponse.CategoryGroup group = (CategoryFilmResponse.CategoryGroup) it.next();
                                List<ItemEntry> itemList = group.getItems();
                                if (JniBridge.jo(itemList, -1278760324, 1890924619, -1811844307) != null && JniBridge.ji(itemList.isEmpty() ? 1 : 0, -190600987, -1861227189, 853517492) == 0) {
                                    activity.adapter.submitList(itemList, null);
                                    // The keyword is filled only while it is empty. It is taken
                                    // from the first item through UrlKeyBuilder with the
                                    // search-mode flag and then used to load the cover image; an
                                    // existing keyword is kept.
                                    if (JniBridge.ji(TextUtils.isEmpty(activity.keyword) ? 1 : 0, -112969429, -1799250642, 989218079) != 0) {
                                        activity.keyword = UrlKeyBuilder.buildKeyOrFallback(itemList.get(0), activity.isSearchMode);
                                        activity.refreshHelper.loadCoverImage(activity.keyword);
                                    }
                                    // Items were shown, so the refresh state is set with no empty
                                    // view, and paging stops because hasMore is set to false.
                                    activity.setRefreshState(false, false);
                                    activity.hasMore = false;
                                    return;
                                }
                            } else {
                                break;
                            }
                        }
                    }
                    // No usable group: the empty view appears only if the adapter holds nothing,
                    // so items from an earlier load stay visible.
                    activity.setRefreshState(false, activity.adapter.getItems().isEmpty());
                    activity.hasMore = false;
                } catch (Exception e) {
                    StringEncrypt.r(new int[]{6813, 41807, 26838, 16260, 65123, 44620, 20546, 6281, 53982, 46354, 29556, 14715, 36781, 52501, 7994, 16447, 35359, 49807, 17463, 32858, 51486}, -1701996423);
                    StringEncrypt.r(new int[]{6832, 41795, 26819, 16265, 65105, 44612, 20546, 6289}, -1701996423);
                    // A failed parse leaves the list untouched; the empty view is set only when
                    // the adapter has no items.
                    boolean isListEmpty = JniBridge.ji(activity.adapter.getItems().isEmpty() ? 1 : 0, 935367838, -558759548, -1107201024) != 0;
                    if (isListEmpty) {
                        activity.setRefreshState(false, true);
                    }
                    activity.hasMore = false;
                } finally {
                    Activity_CategoryMore.finishRefresh(activity);
                }
                return;
            }
            case 2: {
                // Removes items from the download screen; ItemPredicate, built with mode 0 and the
                // payload list, decides which entries match.
                Activity_Download activity = (Activity_Download) target;
                ArrayList itemList = (ArrayList) payload;
                // Only mode 0 from JniBridge.x does the removal. Other values call the Integrity
                // classes and leave the list unchanged.
                int mode = JniBridge.x(2077145036);
                switch (mode) {
                    case 0:
                        activity.items.removeIf(new ItemPredicate(0, itemList));
                        // regroupItems runs after removeIf so the grouping is rebuilt from the
                        // shortened list.
                        activity.regroupItems();
                        break;
                    case 1:
                        IntegrityReaction.onFirst();
                        break;
                    case 2:
                        IntegrityFallback.onSecond();
                        break;
                    case 3:
                        IntegrityReaction.onThird();
                        break;
                    default:
                        IntegrityDefault.onOther();
                        break;
                }
                return;
            }
            case 3: {
                ActionDispatcher dispatcher = (ActionDispatcher) target;
                String data = (String) payload;
                Activity_FbFeedback_List activity = ((Activity_FbFeedback_List) dispatcher.target);
                int mode = JniBridge.x(1339225377);
                switch (mode) {
                    case 0:
                        try {
                            // When the parsed reply has no data list, the isEmpty call below
                            // throws, and the catch shows the same empty-state text as an empty
                            // list.
                            MessageList messageList = (MessageList) new JsonParser().fromJson(data, new TypeRef<>(MessageList.class));
                            // The adapter gets the reply's list, or a new empty ArrayList when the
                            // JniBridge.jo check on that list fails.
                            activity.adapter.submitList(JniBridge.jo(messageList.getData(), -2094976986, 1013458899, -398788881) != null ? messageList.getData() : new ArrayList<>(), null);
                            boolean itemsEmpty = JniBridge.ji(messageList.getData().isEmpty() ? 1 : 0, 117302464, -1434837915, -67888705) != 0;
                            if (itemsEmpty) {
                                // With no messages the empty-state text is shown; with messages it
                                // is set to the text StringEncrypt.r builds from an empty array.
                                activity.emptyText.setText(StringEncrypt.r(new int[]{3929, 31980, 42330, 9968, 63079, 37399}, -391932526));
                            } else {
                                activity.emptyText.setText(StringEncrypt.r(new int[]{}, -391932526));
                            }
                        } catch (Exception e) {
                            activity.emptyText.setText(StringEncrypt.r(new int[]{3929, 31980, 42330, 9968, 63079, 37399}, -391932526));
                        }
                        break;
                    case 1:
                        IntegrityReaction.onFirst();
                        break;
                    case 2:
                        IntegrityFallback.onSecond();
                        break;
                    case 3:
                        IntegrityReaction.onThird();
                        break;
                    default:
                        IntegrityDefault.onOther();
                        break;
                }
                return;
            }
            case 4: {
                Activity_Historys activity = (Activity_Historys) target;
                PullDownRefreshLayout refreshLayout = (PullDownRefreshLayout) payload;
                // The pull-down layout is handed to the reload through RefreshRunnable with mode 0.
                activity.loadHistory(new RefreshRunnable(refreshLayout, 0));
                return;
            }
            case 5: {
                ActivityRequestCallback callback = (ActivityRequestCallback) target;
                String data = (String) payload;
                Activity_Integral activity = callback.activity;
                try {
                    // Parses points records for the wave chart on the points screen.
                    PointsRecordResponse response = (PointsRecordResponse) new JsonParser().fromJson(data, new TypeRef<>(PointsRecordResponse.class));
                    // buildCumulativeSeries runs only for a present, non-empty record list;
                    // otherwise the chart gets a new empty list.
                    ArrayList rangeList = JniBridge.jo(response, 101997272, -1981140120, -661813078) != null && JniBridge.jo(response.getRecords(), -344585510, -1765790525, 717604611) != null && JniBridge.ji(response.getRecords().isEmpty() ? 1 : 0, -1723919964, -1045619682, 266464416) == 0 ? Activity_Integral.buildCumulativeSeries(activity, response.getRecords()) : new ArrayList<>();
                    // The chart view may be absent, in which case setData is skipped. Any parse or
                    // build error is swallowed and the chart keeps what it showed before.
                    if (JniBridge.jo(activity.waveChart, -226401248, 251255473, -1425318005) != null) {
                        activity.waveChart.setData(rangeList);
                    }
                } catch (Exception e) {
                }
                return;
            }
            case 6: {
                ItemCallback callback = (ItemCallback) target;
                String message = (String) payload;
                Activity_Integral activity = ((Activity_Integral) callback.target);
                // The message is passed with a StringEncrypt.r prefix to DispatchRunnable3 in mode
                // 4. runOnUiThread runs it at once when called on the UI thread and posts it
                // otherwise.
                String prefix = (StringEncrypt.r(new int[]{14271, 23131}, 1333095052));
                activity.runOnUiThread(new DispatchRunnable3(activity, prefix, message, 4));
                // Clears the exchanging flag before updateButtonState so the button is refreshed
                // from the new flag value.
                activity.exchanging = false;
                activity.updateButtonState();
                return;
            }
            case 7: {
                ActivityRequestCallback result = (ActivityRequestCallback) target;
                String response = (String) payload;
                boolean isSuccess;
                try {
                    // Any parse error shows the failure toast and returns before any count or view
                    // changes.
                    JSONObject json = new JSONObject(response);
                    int code = json.optInt(StringEncrypt.r(new int[]{51067, 32391, 46338, 57932}, 1331264873), 0);
                    // The value compared against comes from ConstEncrypt.a rather than a literal;
                    // isSuccess holds only when JniBridge.jeq accepts the code against it.
                    isSuccess = JniBridge.jeq(code, ConstEncrypt.a(-9103921, -1475939299), 1416568742, -1340305911, -1291816779);
                } catch (Exception e) {
                    ToastHelper.showShort(result.activity, StringEncrypt.r(new int[]{17583, 11582, 52361, 45103, 31456, 65220}, 1331264873));
                    return;
                }
                Activity_Integral activity = result.activity;
                try {
                    if (isSuccess) {
                        // On success the daily ad count is increased first, then the views are
                        // rebuilt with initViews, then the reward toast is shown.
                        Activity_Integral.incrementDailyAdCount(activity);
                        result.activity.initViews();
                        String prefix = StringEncrypt.r(new int[]{20186, 2531, 61162, 32825, 56528, 61526, 53861}, 1331264873);
                        SettingsSource settings = SettingsStore.config;
                        // The points shown default to 1 and take the configured reward only when
                        // settings exist and the reward is positive. For example, a reward of 0
                        // shows 1 and a reward of 5 shows 5.
                        int points = 1;
                        if (JniBridge.jo(settings, -1049446402, 1073207906, -1443459962) != null && settings.getRewardPoints() > 0) {
                            points = settings.getRewardPoints();
                        }
                        String awardMessage = prefix + points + StringEncrypt.r(new int[]{48887, 11502}, 1331264873);
                        ToastHelper.showShort(result.activity, awardMessage);
                        return;
                    }
                    ToastHelper.showShort(activity, StringEncrypt.r(new int[]{17583, 11582, 52361, 45103, 31456, 65220}, 1331264873));
                    return;
                } catch (Exception e) {
                }
                // Reached only when something in the success path throws. Steps already done, such
                // as the count increase, stay in place while the failure toast is shown.
                ToastHelper.showShort(result.activity, StringEncrypt.r(new int[]{17583, 11582, 52361, 45103, 31456, 65220}, 1331264873));
                return;
            }
            case 8: {
                ActionDispatcher dispatcher = (ActionDispatcher) target;
                String data = (String) payload;
                Activity_Integral_Record activity = ((Activity_Integral_Record) dispatcher.target);
                try {
                    // Record list for the points history screen.
                    PointsRecordResponse response = (PointsRecordResponse) new JsonParser().fromJson(data, new TypeRef<>(PointsRecordResponse.class));
                    // Records are submitted only when the response and a non-empty list are
                    // present. Otherwise an empty list is submitted, so rows from an earlier load
                    // are replaced.
                    if (JniBridge.jo(response, 631892547, -554396600, -1406230767) != null && JniBridge.jo(response.getRecords(), 1964234368, 1040850919, 476719229) != null && JniBridge.ji(response.getRecords().isEmpty() ? 1 : 0, -1897821908, -357659154, 859629016) == 0) {
                        activity.adapter.submitList(response.getRecords(), null);
                    } else {
                        activity.adapter.submitList(new ArrayList<>(), null);
                    }
                    // showEmptyState gets null after a normal parse; after an exception it gets a
                    // StringEncrypt.r text, and the list has also been emptied.
                    Activity_Integral_Record.showEmptyState(activity, null);
                } catch (Exception e) {
                    e.printStackTrace();
                    activity.adapter.submitList(new ArrayList<>(), null);
                    Activity_Integral_Record.showEmptyState(activity, StringEncrypt.r(new int[]{28085, 55079, 166, 31744, 25678, 57499}, 573212850));
                }
                return;
            }
            case 9: {
                InviteRequestCallback invite = (InviteRequestCallback) target;
                String raw = (String) payload;
                Activity_InviteFriends activity = invite.activity;
                try {
                    // Parses the invite reply. Anything but a present response with config is
                    // ignored, and exceptions are swallowed, so the screen keeps its old info.
                    AuthResponse response = (AuthResponse) new JsonParser().fromJson(raw, new TypeRef<>(AuthResponse.class));
                    if (JniBridge.jo(response, 1591380389, 1711467838, 1873511809) != null && JniBridge.jo(response.getConfig(), 935000862, 1190260861, 641264249) != null) {
                        AuthResponse.ConfigInfo configInfo = response.getConfig();
                        // The same ConfigInfo object goes to the screen, to the shared
                        // AppConfig2.userInfo and to AuthSession.storeToken, all before
                        // refreshInfo redraws the screen.
                        activity.configInfo = configInfo;
                        AppConfig2.userInfo = configInfo;
                        AuthSession.storeToken(configInfo);
                        activity.refreshInfo();
                    }
                } catch (Exception e) {
                }
                return;
            }
            case 10: {
                ToastCallback callback = (ToastCallback) target;
                String message = (String) payload;
                // TextUtils.isEmpty treats null and a zero-length string alike, so either one
                // shows the fallback toast text.
                String msg = JniBridge.ji(TextUtils.isEmpty(message) ? 1 : 0, 931317790, -694861530, -1234933726) != 0 ? StringEncrypt.r(new int[]{21436, 64835, 3564, 36535}, -749425360) : message;
                ToastHelper.showShort(callback.activity, msg);
                return;
            }
            case 11: {
                InviteCallback result = (InviteCallback) target;
                String error = (String) payload;
                // Same empty check as the previous case, with its own fallback text.
                String msg = JniBridge.ji(TextUtils.isEmpty(error) ? 1 : 0, -2067525083, 699465908, -100207733) != 0 ? StringEncrypt.r(new int[]{9849, 20456, 34230, 52820, 54777, 29330, 46613, 10951}, -1642440232) : error;
                ToastHelper.showShort(result.activity, msg);
                return;
            }
            case 12: {
                Activity_JsRuleDebug dispatcher = (Activity_JsRuleDebug) target;
                JSONArray outputList = (JSONArray) payload;
                // Adds a header, then a summary line with the result count, then one card per
                // result, then scrolls to the end.
                dispatcher.addHeader(StringEncrypt.r(new int[]{62921, 19503, 34725, 53497, 4368, 16683, 49008, 30786, 27449}, -1410961914));
                int count = outputList.length();
                StringBuilder countBuilder = new StringBuilder();
                // The count text is assembled by ToastHelper2.appendCount and
                // MessageBuilder.appendAndBuild. When count is above 0 a further piece is
                // appended, so an empty result set gets the shorter line.
                ToastHelper2.appendCount(new int[]{42187, 19562}, -1410961914, countBuilder, count);
                String resultStr = MessageBuilder.appendAndBuild(new int[]{62874, 11051}, -1410961914, countBuilder);
                if (count > 0) {
                    StringBuilder moreBuilder = ToastHelper2.builderOf(resultStr);
                    resultStr = MessageBuilder.appendAndBuild(new int[]{2742, 15603, 57509, 42597, 40616, 16739, 48948, 63475, 15763, 23126, 39962, 54789}, -1410961914, moreBuilder);
                }
                dispatcher.addPlainText(resultStr);
                // Loops i upward from 0 until the JniBridge.jge check on i and count passes.
                for (int i = 0; !JniBridge.jge(i, count, -1247092270, -1429709610, 1209097246); i++) {
                    JSONObject item = outputList.optJSONObject(i);
                    // optJSONObject gives null for entries that are not objects. i still advances
                    // past a skipped entry, so each card keeps its array position; for example,
                    // cards 0 and 2 appear when entry 1 is skipped.
                    if (JniBridge.jo(item, -849452969, -691684463, 1290287836) != null) {
                        // The four fields are read with optString and fall back to the
                        // StringEncrypt.r empty-array text when a key is absent.
                        dispatcher.addResultCard(i, item.optString(StringEncrypt.r(new int[]{62926, 19491, 34736, 53479, 4374}, -1410961914), StringEncrypt.r(new int[]{}, -1410961914)), item.optString(StringEncrypt.r(new int[]{62926, 19503, 34748, 53503}, -1410961914), StringEncrypt.r(new int[]{}, -1410961914)), item.optString(StringEncrypt.r(new int[]{62926, 19503, 34748, 53503, 4417}, -1410961914), StringEncrypt.r(new int[]{}, -1410961914)), item.optString(StringEncrypt.r(new int[]{62930, 19512, 34721, 53485}, -1410961914), StringEncrypt.r(new int[]{}, -1410961914)));
                    }
                }
                dispatcher.scrollToBottom();
                return;
            }
            case 13: {
                Activity_LiveSourceDebug debug = (Activity_LiveSourceDebug) target;
                TextView view = (TextView) payload;
                Handler debugHandler = debug.handler;
                // Only tag 0 runs the script. Other values call the Integrity classes and nothing
                // is posted back to the screen.
                int versionTag = JniBridge.x(-1978749124);
                switch (versionTag) {
                    case 0: {
                        String result;
                        String error;
                        try {
                            // Builds a listener on the debug handler from two LiveLogCallback and
                            // two LiveErrorCallback instances (modes 0 and 1), wraps it in
                            // WrappedKey, and hands it to runScript.
                            WrappedKey adapter = new WrappedKey(AppInfo.newDownloadListener(debugHandler, new LiveLogCallback(debug, 0), new LiveErrorCallback(debug, 0), new LiveLogCallback(debug, 1), new LiveErrorCallback(debug, 1)));
                            Context applicationContext = debug.getApplicationContext();
                            String sourceText = debug.sourceText;
                            String scriptName = StringEncrypt.r(new int[]{23761, 58660, 11957, 31209, 47160, 59437, 5668, 24293}, 2083472278);
                            PendingCall pendingCall = PendingCall.newInstance();
                            // A fresh PendingCall takes ReportParams.create().copy() as its
                            // request, and runScript receives pendingCall.copy() rather than
                            // pendingCall itself.
                            pendingCall.request = ReportParams.create().copy();
                            result = JsArgs.runScript(applicationContext, sourceText, scriptName, pendingCall.copy(), adapter).value;
                            error = null;
                        } catch (Exception e) {
                            // Uses the exception message, or toString when the message fails the
                            // JniBridge.jo check. result is null on this path.
                            error = JniBridge.jo(e.getMessage(), 1559762915, -1893491225, -2069337314) != null ? e.getMessage() : e.toString();
                            result = null;
                        }
                        // Posts the outcome with the TextView to fill to the debug handler as
                        // DispatchTask2 mode 2. The normal path sets error to null; the failure
                        // path sets result to null.
                        debugHandler.post(new DispatchTask2(debug, view, error, result, 2));
                        break;
                    }
                    case 1: {
                        IntegrityReaction.onFirst();
                        break;
                    }
                    case 2: {
                        IntegrityFallback.onSecond();
                        break;
                    }
                    case 3: {
                        IntegrityReaction.onThird();
                        break;
                    }
                    default: {
                        IntegrityDefault.onOther();
                        break;
                    }
                }
                return;
            }
            case 14: {
                FeedbackSubmitCallback callback = (FeedbackSubmitCallback) target;
                String data = (String) payload;
                Activity_PbFeedback activity = callback.activity;
                // Nothing runs when the screen is destroyed or finishing, not even dismissing the
                // progress, so no view of a closing screen is touched.
                if (JniBridge.ji(activity.isDestroyed() ? 1 : 0, 631914920, -1005008193, -1228838387) == 0
                        && JniBridge.ji(activity.isFinishing() ? 1 : 0, 1125489280, -1229233202, -1562568620) == 0) {
                    if (JniBridge.jo(activity.progressHolder, 212086587, -418957106, -1127155985) != null) {
                        // The progress is dismissed before parsing so it closes on every later
                        // outcome.
                        activity.progressHolder.dismiss();
                    }
                    try {
                        SubmitResponse response = (SubmitResponse) new JsonParser().fromJson(data, new TypeRef<>(SubmitResponse.class));
                        // Accepted only when four checks all pass: the response exists, its code
                        // passes JniBridge.jeq against the ConstEncrypt.a value, data exists, and
                        // its id is non-empty. A passing code with an empty id counts as a
                        // failure.
                        if (JniBridge.jo(response, 712941467, 259365821, 1920525628) != null && JniBridge.jeq(response.getCode(),
                                ConstEncrypt.a(712048573, 2097356399), -2047039851, 1800083116, -1178316509)
                                && JniBridge.jo(response.getData(), 1393826531, 614174198, 553416207) != null
                                && JniBridge.ji(TextUtils.isEmpty(response.getData().getId()) ? 1 : 0, 219001420, 718855881, 1889963423) == 0) {
                            String feedbackId = response.getData().getId();
                            StringEncrypt.r(new int[]{24733, 64980, 2583, 23666, 45242, 53253, 31913, 25233, 29245, 52958, 2282, 60074}, 1368471302);
                            AppUtils2.logIfDebug();
                            // Stores the returned id on the screen before the success toast.
                            activity.feedbackId = feedbackId;
                            ToastHelper.showShort(activity, StringEncrypt.r(new int[]{24733, 64980, 2583, 23666, 45242, 53253}, 1368471302));
                            return;
                        }
                        // The message read from the response here does not change the outcome:
                        // every path that reaches this point ends in onSubmitFailed.
                        if (JniBridge.jo(response, 2094523199, 830373336, 450527229) != null) {
                            response.getMsg();
                        } else {
                            StringEncrypt.r(new int[]{20809, 63606, 53508, 39101}, 1368471302);
                        }
                        StringEncrypt.r(new int[]{24733, 64980, 2583, 23666, 35739, 4031, 33683}, 1368471302);
                        AppUtils2.logIfDebug();
                        Activity_PbFeedback.onSubmitFailed(activity);
                        return;
                    } catch (Exception e) {
                        // Parse errors print a stack trace and take the same onSubmitFailed path
                        // as a refused submit.
                        e.printStackTrace();
                        StringEncrypt.r(new int[]{24733, 64980, 2583, 23666, 34407, 56334, 62826, 21471, 42767, 5323, 41136}, 1368471302);
                        e.getMessage();
                        AppUtils2.logIfDebug();
                        Activity_PbFeedback.onSubmitFailed(activity);
                        return;
                    }
                }
                return;
            }
            case 15: {
                Activity_Player_Settings dispatcher = (Activity_Player_Settings) target;
                SharedPreferences prefs = (SharedPreferences) payload;
                // Writes the flag as true through ErrorLogger2.putFlag on a new editor, then shows
                // the StringEncrypt.r status text on the screen.
                SharedPreferences.Editor editor = prefs.edit();
                ErrorLogger2.putFlag(new int[]{5150, 44525, 26209, 12582, 61650, 41207, 24313, 5669, 56399, 48021, 32234, 14286, 33053, 50102, 4508, 20098}, -2055864025, editor, true);
                String status = (StringEncrypt.r(new int[]{18830, 62092, 12845}, -2055864025));
                dispatcher.autoNextStatusText.setText(status);
                return;
            }
            case 16: {
                RegularCallback callback = (RegularCallback) target;
                IOException exception = (IOException) payload;
                // The exception message is appended after a StringEncrypt.r prefix; a null message
                // appears as the word null through string concatenation.
                ToastHelper.showShort(callback.activity, (StringEncrypt.r(new int[]{37010, 10312, 62935, 30348, 50507}, -105053042)) + exception.getMessage());
                return;
            }
            case 17: {
                RegularCallback resultCallback = (RegularCallback) target;
                HttpResponse result = (HttpResponse) payload;
                Activity_Regular activity = resultCallback.activity;
                try {
                    // Chooses the toast by comparing the HTTP code with two bounds from
                    // ConstEncrypt.a.
                    int code = result.code;
                    // The fixed toast shows when neither the JniBridge.jlt check against the first
                    // bound nor the JniBridge.jge check against the second passes. Otherwise the
                    // code itself is appended to a prefix; for example, a code of 500 in that
                    // branch shows the prefix followed by 500.
                    if (!JniBridge.jlt(code, ConstEncrypt.a(733407809, 2093288339), -1965245841, -1464250402, 1964381355) && !JniBridge.jge(code, ConstEncrypt.a(1812147673, 997248495), 411782328, 554633179, 1861724793)) {
                        ToastHelper.showShort(activity, StringEncrypt.r(new int[]{37010, 10312, 52982, 43318}, -105053042));
                    } else {
                        String codeMsg = (StringEncrypt.r(new int[]{37010, 10312, 62935, 30348, 50507, 27177, 37926, 56544, 5781, 28981}, -105053042)) + code;
                        ToastHelper.showShort(activity, codeMsg);
                    }
                } catch (Exception e) {
                    ToastHelper.showShort(activity, (StringEncrypt.r(new int[]{37010, 10312, 62935, 30348, 50507}, -105053042)) + e.getMessage());
                }
                return;
            }
            case 18: {
                Activity_Regular_Add activity = (Activity_Regular_Add) target;
                RuleSourceResponse.RuleSource ruleSource = (RuleSourceResponse.RuleSource) payload;
                // A finishing screen is left alone, so none of its views are updated.
                if (JniBridge.ji(activity.isFinishing() ? 1 : 0, -966424527, -2073743822, 359876377) != 0) {
                    return;
                }
                // Stores the rule source on the screen before filling the title and list.
                activity.ruleSet = ruleSource;
                String ruleName = ruleSource.getName();
                // A name failing the JniBridge.jo check becomes the StringEncrypt.r empty-array
                // text, and an empty name is then replaced by a fixed title text.
                if (JniBridge.jo(ruleName, 1854299873, -394069624, -780712333) == null) {
                    ruleName = StringEncrypt.r(new int[]{}, 369569596);
                }
                String titleText = JniBridge.ji(TextUtils.isEmpty(ruleName) ? 1 : 0, 717222334, 1822476063, 292345787) != 0 ? StringEncrypt.r(new int[]{29966, 5923, 56483, 20883}, 369569596) : ruleName;
                activity.titleView.setText(titleText);
                List rules = ruleSource.getSearchRules();
                List adapterItems = JniBridge.jo(rules, 1980121301, 103929746, 658798173) == null ? new ArrayList<>() : rules;
                // A new ArrayList built from the rules, or from an empty list when the rules are
                // missing, goes to the adapter, so the adapter holds a different list object than
                // ruleSource.
                activity.adapter.submitList(new ArrayList<>(adapterItems), null);
                return;
            }
            case 19: {
                Activity_SearchRankAll activity = ((Activity_SearchRankAll) target);
                RankState userState = (RankState) payload;
                // Mode 0 clears the RankState loading flag and ends the pull, returning directly;
                // other modes call the Integrity classes.
                int state = JniBridge.x(482516175);
                switch (state) {
                    case 0: {
                        // The flag is cleared whether or not the refresh layout exists.
                        userState.loading = false;
                        if (JniBridge.jo(activity.refreshLayout, 1032582306, 454629442, 1910574586) != null) {
                            activity.refreshLayout.finishPull();
                        }
                        return;
                    }
                    case 1: {
                        IntegrityReaction.onFirst();
                        break;
                    }
                    case 2: {
                        IntegrityFallback.onSecond();
                        break;
                    }
                    case 3: {
                        IntegrityReaction.onThird();
                        break;
                    }
                    default: {
                        IntegrityDefault.onOther();
                        break;
                    }
                }
                return;
            }
            case 20: {
                AnrFileCleaner callback = (AnrFileCleaner) target;
                RankState state = (RankState) payload;
                // Same end-of-load steps as the previous case, without a mode check; the screen is
                // reached through the owner field of AnrFileCleaner.
                state.loading = false;
                Activity_SearchRankAll activity = ((Activity_SearchRankAll) callback.owner);
                if (JniBridge.jo(activity.refreshLayout, -169289723, 750595395, -1910107044) != null) {
                    activity.refreshLayout.finishPull();
                }
                return;
            }
            case 21: {
                RankCallback callback = (RankCallback) target;
                String data = (String) payload;
                Activity_SearchRankAll activity = callback.activity;
                // Mode comes from JniBridge.x2, and only 0 handles the reply.
                int mode = JniBridge.x2(-1048363704);
                switch (mode) {
                    case 0: {
                        boolean shown = false;
                        boolean failed = false;
                        try {
                            try {
                                // Unlike the category screen, only the first group is examined; if
                                // its items are empty, nothing new is submitted.
                                CategoryFilmResponse response = (CategoryFilmResponse) new JsonParser().fromJson(data, new TypeRef<>(CategoryFilmResponse.class));
                                List<CategoryFilmResponse.CategoryGroup> list = JniBridge.jo(response, 185347258, -1784974444, -907755980) != null ? response.getCategories() : null;
                                if (JniBridge.jo(list, -1788128935, 320787759, -788109972) != null && JniBridge.ji(list.isEmpty() ? 1 : 0, 1240521856, -945951331, -652292089) == 0) {
                                    Iterator it = list.iterator();
                                    if (JniBridge.ji(it.hasNext() ? 1 : 0, 1719112390, -1874271402, -1588817782) != 0) {
                                        CategoryFilmResponse.CategoryGroup group = (CategoryFilmResponse.CategoryGroup) it.next();
                                        List<ItemEntry> items = group.getItems();
                                        // Items are submitted only when the grid adapter also
                                        // exists; shown then records that they were.
                                        if (JniBridge.jo(items, -1941487758, -889315296, 298516040) != null && JniBridge.ji(items.isEmpty() ? 1 : 0, -522328030, -1066342603, 2011098637) == 0 && JniBridge.jo(activity.gridAdapter, 245038751, 1732015838, 1054173531) != null) {
                                            activity.gridAdapter.submitList(items, null);
                                            activity.loadOnResume = false;
                                            shown = true;
                                        }
                                    }
                                }
                                // loadOnResume is cleared on every normal path of the inner try,
                                // shown or not, and also when parsing throws an Exception.
                                if (!shown) {
                                    activity.loadOnResume = false;
                                }
                            } catch (Exception e) {
                                StringEncrypt.r(new int[]{8305, 39331, 21050, 1384, 50319, 38048, 27310, 8805, 59442, 36846, 18844, 898, 46422, 63485, 9681, 31475, 45291, 63552, 32479, 47749, 62459, 9276}, -1126705858);
                                StringEncrypt.r(new int[]{8284, 39343, 21039, 1381, 50362, 38056, 27310, 8825, 59402, 36818, 18827, 922, 46432, 63487, 9677, 31424}, -1126705858);
                                activity.loadOnResume = false;
                                failed = true;
                            }
                        } catch (Throwable e) {
                            // Throwables that escape the inner try, such as Errors or anything
                            // thrown from the inner catch, still end the pull before being
                            // rethrown.
                            if (JniBridge.jo(activity.refreshLayout, 553659886, 920496364, 1085170712) != null) {
                                activity.refreshLayout.finishPull();
                            }
                            throw e;
                        }
                        // All three outcomes end the pull the same way when the layout exists; the
                        // split keeps the failed, shown and empty paths apart without changing the
                        // effect.
                        if (failed) {
                            if (JniBridge.jo(activity.refreshLayout, 1549248182, -635413400, -788259900) != null) {
                                activity.refreshLayout.finishPull();
                            }
                        } else if (shown) {
                            if (JniBridge.jo(activity.refreshLayout, -1304153298, 1969279107, -1873345865) != null) {
                                activity.refreshLayout.finishPull();
                            }
                        } else if (JniBridge.jo(activity.refreshLayout, -1001519837, 243286616, -1648515487) != null) {
                            activity.refreshLayout.finishPull();
                        }
                        break;
                    }
                    case 1:
                        IntegrityReaction.onFirst();
                        break;
                    case 2:
                        IntegrityFallback.onSecond();
                        break;
                    case 3:
                        IntegrityReaction.onThird();
                        break;
                    default:
                        IntegrityDefault.onOther();
                        break;
                }
                return;
            }
            case 22: {
                ActionDispatcher dispatcher = (ActionDispatcher) target;
                String keyword = (String) payload;
                Activity_SearchRankAll activity = ((Activity_SearchRankAll) dispatcher.target);

                // hasAdapter stays false when the list adapter is missing; the pull ends either
                // way after the try.
                boolean hasAdapter;
                try {
                    hasAdapter = JniBridge.jo(activity.listAdapter, 1946457518, 359099853, 907024761) != null;
                    if (hasAdapter) {
                        RankAdapter adapter = activity.listAdapter;
                        // loadOnResume is cleared unless the load failed. An ERROR keeps it set so
                        // the load can run again on resume.
                        if (!JniBridge.jac(Activity_SearchRankAll.applyRankJson(keyword, adapter, adapter.compact), LoadResult.ERROR, 1202977355, 544034412, 816665917)) {
                            activity.loadOnResume = false;
                        }
                    }
                } catch (Throwable e) {
                    // Anything thrown while applying the JSON ends the pull before being rethrown,
                    // so the refresh indicator is not left showing.
                    if (JniBridge.jo(activity.refreshLayout, -394395138, -1982006485, 919673807) != null) {
                        activity.refreshLayout.finishPull();
                    }
                    throw e;
                }
                if (hasAdapter) {
                    if (JniBridge.jo(activity.refreshLayout, 1626122778, -91256347, -854539547) != null) {
                        activity.refreshLayout.finishPull();
                    }
                } else if (JniBridge.jo(activity.refreshLayout, 1471777872, 494559928, 498077682) != null) {
                    activity.refreshLayout.finishPull();
                }
                return;
            }
            case 23: {
                SliceActionHandler helper = (SliceActionHandler) target;
                String data = (String) payload;
                Activity_Slice activity = helper.activity;
                try {
                    // A null response makes getItems throw, and the catch handles that like any
                    // parse failure.
                    SliceResponse response = (SliceResponse) new JsonParser().fromJson(data, new TypeRef<>(SliceResponse.class));
                    List rawItems = response.getItems();
                    if (JniBridge.jo(rawItems, -1544623845, 107828699, -219128358) != null && JniBridge.ji(rawItems.isEmpty() ? 1 : 0, -1199644289, 244661608, -510116595) == 0) {
                        // Non-empty reply: the loading view is set with no empty state, and
                        // hasMore is set to false before the page size is checked.
                        activity.setLoading(false, false);
                        activity.hasMore = false;
                        ArrayList newItems = new ArrayList<>(rawItems.size());
                        ArrayList detailUrls = new ArrayList<>(rawItems.size());
                        Iterator iterator = rawItems.iterator();
                        while (JniBridge.ji(iterator.hasNext() ? 1 : 0, -890039359, -814230974, 1391927449) != 0) {
                            SliceResponse.Item param = (SliceResponse.Item) iterator.next();
                            newItems.add(Activity_Slice.fromParams(param));
                            // Each item yields one row through fromParams and one URL, with the
                            // StringEncrypt.r empty-array text for a missing URL, so both lists
                            // have the same length as rawItems.
                            detailUrls.add(JniBridge.jo(param.getDetailUrl(), 1651187544, 795373154, 443584544) != null ? param.getDetailUrl() : (StringEncrypt.r(new int[]{}, -1941559686)));
                        }
                        // Page 1 replaces the stored URLs. Later pages append to them, so
                        // activity.sliceItems stays aligned with the adapter rows.
                        if (JniBridge.jeq(activity.pageNumber, 1, -1929061930, 1644540122, -1200453610)) {
                            activity.sliceItems = detailUrls;
                        } else if (JniBridge.jo(activity.sliceItems, 2146921931, -397406730, -1059815129) != null) {
                            activity.sliceItems.addAll(detailUrls);
                        } else {
                            activity.sliceItems = detailUrls;
                        }
                        // a full page means more pages may follow
                        boolean fullPage = JniBridge.jge(rawItems.size(), ConstEncrypt.a(1415195860, 53071274), 1384790608, 14083326, 86982580);
                        // currentPage is read before any increment, so page 1 is still treated as
                        // the first page below.
                        int currentPage = activity.pageNumber;
                        if (fullPage) {
                            boolean firstPage = JniBridge.jeq(currentPage, 1, 1015006637, 999680614, 1352257233);
                            BaseListAdapter listAdapter = activity.sliceListAdapter;
                            if (firstPage) {
                                listAdapter.submitList(newItems, null);
                            } else {
                                listAdapter.appendItems(newItems);
                            }
                            // The page number advances only after a full page, so a short page
                            // leaves it in place. For example, a full page 1 moves it to 2, and a
                            // short page 2 keeps it at 2.
                            activity.pageNumber++;
                            ConcatAdapterWrapper wrapper = activity.adapter;
                            // The footer state depends on page fullness: StableIdPolicy(false)
                            // after a full page, StableIdPolicy(true) after a short one. A missing
                            // footer is left alone.
                            StableIdPolicy policy = new StableIdPolicy(false);
                            SingleItemStateAdapter footer = wrapper.footerAdapter;
                            if (footer != null) {
                                footer.setState(policy);
                            }
                        } else {
                            boolean firstPage = JniBridge.jeq(currentPage, 1, -580908273, -764617856, 1484730773);
                            BaseListAdapter listAdapter = activity.sliceListAdapter;
                            if (firstPage) {
                                listAdapter.submitList(newItems, null);
                            } else {
                                listAdapter.appendItems(newItems);
                            }
                            ConcatAdapterWrapper wrapper = activity.adapter;
                            StableIdPolicy policy = new StableIdPolicy(true);
                            SingleItemStateAdapter footer = wrapper.footerAdapter;
                            if (footer != null) {
                                footer.setState(policy);
                            }
                        }
                    } else {
                        // Empty reply on page 1: clears both the rows and the stored URLs and
                        // shows the empty state. On a later page the existing rows stay, and the
                        // empty state appears only if the adapter has none.
                        boolean firstPage = JniBridge.jeq(activity.pageNumber, 1, 369173836, 263778887, 1321874961);
                        BaseListAdapter listAdapter = activity.sliceListAdapter;
                        if (firstPage) {
                            listAdapter.submitList(new ArrayList<>(), null);
                            activity.sliceItems = new ArrayList<>();
                            activity.setLoading(false, true);
                            activity.hasMore = false;
                        } else {
                            boolean itemsEmpty = JniBridge.ji(listAdapter.getItems().isEmpty() ? 1 : 0, 547731881, 869938511, 1141665276) != 0;
                            if (itemsEmpty) {
                                activity.setLoading(false, true);
                            }
                        }
                    }
                } catch (Exception e) {
                    // The failure goes through logIfDebug, and the empty state is shown only when
                    // no rows are loaded.
                    StringEncrypt.r(new int[]{11864, 38827, 23595, 2913, 51885, 39596, 25785, 11389, 58953, 33225, 18332, 3477, 47955, 63999, 11165, 29888, 48892, 63064, 28895, 46258, 64937, 10868}, -1941559686);
                    e.getMessage();
                    AppUtils2.logIfDebug();
                    boolean itemsEmpty = JniBridge.ji(activity.sliceListAdapter.getItems().isEmpty() ? 1 : 0, 1516737941, 989293719, 937629720) != 0;
                    if (itemsEmpty) {
                        activity.setLoading(false, true);
                    }
                } finally {
                    // stopRefreshing runs on every path of this case, including after exceptions
                    // and the early branches.
                    Activity_Slice.stopRefreshing(activity);
                }
                return;
            }
            case 24: {
                Activity_Splash dispatcher = (Activity_Splash) target;
                AtomicInteger counter = (AtomicInteger) payload;
                // decrementAndGet is atomic, so each task counting down the shared counter gets
                // its own distinct value. For example, with a start of 2 the first task sees 1 and
                // the second sees 0. The check below then decides from that value whether
                // PendingTask mode 0 runs on the splash screen.
                int remaining = counter.decrementAndGet();
                if (JniBridge.ji(remaining, -874804289, -1924073483, 301505872) == 0) {
                    dispatcher.runOnUiThread(new PendingTask(dispatcher, 0));
                }
                return;
            }
            case 25: {
                FailureToastCallback callback = (FailureToastCallback) target;
                String message = (String) payload;
                // Mode 0 shows the message, or a fallback text when it is null or empty; other
                // modes call the Integrity classes.
                switch (JniBridge.x(1480089147)) {
                    case 0: {
                        ToastHelper.showShort(callback.activity, JniBridge.ji(TextUtils.isEmpty(message) ? 1 : 0, -1584047285, 116324080, -267891551) != 0 ? StringEncrypt.r(new int[]{29743, 59144, 4238, 37845}, -1838669623) : message);
                        break;
                    }
                    case 1: {
                        IntegrityReaction.onFirst();
                        break;
                    }
                    case 2: {
                        IntegrityFallback.onSecond();
                        break;
                    }
                    case 3: {
                        IntegrityReaction.onThird();
                        break;
                    }
                    default: {
                        IntegrityDefault.onOther();
                        break;
                    }
                }
                return;
            }
            case 26: {
                MessageCallback callback = (MessageCallback) target;
                String message = (String) payload;
                // Mode comes from JniBridge.x1. Mode 0 shows a prefix followed by the message, or
                // by a fallback text when the message is empty.
                switch (JniBridge.x1(-2027840035)) {
                    case 0: {
                        String fullMessage = StringEncrypt.r(new int[]{1402, 46449, 25069, 8743, 57782, 26002, 59838}, -2109293401)
                                + (JniBridge.ji(TextUtils.isEmpty(message) ? 1 : 0, 405158288, -1577853785, -291109843) != 0 ? StringEncrypt.r(new int[]{8991, 39778, 47913, 62096}, -2109293401) : message);
                        ToastHelper.showShort(callback.activity, fullMessage);
                        break;
                    }
                    case 1: {
                        IntegrityReaction.onFirst();
                        break;
                    }
                    case 2: {
                        IntegrityFallback.onSecond();
                        break;
                    }
                    case 3: {
                        IntegrityReaction.onThird();
                        break;
                    }
                    default: {
                        IntegrityDefault.onOther();
                        break;
                    }
                }
                return;
            }
            case 27: {
                ErrorToastCallback callback = (ErrorToastCallback) target;
                String response = (String) payload;

                // The reply is appended after a prefix without an empty check, so a null reply
                // shows as the word null.
                String fullMessage = StringEncrypt.r(new int[]{52337, 24836, 43235, 11192, 39039}, -2113387272) + response;
                ToastHelper.showShort(callback.activity, fullMessage);
                return;
            }
            case 28: {
                UserProfileCallback3 result = (UserProfileCallback3) target;
                String phone = (String) payload;

                Activity_UserProfile activity = result.activity;
                // The fallback text is only for display; setPhone below receives the original
                // value even when it is empty.
                String displayPhone = JniBridge.ji(TextUtils.isEmpty(phone) ? 1 : 0, 379218645, -382919056, -1463511617) != 0 ? StringEncrypt.r(new int[]{15855, 34685, 21101, 10833}, -1902126785) : phone;
                activity.phoneView.setText(displayPhone);
                // With a user record present, the phone is set on it and the record is published
                // to AppConfig2.userInfo. shareProfile and the toast run in either case.
                if (JniBridge.jo(activity.userInfo, -1816135765, -1745801108, 1396516573) != null) {
                    activity.userInfo.setPhone(phone);
                    AppConfig2.userInfo = activity.userInfo;
                }
                Activity_UserProfile.shareProfile(activity);
                String message = StringEncrypt.r(new int[]{8211, 46736, 20455, 7148, 56756, 48395}, -1902126785);
                ToastHelper.showShort(activity, message);
                return;
            }
            default: {
                NicknameCallback callback = (NicknameCallback) target;
                String message = (String) payload;
                // Every task id without its own case lands here and expects a NicknameCallback
                // target and a String payload.
                int mode2 = JniBridge.x(641790082);
                switch (mode2) {
                    case 0: {
                        String displayMessage = message;
                        String defaultMessage = StringEncrypt.r(new int[]{16937, 4294, 50701, 37382, 28543, 60251}, 580252601);

                        try {
                            // A JSON reply chooses the toast: a code passing the check gives a
                            // success text, otherwise the reply's msg if non-empty, otherwise the
                            // default text.
                            JSONObject json = new JSONObject(message);
                            int code = json.optInt(StringEncrypt.r(new int[]{53988, 27416, 41117, 63443}, 580252601), 0);
                            String msg = json.optString(StringEncrypt.r(new int[]{53994, 27396, 41118}, 580252601), StringEncrypt.r(new int[]{}, 580252601));
                            if (JniBridge.jeq(code, ConstEncrypt.a(388014323, 1079197808), 115565814, 97284621, 1415378913)) {
                                displayMessage = (StringEncrypt.r(new int[]{22882, 64473, 56136, 43588, 27926, 12630}, 580252601));
                            } else if (JniBridge.ji(TextUtils.isEmpty(msg) ? 1 : 0, 1065939739, 1722886565, 239745956) == 0) {
                                displayMessage = msg;
                            } else {
                                displayMessage = defaultMessage;
                            }
                        } catch (JSONException e) {
                            // Text that is not JSON is shown exactly as received, such as a plain
                            // error line. An empty reply also makes the constructor throw
                            // JSONException, and it is replaced by the default text.
                            boolean isBlank = JniBridge.ji(TextUtils.isEmpty(message) ? 1 : 0, 1653497078, -1609310672, -1779538980) != 0;
                            if (isBlank) {
                                displayMessage = defaultMessage;
                            }
                        }
                        ToastHelper.showShort(callback.activity, displayMessage);
                        break;
                    }
                    case 1: {
                        IntegrityReaction.onFirst();
                        break;
                    }
                    case 2: {
                        IntegrityFallback.onSecond();
                        break;
                    }
                    case 3: {
                        IntegrityReaction.onThird();
                        break;
                    }
                    default: {
                        IntegrityDefault.onOther();
                        break;
                    }
                }
                return;
            }
        }
    }
}
