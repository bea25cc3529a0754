package android;

/** Applies one config key of a provider to the settings cache. */
public interface ConfigApplier {
    void apply(String key, SettingsCache cache, String[] args);
}
