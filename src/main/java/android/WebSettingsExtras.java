package android;

import android.webkit.WebSettings;

/**
 * Web settings only newer Android versions have: the safe-browsing lookup is turned off.
 */
public final class WebSettingsExtras {
    private WebSettingsExtras() {
    }

    public static void apply(WebSettings settings) {
        settings.setSafeBrowsingEnabled(false);
    }
}
