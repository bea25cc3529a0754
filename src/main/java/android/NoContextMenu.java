package android;

import android.view.ContextMenu;
import android.view.View;

/**
 * Gives a web view an empty context menu: a long press offers no copy or open-link entries.
 */
public final class NoContextMenu implements View.OnCreateContextMenuListener {
    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        menu.clear();
    }
}
