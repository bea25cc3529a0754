package android;

import android.graphics.Bitmap;
import android.view.PixelCopy;

/**
 * Receives a window copy. Type 1 keeps a successful copy as the promo dialog's snapshot.
 */
public final class PixelCopyListener implements PixelCopy.OnPixelCopyFinishedListener {
    public final PromoDialog dialog;
    public final Bitmap bitmap;
    public final int type;

    public PixelCopyListener(PromoDialog dialog, Bitmap bitmap, int type) {
        this.dialog = dialog;
        this.bitmap = bitmap;
        this.type = type;
    }

    @Override
    public final void onPixelCopyFinished(int result) {
        if (type == 1 && result == PixelCopy.SUCCESS && dialog.snapshotBitmap == null) {
            dialog.snapshotBitmap = bitmap;
        } else {
            bitmap.recycle();
        }
    }
}
