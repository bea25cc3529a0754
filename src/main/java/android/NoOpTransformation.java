/*
 * Glide transformation that leaves images unchanged: transform returns the decoded resource as
 * given for any width and height, and updateDiskCacheKey adds nothing to the cache key. INSTANCE
 * is one shared instance for callers.
 */
package android;

import android.content.Context;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;

import java.security.MessageDigest;

public final class NoOpTransformation<T> implements Transformation<T> {
    public static final NoOpTransformation INSTANCE = new NoOpTransformation<>();

    @Override
    public final Resource<T> transform(Context context, Resource<T> decodedResource, int width, int height) {
        return decodedResource;
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
    }
}
