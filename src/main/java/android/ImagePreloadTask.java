package android;

import android.content.Context;

import com.video.app.YcApp;

import java.util.List;

/** Warms the image cache with a list of ImageCandidates while requestId is still LogUtils' current one. */
public final class ImagePreloadTask implements Runnable {
    public final int requestId;
    public final List candidates;

    public ImagePreloadTask(int requestId, List candidates) {
        this.requestId = requestId;
        this.candidates = candidates;
    }

    @Override
    public void run() {
        Context context = YcApp.instance;
        if (context == null || requestId != LogUtils.sequence.get()) {
            return;
        }
        for (Object item : candidates) {
            Images.preload(context, ((ImageCandidate) item).url);
        }
    }
}
