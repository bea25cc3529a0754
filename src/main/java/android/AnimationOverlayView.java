package android;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

/** Shows a captured bitmap at its natural size and fades it out, then runs the end action. */
public final class AnimationOverlayView extends ImageView {
    public AnimationOverlayView(Context context) {
        super(context);
        setScaleType(ScaleType.MATRIX);
    }

    public final void showBitmap(Bitmap bitmap, Runnable onEnd) {
        setImageBitmap(bitmap);
        setAlpha(1f);
        animate().alpha(0f).setDuration(300L).withEndAction(onEnd).start();
    }
}
