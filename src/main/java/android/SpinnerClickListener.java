/*
 * Closes a BlurSpinner's overlay on click by clearing its focus and then hiding the overlay. For
 * actionId 0 this happens only when the JniBridge gate returns 0; any other actionId does it
 * directly.
 */
package android;

import android.view.View;

import com.video.app.utils.JniBridge;
import com.video.view.BlurSpinner;

public final class SpinnerClickListener implements View.OnClickListener {

    public final int actionId;
    public final BlurSpinner spinner;

    public SpinnerClickListener(BlurSpinner spinner, int i) {
        this.actionId = i;
        this.spinner = spinner;
    }

    @Override
    public final void onClick(View view) {
        int i = BlurSpinner.DEFAULT_STATE;
        BlurSpinner blurSpinner = this.spinner;
        switch (this.actionId) {
            case 0:
                // Every case returns, so case 0 never falls through into the default branch. The
                // other gate results throw or go to the fallback handlers instead of closing.
                switch(JniBridge.x2(289648574)){
                    case 0: {
                        blurSpinner.clearFocus();
                        blurSpinner.hideOverlay();
                        return;
                    }
                    case 1: {
                        ThrowUtils.throwRuntimeDefault();
                        return;
                    }
                    case 2:{
                        FallbackHandler.handle();
                        return;
                    }
                    case 3:{
                        ThrowUtils.throwIllegalStateDefault();
                        return;
                    }
                    default:{
                        FallbackHandler2.handle();
                        return;
                    }
                }
            default:
                blurSpinner.clearFocus();
                blurSpinner.hideOverlay();
                return;
        }
    }
}
