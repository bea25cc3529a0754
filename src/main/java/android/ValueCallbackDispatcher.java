/*
 * A ValueCallback whose behaviour is fixed by kind. Kinds 0 and 2 report prerender activation to a
 * PrerenderOperationCallback. Kinds 1 and 3 wrap the received Throwable in a PrerenderException
 * and report it as an error. Any other kind treats the value as a String holding a tab index and,
 * when that index is new and valid, posts a BarColorRunnable to the Activity_ApiRuleDoc.
 */
package android;

import android.webkit.ValueCallback;

import androidx.webkit.PrerenderException;
import androidx.webkit.PrerenderOperationCallback;

import com.video.activity.Activity_ApiRuleDoc;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

public final class ValueCallbackDispatcher implements ValueCallback {
    public final int kind;
    public final Object target;

    /**
     * kind and target must agree. Kinds 0 to 3 need a PrerenderOperationCallback, and any other
     * kind needs an Activity_ApiRuleDoc; a mismatch fails with ClassCastException on the first
     * callback.
     */
    public ValueCallbackDispatcher(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.webkit.ValueCallback
    public final void onReceiveValue(Object obj) {
        int i = this.kind;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                ((PrerenderOperationCallback) obj2).onPrerenderActivated();
                return;
            case 1:
                ((PrerenderOperationCallback) obj2).onError(new PrerenderException("Prerender operation failed", (Throwable) obj));
                return;
            case 2:
                ((PrerenderOperationCallback) obj2).onPrerenderActivated();
                return;
            case 3:
                ((PrerenderOperationCallback) obj2).onError(new PrerenderException("Prerender operation failed", (Throwable) obj));
                return;
            default:
                Activity_ApiRuleDoc activity = (Activity_ApiRuleDoc) obj2;
                String resultValue = (String) obj;
                String[] tabLabels = Activity_ApiRuleDoc.tabLabels;
                // The value is dropped when JniBridge.jo yields null for it, or when it equals a
                // fixed string produced by StringEncrypt.r.
                if (JniBridge.jo(resultValue, -754422557, 1204342432, -1011661991) != null && JniBridge.ji(StringEncrypt.r(new int[]{302, 47301, 29522, 9245}, 479676076).equals(resultValue) ? 1 : 0, 906299056, 42299189, 1676904607) == 0) {
                    // After trimming, every occurrence of one StringEncrypt.r string is replaced
                    // by another before the text is parsed as an integer.
                    String resultValue2 = resultValue.trim().replace(StringEncrypt.r(new int[]{354}, 479676076), StringEncrypt.r(new int[0], 479676076));
                    try {
                        // Text that still is not an integer is caught below and ignored.
                        int parseInt = Integer.parseInt(resultValue2);
                        // Negative numbers, numbers at or above ruleKeys.length and the already
                        // selected index all return without effect. With four rule keys and index
                        // 0 selected, "2" posts a change, while "4", "-1" or "0" do nothing.
                        if (parseInt >= 0) {
                            if (JniBridge.jge(parseInt, Activity_ApiRuleDoc.ruleKeys.length, -1888163621, -1155438381, 1663459602)) {
                                return;
                            }
                            if (JniBridge.jeq(parseInt, activity.selectedIndex, -704181380, -882940660, 1244368746)) {
                                return;
                            }
                            // The change is queued through runOnUiThread instead of being applied
                            // inside this callback.
                            activity.runOnUiThread(new BarColorRunnable(parseInt, 0, activity));
                            return;
                        }
                        return;
                    } catch (NumberFormatException unused) {
                        return;
                    }
                }
                return;
        }
    }
}
