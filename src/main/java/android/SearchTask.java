/*
 * Carries out one search-screen step on an Activity_Video_Search, chosen by action. Action 0 sets
 * canSearch, 1 refreshes the suggest adapter, and 2 shows history when the input box is empty.
 * Action 3 starts a background ErrorTask for the current keyword, and any other value shows a
 * short toast. In step 3, searchVersion is raised and the new number goes to ErrorCallback
 * together with the keyword.
 */
package android;

import android.os.SystemClock;
import android.text.TextUtils;

import com.video.activity.Activity_Video_Search;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

public final class SearchTask implements Runnable {
    public final int action;
    public final Activity_Video_Search activity;

    public SearchTask(Activity_Video_Search activity_Video_Search, int i) {
        this.action = i;
        this.activity = activity_Video_Search;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int action = this.action;
        Activity_Video_Search activity_Video_Search = this.activity;
        switch (action) {
            case 0:
                activity_Video_Search.canSearch = true;
                return;
            case 1:
                activity_Video_Search.suggestAdapter.refreshItems();
                return;
            case 2: {
                int code = Activity_Video_Search.defaultCode;
                // Native integrity check; a non-zero result takes one of the failure paths.
                int x = JniBridge.x(-873354498);
                if (x != 0) {
                    if (x != 1) {
                        if (x != 2) {
                            if (x != 3) {
                                FallbackHandler2.handle();
                            } else {
                                ThrowUtils.failFatal();
                            }
                        } else {
                            FallbackHandler.handle();
                        }
                    } else {
                        ThrowUtils.fail();
                    }
                } else if (JniBridge.ji(TextUtils.isEmpty(activity_Video_Search.searchInput.getText().toString()) ? 1 : 0,
                        1805448495, 1101997126, 2101358707) != 0) {
                    activity_Video_Search.showHistoryView();
                    activity_Video_Search.refreshHistoryChips();
                }
                return;
            }
            case 3:
                // Step 3 goes ahead only when the jo result for suggestHelper is null and the
                // SettingsStore check passes; an empty keyword then ends it.
                if (JniBridge.jo(activity_Video_Search.suggestHelper, 848582332, -656343370, -1123596016) == null
                        && JniBridge.ji(SettingsStore.isEnabled() ? 1 : 0, 363027187, -955593580, -2049280131) != 0) {
                    String keyword = activity_Video_Search.getKeyword();
                    if (JniBridge.ji(TextUtils.isEmpty(keyword) ? 1 : 0, 1845668660, 260742729, 922473575) == 0) {
                        // The layout's visibility value goes to ji, and a non-zero result switches
                        // to the history view before the search starts.
                        if (JniBridge.ji(activity_Video_Search.emptyLayout.getVisibility(), 500637706, -1449942882,
                                -482909810) != 0) {
                            activity_Video_Search.showHistoryView();
                        }
                        // Each run takes the next searchVersion, and the callback holds that
                        // number together with the keyword.
                        activity_Video_Search.lastSearchTime = SystemClock.uptimeMillis();
                        int i2 = ++activity_Video_Search.searchVersion;
                        ConfigRepository configRepository = new ConfigRepository();
                        ErrorCallback errorCallback = new ErrorCallback(activity_Video_Search, keyword, i2, 0);
                        // Three more checks, including SettingsStore again, must pass. Otherwise
                        // the time and version are updated but no task runs.
                        if (JniBridge.jo(keyword, -804261292, -485780630, 1685553188) != null
                                && StringGuard.test(keyword, 1137620991, 1211702177, 1552174404) == 0
                                && JniBridge.ji(SettingsStore.isEnabled() ? 1 : 0, 186199689, -509335115, -1110514138) != 0) {
                            String trim = keyword.trim();
                            // The task gets the trimmed keyword, while the callback was built with
                            // the untrimmed one.
                            TaskExecutor.execute(new ErrorTask(configRepository, trim, errorCallback, 10));
                        }
                    }
                }
                return;
            default: {
                int code = Activity_Video_Search.defaultCode;
                // Any action outside 0 to 3 shows the StringEncrypt.r text as a short toast.
                ToastHelper.showShort(activity_Video_Search, StringEncrypt.r(new int[]{24107, 61824, 55360, 27969, 57054, 53960, 61751, 27315, 44394, 49557, 7678, 38035, 55336}, -1825077411));
                return;
            }
        }
    }
}
