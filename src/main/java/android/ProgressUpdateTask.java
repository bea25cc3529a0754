package android;

import androidx.media3.ui.TimeBar;

/** Shows a cast device's reported position and duration on both time bars and their labels. */
public final class ProgressUpdateTask implements Runnable {
    public final CastPlayerController controller;
    public final long position;
    public final long duration;

    public ProgressUpdateTask(CastPlayerController controller, long position, long duration) {
        this.controller = controller;
        this.position = position;
        this.duration = duration;
    }

    @Override
    public final void run() {
        CastPlayerController c = controller;
        String pos = CastPlayerController.formatPlaybackTime(position, duration);
        String len = CastPlayerController.formatPlaybackTime(duration, duration);
        for (TimeBar bar : new TimeBar[]{c.topTimeBar, c.bottomTimeBar}) {
            if (bar != null) {
                bar.setDuration(duration);
                bar.setPosition(position);
                bar.setBufferedPosition(c.bufferedPosition);
            }
        }
        for (android.widget.TextView view : new android.widget.TextView[]{c.positionText, c.positionLabel}) {
            if (view != null) {
                view.setText(pos);
            }
        }
        for (android.widget.TextView view : new android.widget.TextView[]{c.durationText, c.durationLabel}) {
            if (view != null) {
                view.setText(len);
            }
        }
    }
}
