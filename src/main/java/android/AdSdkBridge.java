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

    /** The engine's start-up script precompiled, from the app's assets; null when none is shipped. */
    public static byte[] bytecode() {
        return asset("rule_init.qjsbc");
    }

    /** The engine's start-up script source from the app's assets; empty when none is shipped. */
    public static String script() {
        byte[] bytes = asset("rule_init.js");
        return bytes == null ? "" : new String(bytes, java.nio.charset.StandardCharsets.UTF_8);
    }

    public static byte[] asset(String name) {
        try (java.io.InputStream in = appContext.getAssets().open(name)) {
            return in.readAllBytes();
        } catch (Exception e) {
            return null;
        }
    }

    /** The rule engine's bootstrap script from the app's assets; empty when none is shipped. */
    public static String bootstrapScript() {
        byte[] bytes = asset("rule_bootstrap.js");
        return bytes == null ? "" : new String(bytes, java.nio.charset.StandardCharsets.UTF_8);
    }

    /** Runs rule function apiName on keyword and listKey; its text result, or null when there is none. */
    public static String requestData(Context context, String keyword, String apiName, String listKey) {
        String js = JsArgs.loadScriptSource(context);
        if (isBlank(js) || isBlank(apiName)) {
            return null;
        }
        PendingCall payload = PendingCall.newInstance();
        payload.request = keyword;
        payload.params = listKey;
        Sentinel result = JsArgs.runScript(context, js, apiName, payload, null);
        return result == null ? null : result.value;
    }

    /** Parameters of a rule request: the header text's JSON entries, or the user agent when it names none. */
    public static java.util.HashMap buildParams(ItemInfo2 rule, String headerText) {
        java.util.HashMap params = new java.util.HashMap(CollectionUtils.parseMap(headerText));
        String ua = params.isEmpty() ? UserAgentProvider.userAgent(appContext) : null;
        if (!isBlank(ua)) {
            params.put(com.video.app.utils.StringEncrypt.r(new int[]{2725, 45939, 30955, 12211, 60948, 48712, 16509, 2233, 49859, 42249}, -2082253568), ua);
        }
        return params;
    }
}
