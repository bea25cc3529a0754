/*
 * Long-press listener that returns true in the selector's branch 0, which marks the long click as
 * consumed so nothing else handles it. The other branches go to ThrowUtils or fallback handlers
 * and return false.
 */
package android;

import android.view.View;

import com.video.app.utils.JniBridge;

public final class LongClickGuard implements View.OnLongClickListener {

    public LongClickGuard() {
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        switch (JniBridge.x1(1325876082)) {
            case 0:
                return true;
            case 1:
                ThrowUtils.throwRuntimeDefault();
                return false;
            case 2:
                FallbackHandler.handle();
                return false;
            case 3:
                ThrowUtils.throwIllegalStateDefault();
                return false;
            default:
                FallbackHandler2.handle();
                return false;
        }
    }
}
