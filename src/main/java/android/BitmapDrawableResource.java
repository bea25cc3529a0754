/*
 * Wraps a BitmapDrawable as a Glide drawable resource. It reports its size as the byte size of the
 * backing bitmap and prepares that bitmap for drawing when initialized.
 */
package android;

import android.graphics.drawable.BitmapDrawable;

/**
 * A resource class for {@link BitmapDrawable}s.
 */
public class BitmapDrawableResource extends com.bumptech.glide.load.resource.drawable.DrawableResource<BitmapDrawable>
        implements com.bumptech.glide.load.engine.Initializable {

    @Override
    public final Class getResourceClass() {
        return BitmapDrawable.class;
    }

    @Override
    public final int getSize() {
        // The size is computed from the bitmap on each call rather than stored, via
        // ObjectsUtil.getBitmapByteSize.
        return ObjectsUtil.getBitmapByteSize(((BitmapDrawable) super.drawable).getBitmap());
    }

    @Override
    public final void initialize() {
        ((BitmapDrawable) super.drawable).getBitmap().prepareToDraw();
    }

    @Override
    public final void recycle() {
        ((BitmapDrawable) super.drawable).getBitmap();
        throw null;
    }

    protected BitmapDrawableResource() {
        super(null);
    }
}
