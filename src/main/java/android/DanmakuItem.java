package android;

import android.graphics.Bitmap;

/**
 * One danmaku comment on its way across a DanmakuView. It starts at the right edge
 * (travelWidth) at startTime and moves left at speed px per ms; DanmakuView measures, places,
 * draws and recycles it.
 */
public final class DanmakuItem {
    public String text;
    public float textSize;
    public int color;
    /** Stroke colour of this item; 0 means the view's configured stroke colour. */
    public int strokeColor;
    /** 0 for comments from the list, 1 for the viewer's own comment. */
    public int type;
    public int priority;
    public double startTime;
    public boolean measured;
    public float width;
    public float height;
    public float fastGap;
    public float normalGap;
    public float overtakeGap;
    public float y;
    public int line = -1;
    public float speed;
    public float speedScale = 1.0f;
    public int travelWidth;
    public Bitmap bitmap;
    public int bitmapPadding;
    /** Bumped on every recycle so that work started for an earlier use can tell it is stale. */
    public int generation;

    /** Left edge at time t (ms of the view's clock). */
    public final float positionAt(double t) {
        return (float) (travelWidth - (t - startTime) * speed);
    }

    public final float positionAt(long t) {
        return positionAt((double) t);
    }

    /** True once the trailing edge has left the view on the left. */
    public final boolean isExpired(double t) {
        return speed > 0.0f && positionAt(t) + width < 0.0f;
    }

    public final boolean isExpired(long t) {
        return isExpired((double) t);
    }

    /**
     * Rank used when items compete for space: priority first, then the earlier start; weight
     * sets how much one millisecond of start time counts against one priority step.
     */
    public final float scoreFor(double weight) {
        return (float) (startTime * weight - priority);
    }
}
