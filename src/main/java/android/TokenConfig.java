/*
 * A config whose reload swaps in a new TokenStore for the key under a lock, and whose debug switch
 * sets a global SdkConfig flag.
 */
package android;

import android.text.TextUtils;

public class TokenConfig extends BaseConfig {
    public TokenStore tokenStore;
    public Object lock;

    public TokenConfig(String appKey, String secretKey) {
        super(appKey, secretKey);
    }

    @Override
    public final void reload() {
        // An empty key skips the reload and keeps the old store.
        if (TextUtils.isEmpty(key)) {
            return;
        }
        // lock must be set before reload is called; a null lock makes synchronized throw
        // NullPointerException.
        synchronized (this.lock) {
            this.tokenStore = null;
            this.tokenStore = new TokenStore(true, key);
        }
    }

    @Override
    public final void setDebugEnabled(boolean enabled) {
        SdkConfig.debugEnabled = enabled;
    }
}
