/*
 * Wraps a FrameAnimDrawable as a resource that can report its memory size, warm up its first frame
 * and release what it holds. Both getSize and recycle reach through the drawable's state to a
 * BitmapRequestHolder and the FrameDecoder inside it, where the frame buffers and pending bitmap
 * requests live. After recycle the drawable is stopped and flagged recycled, and the decoder's
 * buffers are handed back to the bitmap provider. rawData is nulled, so getSize can only be called
 * before recycle.
 */
package android;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

public class DrawableResource2 extends DrawableResourceBase<FrameAnimDrawable> implements InitializableResource {
    public DrawableResource2(final Drawable drawable) {
        super(drawable);
    }

    @Override
    public final Class getResourceClass() {
        return FrameAnimDrawable.class;
    }

    @Override
    public final int getSize() {
        final BitmapRequestHolder holder = ((FrameAnimDrawable) super.drawable).state.target;
        final FrameDecoder target = holder.target;
        // The size counts scratch pixels at 4 bytes per int, plus the raw data's limit, plus the
        // byte block, plus the holder's byteCount. For example, 1000 pixels, a limit of 500, a
        // 256-byte block and 40000 holder bytes give 4000 + 756 + 40000 = 44756.
        return target.scratchPixels.length * 4 + (target.rawData.limit() + target.block.length) + holder.byteCount;
    }

    /**
     * Calls Bitmap.prepareToDraw on the first frame so its drawing caches can be built before the
     * first real draw.
     */
    @Override
    public final void initialize() {
        ((FrameAnimDrawable) super.drawable).getFirstFrame().prepareToDraw();
    }

    @Override
    public final void recycle() {
        final FrameAnimDrawable frameDrawable = (FrameAnimDrawable) super.drawable;
        frameDrawable.stop();
        frameDrawable.recycled = true;
        final BitmapRequestHolder holder = frameDrawable.state.target;
        final RequestManagerBase requestManager = holder.requestManager;
        holder.callbacks.clear();
        final Bitmap bitmap = holder.bitmap;
        if (bitmap != null) {
            // The current bitmap goes back to the pool for reuse and the field is nulled, so a
            // second recycle does not put it back twice.
            holder.bitmapPool.put(bitmap);
            holder.bitmap = null;
        }
        holder.started = false;
        final BitmapRequestHolder.BitmapTarget currentResult = holder.currentResult;
        if (currentResult != null) {
            // Each of the three pending targets is cleared through the request manager and then
            // nulled; a repeated recycle skips the ones already cleared.
            requestManager.clear(currentResult);
            holder.currentResult = null;
        }
        final BitmapRequestHolder.BitmapTarget request = holder.request;
        if (request != null) {
            requestManager.clear(request);
            holder.request = null;
        }
        final BitmapRequestHolder.BitmapTarget nextRequest = holder.nextRequest;
        if (nextRequest != null) {
            requestManager.clear(nextRequest);
            holder.nextRequest = null;
        }
        final FrameDecoder target = holder.target;
        final FrameDecoderSupport.BitmapProvider bitmapProvider = target.bitmapProvider;
        target.header = null;
        // The block, scratch pixels, previous frame and pixel bytes are returned to the bitmap
        // provider only when non-null; header, rawData and currentFrame are just dropped.
        final byte[] block = target.block;
        if (block != null) {
            bitmapProvider.releaseBytes(block);
        }
        final int[] scratchPixels = target.scratchPixels;
        if (scratchPixels != null) {
            bitmapProvider.releaseInts(scratchPixels);
        }
        final Bitmap previousFrame = target.previousFrame;
        if (previousFrame != null) {
            bitmapProvider.releaseBitmap(previousFrame);
        }
        target.previousFrame = null;
        target.rawData = null;
        target.currentFrame = null;
        final byte[] pixelBytes = target.pixelBytes;
        if (pixelBytes != null) {
            bitmapProvider.releaseBytes(pixelBytes);
        }
        holder.paused = true;
    }
}
