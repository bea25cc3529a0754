/*
 * Handles PoolManager messages on the given Looper. Code 273 runs PoolManager.process while
 * holding PoolManager.lock, and 274 calls onNotify on each registered PoolListener. Code 512 and
 * any other code do nothing further.
 */
package android;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

class PoolMessageHandler extends Handler {

    public PoolMessageHandler(Looper looper) {
        super(looper);
    }

    @Override
    public final void handleMessage(Message msg) {
        switch (msg.what) {
            case 273:
                // the message is skipped if the lock is not acquired in time; any failure is swallowed
                try {
                    ReentrantLock lock = PoolManager.lock;
                    // Waits up to one second for the lock; if it is not acquired, the message is
                    // dropped with no retry.
                    if (!lock.tryLock(1, TimeUnit.SECONDS)) {
                        return;
                    }
                    try {
                        PoolManager.process();
                    } finally {
                        // The unlock sits in finally, so a throwing process() still releases the
                        // lock before the outer catch sees the throwable.
                        lock.unlock();
                    }
                    return;
                } catch (Throwable th) {
                    return;
                }
            case 274:
                // The listener list is read under PoolManager.listenersLock; a null or empty list
                // is skipped, and the size is read once before the loop.
                synchronized (PoolManager.listenersLock) {
                    if (PoolManager.listeners != null) {
                        int size = PoolManager.listeners.size();
                        if (size > 0) {
                            for (int i = 0; i < size; i++) {
                                ((PoolListener) PoolManager.listeners.get(i)).onNotify();
                            }
                        }
                    }
                }
                return;
            case 512:
                HandlerThread thread = PoolManager.handlerThread;
                return;
            default:
                return;
        }
    }
}
