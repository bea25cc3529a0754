/*
 * Paints soft shadow edges for rectangular shapes. Straight sides use a vertical linear gradient
 * and corners use a radial gradient over an arc. Both fade between three alpha levels of one
 * colour chosen by setColors. The colour and stop arrays are static, so all instances share them,
 * and each draw call refills them before building its shader. Callers pass a matrix that is
 * concatenated onto the canvas for the duration of the draw.
 */
package android;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.Shader;

import androidx.core.graphics.ColorUtils;

/*
 * This class is responsible for drawing shadows on the view.
 */

public class ShadowDrawer {

    public final Paint clearPaint = new Paint();
    public final Paint strokePaint = new Paint();
    /**
     * Fill paint with dithering; linearPaint is built as a copy of it, so both share flags and
     * style.
     */
    public final Paint radialPaint;
    public final Paint linearPaint;

    public int innerColor;
    public int midColor;
    public int outerColor;

    /**
     * The four slots are transparent followed by the three shadow colours, in an order that
     * depends on the sweep direction.
     */
    public static final int[] radialColors = new int[4];
    /**
     * Slots 1 and 2 are overwritten on every radial draw; slot 0 stays 0 and slot 3 stays 1.
     */
    public static final float[] radialStops = new float[]{0, 0, .5f, 1.f};

    public static final int[] linearColors = new int[3];
    public static final float[] linearStops = new float[]{0, .5f, 1.f};

    public final Path arcPath = new Path();

    public ShadowDrawer() {
        // Runs before clearPaint and the gradient paints are set up; setColors only touches the
        // colour fields and strokePaint.
        setColors(Color.BLACK);

        clearPaint.setColor(Color.TRANSPARENT);

        radialPaint = new Paint(Paint.DITHER_FLAG);
        radialPaint.setStyle(Paint.Style.FILL);

        linearPaint = new Paint(radialPaint);
    }

    public final void drawLinearShadow(Canvas canvas, Matrix matrix, RectF shape, int radius) {

        // Mutates the caller's rect: the bottom grows by radius and the whole rect moves up by
        // radius. The net effect is a top raised by radius with the bottom unchanged; top 10
        // bottom 20 with radius 5 ends as top 5 bottom 20.
        shape.bottom += radius;
        shape.offset(0, -radius);

        // create gradient
        float fromX = shape.left;
        float fromY = shape.top;
        float toX = shape.left;
        float toY = shape.bottom;

        // Top to bottom runs from the fully transparent outer colour to the 0x44 inner colour.
        linearColors[0] = outerColor;
        linearColors[1] = midColor;
        linearColors[2] = innerColor;

        Shader shader = new LinearGradient(
            fromX, fromY, toX, toY, linearColors, linearStops, Shader.TileMode.CLAMP);

        Paint paint = this.linearPaint;
        paint.setShader(shader);

        canvas.save();
        canvas.concat(matrix);
        canvas.drawRect(shape, paint);
        canvas.restore();
    }

    /**
     * Draws one corner shadow as a pie wedge. A positive sweep clips out the shape's own wedge and
     * grows the bounds by radius; a negative sweep skips both and reverses the colour order.
     */
    public final void drawRadialShadow(Canvas canvas, Matrix transform, RectF bounds, int radius, float startAngle, float sweepAngle) {

        int[] colors = radialColors;
        Path path = arcPath;
        boolean isReverse = false;

        if (sweepAngle < 0) {
            isReverse = true;

            radialColors[0] = Color.TRANSPARENT;
            radialColors[1] = outerColor;
            radialColors[2] = midColor;
            radialColors[3] = innerColor;

        } else {
            path.rewind();
            path.moveTo(bounds.centerX(), bounds.centerY());
            path.arcTo(bounds, startAngle, sweepAngle);
            path.close();

            // Grows the caller's bounds by radius on every side, so the gradient reaches beyond
            // the original arc.
            bounds.inset(-radius, -radius);

            radialColors[0] = Color.TRANSPARENT;
            radialColors[1] = innerColor;
            radialColors[2] = midColor;
            radialColors[3] = outerColor;
        }

        float radialRadius = bounds.width() / 2.0f;

        // Degenerate bounds draw nothing. The path and bounds may already have been changed by
        // then.
        if (radialRadius <= 0) {
            return;
        }

        // Places the inner colour where the original arc edge falls; 100-wide bounds with radius
        // 10 give radialRadius 50, offset 0.8 and stops 0, 0.8, 0.9, 1.
        float radialOffset = 1.0f - (radius / radialRadius);
        radialStops[1] = radialOffset;
        radialStops[2] = radialOffset + ((1.0f - radialOffset) / 2);
        RadialGradient shader = new RadialGradient(
            bounds.centerX(), bounds.centerY(), radialRadius, colors, radialStops, Shader.TileMode.CLAMP);

        Paint paint = this.radialPaint;
        paint.setShader(shader);

        canvas.save();
        canvas.concat(transform);

        float scaleX = 1.0f;
        // The gradient is circular, so scaling y by height over width stretches it to fit an oval
        // corner.
        float scaleY = bounds.height() / bounds.width();
        canvas.scale(scaleX, scaleY);

        if (!isReverse) {
            // Removes the shape's own wedge, leaving shadow only outside the arc.
            canvas.clipPath(path, Region.Op.DIFFERENCE);
            canvas.drawPath(path, clearPaint);
        }

        canvas.drawArc(bounds, startAngle, sweepAngle, true, paint);

        canvas.restore();
    }

    /**
     * Keeps the RGB of the colour and sets alpha to 0x44, 0x14 and 0x00 from inner to outer, so
     * the shadow fades to fully transparent at its outer edge.
     */
    public final void setColors(int colorValue) {

        int innerMask = 0x44;
        int midMask = 0x14;
        int outerMask = 0x00;

        innerColor = ColorUtils.setAlphaComponent(colorValue, innerMask);
        midColor = ColorUtils.setAlphaComponent(colorValue, midMask);
        outerColor = ColorUtils.setAlphaComponent(colorValue, outerMask);

        strokePaint.setColor(innerColor);
    }
}
