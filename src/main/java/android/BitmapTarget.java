/*
 * LoadTarget for Bitmap results whose cleared and ready callbacks both finish with throw null, a
 * NullPointerException.
 */
package android;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

public class BitmapTarget extends LoadTarget<Bitmap> {
    @Override
    public final void onLoadCleared(Drawable placeholder) {
        throw null;
    }

    @Override
    public final void onResourceReady(Object resource, Predicate2 transition) {
        Bitmap bitmap = (Bitmap) resource;
        throw null;
    }
}
