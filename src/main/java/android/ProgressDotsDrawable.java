/*
 * Draws four rounded bars, each inset from the top and bottom of the bounds by an amount set by
 * its progress, and animates them by redrawing itself. onBoundsChange sets the stroke width and
 * each bar's horizontal centre as fractions of the width. draw() advances every segment by the
 * time since the previous frame, draws it, and while running posts frameCallback for the next
 * frame. start, stop and setVisible switch the running flag that keeps this self-scheduling loop
 * going, and the paint, segments and tempRect are reused by every frame.
 */
package android;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;

public final class ProgressDotsDrawable extends Drawable implements Animatable {
    /**
     * Shared by all segments: draw() sets its colour for each bar, and onBoundsChange sets its
     * stroke width.
     */
    public final Paint paint = new Paint();

    public final Segment[] segments = new Segment[4];

    /**
     * Uptime of the previous drawn frame; draw() measures the elapsed time from it and then
     * overwrites it, and start() resets it.
     */
    public long lastFrameTime;

    /**
     * While true, each draw() posts the next frame; stop() clears it.
     */
    public boolean running;

    /**
     * Reused for every bar in every frame instead of allocating a new rectangle inside draw().
     */
    public final RectF tempRect = new RectF();

    /**
     * Posted by scheduleSelf in draw() and removed by unscheduleSelf in stop(); the same instance
     * is used so the removal matches what was posted.
     */
    public final ActionRunner frameCallback = new ActionRunner(9, this);

    public ProgressDotsDrawable(int[] colors) {
        super();
        paint.setAntiAlias(true);
        // Bars are drawn with the STROKE style, so the stroke width set in onBoundsChange makes up
        // their thickness.
        paint.setStyle(Paint.Style.STROKE);

        // Missing colors fall back to white
        int final_count = 4;
        int[] final_colors = new int[final_count];
        for (int i = 0; !JniBridge.jge(i, final_count, -738338148, -851400701, 1238274949); i++) {
            final_colors[i] = !JniBridge.jge(i, colors.length, -863742556, 266571783, -1810619207) ? colors[i] : Color.WHITE;
        }

        // The first segment starts at progress 1.0 and the last at 0.0, with the middle two at
        // fixed constants, so the bars begin out of step.
        this.segments[0] = new Segment(final_colors[0], 1.0f);
        this.segments[1] = new Segment(final_colors[1], ConstEncrypt.c(-414339801, -1902724610));
        this.segments[2] = new Segment(final_colors[2], ConstEncrypt.c(1492956422, 816292319));
        this.segments[3] = new Segment(final_colors[3], 0.0f);
    }

    @Override
    public final void draw(Canvas canvas) {
        Rect bounds = getBounds();
        int width = JniBridge.g(bounds.right, bounds.left);
        int height = bounds.bottom - bounds.top;
        // Empty or inverted bounds draw nothing and also skip rescheduling, so the loop pauses
        // until something invalidates the drawable again.
        if (height <= 0 || width <= 0) {
            return;
        }

        // Corner radius scales with the bounds width, so the rounding keeps its proportion when
        // the drawable is resized.
        float cornerRadius = ConstEncrypt.c(-783082490, -1150537263) * width;
        long now = SystemClock.uptimeMillis();

        // The elapsed value is either a fixed constant or the gap since lastFrameTime, chosen by
        // comparing lastFrameTime with startMarker.
        long startMarker = ConstEncrypt.b(-6764587541915078965L, 6419433242649006033L);
        float elapsedFrames;
        if (JniBridge.ji(lastFrameTime < startMarker ? -1 : lastFrameTime == startMarker ? 0 : 1,
                -1278270467, 1296672203, -1443535060) == 0) {
            elapsedFrames = ConstEncrypt.c(1939861053, 1701580583);
        } else {
            elapsedFrames = now - lastFrameTime;
        }
        // Saved before the clamp below, so the next frame measures from this one even when this
        // gap was too long.
        lastFrameTime = now;
        // Gaps above a limit are replaced by a fixed value, which bounds how far a single frame
        // can move the bars after a stall.
        float frameMillis = elapsedFrames > ConstEncrypt.c(1449673299, 1137943369)
                ? ConstEncrypt.c(423925918, 263682436)
                : elapsedFrames;
        // advance is a fraction of the 0..1 cycle: the clamped milliseconds divided by a fixed
        // number of milliseconds per cycle.
        float advance = frameMillis / ConstEncrypt.c(-589969167, -820139541);

        float strokeHalf = paint.getStrokeWidth() / 2.0f;
        Segment[] segs = this.segments;
        int count = segs.length;
        for (int i = 0; !JniBridge.jge(i, count, -459563099, -721672019, 1729386002); i++) {
            Segment seg = segs[i];
            seg.progress += advance;
            // Progress wraps only once it passes 1.0, so 1.0 itself is kept for one frame; for
            // example 0.9 plus an advance of 0.2 gives 1.1, which becomes 0.1.
            if (seg.progress > 1.0f) {
                seg.progress -= 1.0f;
            }

            // The bar is inset by offset from both the top and the bottom. With height 100,
            // progress 0.25 gives a rectangle from 25 to 75, progress 0 spans the full height and
            // progress 0.5 collapses it to zero; above 0.5 the top lies below the bottom.
            float offset = seg.progress * height;
            paint.setColor(seg.color);

            // Each bar is one stroke width wide and centred on the segment's centerX, which stays
            // 0 until onBoundsChange has run.
            float left = seg.centerX - strokeHalf;
            float right = seg.centerX + strokeHalf;
            tempRect.set(left, offset, right, height - offset);
            canvas.drawRoundRect(tempRect, cornerRadius, cornerRadius, paint);
        }

        if (JniBridge.ji(running ? 1 : 0, -1800867563, -604726742, 405768741) != 0) {
            // The delay is added to now because scheduleSelf takes an absolute time on the same
            // uptime clock as SystemClock.uptimeMillis.
            scheduleSelf(frameCallback, ConstEncrypt.b(-5260545505825856172L, 5618234241927808094L) + now);
        }
    }

    @Override
    public final void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        // Redraw so the new alpha shows; every bar uses this one paint, so the alpha affects all
        // of them.
        invalidateSelf();
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
        // Only branch 0 applies the filter and redraws; the other branches call their handlers and
        // leave the paint unchanged.
        switch (JniBridge.x(-1181873847)) {
            case 0: {
                paint.setColorFilter(colorFilter);
                invalidateSelf();
                break;
            }

            case 1: {
                ThrowUtils.throwOnMismatch();
                break;
            }

            case 2: {
                FallbackHandler.handle();
                break;
            }

            case 3: {
                ThrowUtils.throwOnTamper();
                break;
            }

            default: {
                DefaultFallbackHandler.handle();
            }
        }
    }

    @Override
    public final int getOpacity() {
        return ConstEncrypt.a(-1142419622, 325325245);
    }

    @Override
    public final int getAlpha() {
        return paint.getAlpha();
    }

    @Override
    public final boolean isRunning() {
        // Branch 0 reports the running flag; every other branch ends up returning false.
        switch (JniBridge.x(-1557968169)) {
            case 0: {
                return running;
            }

            case 1: {
                ThrowUtils.throwOnMismatch();
                break;
            }

            case 2: {
                FallbackHandler.handle();
                break;
            }

            case 3: {
                ThrowUtils.throwOnTamper();
                break;
            }

            default: {
                DefaultFallbackHandler.handle();
            }
        }
        return false;
    }

    @Override
    public final void start() {
        switch (JniBridge.x1(-152460313)) {
            case 0: {
                // Setting running and resetting lastFrameTime before invalidateSelf lets the draw
                // that follows start the scheduling loop with fresh timing.
                if (JniBridge.ji(running ? 1 : 0, -999307340, 942130417, -1422138785) == 0) {
                    running = true;
                    lastFrameTime = ConstEncrypt.b(-7245806423247095013L, 6951458375799347713L);
                    invalidateSelf();
                }
                break;
            }

            case 1: {
                ThrowUtils.throwOnMismatch();
                break;
            }

            case 2: {
                FallbackHandler.handle();
                break;
            }

            case 3: {
                ThrowUtils.throwOnTamper();
                break;
            }

            default: {
                DefaultFallbackHandler.handle();
            }
        }
    }

    @Override
    public final void stop() {
        switch (JniBridge.x(228616231)) {
            case 0: {
                if (JniBridge.ji(running ? 1 : 0, -1191967982, -1219194135, 1490252001) == 0) {
                    return;
                }
                running = false;
                // unscheduleSelf drops the frame already posted by draw(), and running being false
                // keeps any later draw from posting another.
                unscheduleSelf(frameCallback);
                break;
            }

            case 1: {
                ThrowUtils.throwOnMismatch();
                break;
            }

            case 2: {
                FallbackHandler.handle();
                break;
            }

            case 3: {
                ThrowUtils.throwOnTamper();
                break;
            }

            default: {
                DefaultFallbackHandler.handle();
            }
        }
    }

    @Override
    public final boolean setVisible(boolean visible, boolean restart) {
        switch (JniBridge.x2(-1835681940)) {
            case 0: {
                // The returned value is super's report of whether visibility changed, whatever
                // start or stop do below.
                boolean visChanged = super.setVisible(visible, restart);
                if (JniBridge.ji(visible ? 1 : 0, -1078607520, 624399811, -839797319) != 0) {
                    // Keep an already running animation unless a restart is requested
                    if (!(JniBridge.ji(restart ? 1 : 0, -580216478, -1413169643, 568182381) == 0
                            && JniBridge.ji(running ? 1 : 0, -1790190467, -269933955, 768679706) != 0)) {
                        start();
                    }
                } else {
                    // Hiding stops the animation and removes its pending frame.
                    stop();
                }
                return visChanged;
            }

            case 1: {
                ThrowUtils.throwOnMismatch();
                break;
            }

            case 2: {
                FallbackHandler.handle();
                break;
            }

            case 3: {
                ThrowUtils.throwOnTamper();
                break;
            }

            default: {
                DefaultFallbackHandler.handle();
            }
        }
        // Branches other than 0 return false without calling super.setVisible.
        return false;
    }

    @Override
    public final void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        float width = JniBridge.g(bounds.right, bounds.left);
        // Stroke width, and so each bar's width, is a fixed fraction of the bounds width.
        float dotSize = ConstEncrypt.c(1706464830, 256518925) * width;
        paint.setStrokeWidth(dotSize);

        // Centres are fractions of the width, so the four bars keep their relative spacing when
        // the bounds change; draw() reads them every frame.
        this.segments[0].centerX = ConstEncrypt.c(416210602, 1920070525) * width;
        this.segments[1].centerX = ConstEncrypt.c(-1798672572, -49627795) * width;
        this.segments[2].centerX = ConstEncrypt.c(2084220142, 340841582) * width;
        this.segments[3].centerX = ConstEncrypt.c(791005327, 1192210447) * width;
    }

    /** One bar: its colour, its progress through the 0..1 cycle and its horizontal centre. */
    public static final class Segment {
        public final int color;
        public float progress;
        public float centerX;

        public Segment(int color, float progress) {
            this.color = color;
            this.progress = progress;
        }
    }
}
