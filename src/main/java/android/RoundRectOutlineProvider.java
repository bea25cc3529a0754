/*
 * Outlines a view as a rounded rectangle spanning its full width and height with the given radius.
 * Mode 0 reads a code from JniBridge.x1, and every other mode reads one from JniBridge.x. A
 * nonzero code goes to the matching failure handler and leaves the outline as it was passed in.
 * The other modes also set the outline alpha to 0, which keeps the shape for clipping while the
 * view casts no shadow from it.
 */
package android;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

public final class RoundRectOutlineProvider extends ViewOutlineProvider {
    public final int mode;
    public final float radius;

    public RoundRectOutlineProvider(float radius, int mode) {
        this.mode = mode;
        this.radius = radius;
    }

    @Override
    public void getOutline(View view, Outline shape) {
        switch (mode) {
            case 0: {
                int code = JniBridge.x1(-1936108065);
                if (code != 0) {
                    if (code != 1) {
                        if (code != 2) {
                            if (code != 3) {
                                OtherCodeFailure.handle();
                            } else {
                                CheckFailures.onCodeThree();
                            }
                        } else {
                            CodeTwoFailure.handle();
                        }
                    } else {
                        CheckFailures.onCodeOne();
                    }
                } else {
                    // Width and height are read each time the outline is requested, so the shape
                    // follows the view's current size. Clipping content to it still needs
                    // clipToOutline on the view.
                    shape.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
                }
                return;
            }
            default: {
                int code = JniBridge.x(1623458921);
                if (code != 0) {
                    if (code != 1) {
                        if (code != 2) {
                            if (code != 3) {
                                OtherCodeFailure.handle();
                            } else {
                                CheckFailures.onCodeThree();
                            }
                        } else {
                            CodeTwoFailure.handle();
                        }
                    } else {
                        CheckFailures.onCodeOne();
                    }
                } else {
                    StringEncrypt.r(new int[]{44940, 5731, 56801, 35516}, -1785260810);
                    StringEncrypt.r(new int[]{44949, 5759, 56816, 35495, 19290, 7021, 58741}, -1785260810);
                    shape.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
                    shape.setAlpha(0.0F);
                }
                return;
            }
        }
    }
}
