package android;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Loads an item's label into LabelCache in the background, so buildLabel later finds it cached. */
public final class ItemScheduler {
    private static final ExecutorService executor = Executors.newSingleThreadExecutor();

    public static void schedule(int labelId) {
        executor.execute(() -> {
            synchronized (LabelCache.lock) {
                if (LabelCache.cache.containsKey(labelId)) return;
            }
            String label = LabelCache.loadLabel(labelId);
            if (label != null && !label.isEmpty()) {
                synchronized (LabelCache.lock) {
                    LabelCache.cache.put(labelId, label);
                }
            }
        });
    }
}
