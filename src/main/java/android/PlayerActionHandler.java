package android;

import com.fennovo.video.PlayerActivity;

/** Player actions run after a selection is dropped. */
public final class PlayerActionHandler {
    /** Lets the player go and shows the failed-playback state with its replay button. */
    public static void releaseAndShowDialog(PlayerActivity activity) {
        activity.releasePlayer();
        activity.onPlaybackFailed();
    }
}
