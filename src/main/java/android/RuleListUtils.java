/*
 * Static helpers around rule sources: requestRules checks state and input, builds request
 * parameters from the headers and starts a background request whose result goes through a
 * CacheManager to the callback. getRuleString serializes the saved config, and toRuleItems copies
 * name, url and group from entries into new list items.
 */
package android;

import android.content.Context;

import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Objects;

public abstract class RuleListUtils {

    /**
     * Two JniBridge state checks run before any work; if either is nonzero, a Tamper responder is
     * called and the method returns without calling the callback.
     */
    public static void requestRules(Context context, String baseUrl, ItemInfo2 headers2, int headerMode, int httpTimeout, String searchType, String key, String page, String showHead,
                                    RequestCallback5 callback) {
        int state = JniBridge.x2(1551649761);
        if (state != 0) {
            switch (state) {
                case 1:
                    TamperResponder.onStateOne();
                    break;
                case 2:
                    TamperMonitor.onStateTwo();
                    break;
                case 3:
                    TamperResponder.onStateThree();
                    break;
                default:
                    TamperGuard.onUnexpectedState();
                    break;
            }
            return;
        }
        HttpClientConfig httpClient2 = AdSdkBridge.httpClient;
        int secondState = JniBridge.x1(1396360141);
        if (secondState != 0) {
            switch (secondState) {
                case 1:
                    TamperResponder.onStateOne();
                    break;
                case 2:
                    TamperMonitor.onStateTwo();
                    break;
                case 3:
                    TamperResponder.onStateThree();
                    break;
                default:
                    TamperGuard.onUnexpectedState();
                    break;
            }
            return;
        }
        // A null context throws NullPointerException here, before the URL check or any request
        // setup.
        Objects.requireNonNull(context, StringEncrypt.r(new int[]{22378, 61078, 9497, 29260, 45989, 58248, 7575}, 1108526160));
        String stringUtf = StringEncrypt.r(new int[]{22373, 61072, 9476, 29260, 45989, 58270, 7558, 21847}, 1108526160);
        // A blank base URL is reported through callback.onFail and returns before any loader or
        // runnable is created.
        if (JniBridge.ji(AdSdkBridge.isBlank(baseUrl) ? 1 : 0, -1263658806, 105140836, -442913868) != 0) {
            String string2 = StringEncrypt.r(new int[]{22339, 61098, 27540, 2617, 65018, 39306}, 1108526160);
            callback.onFail(string2);
            return;
        }
        // Only the application context is passed to the loader and the runnable, not the caller's
        // context.
        Context applicationContext = context.getApplicationContext();
        HashMap params = AdSdkBridge.buildParams(headers2, showHead);
        // The loader carries the callback, URL and headers, and is handed to the runnable together
        // with the paging and search arguments and the built parameters.
        CacheManager loader = new CacheManager(applicationContext, baseUrl, headers2, callback, 2);
        RequestRunnable runnable = new RequestRunnable(headerMode, httpTimeout, searchType, key, page, applicationContext, baseUrl, params, loader);
        // The request runs through JsArgs.runInBackground, so requestRules returns before it
        // completes.
        JsArgs.runInBackground(runnable);
    }

    /** The saved rule-source config as JSON for a rule script, or an empty string when none is saved. */
    public static String getRuleString(Context context) {
        RuleSourceResponse config = SessionManager2.readConfig();
        return config == null ? StringEncrypt.r(new int[0], 1108526160) : SessionManager2.jsonCodec.toJson(config);
    }

    /**
     * Builds a new list in input order; each element is cast to EntrySource.ItemEntry, so any
     * other element type throws ClassCastException, and an empty input gives an empty list.
     */
    public static ArrayList toRuleItems(ArrayList list) {
        ArrayList<ListModels.ListItem> results = new ArrayList<>();
        Iterator iterator = list.iterator();
        while (JniBridge.ji(iterator.hasNext() ? 1 : 0, -730703148, 421130296, -1709683722) != 0) {
            EntrySource.ItemEntry entry = (EntrySource.ItemEntry) iterator.next();
            // Entries that fail the JniBridge.jo check are skipped rather than added as blank
            // items.
            if (JniBridge.jo(entry, -856701174, -1451916708, 854172748) != null) {
                // Each result is a fresh ListItem built with 0, with only name, url and group
                // copied from the entry.
                ListModels.ListItem apiInfo = new ListModels.ListItem(0);
                apiInfo.setName(entry.getName());
                apiInfo.setUrl(entry.getUrl());
                apiInfo.setGroup(entry.getGroup());
                results.add(apiInfo);
            }
        }
        return results;
    }
}
