package android;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.widget.NestedScrollView;
import androidx.media3.ui.PlayerView;

import com.fennovo.video.player.PlayerSecondFloorPullLayout;

/**
 * One listener object for several owners, by type: 9 the player overlay (the controller showing or
 * hiding refreshes the overlay's own controls), 11 the second-floor pull layout (scrolling the
 * content down closes an open pull), 23 the search dialog (its root is padded by the system bars
 * and keyboard), 27 the watch-together panel (a tap on a feed line opens the chat input).
 */
public final class SelectionState implements View.OnClickListener, PlayerView.ControllerVisibilityListener,
        NestedScrollView.OnScrollChangeListener, OnApplyWindowInsetsListener, ConfirmCallback {
    public final int type;
    public final Object owner;

    public SelectionState(int type, Object owner) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        if (type == 27) {
            new WatchTogetherClickListener2((WatchTogetherPanel) owner, 1).onClick(view);
        }
    }

    @Override
    public final void onVisibilityChanged(int visibility) {
        if (type == 9) {
            ((OverlayController) owner).updateControlsVisibility();
        }
    }

    @Override
    public final void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        PlayerSecondFloorPullLayout layout = (PlayerSecondFloorPullLayout) owner;
        if (type == 11 && scrollY > 0 && layout.pullOffset > 0) {
            layout.animateTo(0, PlayerSecondFloorPullLayout.decelerateInterpolator);
        }
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        View root = type == 23 ? ((SearchInputDialog) owner).rootView : null;
        if (root != null) {
            Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.ime());
            root.setPadding(bars.left, bars.top, bars.right, bars.bottom);
        }
        return insets;
    }

    /** Type 19: the import prompt was confirmed; the rule-source screen asks for the source's URL. */
    @Override
    public final void onConfirm() {
        if (type == 19) {
            ((RegularActionHandler) ((MultiTypeHandler) owner).target).activity.askImport();
        }
    }
}
