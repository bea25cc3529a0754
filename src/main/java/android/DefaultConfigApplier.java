package android;

/** The key is a decimal bit mask: bit i switches the provider's i-th module on or off. */
public final class DefaultConfigApplier implements ConfigApplier {
    @Override
    public void apply(String key, SettingsCache cache, String[] args) {
        if (args == null || key == null) return;
        long bits;
        try {
            bits = Long.parseLong(key.trim());
        } catch (NumberFormatException e) {
            return;
        }
        for (int i = 0; i < args.length && i < 64; i++) {
            cache.put(args[i], ((bits >>> i) & 1L) != 0);
        }
    }
}
