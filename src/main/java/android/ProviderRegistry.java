package android;

import java.util.HashMap;

/** Module keys registered per config provider; the provider classes name the config slots. */
public final class ProviderRegistry {
    public static final HashMap providerArgs = new HashMap();

    public static final class ProviderOne {}

    public static final class ProviderTwo {}

    public static final class ProviderThree {}

    public static final class ProviderFour {}

    /** A key is configurable when some provider registered it. */
    public static boolean isConfigurable(String key) {
        synchronized (providerArgs) {
            for (Object args : providerArgs.values()) {
                for (String arg : (String[]) args) {
                    if (arg.equals(key)) return true;
                }
            }
        }
        return false;
    }
}
