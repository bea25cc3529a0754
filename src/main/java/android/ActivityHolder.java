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

    /** The player panel's current tab: 0 main, 1 and 2 the two horizontal rows. */
    public int tabIndex;

    public int getTabIndex() {
        return tabIndex;
    }
}
