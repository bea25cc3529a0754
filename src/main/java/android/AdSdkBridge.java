package android;

import android.content.Context;

import com.video.app.YcApp;

/**
 * The rule engine's shared state: the app context scripts run under, one HTTP client that script
 * fetches derive theirs from, and the tests rule code passes before it runs.
 */
public final class AdSdkBridge {
    /** Read when the class is first used, which is after the app's onCreate. */
    public static Context appContext = YcApp.getAppContext();
    public static final HttpClientConfig httpClient = new HttpClientConfig(new HttpClientConfig.Builder());

    public static HttpClientConfig client() {
        return httpClient;
    }

    public static boolean isBlank(String text) {
        return ACoreService.isBlank(text);
    }

    /** True when the rule script declares a rule that can be shown or played. */
    public static boolean isAvailable(String jsCode) {
        return appContext != null && !isBlank(jsCode) && JsArgs.getCachedRule(appContext, jsCode).isAvailable();
    }
}
