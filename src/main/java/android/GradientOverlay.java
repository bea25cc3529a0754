package android;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

/**
 * Vertical fade into one colour: clear above {@code start}, rising to {@code color} at {@code end}
 * and solid below; both stops are fractions of the bounds' height.
 */
public final class GradientOverlay extends Drawable {
    public final int color;
    public float start;
    public float end;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public GradientOverlay(int color, float start, float end) {
        this.color = color;
        this.start = start;
        this.end = end;
    }

    @Override
    public void draw(Canvas canvas) {
        Rect b = getBounds();
        if (b.isEmpty()) {
            return;
        }
        int clear = color & 0x00FFFFFF;
        paint.setShader(new LinearGradient(0, b.top, 0, b.bottom, new int[]{clear, clear, color, color},
                new float[]{0f, start, Math.max(start, end), 1f}, Shader.TileMode.CLAMP));
        canvas.drawRect(b, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
