/*
 * Blurs a bitmap and places the result on an ImageView in two steps. The (bitmap, activity, view)
 * constructor gives action 0, which shrinks an oversized bitmap, blurs it with the renderscript
 * Toolkit and posts an action-1 task through TaskExecutor. The (activity, view, bitmap)
 * constructor gives action 1, which shows the bitmap or recycles it when the activity or view is
 * gone.
 */
package android;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.google.android.renderscript.Toolkit;
import com.fennovo.video.PlayerActivity;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;

public final class ThumbnailTask implements Runnable {
    public final int action;
    public final Bitmap bitmap;
    public final ImageView view;
    public final PlayerActivity activity;

    public ThumbnailTask(PlayerActivity activity, ImageView view, Bitmap bitmap) {
        this.action = 1;
        this.activity = activity;
        this.view = view;
        this.bitmap = bitmap;
    }

    public ThumbnailTask(Bitmap bitmap, PlayerActivity activity, ImageView view) {
        this.action = 0;
        this.bitmap = bitmap;
        this.activity = activity;
        this.view = view;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0: {
                Bitmap scaled = null;
                try {
                    int origWidth = bitmap.getWidth();
                    int origHeight = bitmap.getHeight();
                    int maxSide = Math.max(origWidth, origHeight);
                    // shrink large bitmaps before blurring
                    float scale;
                    // When JniBridge.jle rejects the longer side against the ConstEncrypt.a value,
                    // scale becomes the ConstEncrypt.c value divided by that side; a ratio of 0.5,
                    // for example, turns 2000x1000 into 1000x500. Otherwise the size is kept.
                    if (!JniBridge.jle(maxSide, ConstEncrypt.a(1384303568, 99691466), -940199628, -389386106, 2018255016)) {
                        scale = ConstEncrypt.c(-284321012, -67208682) / maxSide;
                    } else {
                        scale = 1.0F;
                    }
                    // Math.max keeps each side at least 1 pixel, so a 4000x1 bitmap scaled by 0.1
                    // becomes 400x1 rather than 400x0.
                    int targetWidth = Math.max(1, Math.round(origWidth * scale));
                    int targetHeight = Math.max(1, Math.round(origHeight * scale));
                    boolean scaleNeeded = !JniBridge.jeq(targetWidth, origWidth, 1808622289, -810039907, -217495978) || !JniBridge.jeq(targetHeight, origHeight, 1686634006, 1516367894, 1771433754);
                    if (scaleNeeded) {
                        scaled = Bitmap.createScaledBitmap(bitmap, targetWidth, targetHeight, true);
                    } else {
                        scaled = bitmap;
                    }

                    Toolkit toolkit = Toolkit.INSTANCE;
                    int actualRadius = ConstEncrypt.a(1188912634, 296664313);
                    Bitmap blurred = toolkit.blur(scaled, actualRadius);
                    // The scaled bitmap is recycled only when JniBridge.jac returns false against
                    // both the source and the blurred output and the bitmap is not already
                    // recycled.
                    if (!JniBridge.jac(scaled, bitmap, -1453642183, 30318353, -1683406) && !JniBridge.jac(scaled, blurred, 1684718988, 711315113, 427616831) && JniBridge.ji(scaled.isRecycled() ? 1 : 0, 94562740, -405835618, -1256294352) == 0) {
                        scaled.recycle();
                    }

                    TaskExecutor.post(new ThumbnailTask(activity, view, blurred));
                } catch (Exception e) {
                    // Any exception drops the work. Nothing is posted, and only the scaled bitmap
                    // is recycled, under the same checks.
                    if (JniBridge.jo(scaled, 793999477, 1808717723, 334384884) != null
                            && !JniBridge.jac(scaled, bitmap, 410454045, 1018663211, 1941141548)
                            && JniBridge.ji(scaled.isRecycled() ? 1 : 0, -1545996696, -1028846561, 906435437) == 0) {
                        scaled.recycle();
                    }
                }
                break;
            }
            default:
                // The bitmap is shown only while the activity is neither finishing nor destroyed
                // and the view is attached. Otherwise it is recycled unless it already is.
                if (JniBridge.ji(activity.isFinishing() ? 1 : 0, -1442563245, -973784445, 948101322) == 0
                        && JniBridge.ji(activity.isDestroyed() ? 1 : 0, -313211203, 1494545079, -483142384) == 0
                        && JniBridge.ji(view.isAttachedToWindow() ? 1 : 0, -364034052, 1385245857, -273708473) != 0) {
                    view.setImageBitmap(bitmap);
                } else if (JniBridge.ji(bitmap.isRecycled() ? 1 : 0, -969757625, 1729527314, -162057393) == 0) {
                    bitmap.recycle();
                }
                break;
        }
    }
}
