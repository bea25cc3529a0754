package android;

import android.graphics.Bitmap;
import android.view.PixelCopy;

/** Keeps a PixelCopy of the web page as its snapshot; a failed copy frees the bitmap. */
public final class SnapshotCopyListener implements PixelCopy.OnPixelCopyFinishedListener {
    public final WebPageController web;
    public final Bitmap bitmap;
    public final int kind;

    public SnapshotCopyListener(WebPageController web, Bitmap bitmap, int kind) {
        this.web = web;
        this.bitmap = bitmap;
        this.kind = kind;
    }

    @Override
    public void onPixelCopyFinished(int result) {
        if (result == PixelCopy.SUCCESS && !WebPageController.isBlankBitmap(bitmap)) {
            web.setSnapshot(bitmap);
        } else if (!bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }
}
