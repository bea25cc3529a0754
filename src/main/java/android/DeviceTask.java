package android;

import com.fennovo.video.player.cast.DLNADevice;

/** A command for the cast device, run on the controller's executor: 2 toggles play and pause, 3 stops. */
public final class DeviceTask implements Runnable {
    public final CastPlayerController controller;
    public final DLNADevice device;
    public final int mode;

    public DeviceTask(CastPlayerController controller, DLNADevice device, int mode) {
        this.controller = controller;
        this.device = device;
        this.mode = mode;
    }

    @Override
    public final void run() {
        if (mode == 3) {
            controller.lifecycle.stop(device);
            return;
        }
        boolean playing = controller.isPlaying;
        if (playing) {
            controller.lifecycle.pause(device);
        } else {
            controller.lifecycle.play(device);
        }
        controller.postIfAlive(() -> controller.updatePlayingState(!playing));
    }
}
