package android;

import android.graphics.Bitmap;

/** Picture of one list item and its offset inside the target group. */
public final class ItemSnapshot {
    public final Bitmap bitmap;
    public final int left;
    public final int top;

    public ItemSnapshot(Bitmap bitmap, int left, int top) {
        this.bitmap = bitmap;
        this.left = left;
        this.top = top;
    }
}
