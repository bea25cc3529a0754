package android;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * Draws one danmaku item into a bitmap off the UI thread, stores it in the view's bitmap cache
 * and hands it to the item, unless the item was recycled meanwhile (its generation moved on).
 */
public final class PrerenderTask implements Runnable {
    public final DanmakuView view;
    public final DanmakuItem item;
    public final int width;
    public final int height;
    public final int strokePad;
    public final boolean strokeOn;
    public final float textScale;
    public final int strokeColor;
    public final float strokeWidth;
    public final int generation;
    public final String text;
    public final int color;
    public final float textSize;

    public PrerenderTask(DanmakuView view, DanmakuItem item, int width, int height, int strokePad, boolean strokeOn,
            float textScale, int strokeColor, float strokeWidth, int generation) {
        this.view = view;
        this.item = item;
        this.width = width;
        this.height = height;
        this.strokePad = strokePad;
        this.strokeOn = strokeOn;
        this.textScale = textScale;
        this.strokeColor = strokeColor;
        this.strokeWidth = strokeWidth;
        this.generation = generation;
        // read now: the item may be reused while the task waits
        this.text = item.text;
        this.color = item.color;
        this.textSize = item.textSize;
    }

    @Override
    public void run() {
        if (text == null || item.generation != generation) return;
        Bitmap bitmap;
        try {
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        } catch (OutOfMemoryError e) {
            return;
        }
        Canvas canvas = new Canvas(bitmap);
        Paint paint = PaintFactory.createPaint();
        paint.setTextSize(Math.max(1.0f, textSize * textScale));
        Paint.FontMetrics fm = paint.getFontMetrics();
        float x = strokePad;
        float y = strokePad - fm.ascent;
        if (strokeOn) {
            Paint stroke = PaintFactory.createOutlinePaint();
            stroke.setTextSize(paint.getTextSize());
            stroke.setColor(strokeColor);
            stroke.setStrokeWidth(strokeWidth);
            canvas.drawText(text, x, y, stroke);
        }
        paint.setColor(color);
        canvas.drawText(text, x, y, paint);

        BitmapKey key = new BitmapKey(text, color, strokeColor, textSize, strokeWidth);
        view.lock.lock();
        try {
            view.bitmapCache.put(key, new CacheEntry(bitmap));
            if (item.generation == generation) {
                item.bitmap = bitmap;
                item.bitmapPadding = strokePad;
            }
        } finally {
            view.lock.unlock();
        }
        view.postInvalidateOnAnimation();
    }
}
