package android;

import android.content.Intent;
import java.io.Serializable;

/**
 * Reads a Serializable extra with the typed call of API 33 and later.
 */
public final class IntentHelper {
    private IntentHelper() {
    }

    public static Serializable getSerializableCompat(Intent intent, String key) {
        return intent.getSerializableExtra(key, Serializable.class);
    }
}
