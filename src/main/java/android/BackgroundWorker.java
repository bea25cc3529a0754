/*
 * Holds one shared cleanup Runnable and the static fields it reads and changes: state, count,
 * running, executor and the listener list. Each run first checks state and count, and cleanup
 * starts once state is 0 or count has reached 10. The first such run sets running, commits
 * preferences through PreferenceHelper and calls onCleanup on each listener. Later matching runs
 * skip that step but still shut down and clear the executor if one is set. Every run ends by
 * raising count.
 */
package android;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ScheduledExecutorService;

public class BackgroundWorker {
    public static final String tag = StringStore.instance().get("dtfn");
    public static final CopyOnWriteArrayList<Listener> listeners = new CopyOnWriteArrayList<>();
    public static final Runnable task = new Runnable() {
        @Override
        public void run() {
            try {
                // count starts at 0 and is checked before it is raised. So with state nonzero,
                // runs 1 to 10 see counts 0 to 9, and the eleventh run is the first to see 10.
                if (BackgroundWorker.state == 0 || BackgroundWorker.count >= 10) {
                    if (!BackgroundWorker.running) {
                        // running is set before the lock is taken. Once it is true, later runs
                        // skip the commit and listener calls entirely.
                        BackgroundWorker.running = true;
                        synchronized (BackgroundWorker.class) {
                            try {
                                PreferenceHelper.commit(true);
                                if (BackgroundWorker.listeners != null && BackgroundWorker.listeners.size() > 0) {
                                    // CopyOnWriteArrayList iterates over a snapshot, so listeners
                                    // added or removed during the loop do not disturb it. An
                                    // exception from one listener ends the loop and is swallowed
                                    // by the catch below, so the listeners after it are not
                                    // called.
                                    for (Listener listener : BackgroundWorker.listeners) {
                                        listener.onCleanup();
                                    }
                                }
                            } catch (Exception ignored) {
                            }
                        }
                    }
                    if (BackgroundWorker.executor != null) {
                        BackgroundWorker.executor.shutdown();
                        // Clearing the reference after shutdown means later runs skip this block
                        // instead of shutting down the same executor again.
                        BackgroundWorker.executor = null;
                    }
                }
                // count keeps growing on every run, including runs after cleanup, so the count >=
                // 10 test stays true from then on.
                BackgroundWorker.count++;
            } catch (Exception ex) {
            }
        }
    };
    public static ScheduledExecutorService executor = null;
    public static int state = 0;
    public static boolean running = false;
    public static int count = 0;

}
