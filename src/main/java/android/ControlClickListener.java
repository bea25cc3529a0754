package android;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.View;

import com.fennovo.video.player.cast.DLNADevice;

/**
 * The cast panel's buttons, by mode: 0 back, 1 end the cast, 2 choose another device, 3/5/11 play
 * or pause on the device, 4 open the full layout, 6/7 close it, 8 mute, 9/10 volume up/down, 12 back
 * ten seconds, 13 forward, 14 turn the screen, 15 start over.
 */
public final class ControlClickListener implements View.OnClickListener {
    public final CastPlayerController controller;
    public final int mode;

    public ControlClickListener(CastPlayerController controller, int mode) {
        this.controller = controller;
        this.mode = mode;
    }

    /** The player's episode buttons: 1 the previous episode, 2 the next, 3 plays the current one again. */
    public PlaylistController playlist;

    public ControlClickListener(PlaylistController playlist, int mode) {
        this((CastPlayerController) null, mode);
        this.playlist = playlist;
    }

    @Override
    public final void onClick(View view) {
        if (playlist != null) {
            if (mode == 1) {
                if (playlist.playIndex > 0) playlist.playNextAt(playlist.playIndex - 1);
            } else if (mode == 2) {
                playlist.playNext();
            } else {
                playlist.reloadCurrent();
            }
            return;
        }
        CastPlayerController c = controller;
        Activity activity = c.host.getHostActivity();
        switch (mode) {
            case 0:
                if (!c.handleBackPressed()) {
                    activity.finish();
                }
                return;
            case 1:
                CastPlayerController.handleCastToggle(c, true);
                return;
            case 2:
                c.showOptionsDialog(c.host.getHostFragmentManager());
                return;
            case 4:
                c.showCastLayout();
                return;
            case 6:
            case 7:
                c.hideCastLayout();
                return;
            case 8:
            case 9:
            case 10:
                changeVolume(mode == 8 ? 0 : mode == 9 ? 1 : -1);
                return;
            case 12:
                c.seekCastDevice(Math.max(0, c.position - 10_000L));
                return;
            case 13:
                c.seekForward();
                return;
            case 14:
                activity.setRequestedOrientation(activity.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                        ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                return;
            case 15:
                c.seekCastDevice(0);
                return;
            default:
                c.sendDeviceCommand();
        }
    }

    /** step 0 mutes; otherwise the device volume moves by five. */
    private void changeVolume(int step) {
        DLNADevice device = controller.castDevice;
        if (device == null) {
            return;
        }
        controller.runOnExecutor(() -> {
            try {
                int volume = step == 0 ? 0 : controller.lifecycle.queryInt(device) + 5 * step;
                controller.lifecycle.setVolume(device, Math.max(0, volume));
            } catch (Exception ignored) {
            }
        });
    }
}
