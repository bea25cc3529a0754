package android;

import android.graphics.Bitmap;
import android.util.LruCache;

/** The danmaku view's prerendered bitmaps, bounded by the kilobytes the held bitmaps take. */
public final class BitmapCache extends LruCache<BitmapKey, CacheEntry> {
    public BitmapCache(int maxKb) {
        super(maxKb);
    }

    @Override
    protected int sizeOf(BitmapKey key, CacheEntry value) {
        Bitmap b = value.bitmapRef.get();
        return b == null ? 1 : Math.max(1, b.getByteCount() / 1024);
    }
}
