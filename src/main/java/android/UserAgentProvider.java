package android;

import android.content.Context;
import android.webkit.WebSettings;

/** The device browser's user agent, sent with the player's requests; the JVM's http.agent when it can't be had. */
public final class UserAgentProvider {
    private static String cached;

    private UserAgentProvider() {
    }

    public static synchronized String userAgent(Context context) {
        if (cached == null) {
            try {
                cached = WebSettings.getDefaultUserAgent(context);
            } catch (RuntimeException e) {
                cached = System.getProperty("http.agent", "");
            }
        }
        return cached;
    }
}
