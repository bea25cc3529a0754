/*
 * Wraps a call to ResultCallback2.onSuccess with primaryText and fallbackText so it can be posted
 * as a Runnable. Actions 0 and 1 make the call directly. Any other action switches on JniBridge.x,
 * and only its case 0 makes the same call. Cases 1 to 3 and the default go to IntegrityHandler or
 * the fallback handlers.
 */
package android;

import android.text.TextUtils;

import com.video.app.utils.JniBridge;

public final class CallbackRunnable implements Runnable {

    public final int action;
    public final ResultCallback2 callback;
    public final String primaryText;
    public final String fallbackText;

    public CallbackRunnable(ResultCallback2 callback, String primaryText, String fallbackText, int action) {
        this.action = action;
        this.callback = callback;
        this.primaryText = primaryText;
        this.fallbackText = fallbackText;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0:
                // The second argument becomes null whenever the JniBridge.ji check on whether
                // fallbackText is empty is nonzero. Otherwise fallbackText is passed on unchanged.
                this.callback.onSuccess(this.primaryText, JniBridge.ji(TextUtils.isEmpty(this.fallbackText) ? 1 : 0, 1399033499, -911659696, -843496751) != 0 ? null : this.fallbackText);
                return;
            case 1:
                this.callback.onSuccess(this.primaryText, JniBridge.ji(TextUtils.isEmpty(this.fallbackText) ? 1 : 0, -1321873766, 218405485, -347949587) != 0 ? null : this.fallbackText);
                return;
            default:
                switch (JniBridge.x(1786853298)) {
                    case 0:
                        this.callback.onSuccess(this.primaryText, JniBridge.ji(TextUtils.isEmpty(this.fallbackText) ? 1 : 0, 1985945224, -458788406, -980709800) != 0 ? null : this.fallbackText);
                        return;
                    case 1:
                        IntegrityHandler.handleCodeOne();
                        return;
                    case 2:
                        FallbackHandler.handle();
                        return;
                    case 3:
                        IntegrityHandler.handleCodeThree();
                        return;
                    default:
                        FallbackHandler2.handle();
                        return;
                }
        }
    }
}
