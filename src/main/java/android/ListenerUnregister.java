/*
 * Runs cleanup for a listener registered with BackgroundWorker. If the owner still has a context,
 * it sends event 32790 with that context's ConfigProvider identifier. It then removes itself from
 * BackgroundWorker's shared listener list while holding the class lock.
 */
package android;

import android.content.Context;

import java.util.concurrent.CopyOnWriteArrayList;

class ListenerUnregister implements Listener {
    public final ContextHolder owner;

    public ListenerUnregister(ContextHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void onCleanup() {
        Context context = owner.context;
        if (context != null) {
            EventSender.send(context, 32790, ConfigProvider.getInstance(context).identifier, null);
        }

        String tag = BackgroundWorker.tag;

        // Locking on BackgroundWorker.class keeps this removal from overlapping other code that
        // locks on the same class.
        synchronized (BackgroundWorker.class) {
            try {
                CopyOnWriteArrayList listeners = BackgroundWorker.listeners;
                // A null list means nothing to remove, and any exception during removal is
                // swallowed.
                if (listeners != null) {
                    listeners.remove(this);
                    return;
                }
            } catch (Exception ignored) {
                return;
            }
        }
    }
}
