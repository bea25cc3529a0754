package android;

import android.net.Uri;
import android.text.TextUtils;

/** Reads a video id out of a play address: the first of the query parameters in prefixes that has a value. */
public final class UrlParser {
    public static final String[] prefixes = {"vid", "id"};

    private UrlParser() {
    }

    public static String extractId(Uri uri) {
        if (uri == null || uri.isOpaque()) {
            return null;
        }
        for (String name : prefixes) {
            String value = uri.getQueryParameter(name);
            if (!TextUtils.isEmpty(value)) {
                return value.trim();
            }
        }
        return null;
    }
}
