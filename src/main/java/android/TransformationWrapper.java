package android;

import android.content.Context;
import android.graphics.Bitmap;

import java.security.MessageDigest;

/**
 * Applies a bitmap transformation to the first frame of a FrameDrawable and hands it to the frame
 * loader; the drawable resource is returned unchanged.
 */
public class TransformationWrapper implements ResourceTransform<FrameDrawable> {

    public final ResourceTransform delegate;

    public TransformationWrapper(ResourceTransform transformation) {
        ArgumentChecks.requireNonNull(transformation, "Argument must not be null");
        delegate = transformation;
    }

    @Override
    public final DecodedResource transform(Context context,
            DecodedResource resource, int outWidth, int outHeight) {
        FrameDrawable drawable = (FrameDrawable) resource.get();
        BitmapRecycler pool = com.bumptech.glide.fw.qx(context).du;
        Bitmap bitmap = drawable.getFirstFrame();
        PooledBitmapResource frameResource = new PooledBitmapResource(pool, bitmap);
        ResourceTransform transform = delegate;
        DecodedResource resource1 = transform.transform(context, frameResource, outWidth, outHeight);
        // The temporary frame resource is recycled only when the delegate returned a different
        // one, since the returned resource's bitmap is passed on below.
        if (frameResource != resource1) { frameResource.recycle(); }
        Bitmap transformed = (Bitmap) resource1.get();
        drawable.state.frameLoader.setFrameTransformation(transform, transformed);
        return resource;
    }

    /**
     * equals, hashCode and the disk cache key all defer to delegate, so wrappers of equal
     * transformations compare equal and share cache entries.
     */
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
