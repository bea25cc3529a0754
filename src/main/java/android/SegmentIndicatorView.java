/*
 * Draws a rounded track with a smaller rounded marker that shows the current position among count
 * segments. The owner writes count and offset directly into the public fields. onMeasure sizes the
 * view from count, itemWidth and height, and onDraw places the marker from offset. Both methods
 * produce nothing visible unless the native call on count against 2 passes.
 */
package android;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;

public final class SegmentIndicatorView extends View {
    public final Paint backgroundPaint;
    public int count;
    public final int itemWidth;
    public final Paint indicatorPaint;
    public final int height;
    public final RectF rect;
    /**
     * Position in segment units; 1.5 puts the marker's centre between segments 1 and 2. It is not
     * range-checked, which is why onDraw clamps.
     */
    public float offset;

    public SegmentIndicatorView(Context context, int itemWidth, int height) {
        super(context);
        this.rect = new RectF();
        // Flag 1 is Paint's anti-alias flag; layer type 1 below is the software layer.
        this.backgroundPaint = new Paint(1);
        this.indicatorPaint = new Paint(1);
        setLayerType(1, null);
        this.itemWidth = itemWidth;
        this.height = height;
        this.backgroundPaint.setColor(ConstEncrypt.a(-1973427521, -1143735206));
        this.indicatorPaint.setColor(ConstEncrypt.a(-1785626997, 404578414));
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // Native runtime check; a non-zero result is handed to the matching handler.
        int check = JniBridge.x(2008066354);
        if (check != 0) {
            if (check == 1) {
                CheckFailureHandler.onFirstCode();
            } else if (check == 2) {
                CheckFailureAlert.onSecondCode();
            } else if (check == 3) {
                CheckFailureHandler.onThirdCode();
            } else {
                CheckFailureFallback.onUnknownCode();
            }
            return;
        }
        if (!JniBridge.jge(this.count, 2, 83053585, -961473701, -1791902128)) {
            return;
        }
        float width = getWidth();
        float height = getHeight();
        // The radius scales with the view height, and both pills use the same radius.
        float radius = ConstEncrypt.c(-710441631, -1134078136) * height;
        // The one RectF is reused for both shapes, so onDraw allocates nothing per frame.
        this.rect.set(0.0f, 0.0f, width, height);
        canvas.drawRoundRect(this.rect, radius, radius, this.backgroundPaint);
        float segmentWidth = width / this.count;
        float indicatorWidth = Math.min(ConstEncrypt.c(-1570148667, -894024942) * segmentWidth, ConstEncrypt.c(-1694811552, -214177719) * width);
        // With width 300 and count 3, segmentWidth is 100. Offset 1 centres the marker at 150, so
        // an indicatorWidth of 40 gives left = 100 + 50 - 20 = 130.
        float left = (this.offset * segmentWidth) + (segmentWidth / 2.0f) - (indicatorWidth / 2.0f);
        // Offset -1 with those numbers gives left = -70, which clamps to 0. A large offset clamps
        // to width - indicatorWidth, so the marker never leaves the track.
        if (left < 0.0f) {
            left = 0.0f;
        } else if (left > width - indicatorWidth) {
            left = width - indicatorWidth;
        }
        this.rect.set(left, 0.0f, left + indicatorWidth, height);
        canvas.drawRoundRect(this.rect, radius, radius, this.indicatorPaint);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int check = JniBridge.x2(-857415474);
        if (check != 0) {
            if (check == 1) {
                CheckFailureHandler.onFirstCode();
            } else if (check == 2) {
                CheckFailureAlert.onSecondCode();
            } else if (check == 3) {
                CheckFailureHandler.onThirdCode();
            } else {
                CheckFailureFallback.onUnknownCode();
            }
            return;
        }
        if (!JniBridge.jge(this.count, 2, 271062319, 625826710, 1645653923)) {
            setMeasuredDimension(0, 0);
        } else {
            // Width grows with count but is capped by a constant. For example, count 4 with
            // itemWidth 10 measures 40 wide if the cap is at least 4. Height is always the fixed
            // height.
            setMeasuredDimension(Math.min(this.count, ConstEncrypt.a(1039131561, 1788609211)) * this.itemWidth, this.height);
        }
    }
}
