/*
 * Runnable that hides a PlayerOverlay in one of two ways chosen by mode. Mode 0 toggles the
 * overlay off and runs the callback itself; any other mode hands the callback to hideThen.
 */
package android;

import com.video.app.utils.JniBridge;

public final class DeferredAction implements Runnable
{
    public final int mode;
    
    public final PlayerOverlay owner;
    
    public final Runnable callback;
    
    public DeferredAction(final PlayerOverlay owner, final Runnable callback, final int mode) {
        this.mode     = mode;
        this.owner    = owner;
        this.callback = callback;
    }
    
    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                owner.toggleOverlay(false);
                // The callback runs only after the overlay is toggled off, and only when
                // JniBridge.jo gives a non-null result for it.
                if (JniBridge.jo(this.callback, -672085839, 950271844, -1205807409) != null) {
                    this.callback.run();
                    break;
                }
                break;
            }
            default: {
                owner.hideThen(this.callback);
                break;
            }
        }
    }
}
