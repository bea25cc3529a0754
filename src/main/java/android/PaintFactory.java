package android;

import android.graphics.Paint;

/** Paints of the danmaku view. */
public final class PaintFactory {
    private PaintFactory() {
    }

    /** Anti-aliased fill-and-stroke paint for the text outline. */
    public static Paint createOutlinePaint() {
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setStyle(Paint.Style.FILL_AND_STROKE);
        p.setStrokeJoin(Paint.Join.ROUND);
        return p;
    }

    /** Anti-aliased fill paint for the text itself. */
    public static Paint createPaint() {
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setStyle(Paint.Style.FILL);
        return p;
    }
}
