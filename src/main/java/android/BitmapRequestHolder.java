/*
 * Drives frame-by-frame playback of an animated image through Glide bitmap requests. The
 * constructor builds a request builder that skips caching and has a fixed override size, then
 * stores a first frame through setResource. tryStartRequest advances the FrameDecoder, creates a
 * BitmapTarget timed by the current frame's delay and loads the decoder into it. When the resource
 * arrives, the target posts itself to the main-thread handler at that time, which calls
 * onFrameReady. onFrameReady publishes the frame to callbacks, has the previous target cleared by
 * message 2 and starts the next load. The loading flag keeps at most one load in flight.
 */
package android;

import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import java.util.ArrayList;

class BitmapRequestHolder {
    public int byteCount;
    /**
     * ReadyCallback listeners, notified from the end of the list to the front each time a new
     * frame is published.
     */
    public final ArrayList callbacks;
    public Bitmap bitmap;
    public final BitmapStore bitmapPool;
    public BitmapTarget currentResult;
    public final Handler handler;
    public int height;
    /**
     * True from the start of a load in tryStartRequest until onFrameReady runs, and blocks a
     * second load meanwhile.
     */
    public boolean loading;
    /**
     * Frame that arrived before started was set; tryStartRequest delivers it first instead of
     * loading a new one.
     */
    public BitmapTarget nextRequest;
    public boolean paused;
    public final RequestManagerBase requestManager;
    public GlideRequestBuilder requestBuilder;
    /**
     * Target for the load in flight, replaced on each tryStartRequest.
     */
    public BitmapTarget request;
    public boolean started;
    public final FrameDecoder target;
    public ImageTransformation signature;
    public int width;

    public BitmapRequestHolder(com.bumptech.glide.fw glide, FrameDecoder decoder, int i, int i2, Bitmap firstFrame) {
        BitmapStore pool = glide.du;
        ContextWrapper contextWrapper = glide.ir;
        RequestManagerBase manager = com.bumptech.glide.fw.mp(contextWrapper.getBaseContext());
        // Each load uses no disk cache strategy, skips the memory cache and is sized to i by i2.
        GlideRequestBuilder builder = com.bumptech.glide.fw.mp(contextWrapper.getBaseContext()).asBitmap()
                .apply(((LoadOptions) ((LoadOptions) ((LoadOptions) new LoadOptions().diskCacheStrategy(ImageTransforms.NONE))
                        .enableAnimationPool()).skipMemoryCache(true)).override(i, i2));
        this.callbacks = new ArrayList<>();
        this.requestManager = manager;
        // Messages are handled on the main looper, so onFrameReady and the clearing of old targets
        // run on the main thread.
        Handler mainHandler = new Handler(Looper.getMainLooper(), new MainThreadCallback());
        this.bitmapPool = pool;
        this.handler = mainHandler;
        this.requestBuilder = builder;
        this.target = decoder;
        // Runs after requestBuilder is assigned, because setResource applies the transformation
        // onto that builder.
        setResource(NoOpTransformation.INSTANCE, firstFrame);
    }

    public final void onFrameReady(BitmapTarget result) {
        this.loading = false;
        // While paused, the frame is not shown; message 2 makes the handler clear its request.
        if (this.paused) {
            this.handler.obtainMessage(2, result).sendToTarget();
            return;
        }
        // Only the latest early frame is kept; an earlier one held here is overwritten.
        if (!this.started) {
            this.nextRequest = result;
            return;
        }
        // A result whose bitmap was cleared is skipped, but the next load still starts.
        if (result.bitmap != null) {
            Bitmap firstFrame = this.bitmap;
            if (firstFrame != null) {
                // The initial first frame goes back to the pool once a decoded frame replaces it.
                // Later frames are released by clearing their target instead.
                this.bitmapPool.put(firstFrame);
                this.bitmap = null;
            }
            BitmapTarget previous = this.currentResult;
            this.currentResult = result;
            ArrayList arrayList = this.callbacks;
            for (int size = arrayList.size() - 1; size >= 0; size--) {
                ((ReadyCallback) arrayList.get(size)).onReady();
            }
            if (previous != null) {
                // The old target is cleared through the handler only after the callbacks have been
                // told about the new frame.
                this.handler.obtainMessage(2, previous).sendToTarget();
            }
        }
        tryStartRequest();
    }

    public final void setResource(ImageTransformation transformation, Bitmap bitmap2) {
        Checks.checkNotNull(transformation, "Argument must not be null");
        this.signature = transformation;
        Checks.checkNotNull(bitmap2, "Argument must not be null");
        this.bitmap = bitmap2;
        this.requestBuilder = this.requestBuilder.apply(new LoadOptions().transform(transformation, true));
        // Byte size and dimensions describe the frame passed in.
        this.byteCount = ObjectsUtil.byteSizeOf(bitmap2);
        this.width = bitmap2.getWidth();
        this.height = bitmap2.getHeight();
    }

    public final void tryStartRequest() {
        if (this.started && !this.loading) {
            BitmapTarget pending = this.nextRequest;
            if (pending != null) {
                this.nextRequest = null;
                onFrameReady(pending);
                return;
            }
            this.loading = true;
            FrameDecoder decoder = this.target;
            FrameHeader header = decoder.header;
            int frameCount = header.frameCount;
            int index;
            int delay;
            // Delay of the current frame, or -1 when the index is out of range.
            if (frameCount > 0 && (index = decoder.frameIndex) >= 0) {
                delay = index >= 0 && index < frameCount ? ((FrameInfo) header.frames.get(index)).delay : -1;
            } else {
                delay = 0;
            }
            // The delay is read before advance, so the next frame is due after the delay of the
            // frame that is current now.
            long uptimeMillis = SystemClock.uptimeMillis() + delay;
            decoder.advance();
            Handler mainHandler = this.handler;
            int nextIndex = decoder.frameIndex;
            this.request = new BitmapTarget(nextIndex, uptimeMillis, mainHandler);
            GlideRequestBuilder glideRequestBuilder = this.requestBuilder;
            // A random signature makes each load a distinct request for the same decoder source.
            CacheKey cacheKey = new CacheKey(Math.random());
            GlideRequestBuilder next = glideRequestBuilder.apply((LoadOptions) new LoadOptions().signature(cacheKey)).load(decoder);
            next.into(this.request, next);
        }
    }

    public class MainThreadCallback implements Handler.Callback {
        @Override // android.os.Handler.Callback
        public final boolean handleMessage(Message message) {
            // Message 1 carries a finished frame and message 2 a target to clear. Any other code
            // is left unhandled.
            if (message.what == 1) {
                BitmapRequestHolder.this.onFrameReady((BitmapTarget) message.obj);
                return true;
            } else if (message.what != 2) {
                return false;
            } else {
                BitmapTarget result = (BitmapTarget) message.obj;
                BitmapRequestHolder.this.requestManager.clear(result);
                return false;
            }
        }
    }

    public static class BitmapTarget extends LoadTarget<Bitmap> {
        public Bitmap bitmap;
        public final Handler handler;
        public final int requestId;
        public final long scheduledTime;

        public BitmapTarget(int requestId, long scheduledTime, Handler handler) {
            this.handler = handler;
            this.requestId = requestId;
            this.scheduledTime = scheduledTime;
        }

        @Override // android.LoadTarget
        public final void onResourceReady(Object obj, Predicate2 predicate2) {
            this.bitmap = (Bitmap) obj;
            Handler handler = this.handler;
            // Delivery is deferred to scheduledTime, so the frame reaches onFrameReady only once
            // its delay has passed.
            handler.sendMessageAtTime(handler.obtainMessage(1, this), this.scheduledTime);
        }

        @Override // android.LoadTarget
        public final void onLoadCleared(Drawable drawable) {
            this.bitmap = null;
        }
    }

    public interface RequestListener {
    }

    public interface ReadyCallback {
        void onReady();
    }
}
