/*
 * Once ConfigManager is initialized, reloads its config from the second string and sends event
 * 32788 with the ConfigProvider config for the owner's context; before initialization it does
 * nothing.
 */
package android;

import android.content.Context;

class StatsCallback implements StringPairCallback {
    public final CallbackOwner owner;

    public StatsCallback(CallbackOwner callbackOwner) {
        this.owner = callbackOwner;
    }

    @Override
    public final void accept(String str, String str2) {
        CallbackOwner callbackOwner = this.owner;
        boolean initialized;
        // Only the flag read is done under ConfigManager.lock; the reload and the send run outside
        // it.
        synchronized (ConfigManager.lock) {
            initialized = ConfigManager.initialized;
        }
        if (initialized) {
            ConfigManager.getInstance();
            ConfigManager.reloadConfig(str2);
            Context context2 = callbackOwner.context;
            EventSender.send(context2, 32788, ConfigProvider.getInstance(context2).config, null);
        }
    }
}
