package android;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

/** Draws a view into a bitmap of its current size. */
public final class ViewCapture {
    public final View view;

    public ViewCapture(View view) {
        this.view = view;
    }

    public Bitmap capture() {
        return capture(view);
    }

    /** Null when the view has not been laid out yet. */
    public static Bitmap capture(View view) {
        if (view == null || view.getWidth() <= 0 || view.getHeight() <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
