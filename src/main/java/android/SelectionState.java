package android;

import android.view.View;

/** Type 27: a tap on a line of the watch-together panel's feed opens the chat input, as the input field does. */
public final class SelectionState implements View.OnClickListener, View.OnScrollChangeListener {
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

    /** Type 11: once the second-floor scroll view scrolls, ancestors may take the gesture again. */
    @Override
    public final void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        if (type == 11 && scrollY > 0) {
            ((com.fennovo.video.player.PlayerSecondFloorPullLayout) owner).setParentDisallowIntercept(false);
        }
    }
}
