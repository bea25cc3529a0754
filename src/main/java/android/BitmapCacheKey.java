/*
 * Bitmap cache key: equality needs the same class plus base-key equality, and every instance takes
 * its hash from one shared object.
 */
package android;

import android.graphics.Bitmap;

public final class BitmapCacheKey extends TypedKey<BitmapCacheKey, Bitmap> {

    @Override
    public boolean equals(Object obj) {
        return (obj instanceof BitmapCacheKey) && super.equals(obj);
    }

    @Override
    public int hashCode() {
        return NullMatcher.NULL_FACTORY.hashCode();
    }
}
