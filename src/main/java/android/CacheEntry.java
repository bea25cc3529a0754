package android;

import android.graphics.Bitmap;

import java.lang.ref.SoftReference;

/** A prerendered danmaku bitmap in the view's bitmap cache, held softly. */
public final class CacheEntry {
    public final SoftReference<Bitmap> bitmapRef;

    public CacheEntry(Bitmap bitmap) {
        this.bitmapRef = new SoftReference<>(bitmap);
    }
}
