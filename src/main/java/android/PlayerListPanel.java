package android;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fennovo.video.PlayerActivity;

import java.util.List;

/**
 * A list panel over the player: its rows in adapter (items mirrors them), filteredItems the rows a
 * search kept, an empty view shown when no row is left and a label with the row count.
 */
public final class PlayerListPanel {
    public final PlayerActivity activity;
    public RecyclerView recyclerView;
    public BaseListAdapter adapter;
    public List items;
    public List filteredItems;
    public View emptyView;
    public TextView countView;

    public PlayerListPanel(PlayerActivity activity) {
        this.activity = activity;
    }

    public final void updateEmptyView() {
        if (emptyView != null) {
            emptyView.setVisibility(items == null || items.isEmpty() ? View.VISIBLE : View.GONE);
        }
    }

    public final void updateCount(int total) {
        if (countView != null) {
            countView.setText(String.valueOf(total));
        }
    }
}
