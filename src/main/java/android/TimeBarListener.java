package android;

import androidx.media3.ui.TimeBar;

/** The cast panel's top time bar: dragging shows the time, letting go seeks the device there. */
public final class TimeBarListener implements TimeBar.OnScrubListener {
    public final CastPlayerController controller;

    public TimeBarListener(CastPlayerController controller) {
        this.controller = controller;
    }

    @Override
    public void onScrubStart(TimeBar timeBar, long position) {
    }

    @Override
    public void onScrubMove(TimeBar timeBar, long position) {
        if (controller.positionText != null) {
            controller.positionText.setText(CastPlayerController.formatPlaybackTime(position, controller.duration));
        }
    }

    @Override
    public void onScrubStop(TimeBar timeBar, long position, boolean canceled) {
        if (!canceled) {
            controller.seekCastDevice(position);
        }
    }
}
