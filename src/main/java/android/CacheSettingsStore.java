package android;

import android.content.Context;
import android.content.SharedPreferences;

/** Reads the stream cache settings from the player's preferences. */
public final class CacheSettingsStore {
    public static final String PREFS = "player_cache";
    public static final long DEFAULT_MAX_BYTES = 512L * 1024 * 1024;

    private CacheSettingsStore() {
    }

    public static CacheSettings get(Context context) {
        SharedPreferences p = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        return new CacheSettings(p.getBoolean("disabled", false), p.getLong("max_bytes", DEFAULT_MAX_BYTES));
    }
}
