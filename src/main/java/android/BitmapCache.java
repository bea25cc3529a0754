package android;

import android.graphics.Bitmap;
import android.util.LruCache;

import java.util.Map;
import java.util.WeakHashMap;

/** The danmaku view's prerendered bitmaps, bounded by the kilobytes the held bitmaps take. */
public final class BitmapCache extends LruCache<BitmapKey, CacheEntry> {
    private final Map<CacheEntry, Integer> sizes = new WeakHashMap<>();

    public BitmapCache(int maxKb) {
        super(maxKb);
    }

    @Override
    protected int sizeOf(BitmapKey key, CacheEntry value) {
        Integer kb = sizes.get(value);
        if (kb == null) {
            Bitmap b = value.bitmapRef.get();
            kb = b == null ? 1 : Math.max(1, b.getByteCount() / 1024);
            sizes.put(value, kb);
        }
        return kb;
    }
}
