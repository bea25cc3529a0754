package android;

import com.fennovo.video.PlayerActivity;

/**
 * Refers to the player screen whose playback engine an action releases (ActionRunner kind 19).
 */
public class PlayerControlsToggler {
    public final PlayerActivity player;

    public PlayerControlsToggler(PlayerActivity player) {
        this.player = player;
    }
}
