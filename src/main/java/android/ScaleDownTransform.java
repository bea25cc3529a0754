/*
 * Glide bitmap transformation that only shrinks. A bitmap larger than the target in either
 * dimension is fit-centered into it, and anything else passes through untouched. All instances
 * compare equal and share a fixed hash and fixed cache-key bytes, so Glide treats them as one
 * transformation.
 */
package android;

import android.graphics.Bitmap;
import android.util.Log;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

public class ScaleDownTransform extends BitmapTransformation {
    public static final byte[] ID_BYTES = "android.n3".getBytes(Key.CHARSET);

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof ScaleDownTransform;
    }

    @Override
    public final Bitmap transform(BitmapPool pool, Bitmap bitmap, int width, int height) {
        // An 800x600 bitmap into 400x400 exceeds the width, so fitCenter scales it to 400x300. A
        // 300x200 bitmap into the same target is returned as is.
        if (bitmap.getWidth() > width || bitmap.getHeight() > height) {
            Log.isLoggable("TransformationUtils", 2);
            return TransformationUtils.fitCenter(pool, bitmap, width, height);
        }
        Log.isLoggable("TransformationUtils", 2);
        return bitmap;
    }

    @Override
    public final int hashCode() {
        // Constant hash, consistent with equals treating every instance as equal.
        return -670243078;
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        // These bytes feed Glide's disk cache key, so changing them makes earlier cached results
        // unreachable.
        messageDigest.update(ID_BYTES);
    }
}
