package android;

import android.text.TextUtils;

import com.video.app.utils.JniBridge;

/** Text tests answered through the bridge: non-zero means the text fails (is blank). */
public final class TextChecks {
    public static int checkText(String text, int k1, int k2, int k3) {
        return JniBridge.ji(TextUtils.isEmpty(text == null ? null : text.trim()) ? 1 : 0, k1, k2, k3);
    }
}
