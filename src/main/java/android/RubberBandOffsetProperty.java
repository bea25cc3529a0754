/*
 * Animatable float property that lets dynamicanimation drive the offset of a
 * RubberBandHorizontalRecyclerView. getValue reports 0.0F instead of the real offset whenever the
 * native check fails, after calling that code's handler. setValue passes the value straight to
 * applyOffset with no check.
 */
package android;

import androidx.dynamicanimation.animation.FloatPropertyCompat;

import com.video.app.utils.JniBridge;
import com.video.view.RubberBandHorizontalRecyclerView;

public final class RubberBandOffsetProperty extends FloatPropertyCompat {
    public RubberBandOffsetProperty(String str) {
        super(str);
    }

    @Override
    public final float getValue(Object obj) {
        // The native check returns 0 to go on; any other result is handed to its handler.
        int check = JniBridge.x1(1602462727);
        if (check != 0) {
            if (check != 1) {
                if (check != 2) {
                    if (check != 3) {
                        CheckFallback.trigger();
                        return 0.0F;
                    }
                    IntegrityGuard.onViolation();
                    return 0.0F;
                }
                TamperResponse.trigger();
                return 0.0F;
            }
            IntegrityGuard.onMismatch();
            return 0.0F;
        }
        return ((RubberBandHorizontalRecyclerView) obj).offset;
    }

    @Override
    public final void setValue(Object obj, float f) {
        // obj must be a RubberBandHorizontalRecyclerView; the cast fails otherwise.
        RubberBandHorizontalRecyclerView view = (RubberBandHorizontalRecyclerView) obj;
        RubberBandOffsetProperty property = RubberBandHorizontalRecyclerView.OFFSET_PROPERTY;
        view.applyOffset(f);
    }
}
