/*
 * Handles messages on the given looper and acts only on what code 256, where arg1 selects a
 * callback from CallbackRegistry.callbacks by arg1 / 100, and that callback receives arg1 and the
 * message's obj.
 */
package android;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.HashMap;

final class CallbackHandler extends Handler {

    public CallbackHandler(final Looper looper) {
        super(looper);
    }

    @Override
    public final void handleMessage(final Message obj) {

        if (obj.what == 256) {
            final int arg1 = obj.arg1;
            final Object payload = obj.obj;
            // callbacks are registered per group of 100 message codes
            final Integer group = arg1 / 100;
            // A null registry, a missing group or a group mapped to null drops the message; arg1
            // 257 looks up group 2, and -150 looks up group -1.
            final HashMap callbacks = CallbackRegistry.callbacks;
            if (callbacks != null) {
                CallbackRegistry.Callback callback;
                if (callbacks.containsKey(group)) {
                    callback = (CallbackRegistry.Callback) CallbackRegistry.callbacks.get(group);
                } else {
                    callback = null;
                }
                if (callback != null) {
                    callback.onCallback(arg1, payload);
                }
            }
        }
    }

}
