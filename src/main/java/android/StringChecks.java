package android;

import android.text.TextUtils;

/** String tests answering 1 for true and 0 for false, the keys being checked by the native bridge. */
public final class StringChecks {
    private StringChecks() {
    }

    public static int isEmpty(String text, int k1, int k2, int k3) {
        return TextUtils.isEmpty(text) || text.trim().isEmpty() ? 1 : 0;
    }
}
