/*
 * Passes bitmaps through Glide unchanged. handles accepts every source, and decode wraps the
 * source in a BitmapResource without looking at width, height or options. The resource reports its
 * size to the caches from ObjectsUtil.sizeOf. recycle leaves the bitmap alone, so freeing it stays
 * with whoever created it.
 */
package android;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;

public final class BitmapDecoder implements ResourceDecoder<Bitmap, Bitmap> {
    @Override
    public boolean handles(Bitmap bytes, Options options) {
        return true;
    }

    @Override
    public Resource<Bitmap> decode(Bitmap source, int width, int height, Options options) {
        return new BitmapResource(source);
    }

    /**
     * Wraps a {@link Bitmap} as a decoded resource.
     */
    public static final class BitmapResource implements Resource<Bitmap> {
        public final Bitmap bitmap;

        public BitmapResource(Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        @Override
        public Class<Bitmap> getResourceClass() {
            return Bitmap.class;
        }

        @Override
        public Bitmap get() {
            return bitmap;
        }

        @Override
        public int getSize() {
            return ObjectsUtil.sizeOf(bitmap);
        }

        @Override
        public void recycle() {
            // Do nothing.
        }
    }
}
