// Stand-in for the analytics SDK's event channel (outside code that can't be had here): it only logs events.
package android;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;

/** Stand-in for the analytics SDK's event channel: events go to a background handler and are only logged, never uploaded. */
public final class EventSender {
    public static Handler handler;

    public static synchronized boolean isRunning() {
        return handler != null && handler.getLooper().getThread().isAlive();
    }

    public static synchronized void send(Context context, int what, Object data, Object listener) {
        if (context == null) return;
        if (!isRunning()) {
            HandlerThread thread = new HandlerThread("events");
            thread.start();
            handler = new Handler(thread.getLooper(), msg -> {
                Log.d("EventSender", "event " + msg.what);
                return true;
            });
        }
        handler.obtainMessage(what, data).sendToTarget();
    }
}
