package android;

import android.content.Intent;
import android.view.View;

import com.fennovo.video.player.cast.CastActivity;

/**
 * One click listener per player-overlay control, chosen by action: 0 and 7 open casting, 1 picture in
 * picture, 2 marks the favourite, 3, 5 and 8 the settings pop-up, 4 the next speed, 6 play/pause,
 * 9 leaves fullscreen, 10 locks, 11 turns danmaku on or off, 12 switches fullscreen.
 */
public final class ClickActionHandler implements View.OnClickListener {
    public final OverlayController host;
    public final int action;

    public ClickActionHandler(OverlayController host, int action) {
        this.host = host;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        PlayerState state = host.playerState;
        switch (action) {
            case 0:
            case 7:
                host.activity.startActivity(new Intent(host.activity, CastActivity.class));
                return;
            case 1:
                if (host.activity.pipController != null) host.activity.pipController.enterPipMode(host.activity);
                return;
            case 2:
                view.setSelected(!view.isSelected());
                return;
            case 4:
                if (state != null) state.setSpeed(state.playbackSpeed >= 2.0F ? 0.5F : state.playbackSpeed + 0.25F);
                return;
            case 6:
                if (state != null) state.togglePlayPause();
                return;
            case 9:
                if (!host.isFullscreen) return;
                host.isFullscreen = false;
                host.refreshPlayerState();
                return;
            case 10:
                host.isControlsLocked = !host.isControlsLocked;
                host.updateControlsVisibility();
                host.updateLockIcons(host.isControlsLocked);
                return;
            case 11:
                if (state != null) state.toggleDanmaku();
                return;
            case 12:
                host.isFullscreen = !host.isFullscreen;
                host.refreshPlayerState();
                return;
            default:
                new PlayerRunnable(host, 1).run();
        }
    }
}
