package android;

import androidx.media3.exoplayer.video.VideoRendererEventListener;

/**
 * Runnable that forwards a video frame statistic to the listener of an EventDispatcher.
 * Type 0 reports dropped frames; any other type reports a video frame processing offset.
 */
public final class DispatchRunnable2 implements Runnable {

    /** Which listener callback to invoke. */
    public final int type;

    /** The EventDispatcher that owns the listener to notify. */
    public final VideoRendererEventListener.EventDispatcher dispatcher;

    /** The frame count passed to the listener. */
    public final int count;

    /** The time value passed to the listener. */
    public final long elapsedMs;

    /**
     * Constructs a runnable that reports dropped frames.
     *
     * @param dispatcher The dispatcher that owns the listener to notify.
     * @param count The number of dropped frames.
     * @param elapsedMs The elapsed time passed to the listener.
     */
    public DispatchRunnable2(VideoRendererEventListener.EventDispatcher dispatcher,
                             int count,
                             long elapsedMs){
        // The two constructors differ only in parameter order. (int, long) builds type 0, dropped
        // frames, and (long, int) builds type 1, processing offset. Swapping the argument types
        // silently selects the other callback.
        this.type = 0;
        this.dispatcher = dispatcher;
        this.count = count;
        this.elapsedMs = elapsedMs;
    }

    /**
     * Calls the listener callback selected by the type.
     */
    @Override
    public void run() {
        final int kind = this.type;
        final VideoRendererEventListener.EventDispatcher self = this.dispatcher;
        final int frameCount = this.count;
        final long timeValue = this.elapsedMs;
        switch (kind) {
            case 0:
                // The listener is private to the dispatcher; its public call posts the same callback.
                self.droppedFrames(frameCount, timeValue);
                return;
            default:
                // This callback takes the time first and the frame count second, the reverse of
                // onDroppedFrames.
                self.reportVideoFrameProcessingOffset(timeValue, frameCount);
                return;
        }
    }

    /**
     * Constructs a runnable that reports a video frame processing offset.
     *
     * @param dispatcher The dispatcher that owns the listener to notify.
     * @param elapsedMs The total processing offset.
     * @param count The number of frames.
     */
    public DispatchRunnable2(VideoRendererEventListener.EventDispatcher dispatcher,
                             long elapsedMs,
                             int count){
        this.type = 1;
        this.dispatcher = dispatcher;
        this.elapsedMs = elapsedMs;
        this.count = count;
    }
}
