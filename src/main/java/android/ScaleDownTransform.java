package android;

import android.graphics.Bitmap;
import android.graphics.Paint;
import android.util.Log;

import java.security.MessageDigest;

/**
 * Only shrinks. A bitmap larger than the target in either dimension is fit-centered, and anything
 * else is returned unchanged, never enlarged.
 */
public class ScaleDownTransform extends BitmapTransform {
    public static final byte[] ID_BYTES = "android.n3".getBytes(CacheKeys.CHARSET);

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof ScaleDownTransform;
    }

    @Override
    public final Bitmap transform(BitmapRecycler pool, Bitmap bitmap, int width, int height) {
        Paint paint = Drawer.paint;
        if (bitmap.getWidth() > width || bitmap.getHeight() > height) {
            Log.isLoggable("TransformationUtils", 2);
            return Drawer.fitCenter(pool, bitmap, width, height);
        }
        Log.isLoggable("TransformationUtils", 2);
        return bitmap;
    }

    @Override
    public final int hashCode() {
        // All instances are equal, so a constant hash keeps hashCode consistent with equals. The
        // cache key comes from ID_BYTES alone.
        return -670243078;
    }

    @Override
    public final void updateCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
    }
}
