/*
 * Draws a horizontal bar split at a progress point, filling the span before the split with one
 * color and the span after it with another. Each color is combined with its own fraction when the
 * paint color is built. update is where new values enter: it clamps the fractions and progress to
 * 0..1 and requests a redraw only when something changed, and draw then reads the stored fields.
 * clamp, draw, setAlpha and setColorFilter each begin with a gate that diverts to failure helpers
 * on a non-zero result.
 */
package android;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;

public final class GradientProgressDrawable extends Drawable {
    /**
     * Both rectangles share one Paint, so draw sets its color immediately before each drawRect.
     */
    public final Paint paint = new Paint();
    public int startColor;
    public int endColor;
    public float startFraction = 0.0F;
    public float endFraction = 0.0F;
    /**
     * progress starts at 1, while both fractions and both colors start at 0. update compares
     * against these starting values, so a first call that passes the same values does not
     * invalidate.
     */
    public float progress = 1.0F;

    /**
     * On the zero gate path the value is limited to 0..1: -0.2 becomes 0, 1.5 becomes 1 and 0.4 is
     * kept. NaN fails the < 0 test and Math.min returns NaN, so NaN passes through unchanged.
     */
    public static float clamp(float value) {
        int ctx = JniBridge.x1(-86621139);
        if (ctx != 0) {
            if (ctx == 1) {
                ThrowUtils.throwRuntimeDefault();
                return 0.0F;
            }
            if (ctx == 2) {
                FallbackHandler.handleFailure();
                return 0.0F;
            }
            if (ctx != 3) {
                FallbackHandler2.handleFailure();
                return 0.0F;
            }
            ThrowUtils.throwIllegalStateDefault();
            return 0.0F;
        }
        if (value < 0.0F) {
            return 0.0F;
        }
        return Math.min(value, 1.0F);
    }

    @Override // android.graphics.drawable.Drawable
    public final void draw(Canvas canvas) {
        int ctx = JniBridge.x1(-258416830);
        if (ctx != 0) {
            if (ctx == 1) {
                ThrowUtils.throwRuntimeDefault();
                return;
            } else if (ctx == 2) {
                FallbackHandler.handleFailure();
                return;
            } else if (ctx != 3) {
                FallbackHandler2.handleFailure();
                return;
            } else {
                ThrowUtils.throwIllegalStateDefault();
                return;
            }
        }
        Rect bounds = getBounds();
        if (JniBridge.ji(bounds.isEmpty() ? 1 : 0, 1708109837, 1223976554, 2051553149) == 0) {
            // The part left of the split uses the start color, the rest the end color
            int split = JniBridge.f(bounds.left, Math.round(bounds.width() * this.progress));
            boolean emptyStart = JniBridge.jle(split, bounds.left, 914129385, -11016205, -1638365440);
            Paint paint = this.paint;
            if (!emptyStart) {
                paint.setColor(JniBridge.m(this.startColor, AlphaUtils.toAlphaByte(this.startFraction, -1388762961, -1187657291) << ConstEncrypt.a(-1819467341, -989937487)));
                canvas.drawRect(bounds.left, bounds.top, split, bounds.bottom, paint);
            }
            if (!JniBridge.jge(split, bounds.right, 1114530078, -783477509, -1001351937)) {
                paint.setColor(JniBridge.m(this.endColor, AlphaUtils.toAlphaByte(this.endFraction, -294346149, -92781759) << ConstEncrypt.a(1657741563, 901562873)));
                canvas.drawRect(split, bounds.top, bounds.right, bounds.bottom, paint);
            }
        }
    }

    /**
     * The parameters come in the order start fraction, start color, end color, end fraction,
     * progress, which differs from the field order, so callers must keep to it. Both colors are
     * masked with a constant before storage and the floats are clamped, so comparison and storage
     * both use normalized values. The floats are compared by bit pattern with floatToIntBits,
     * which treats 0.0 and -0.0 as different and all NaNs as equal.
     */
    public final void update(float startFraction, int startColor, int endColor, float endFraction, float progress) {
        int maskedStartColor = startColor & ConstEncrypt.a(395255698, 1073938807);
        int maskedEndColor = endColor & ConstEncrypt.a(1836600542, 989090363);
        float clampedStartFraction = clamp(startFraction);
        float clampedEndFraction = clamp(endFraction);
        float clampedProgress = clamp(progress);
        if (!JniBridge.jeq(maskedStartColor, this.startColor, 254709978, -803398507, -2009043627)
                || !JniBridge.jeq(maskedEndColor, this.endColor, -513491556, 1378647114, -465887028)
                || !JniBridge.jeq(Float.floatToIntBits(clampedStartFraction), Float.floatToIntBits(this.startFraction), 1203156802, -821529138, -540204138)
                || !JniBridge.jeq(Float.floatToIntBits(clampedEndFraction), Float.floatToIntBits(this.endFraction), 1170497834, 20690345, 327955865)
                || !JniBridge.jeq(Float.floatToIntBits(clampedProgress), Float.floatToIntBits(this.progress), 1333739368, 181569691, 316561129)) {
            // All five fields are replaced together, and invalidateSelf then has the host call
            // draw again. When nothing differs, the drawable is left untouched and no redraw is
            // requested.
            this.startColor = maskedStartColor;
            this.endColor = maskedEndColor;
            this.startFraction = clampedStartFraction;
            this.endFraction = clampedEndFraction;
            this.progress = clampedProgress;
            invalidateSelf();
        }
    }

    /**
     * Opacity is a fixed constant and does not follow the stored colors.
     */
    @Override // android.graphics.drawable.Drawable
    public final int getOpacity() {
        return ConstEncrypt.a(-554756925, 1986202148);
    }

    /**
     * The argument is never stored. draw reads only the stored colors, fractions and progress, so
     * on the zero gate path this call has no effect.
     */
    @Override // android.graphics.drawable.Drawable
    public final void setAlpha(int alpha) {
        int ctx = JniBridge.x1(901411656);
        if (ctx == 0) {
            return;
        }
        if (ctx == 1) {
            ThrowUtils.throwRuntimeDefault();
            return;
        }
        if (ctx == 2) {
            FallbackHandler.handleFailure();
        } else if (ctx != 3) {
            FallbackHandler2.handleFailure();
        } else {
            ThrowUtils.throwIllegalStateDefault();
        }
    }

    /**
     * The filter is ignored in the same way, and the shared paint never receives it.
     */
    @Override // android.graphics.drawable.Drawable
    public final void setColorFilter(ColorFilter colorFilter) {
        int ctx = JniBridge.x2(560000457);
        if (ctx == 0) {
            return;
        }
        if (ctx == 1) {
            ThrowUtils.throwRuntimeDefault();
            return;
        }
        if (ctx == 2) {
            FallbackHandler.handleFailure();
        } else if (ctx != 3) {
            FallbackHandler2.handleFailure();
        } else {
            ThrowUtils.throwIllegalStateDefault();
        }
    }
}
