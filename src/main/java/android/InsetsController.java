package android;

import com.fennovo.video.PlayerActivity;

/** Keeps the fullscreen player clear of the display cutout once its first frame shows. */
public final class InsetsController {
    public final PlayerActivity activity;
    public boolean applyInsets = true;
    /** Frames seen while applyInsets is set; the insets go on at the first. */
    public int hideLockButton;

    public InsetsController(PlayerActivity activity) {
        this.activity = activity;
    }

    public void apply() {
        if (activity.fullscreen) activity.applyLandscapeInsets();
    }
}
