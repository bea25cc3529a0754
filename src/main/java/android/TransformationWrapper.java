/*
 * A Glide Transformation for GIFs that applies a bitmap transformation to the first frame only. It
 * stores the resulting bitmap on the GifDrawable as its frame transformation. The original
 * resource is returned. Equality, hash code and disk-cache key all come from the wrapped
 * transformation, so wrappers around equal delegates count as the same transformation for caching.
 */
package android;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.util.Preconditions;

import java.security.MessageDigest;

public class TransformationWrapper implements Transformation<GifDrawable> {

    public final Transformation delegate;

    public TransformationWrapper(Transformation transformation) {
        Preconditions.checkNotNull(transformation, "Argument must not be null");
        delegate = transformation;
    }

    @Override
    public final Resource transform(Context context,
            Resource resource, int outWidth, int outHeight) {
        GifDrawable drawable = (GifDrawable) resource.get();
        BitmapPool pool = Glide.get(context).getBitmapPool();
        Bitmap bitmap = drawable.getFirstFrame();
        // The first frame is wrapped in a pooled BitmapResource so the delegate can take it like
        // any bitmap input.
        Resource frameResource = BitmapResource.obtain(bitmap, pool);
        Transformation transform = delegate;
        Resource resource1 = transform.transform(context, frameResource, outWidth, outHeight);
        // The temporary frame resource is recycled only when the delegate returned a different
        // one, because recycling the same one would free the bitmap still used below.
        if (frameResource != resource1) { frameResource.recycle(); }
        Bitmap transformed = (Bitmap) resource1.get();
        drawable.setFrameTransformation(transform, transformed);
        // The same resource is returned because the drawable itself now carries the
        // transformation.
        return resource;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof TransformationWrapper) {
            TransformationWrapper other = (TransformationWrapper) obj;
            return delegate.equals(other.delegate);
        }
        return false;
    }

    @Override
    public final int hashCode() { return delegate.hashCode(); }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        delegate.updateDiskCacheKey(messageDigest);
    }
}
