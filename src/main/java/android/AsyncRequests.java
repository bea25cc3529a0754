/*
 * Queues background work on TaskExecutor, but only when a bridge check returns 0; other results go
 * to the throw or fallback helpers. requestWithTimeout runs a RequestTask while a
 * RequestTimeoutTask waits on the main looper. The result callback is given the handler and the
 * timeout task. Both sides hold the same one-element flag arrays.
 */
package android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;

public abstract class AsyncRequests {
    public static void requestWithTimeout(String requestUrl, final String throwableMessage, final boolean state, final int errorCode, final Context context, final UiCallback uiCallback) {
        int x2 = JniBridge.x(1982501411);
        if (x2 == 0) {
            // One-element arrays give the task objects shared mutable flags; the same instances go
            // to both RequestTimeoutTask and RequestResultCallback.
            final boolean[] doneFlag = {false};
            final boolean[] timeoutFlag = {false};
            // Posting on the main looper runs the timeout task on the UI thread.
            final Handler handler = new Handler(Looper.getMainLooper());
            final RequestTimeoutTask timeoutTask = new RequestTimeoutTask(doneFlag, timeoutFlag, state, throwableMessage, errorCode, context, uiCallback);
            handler.postDelayed(timeoutTask, ConstEncrypt.b(-1730693313607541764L, 2085839960303513950L));
            // Each call uses a fresh ConfigRepository and RequestTask kind 2, which sends
            // requestUrl unchanged as the full URL.
            TaskExecutor.execute(new RequestTask(new ConfigRepository(), requestUrl, new RequestResultCallback(handler, timeoutTask, context, doneFlag, requestUrl, errorCode, uiCallback, state, throwableMessage), 2));
            return;
        }
        if (x2 != 1) {
            if (x2 == 2) {
                FallbackHandler.handle();
                return;
            } else if (x2 != 3) {
                FallbackHandler2.handle();
                return;
            } else {
                ThrowUtils.throwIllegalStateDefault();
                return;
            }
        }
        ThrowUtils.throwRuntimeDefault();
    }

    /**
     * Queues a BackgroundTask3 with kind 2 when the bridge result is 0.
     */
    public static void startBackground(final Context context, final UiCallback uiCallback) {
        int x1 = JniBridge.x1(187742973);
        if (x1 == 0) {
            TaskExecutor.execute(new BackgroundTask3(2, context, uiCallback));
            return;
        }
        if (x1 != 1) {
            if (x1 == 2) {
                FallbackHandler.handle();
                return;
            } else if (x1 != 3) {
                FallbackHandler2.handle();
                return;
            } else {
                ThrowUtils.throwIllegalStateDefault();
                return;
            }
        }
        ThrowUtils.throwRuntimeDefault();
    }
}
