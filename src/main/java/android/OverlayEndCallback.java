package android;

import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

/** Ends an item overlay: removes the touch-blocking frame, restores the item animator and frees the bitmap. */
public final class OverlayEndCallback implements Runnable {
    public final Bitmap bitmap;
    public final ViewGroup group;
    public final FrameLayout frame;
    public final RecyclerView recyclerView;
    public final RecyclerView.ItemAnimator animator;
    public final Runnable then;
    public final int delayFrames;

    public OverlayEndCallback(Bitmap bitmap, ViewGroup group, FrameLayout frame, RecyclerView recyclerView,
            RecyclerView.ItemAnimator animator, Runnable then, int delayFrames) {
        this.bitmap = bitmap;
        this.group = group;
        this.frame = frame;
        this.recyclerView = recyclerView;
        this.animator = animator;
        this.then = then;
        this.delayFrames = delayFrames;
    }

    @Override
    public void run() {
        group.removeView(frame);
        // The animator comes back only after a few frames so the pending changes stay unanimated.
        recyclerView.postDelayed(() -> recyclerView.setItemAnimator(animator), delayFrames * 16L);
        if (!bitmap.isRecycled()) {
            bitmap.recycle();
        }
        if (then != null) {
            then.run();
        }
    }
}
