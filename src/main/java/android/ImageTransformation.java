package android;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * A soft, dimmed backdrop of a poster: the image is shrunk by the given factor and stretched back
 * (which blurs it), then covered with black at the given opacity.
 */
public final class ImageTransformation extends BitmapTransformation {
    public final int factor;
    public final float dim;

    public ImageTransformation(int factor, float dim) {
        this.factor = Math.max(1, factor);
        this.dim = dim;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap source, int outWidth, int outHeight) {
        Bitmap small = Bitmap.createScaledBitmap(source, Math.max(1, source.getWidth() / factor),
                Math.max(1, source.getHeight() / factor), true);
        Bitmap result = Bitmap.createScaledBitmap(small, source.getWidth(), source.getHeight(), true);
        Bitmap out = result.isMutable() ? result : result.copy(Bitmap.Config.ARGB_8888, true);
        new Canvas(out).drawColor(Color.argb(Math.round(255 * Math.min(1f, Math.max(0f, dim))), 0, 0, 0));
        return out;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest digest) {
        digest.update(("ImageTransformation" + factor + ":" + dim).getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ImageTransformation && ((ImageTransformation) o).factor == factor && ((ImageTransformation) o).dim == dim;
    }

    @Override
    public int hashCode() {
        return factor * 31 + Float.floatToIntBits(dim);
    }
}
