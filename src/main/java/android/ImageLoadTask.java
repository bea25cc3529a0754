package android;

import android.content.Context;

/** A background image load for a screen; UiTaskRunner kind 14 shows its failure toast with this context. */
public final class ImageLoadTask {
    public final Context context;

    public ImageLoadTask(Context context) {
        this.context = context;
    }
}
