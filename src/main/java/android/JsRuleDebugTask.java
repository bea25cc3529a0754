/*
 * Carries one step of a rule-debugging screen as a Runnable, with an action code that picks the
 * work. Actions 1 and 4 and the default branch run script functions from the rule at the
 * activity's url, using headers from buildHeaders. They store results on the activity, send every
 * screen update through runOnMain, and post a DebugFinishTask from a finally block. Action 1 also
 * creates tasks with actions 2 and 3 to show its raw and final results. Action 0 copies text and
 * shows a toast, while actions 2 and 3 append rows to the activity's output.
 */
package android;

import android.content.Context;
import android.text.TextUtils;

import com.video.activity.Activity_JsRuleDebug;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public final class JsRuleDebugTask implements Runnable {
    public final int action;
    public final Activity_JsRuleDebug activity;
    /**
     * Its meaning depends on action: the text to copy for 0, the script argument for 1, 4 and the
     * default branch, and the text to display for 2 and 3.
     */
    public final String responseStr;

    public JsRuleDebugTask(Activity_JsRuleDebug ajrd, String str, int type) {
        this.action = type;
        this.activity = ajrd;
        this.responseStr = str;
    }

    @Override
    public final void run() {
        // Every case ends in a return, so no case falls through, and any action outside 0 to 4
        // runs the default branch.
        switch (action) {
            case 0:
                // The activity's finishing state decides whether the copy and the toast happen at
                // all.
                if (JniBridge.ji(activity.isFinishing() ? 1 : 0, 2075797989, 754755122, 3501773) == 0) {
                    FrameUtils.copyToClipboard(activity, responseStr);
                    ToastHelper.showShort(activity, StringEncrypt.r(new int[]{43080, 5447, 54770}, -1410961914));
                    return;
                }
                return;
            case 1:
                Activity_JsRuleDebug ajrd = activity;
                try {
                    try {
                        Context context = ajrd.getApplicationContext();
                        // One WrappedKey serves all three script calls of this branch. It is built
                        // around log and state callbacks bound to the activity and its
                        // mainHandler.
                        WrappedKey wrappedKey = new WrappedKey(AppInfo.newDownloadListener(ajrd.mainHandler, new DebugLogCallback(ajrd, 1), new DebugStateCallback(ajrd, 0), new DebugLogCallback(ajrd, 0), new DebugStateCallback(ajrd, 1)));
                        // The same header map is attached to the first and second calls.
                        HashMap headers = ajrd.buildHeaders();
                        String url = ajrd.url;
                        String fnName = StringEncrypt.r(new int[]{62942, 19503, 34736, 53482, 4378, 16687, 48898, 63475, 15766, 23106, 39958, 54810, 24794}, -1410961914);
                        // The first call sends responseStr as appName inside a copied request. Its
                        // result is both parsed here and shown raw through action 2.
                        PendingCall call1 = PendingCall.newInstance();
                        ReportParams report1 = ReportParams.create();
                        report1.appName = responseStr;
                        call1.request = report1.copy();
                        call1.params = headers;
                        String response = JsArgs.runScript(context, url, fnName, call1.copy(), wrappedKey).value;
                        String code = StringEncrypt.r(new int[]{62973, 19471, 34704}, -1410961914);
                        // When the parsed info has a primary id, its kind, alternate id and
                        // primary id replace the defaults for the second call. Otherwise the
                        // second call gets the fixed code, a null accountId and responseStr as its
                        // scene.
                        DeviceIdInfo deviceIdInfo = DeviceIdInfo.fromJson(response);
                        String appName = responseStr;
                        String accountId = null;
                        if (JniBridge.ji(deviceIdInfo.hasPrimaryId() ? 1 : 0, -775441630, 1405290810, -713598206) != 0) {
                            code = deviceIdInfo.getKind();
                            accountId = deviceIdInfo.alternateId;
                            appName = deviceIdInfo.getPrimaryId();
                        }
                        // Posted before the second call, so the first result can appear while the
                        // later calls are still running.
                        ajrd.runOnMain(new JsRuleDebugTask(ajrd, response, 2));
                        String ext = deviceIdInfo.extra;
                        url = ajrd.url;
                        fnName = StringEncrypt.r(new int[]{62942, 19503, 34736, 53482, 4378, 16687}, -1410961914);
                        PendingCall call2 = PendingCall.newInstance();
                        ReportParams report2 = ReportParams.create();
                        report2.appName = responseStr;
                        report2.setScene(appName);
                        report2.version = code;
                        report2.source = accountId;
                        report2.type = JniBridge.ji(TextUtils.isEmpty(ext) ? 1 : 0, 1914234871, 648006251, 66374790) != 0 ? null : ext;
                        call2.request = report2.copy();
                        call2.params = headers;
                        String adsInfoStr = JsArgs.runScript(context, url, fnName, call2.copy(), wrappedKey).value;
                        // DispatchTask2 receives the code and account id actually used in the
                        // second request, together with that request's result.
                        ajrd.runOnMain(new DispatchTask2(ajrd, code, accountId, adsInfoStr, 1));
                        String name = StringEncrypt.r(new int[]{62922, 19499, 34742, 53496, 4374, 16689, 48931}, -1410961914);
                        // The third call is built from a fresh PendingCall, with neither a request
                        // nor headers assigned here.
                        String resultData = JsArgs.runScript(context, ajrd.url, name, PendingCall.newInstance().copy(), wrappedKey).value;
                        String urlStr = StringEncrypt.r(new int[0], -1410961914);
                        // When the second result is not a JSON object, lastKeyword is reset and
                        // urlStr keeps the value it was given above. The parse failure does not
                        // abort the branch.
                        try {
                            ajrd.lastKeyword = adsInfoStr;
                            urlStr = Activity_JsRuleDebug.findMatchingValue(new JSONObject(adsInfoStr), null);
                        } catch (Exception e) {
                            ajrd.lastKeyword = StringEncrypt.r(new int[0], -1410961914);
                        }
                        // lastPath and lastUrl are set before action 3 is posted, because action 3
                        // reads lastUrl when it runs.
                        ajrd.lastPath = resultData;
                        ajrd.lastUrl = JniBridge.jo(urlStr, -443117756, 1886029785, -1030755961) != null ? urlStr : StringEncrypt.r(new int[0], -1410961914);
                        ajrd.runOnMain(new JsRuleDebugTask(ajrd, resultData, 3));
                        return;
                    } catch (Exception e) {
                        ajrd.runOnMain(new DebugErrorTask(ajrd, e, 2));
                        return;
                    }
                } finally {
                    ajrd.runOnMain(new DebugFinishTask(ajrd, 3));
                }
            case 2:
                // Gated like the model getters. On the zero path it adds a header and an
                // expandable row holding the first script result, pretty-printed, then scrolls to
                // the end.
                int detail = JniBridge.x(746586796);
                if (detail != 0) {
                    if (detail != 1) {
                        if (detail != 2) {
                            if (detail != 3) {
                                FallbackHandler2.handleFailure();
                                return;
                            } else {
                                ThrowUtils.throwIllegalStateDefault();
                                return;
                            }
                        } else {
                            FallbackHandler.handleFailure();
                            return;
                        }
                    } else {
                        ThrowUtils.throwRuntimeDefault();
                        return;
                    }
                }
                ajrd = activity;
                ajrd.addHeader(StringEncrypt.r(new int[]{62941, 19503, 34736, 53455, 4374, 16695, 48945, 63487, 15755, 23141, 39958, 54808, 24795, 8817, 61504, 44895}, -1410961914));
                ajrd.addExpandableRow(StringEncrypt.r(new int[]{62941, 19503, 34736, 53455, 4374, 16695, 48945, 63487, 15755, 23141, 39958, 54808, 24795, 8817, 61504, 44895, 25896, 32691, 9046, 6602, 9789, 61874, 45798, 25810, 56890, 5467, 23292, 13344, 43191}, -1410961914), AppInfo.prettyPrintJson(responseStr));
                ajrd.scrollToBottom();
                return;
            case 3:
                ajrd = activity;
                ajrd.addHeader(StringEncrypt.r(new int[]{31833, 11226, 53676, 33436, 39195}, -1410961914));
                // Tries to render responseStr as a JSON array. Text that does not parse is shown
                // raw in a single info row instead.
                try {
                    ajrd.renderItems(new JSONArray(responseStr));
                } catch (Exception e) {
                    ajrd.addInfoRow(StringEncrypt.r(new int[]{31833, 11226, 53676}, -1410961914), responseStr);
                }
                // Whether lastUrl, set by action 1, is empty decides whether an extra plain-text
                // line is added.
                if (JniBridge.ji(TextUtils.isEmpty(ajrd.lastUrl) ? 1 : 0, 613744375, -1899927388, -47810743) != 0) {
                    ajrd.addPlainText(StringEncrypt.r(new int[]{36954, 55948, 53492, 34763, 61055, 9379, 54149, 31811, 45110}, -1410961914));
                }
                ajrd.scrollToBottom();
                return;
            case 4:
                ajrd = activity;
                try {
                    try {
                        Context context2 = ajrd.getApplicationContext();
                        WrappedKey wrappedKey2 = new WrappedKey(AppInfo.newDownloadListener(ajrd.mainHandler, new DebugLogCallback(ajrd, 1), new DebugStateCallback(ajrd, 0), new DebugLogCallback(ajrd, 0), new DebugStateCallback(ajrd, 1)));
                        // The cached rule's label for the url is read before the call and passed,
                        // along with responseStr, to a DebugActionTask with code 0.
                        String adId = JsArgs.getCachedRule(context2, ajrd.url).label;
                        HashMap headers2 = ajrd.buildHeaders();
                        ajrd.runOnMain(new DebugActionTask(ajrd, adId, responseStr, 0));
                        String url2 = ajrd.url;
                        String fName = StringEncrypt.r(new int[]{62921, 19503, 34725, 53497, 4368, 16683}, -1410961914);
                        PendingCall call = PendingCall.newInstance();
                        ReportParams report = ReportParams.create();
                        PendingCall pendingCall = call;
                        // Here responseStr goes in as accountId, whereas action 1 sends it as
                        // appName.
                        report.accountId = responseStr;
                        pendingCall.request = report.copy();
                        pendingCall.params = headers2;
                        String earningsData = JsArgs.runScript(context2, url2, fName, pendingCall.copy(), wrappedKey2).value;
                        // The result must parse as a JSON array. Otherwise the JSONException goes
                        // to the catch and rules keeps its previous value.
                        JSONArray jSONArray = new JSONArray(earningsData);
                        // rules is assigned before UiTask2 is posted, so the task and the activity
                        // hold the same array.
                        ajrd.rules = jSONArray;
                        ajrd.runOnMain(new UiTask2(12, ajrd, jSONArray));
                        return;
                    } catch (Exception e) {
                        ajrd.runOnMain(new DebugErrorTask(ajrd, e, 0));
                        return;
                    }
                } finally {
                    ajrd.runOnMain(new DebugFinishTask(ajrd, 0));
                }
            default:
                ajrd = activity;
                try {
                    Context context3 = ajrd.getApplicationContext();
                    WrappedKey wrappedKey3 = new WrappedKey(AppInfo.newDownloadListener(ajrd.mainHandler, new DebugLogCallback(ajrd, 1), new DebugStateCallback(ajrd, 0), new DebugLogCallback(ajrd, 0), new DebugStateCallback(ajrd, 1)));
                    String adId3 = JsArgs.getCachedRule(context3, ajrd.url).label;
                    HashMap headers3 = ajrd.buildHeaders();
                    // Same preparation as action 4, except that the DebugActionTask gets code 1.
                    ajrd.runOnMain(new DebugActionTask(ajrd, adId3, responseStr, 1));
                    String url3 = ajrd.url;
                    String fnName3 = StringEncrypt.r(new int[]{62942, 19512, 34725, 53478, 4370, 16655, 48953, 63461, 15763}, -1410961914);
                    PendingCall call2 = PendingCall.newInstance();
                    ReportParams rEPORT = ReportParams.create();
                    PendingCall pendingCall2 = call2;
                    ReportParams reportParams = rEPORT;
                    ReportParams reportParams2 = reportParams;
                    // This request sets an ad type of 1, a constant platform and responseStr as
                    // the ad unit id.
                    reportParams.setAdType(1);
                    reportParams2.platform = ConstEncrypt.a(-837070073, -1721191933);
                    reportParams2.setAdUnitId(responseStr);
                    reportParams2.accountId = StringEncrypt.r(new int[0], -1410961914);
                    pendingCall2.request = reportParams2.copy();
                    pendingCall2.params = headers3;
                    String adsInfo = JsArgs.runScript(context3, url3, fnName3, pendingCall2.copy(), wrappedKey3).value;
                    // ResponseParser turns the raw text into a ParseResult. Its items list is
                    // walked below, and the result is also handed to TitleRunnable.
                    ParseResult pr = ResponseParser.parseResponse(adsInfo);
                    ArrayList entries = pr.items;
                    JSONArray jSONArray2 = new JSONArray();
                    int i = 0;
                    // Each entry becomes one JSONObject with five keys filled from title, link,
                    // tag, note and sub-note, and the objects are appended in list order.
                    while (!JniBridge.jge(i, entries.size(), -1264217590, -348036372, 144118268)) {
                        ItemList.ItemEntry entry = (ItemList.ItemEntry) entries.get(i);
                        if (JniBridge.jo(entry, 1601298493, -1396656583, -1530743010) != null) {
                            JSONObject obj = new JSONObject();
                            obj.put(StringEncrypt.r(new int[]{62926, 19491, 34736, 53479, 4374}, -1410961914), JniBridge.jo(entry.getTitle(), 1328739565, -1048546828, -641637373) != null ? entry.getTitle() : StringEncrypt.r(new int[0], -1410961914));
                            obj.put(StringEncrypt.r(new int[]{62930, 19512, 34721, 53485}, -1410961914), JniBridge.jo(entry.getLink(), 487372747, -193474671, -1106732736) != null ? entry.getLink() : StringEncrypt.r(new int[0], -1410961914));
                            obj.put(StringEncrypt.r(new int[]{62922, 19491, 34727}, -1410961914), JniBridge.jo(entry.getTag(), 646712406, -693240376, -1487794044) != null ? entry.getTag() : StringEncrypt.r(new int[0], -1410961914));
                            obj.put(StringEncrypt.r(new int[]{62926, 19503, 34748, 53503}, -1410961914), JniBridge.jo(entry.getNote(), -738962698, -2144619003, 78382569) != null ? entry.getNote() : StringEncrypt.r(new int[0], -1410961914));
                            obj.put(StringEncrypt.r(new int[]{62926, 19503, 34748, 53503, 4417}, -1410961914), JniBridge.jo(entry.getSubNote(), -1309278297, 1290932445, -1435234720) != null ? entry.getSubNote() : StringEncrypt.r(new int[0], -1410961914));
                            jSONArray2.put(obj);
                        }
                        i++;
                    }
                    // rules is replaced by the rebuilt array rather than the raw response, so
                    // later readers of rules see the five-key form.
                    ajrd.rules = jSONArray2;
                    ajrd.runOnMain(new TitleRunnable(ajrd, jSONArray2, pr, 7));
                    return;
                } catch (Exception e) {
                    // A failure anywhere, including a JSONException from put, posts an error task
                    // with code 1, and finally then posts the finish task with code 1.
                    ajrd.runOnMain(new DebugErrorTask(ajrd, e, 1));
                    return;
                } finally {
                    ajrd.runOnMain(new DebugFinishTask(ajrd, 1));
                }
        }
    }
}
