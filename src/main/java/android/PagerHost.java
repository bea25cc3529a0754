package android;

import android.view.View;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

/** The screen that hosts a cast/player page: its activity, toolbar, state flags and content. */
public interface PagerHost {
    void setToolbarState(boolean isIndexState, boolean isOnline);

    FragmentManager getHostFragmentManager();

    boolean isSelectionMode();

    boolean isEditing();

    String getCurrentTag();

    FragmentActivity getHostActivity();

    String getDisplayTitle();

    String getCategory();

    boolean isReady();

    PlaybackEngine getPageAdapter();

    View getContentView();

    void resetState();

    void reload();

    /** Whether another episode follows the one being cast, whether it may not be played yet, and moving on to it. */
    boolean hasNext();

    boolean isNextBlocked();

    void playNext();
}
