package android;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Run once the frame is laid out: sizes the inner view to the given fraction (0..1) of the
 * frame's inner width, e.g. the watched part of a history row's cover.
 */
public final class AspectRatioTask implements Runnable {
    public final FrameLayout frame;
    public final View view;
    public final float ratio;

    public AspectRatioTask(FrameLayout frame, View view, float ratio) {
        this.frame = frame;
        this.view = view;
        this.ratio = ratio;
    }

    @Override
    public void run() {
        int inner = frame.getWidth() - frame.getPaddingLeft() - frame.getPaddingRight();
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        lp.width = Math.max(0, Math.round(inner * ratio));
        view.setLayoutParams(lp);
    }
}
