package android;

import android.content.Context;

/**
 * Small helpers of the rule editor around a script's header: blank test and the rule id the
 * script declares.
 */
public final class ACoreService {
    private ACoreService() {
    }

    /** True for null, empty or whitespace-only text. */
    public static boolean isBlank(String text) {
        return text == null || text.trim().isEmpty();
    }

    /** The id the script's rule header declares, or null without an app context or id. */
    public static String resolveKey(String jsCode) {
        Context context = AdSdkBridge.appContext;
        if (context == null || isBlank(jsCode)) {
            return null;
        }
        AdConfig rule = JsArgs.getCachedRule(context, jsCode);
        return rule == null ? null : rule.id;
    }
}
