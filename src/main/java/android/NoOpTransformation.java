package android;

import android.content.Context;

import java.security.MessageDigest;

public final class NoOpTransformation<T> implements Transformation<T> {
    public static final NoOpTransformation INSTANCE = new NoOpTransformation<>();

    @Override
    public final DecodedResource transform(Context context, DecodedResource decodedResource, int width, int height) {
        // Returns the resource unchanged, whatever the size.
        return decodedResource;
    }

    /**
     * Writes nothing, so this transformation adds nothing to any cache key.
     */
    @Override
    public final void updateDigest(MessageDigest messageDigest) {
    }
}
