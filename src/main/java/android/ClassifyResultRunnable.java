package android;

import android.graphics.Bitmap;

/** On the main thread: a blurred cover that matched the placeholder check is dropped, any other is cached for its post. */
public final class ClassifyResultRunnable implements Runnable {
    public final boolean matched;
    public final Bitmap bitmap;
    public final int key;
    public final String url;

    public ClassifyResultRunnable(boolean matched, Bitmap bitmap, int key, String url) {
        this.matched = matched;
        this.bitmap = bitmap;
        this.key = key;
        this.url = url;
    }

    @Override
    public void run() {
        if (matched) {
            BitmapCacheUtil.recycle(bitmap);
        } else {
            BitmapCacheUtil.put2(key, bitmap, url);
        }
    }
}
