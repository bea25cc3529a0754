/*
 * Answers message 11 on the looper it is given by calling IdStore.source.query with the type and
 * appid taken from the message bundle. The answer goes into the IdStore field for that type and is
 * published under key 8, 9 or 10. Then one thread waiting on IdStore.lock is woken, even when the
 * query throws or the type is not 0, 1 or 2.
 */
package android;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Handles id query requests (message 11): queries the id of the requested type, stores and
 * publishes it, then wakes the thread waiting on the store's lock.
 */
public final class ResultHandler extends Handler {
    public ResultHandler(final Looper looper) {
        super(looper);
    }

    @Override
    public final void handleMessage(final Message message) {
        if (message.what == 11) {
            final int type = message.getData().getInt("type");
            final String appId = message.getData().getString("appid");
            try {
                final String result = IdStore.source.query(type, appId);
                // For types 1 and 2 a null result keeps the previously stored id and publishes
                // that. Type 0 stores and publishes the result even when it is null.
                if (type != 0) {
                    if (type != 1) {
                        if (type == 2) {
                            if (result != null) {
                                IdStore.thirdId = result;
                            }
                            IdStore.publish(10, IdStore.thirdId);
                        }
                    } else {
                        if (result != null) {
                            IdStore.secondId = result;
                        }
                        IdStore.publish(9, IdStore.secondId);
                    }
                } else {
                    IdStore.firstId = result;
                    IdStore.publish(8, result);
                }
            } catch (final Exception ex) {
                // The exception is swallowed, so control always reaches the notify below.
                ex.toString();
            }
            final Object lock = IdStore.lock;
            synchronized (lock) {
                // notify wakes a single waiting thread, and the lock must be held to call it,
                // which the synchronized block provides.
                lock.notify();
            }
        }
    }
}
