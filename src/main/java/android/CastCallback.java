/*
 * Declares what a host page supplies to its callers: readiness, a PlaybackEngine, toolbar,
 * selection and editing state, title, tag and category strings, fragment manager, host activity,
 * content view, and reset and reload actions.
 */
package android;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.video.app.utils.JniBridge;

public interface CastCallback {
    boolean isReady();

    PlaybackEngine getPageAdapter();

    void resetState();

    void setToolbarState(boolean z, boolean z2);

    boolean isSelectionMode();

    boolean isEditing();

    String getTitle();

    FragmentManager getFragmentManager();

    String getCurrentTag();

    FragmentActivity getHostActivity();

    String getCategory();

    View getContentView();

    void reload();

    /**
     * Returns null on every path. The switch on JniBridge.x only chooses which ThrowUtils or
     * FallbackHandler routine runs first, and case 0 runs none.
     */
    default String dispatch() {
        switch (JniBridge.x(-1821865988)) {
            case 0:
                return null;
            case 1:
                ThrowUtils.fail();
                break;
            case 2:
                FallbackHandler.trigger();
                break;
            case 3:
                ThrowUtils.failHard();
                break;
            default:
                FallbackHandler2.trigger();
                break;
        }
        return null;
    }
}
