/*
 * Receives the outcome of an image load for one view. A ready bitmap is passed, together with the
 * view, URL, index and tag, to a BitmapTask on TaskExecutor. On failure the code may log, throw or
 * run a fallback handler, depending on JniBridge.x2, and a clear only logs. Before each
 * Analytics.logIfDebug call, StringEncrypt.r is called on a fixed int array.
 */
package android;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

public final class ImageLoadTarget extends LoadTarget {
    public final View view;
    public final String imageUrl;
    public final int index;
    public final String tag;

    public ImageLoadTarget(View view, String imageUrl, int index, String tag) {
        this.view = view;
        this.imageUrl = imageUrl;
        this.index = index;
        this.tag = tag;
    }

    @Override
    public final void onBitmapReady(Object resource, Predicate2 fc) {
        Bitmap bitmap = (Bitmap) resource;
        // The first argument is 1 when the bitmap has been recycled; a nonzero result makes the
        // method return early without queuing a task.
        if (JniBridge.ji((bitmap.isRecycled() ? 1 : 0), -198603866, -1026619482, 1637182746) != 0) {
            StringEncrypt.r(new int[]{18506, 61841, 14850, 27988, 44192, 64641, 24336, 7418, 58723, 6281, 17441, 1806,
                    36166, 62855, 12619}, -840613869);
            Analytics.logIfDebug();
            return;
        }
        TaskExecutor.execute(new BitmapTask(view, imageUrl, bitmap, index, tag));
    }

    @Override
    public final void onLoadFailed(Drawable errorDrawable) {
        // The native result picks the action: 0 logs, 1 and 3 throw through StateLogger, 2 runs
        // FallbackHandler, and any other value runs FallbackHandler2.
        switch (JniBridge.x2(113734080)) {
            case 0:
                StringEncrypt.r(new int[]{18506, 61841, 14850, 27988, 44192, 64641, 20546, 50521, 2302, 35200, 47013},
                        -840613869);
                Analytics.logIfDebug();
                break;
            case 1:
                StateLogger.throwRuntimeDefault();
                break;
            case 2:
                FallbackHandler.handleFallback();
                break;
            case 3:
                StateLogger.throwIllegalStateDefault();
                break;
            default:
                FallbackHandler2.handleDefault();
                break;
        }
    }

    @Override
    public final void onLoadCleared(Drawable placeholder) {
        StringEncrypt.r(new int[]{18506, 61841, 14850, 27988, 44192, 64641, 20546, 50521, 55652, 27296}, -840613869);
        Analytics.logIfDebug();
    }
}
