/*
 * Declares a Glide transformation for bitmap drawables in which transform, the disk cache key, and
 * hashCode each end in throw null, which raises a NullPointerException.
 */
package android;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;

import java.security.MessageDigest;

@Deprecated
public class BitmapDrawableTransformation implements Transformation<BitmapDrawable> {

  @Override
  public final Resource transform(Context context, Resource resource, int outWidth, int outHeight) {
    throw null;
  }

  @Override
  public final void updateDiskCacheKey(MessageDigest messageDigest) {
    throw null;
  }

  @Override
  public final boolean equals(Object obj) {
    // Only an instance of this type reaches the throw; any other object, including null, gets
    // false.
    if (obj instanceof BitmapDrawableTransformation) {
      throw null;
    }
    return false;
  }

  @Override
  public final int hashCode() {
    throw null;
  }
}
