package android;

import android.text.TextUtils;

/** Picks the first of several strings that has text. */
public final class StringPicker {
    private StringPicker() {
    }

    public static String firstNonEmpty(String... values) {
        for (String value : values) {
            if (!TextUtils.isEmpty(value)) {
                return value;
            }
        }
        return null;
    }
}
