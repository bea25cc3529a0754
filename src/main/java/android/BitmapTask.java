package android;

import android.graphics.Bitmap;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

/**
 * Off the main thread: blurs a loaded bitmap into the view's background picture and caches it for
 * the post; a bitmap that cannot be blurred marks the post for the placeholder. The result is shown
 * only if the view still asks for the same image key.
 */
public final class BitmapTask implements Runnable {
    public final View view;
    public final String imageKey;
    public final Bitmap bitmap;
    public final int postId;
    public final String tabType;

    public BitmapTask(View view, String imageKey, Bitmap bitmap, int postId, String tabType) {
        this.view = view;
        this.imageKey = imageKey;
        this.bitmap = bitmap;
        this.postId = postId;
        this.tabType = tabType;
    }

    @Override
    public void run() {
        Bitmap blurred = BitmapCacheUtil.blur(bitmap);
        if (blurred == null) {
            synchronized (BitmapCacheUtil.class) {
                Map flags = (Map) BitmapCacheUtil.boolCache.computeIfAbsent(tabType, k -> new HashMap<>());
                flags.put(postId, Boolean.TRUE);
            }
        } else {
            BitmapCacheUtil.put2(postId, blurred, tabType);
        }
        BitmapCacheUtil.mainHandler.post(() -> {
            if (!imageKey.equals(BitmapCacheUtil.viewTags.get(view))) {
                return;
            }
            if (blurred == null) {
                BitmapCacheUtil.setPlaceholder(view);
            } else {
                BitmapCacheUtil.setBitmapToView(blurred, view);
            }
        });
    }
}
