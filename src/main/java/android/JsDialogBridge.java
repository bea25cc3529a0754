/*
 * Lets a web page's JavaScript close the PromoDialog this bridge was built with. The close method
 * first asks JniBridge for a guard value. A non-zero value goes to a throw helper or a fallback
 * handler instead of closing. Only a zero value reaches the dismissal code, which either hands the
 * work to the dialog's activity or dismisses the dialog directly.
 */
package android;

import android.app.Activity;
import android.webkit.JavascriptInterface;

import com.video.app.utils.JniBridge;

public final class JsDialogBridge {
    public final PromoDialog dialog;

    public JsDialogBridge(PromoDialog dialog) {
        this.dialog = dialog;
    }

    @JavascriptInterface
    public void close() {
        // Guard mapping: 1 throws a runtime exception, 2 runs FallbackHandler, 3 throws
        // IllegalStateException, and any other non-zero value runs FallbackHandler2.
        int guard = JniBridge.x(-233687305);
        if (guard != 0) {
            if (guard != 1) {
                if (guard != 2) {
                    if (guard != 3) {
                        FallbackHandler2.handle();
                        return;
                    }
                    ThrowUtils.throwIllegalStateDefault();
                    return;
                }
                FallbackHandler.handle();
                return;
            }
            ThrowUtils.throwRuntimeDefault();
            return;
        }
        PromoDialog dialog = this.dialog;
        Activity activity = dialog.activity;
        // JavaScript calls arrive off the UI thread, so dismissal is posted to the activity when there is one
        if (JniBridge.ji(JniBridge.i(activity, Activity.class) ? 1 : 0, -18459006, 534849425, -1233874935) != 0) {
            // The posted UiTaskRunner gets case 7 and this bridge, so it reaches the dialog
            // through the dialog field.
            activity.runOnUiThread(new UiTaskRunner(7, this));
            return;
        }
        dialog.dismiss();
    }
}
