package android;

import com.fennovo.video.player.cast.DLNADevice;

/** Mode 0 (executor): sends the source to the chosen device under this title. Mode 2 (UI): shows the title as subtitle. */
public final class DeviceNameTask implements Runnable {
    public final CastPlayerController controller;
    public final String name;
    public final int mode;

    public DeviceNameTask(CastPlayerController controller, String name, int mode) {
        this.controller = controller;
        this.name = name;
        this.mode = mode;
    }

    @Override
    public final void run() {
        if (mode == 2) {
            if (controller.subtitleText != null) {
                controller.subtitleText.setText(name);
            }
            return;
        }
        DLNADevice device = controller.castDevice;
        if (device != null) {
            controller.lifecycle.connect(device, controller.sourceUrl, name);
        }
    }
}
