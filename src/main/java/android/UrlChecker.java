package android;

import android.net.Uri;
import android.text.TextUtils;

/** Whether a cast target is an address a device can be sent: a URI with a scheme and either a host or a path. */
public final class UrlChecker {
    private UrlChecker() {
    }

    public static boolean isValid(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        Uri uri = Uri.parse(url.trim());
        return !TextUtils.isEmpty(uri.getScheme()) && (!TextUtils.isEmpty(uri.getHost()) || !TextUtils.isEmpty(uri.getPath()));
    }
}
