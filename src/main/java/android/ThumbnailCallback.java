/*
 * Glide bitmap target that first sets the bitmap on its own view and then gives the bitmap, a
 * PlayerActivity and a second ImageView to a ThumbnailTask run through TaskExecutor. The view
 * passed to the superclass and the stored imageView come from separate parameters.
 */
package android;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.fennovo.video.PlayerActivity;
import com.video.app.utils.JniBridge;

public final class ThumbnailCallback extends BitmapImageViewTarget {
    public final PlayerActivity activity;
    public final ImageView imageView;
    public final ThumbnailOwner owner;

    public ThumbnailCallback(ThumbnailOwner thumbnailOwner, ImageView view, PlayerActivity playerActivity, ImageView targetView) {
        super(view);
        this.activity = playerActivity;
        this.imageView = targetView;
        this.owner = thumbnailOwner;
    }

    @Override
    public final void setResource(Bitmap bitmap) {
        // The superclass call comes first, so the view shows the bitmap even when no task is
        // started afterwards.
        super.setResource(bitmap);
        // The task is considered only for a bitmap that passes the null test and the isRecycled
        // test.
        if (JniBridge.jo(bitmap, 1993384321, -1971646499, -1411887290) != null
                && JniBridge.ji(bitmap.isRecycled() ? 1 : 0, 1068114599, 683576077, 1080510640) == 0) {
            PlayerActivity playerActivity = this.activity;
            ImageView imageView = this.imageView;
            // Only a zero result starts the task; any other value calls one of the handlers
            // instead.
            int check = JniBridge.x2(1039712371);
            if (check == 0) {
                TaskExecutor.execute(new ThumbnailTask(bitmap, playerActivity, imageView));
            } else if (check == 1) {
                ThrowUtils.raise();
            } else if (check == 2) {
                FallbackHandler.handle();
            } else if (check == 3) {
                ThrowUtils.raiseAlternate();
            } else {
                FallbackHandler2.handle();
            }
        }
    }
}
