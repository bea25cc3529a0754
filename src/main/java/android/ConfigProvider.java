package android;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/** Per-app analytics settings: the loaded config and an install identifier kept in UgcPreferences. */
public final class ConfigProvider {
    private static ConfigProvider instance;
    public final Object config = ConfigManager.cache;
    public final String identifier;

    private ConfigProvider(Context context) {
        SharedPreferences sp = UgcPreferences.getPreferences(context);
        String id = sp.getString("install_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            sp.edit().putString("install_id", id).apply();
        }
        identifier = id;
    }

    public static synchronized ConfigProvider getInstance(Context context) {
        if (instance == null) instance = new ConfigProvider(context.getApplicationContext());
        return instance;
    }
}
