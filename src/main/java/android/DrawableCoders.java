/*
 * Groups two decoders that take an InputStream or a ByteBuffer and produce a Drawable, plus a
 * resource wrapper around an AnimatedImageDrawable. The wrapper reports an estimated memory size,
 * stops the animation when recycled, and hands out the same drawable on every get.
 */
package android;

import android.graphics.Bitmap;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;

import java.io.InputStream;
import java.nio.ByteBuffer;

@Deprecated
public final class DrawableCoders {

    public static final class StreamDrawableDecoder implements DataDecoder<InputStream, Drawable> {
        @Override
        public final DecodedResource decode(Object obj, int width, int height, DecodeOptions options) {
            // The stream is first read fully into a buffer, and that buffer is passed to
            // ImageSources.createSource, the same call the ByteBuffer decoder makes.
            ImageSources.createSource(StreamBuffers.readFully((InputStream) obj, false));
            throw null;
        }

        @Override
        public final boolean handles(Object obj, DecodeOptions options) {
            InputStream inputStream = (InputStream) obj;
            throw null;
        }
    }

    public static final class ByteBufferDrawableDecoder implements DataDecoder<ByteBuffer, Drawable> {
        @Override
        public final DecodedResource decode(Object obj, int width, int height, DecodeOptions options) {
            ImageSources.createSource((ByteBuffer) obj);
            throw null;
        }

        @Override
        public final boolean handles(Object obj, DecodeOptions options) {
            ByteBuffer byteBuffer = (ByteBuffer) obj;
            throw null;
        }
    }

    public static final class AnimatedDrawableResource implements DecodedResource<Drawable> {
        /**
         * Shared by getSize, recycle and get; recycle does not clear it, so get still returns the
         * stopped drawable.
         */
        public final AnimatedImageDrawable drawable;

        public AnimatedDrawableResource(AnimatedImageDrawable drawable) {
            this.drawable = drawable;
        }

        @Override
        public final int getSize() {
            // Size is width × height × bytes per ARGB_8888 pixel × 2. If bytesPerPixel returns 4,
            // a 100×50 drawable gives 100*50*4*2 = 40000.
            int intrinsicWidth = this.drawable.getIntrinsicWidth();
            int area = this.drawable.getIntrinsicHeight() * intrinsicWidth;
            return BitmapUtils.bytesPerPixel(Bitmap.Config.ARGB_8888) * area * 2;
        }

        @Override
        public final void recycle() {
            // Stopping the animation before its callbacks are cleared means no further frame
            // callbacks reach the old listeners.
            this.drawable.stop();
            this.drawable.clearAnimationCallbacks();
        }

        @Override
        public final Class getResourceClass() {
            return Drawable.class;
        }

        @Override
        public final Object get() {
            return this.drawable;
        }
    }
}
