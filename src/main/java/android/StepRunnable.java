/*
 * Runnable that refreshes a CollapsingHeaderHelper's animation, with the action chosen by mode.
 * Mode 0 only clears layoutReady and re-applies the animation at the current scroll fraction. Any
 * other mode first runs a native check and, when it reports 0, also enables animation, raises the
 * stored header height and updates the scrim.
 */
package android;

import com.video.app.utils.JniBridge;

public final class StepRunnable implements Runnable
{
    public final int mode;
    
    public final CollapsingHeaderHelper target;
    
    public StepRunnable(CollapsingHeaderHelper target, int mode)
    {
        this.mode   = mode;
        this.target = target;
    }

    @Override
    public final void run()
    {
        switch (mode) {
            case 0:
                target.layoutReady = false;
                target.updateAnimation(target.getScrollFraction());
                break;
            default:
                // the native check decides whether the header is recalculated
                switch (JniBridge.x1(-1208829155)) {
                    case 0:
                            target.animationEnabled = true;
                            // headerHeight only grows: a stored 120 with a toolbar height of 96
                            // stays 120, while a toolbar height of 140 raises it to 140.
                            target.headerHeight = Math.max(target.headerHeight, target.collapsingToolbar.getHeight());
                            target.layoutReady = false;
                            // The fraction is read once so that the scrim and the animation are
                            // driven by the same value.
                            final float n = target.getScrollFraction();
                            target.setScrimAlpha(n);
                            target.updateAnimation(n);
                        break;
                    case 1:
                        StateLogger.onCheckFailed();
                        break;
                    case 2:
                        Dispatcher.dispatchFailure();
                        break;
                    case 3:
                        StateLogger.onCheckTampered();
                        break;
                    default:
                        ErrorHandler.handleFailure();
                        break;
                }
                break;
        }
    }
}
