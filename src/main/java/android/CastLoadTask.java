/*
 * Runnable holding a device, a uri, an owning controller and a mode; when run, it passes the
 * device to the owner's lifecycle object either to load the uri or to connect it.
 */
package android;

import com.fennovo.video.player.cast.DLNADevice;
import com.video.app.utils.JniBridge;

/**
 * Mode 0 loads the uri on the device and may post PlaybackTask2 with 5, depending on the result of
 * load. Every other mode connects the device to the owner's source URL.
 */
public final class CastLoadTask implements Runnable {
    public final DLNADevice device;
    public final int mode;
    public final CastPlayerController owner;
    public final String uri;

    public CastLoadTask(CastPlayerController castPlayerController, DLNADevice dlnaDevice, String uri, int mode) {
        this.mode = mode;
        this.owner = castPlayerController;
        this.device = dlnaDevice;
        this.uri = uri;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Only mode 0 has its own case, so every other value, including negative ones, takes the
        // default branch.
        switch (this.mode) {
            case 0:
                // The result of JniBridge.x2 picks the path: 0 goes on to load, while 1, 2, 3 and
                // any other value each call one handler and end the case.
                int check = JniBridge.x2(1453048828);
                if (check == 0) {
                    // The boolean from load becomes 1 or 0 before the JniBridge.ji call, and a
                    // zero from that call posts the follow-up task.
                    if (JniBridge.ji(this.owner.lifecycle.load(this.device, this.uri) ? 1 : 0, 864505681, 297398997, 1968004254) == 0) {
                        this.owner.postIfAlive(new PlaybackTask2(this.owner, 5));
                        break;
                    }
                } else if (check == 1) {
                    ThrowUtils.raise();
                    break;
                } else if (check == 2) {
                    FallbackHandler.handle();
                    break;
                } else if (check == 3) {
                    ThrowUtils.raiseAlternate();
                    break;
                } else {
                    FallbackHandler2.handle();
                    break;
                }
                break;
            default:
                // connect gets the owner's sourceUrl as well as this task's uri.
                this.owner.lifecycle.connect(this.device, this.owner.sourceUrl, this.uri);
                break;
        }
    }
}
