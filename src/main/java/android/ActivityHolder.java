package android;

import androidx.fragment.app.Fragment;

import com.fennovo.video.PlayerActivity;

/** The screen a player task reports to: the player activity, or the fragment that shows its messages. */
public final class ActivityHolder {
    public final PlayerActivity activity;
    public Fragment fragment;

    public ActivityHolder(PlayerActivity activity) {
        this.activity = activity;
    }
}
