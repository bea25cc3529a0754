package android;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewTreeObserver;

import com.google.android.renderscript.Toolkit;
import com.video.blurview.ShapeBlurView;

/**
 * Before each frame, draws what lies under the blur view (from the activity's decor view) into a
 * down-scaled snapshot. With a render effect the snapshot is shown as is; otherwise the Toolkit
 * blurs it into previousBitmap, which onDraw shows.
 */
public final class BlurPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final ShapeBlurView view;

    public BlurPreDrawListener(ShapeBlurView view) {
        this.view = view;
    }

    @Override
    public boolean onPreDraw() {
        ShapeBlurView v = view;
        ViewSnapshot s = v.blurConfig;
        View decor = v.activityDecorView;
        if (decor == null || !v.isShown() || v.getWidth() <= 0 || v.getHeight() <= 0
                || !(v.blurEnabled || v.blurSupported)) {
            return true;
        }
        float factor = Math.max(1f, s.downsampleFactor);
        int w = Math.max(1, (int) (v.getWidth() / factor));
        int h = Math.max(1, (int) (v.getHeight() / factor));
        if (s.bitmap == null || s.bitmap.getWidth() != w || s.bitmap.getHeight() != h) {
            s.recycleBitmaps();
            s.bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            s.canvas = new Canvas(s.bitmap);
        }
        int[] decorLocation = new int[2];
        decor.getLocationOnScreen(decorLocation);
        v.getLocationOnScreen(v.locationOnScreen);
        ShapeBlurView.activeBlurCount++;
        try {
            s.renderView(decor, v.getWidth(), v.getHeight(), v.locationOnScreen[0] - decorLocation[0],
                    v.locationOnScreen[1] - decorLocation[1]);
        } finally {
            ShapeBlurView.activeBlurCount--;
        }
        if (!v.blurEnabled) {
            int radius = Math.max(1, Math.min(25, Math.round(s.getScale() / factor)));
            Bitmap blurred = Toolkit.INSTANCE.blur(s.bitmap, radius);
            if (s.previousBitmap != null) {
                s.previousBitmap.recycle();
            }
            s.previousBitmap = blurred;
        }
        v.invalidate();
        return true;
    }
}
