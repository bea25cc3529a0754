/*
 * Dismiss callback from the ad library's shake view that sets a FrameLayout's visibility to a
 * ConstEncrypt value. Mode 0 applies one value directly. Every other mode applies a second value,
 * and only when JniBridge.x2 returns 0.
 */
package android;

import android.widget.FrameLayout;

import com.anythink.core.api.ATShakeViewListener;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;

public final class ShakeDismissListener implements ATShakeViewListener {
    /**
     * Only 0 is handled on its own. Every other value takes the default path.
     */
    public final int mode;
    public final FrameLayout container;

    public ShakeDismissListener(FrameLayout frameLayout, int i) {
        this.mode = i;
        this.container = frameLayout;
    }

    @Override
    public final void onDismiss() {
        switch (this.mode) {
            case 0: {
                // Applied with no branch check, so mode 0 always changes the container when
                // dismissed.
                int visibility = ConstEncrypt.a(-1638305498, -919957452);
                this.container.setVisibility(visibility);
                return;
            }
            default: {
                // the native call picks the path; only 0 performs the action
                int branch = JniBridge.x2(-875725400);
                // Values 1, 2 and 3 go to the branch handlers and any other nonzero value to
                // FallbackBranch. The container's visibility is then left unchanged.
                if (branch != 0) {
                    if (branch != 1) {
                        if (branch != 2) {
                            if (branch != 3) {
                                FallbackBranch.handle();
                            } else {
                                BranchHandler.handleBranchThree();
                            }
                        } else {
                            SecondaryBranchHandler.handleBranchTwo();
                        }
                    } else {
                        BranchHandler.handleBranchOne();
                    }
                } else {
                    // Built from a different ConstEncrypt pair than mode 0, so the two modes need
                    // not set the same visibility.
                    int visibility = ConstEncrypt.a(108230813, 1358993807);
                    this.container.setVisibility(visibility);
                }
                return;
            }
        }
    }
}
