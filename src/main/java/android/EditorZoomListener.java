/*
 * Pinch-zoom handler for a code editor. Each scale step multiplies the activity's stored text size
 * by the gesture factor, clamps it to the min–max range, and applies it to both the editor text
 * and its line numbers.
 */
package android;

import android.view.ScaleGestureDetector;

import com.video.activity.RuleAddApiActivity;
import com.video.app.utils.ConstEncrypt;
import com.video.editor.JsSyntaxEditor;

public final class EditorZoomListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {

    public final float maxZoom;
    public final float minZoom;
    public final JsSyntaxEditor editor;
    public final RuleAddApiActivity activity;

    public EditorZoomListener(RuleAddApiActivity ruleAddApiActivity, float f, float f2, JsSyntaxEditor jsSyntaxEditor) {
        this.minZoom = f;
        this.maxZoom = f2;
        this.editor = jsSyntaxEditor;
        this.activity = ruleAddApiActivity;
    }

    @Override
    public final boolean onScale(ScaleGestureDetector scaleGestureDetector) {
        float f;
        String str;
        float scaleFactor = scaleGestureDetector.getScaleFactor();
        RuleAddApiActivity ruleAddApiActivity = this.activity;
        // The product is written back to the activity before the range is validated. Example: size
        // 20, factor 1.5 and range 10–24 give 30, which the clamp below turns into 24.
        float f2 = ruleAddApiActivity.textSize *= scaleFactor;
        float f3 = this.minZoom;
        if (!Float.isNaN(f3)) {
            f = this.maxZoom;
            if (!Float.isNaN(f)) {
                // A min greater than max is reported to FallbackHandler, and the gesture is not
                // consumed.
                if (Float.compare(f3, f) <= 0) {
                    ruleAddApiActivity.textSize = Math.min(f, Math.max(f2, f3));
                    JsSyntaxEditor jsSyntaxEditor = this.editor;
                    // Unit 0 is TypedValue.COMPLEX_UNIT_PX, so the stored size is in raw pixels.
                    jsSyntaxEditor.setTextSize(0, ruleAddApiActivity.textSize);
                    jsSyntaxEditor.setLineNumberTextSize(ruleAddApiActivity.textSize * ConstEncrypt.c(320707392, 2064129084));
                    return true;
                }
                FallbackHandler.reportEmptyRange(f3, f);
                return false;
            }
            str = "max is NaN";
        } else {
            str = "min is NaN";
        }
        ErrorLogger3.report(str);
        return false;
    }
}
