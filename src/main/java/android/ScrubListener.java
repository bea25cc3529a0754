package android;

import androidx.media3.common.Player;
import androidx.media3.ui.TimeBar;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;

/**
 * Drag handler for the player's time bar. Each callback first checks the lock state of the panel's
 * timeListener, and if that check passes it disables the bar instead of acting.
 */
public final class ScrubListener implements TimeBar.OnScrubListener {
    public final PlaybackControls panel;

    public ScrubListener(PlaybackControls panel) {
        this.panel = panel;
    }

    @Override
    public final void onScrubStop(TimeBar seekBar, long positionMs, boolean canceled) {
        // A nonzero result from JniBridge.x hands off to one of four handlers (1, 2, 3, or any
        // other value) and ends the callback without seeking or hiding.
        int node = JniBridge.x(555329861);
        if (node != 0) {
            if (node == 1) { ThrowUtils.abort(); return; }
            if (node == 2) { FallbackHandler.handle(); return; }
            if (node == 3) { ThrowUtils.crash(); return; }
            FallbackHandler2.handle();
            return;
        }
        PlaybackControls pc = this.panel;
        OverlayController activity = pc.timeListener;
        Player player = pc.player;

        if (JniBridge.jo(activity, -1660501700, 1633453605, -1423333885) != null &&
                JniBridge.ji(pc.timeListener.isControlsLocked ? 1 : 0, -1022876537, 1808006305, -4703940) != 0) {
            // Disabling the bar stops further scrub events while locked. Nothing in this class
            // enables it again.
            seekBar.setEnabled(false);
            return;
        }

        pc.hideControls();
        pc.previewShown = false;

        int cancelled = JniBridge.ji(canceled ? 1 : 0, 372341569, -1700222986, -605405779);

        // The seek and the pending action need both a zero result from this check and a player.
        // Hiding the controls and rescheduling progress updates happen either way.
        if (cancelled == 0 && JniBridge.jo(player, -707726926, 1785125038, -389691386) != null) {
            player.seekTo(positionMs);
            pc.runPendingAction();
        }

        pc.scheduleProgressUpdate();

        if (JniBridge.jo(pc.playerView, 87866874, -753901363, -2124465107) != null) {
            // Layout task 11 goes through the handler with a delay instead of running inline, so
            // it runs on a later pass of the queue.
            pc.handler.postDelayed(new LayoutTask(11, this),
                    ConstEncrypt.b(-6605614832588196420L, 6871674666620327758L));
        }
    }

    @Override
    public final void onScrubStart(TimeBar seekBar, long positionMs) {
        PlaybackControls pc = this.panel;
        OverlayController activity = pc.timeListener;

        if (JniBridge.jo(activity, -958707470, 940175318, -1449048514) != null &&
                JniBridge.ji(activity.isControlsLocked ? 1 : 0, -671975896, 883341802, -1272500520) != 0) {
            seekBar.setEnabled(false);
            return;
        }

        int playbackPending = JniBridge.ji(
                PlayerListener.sPlaybackPending ? 1 : 0,
                1741204279, 801535744, 528301357);

        // The scrub starts only when this check on PlayerListener.sPlaybackPending is nonzero.
        // Otherwise the bar is disabled.
        if (playbackPending == 0) {
            seekBar.setEnabled(false);
            return;
        }

        pc.previewShown = true;
        pc.updatePosition(positionMs);
        pc.showControls();

        if (JniBridge.jo(pc.playerView, -52194557, 875228276, -1615159699) != null) {
            pc.playerView.showController();
            // A show timeout of 0 and no hide-on-touch keep the controller up for the whole drag.
            pc.playerView.setControllerHideOnTouch(false);
            pc.playerView.setControllerShowTimeoutMs(0);
        }
    }

    @Override
    public final void onScrubMove(TimeBar seekBar, long positionMs) {
        PlaybackControls pc = this.panel;

        if (JniBridge.jo(pc.timeListener, -1615509100, 1614208487, -1460636311) != null &&
                JniBridge.ji(pc.timeListener.isControlsLocked ? 1 : 0, 302221156, -1229259484, -204825766) != 0) {
            seekBar.setEnabled(false);
            return;
        }

        // The position label follows every move, but the seek itself happens only in onScrubStop.
        pc.updatePosition(positionMs);

        if (JniBridge.jo(pc.playerView, -1223368374, -275222396, 268398804) != null) {
            boolean vis = pc.playerView.isControllerFullyVisible();
            // Bring the controller back while scrubbing if it is not fully shown
            if (JniBridge.ji(vis ? 1 : 0, -1042510777, 352046900, -2108382615) == 0) {
                pc.playerView.showController();
            }
        }
    }
}
