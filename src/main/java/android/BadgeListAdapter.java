package android;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/** The player's source list: one row per group, its name with the episode count; the selected group stands out and a tap goes to selectListener. */
public final class BadgeListAdapter extends BaseListAdapter {
    public SelectCallback selectListener;

    public BadgeListAdapter() {
        super(new ArrayList());
        onItemClickListener = (adapter, view, position) -> {
            if (selectListener != null) selectListener.onItemSelected(position);
        };
    }

    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType, Context context) {
        TextView view = new TextView(context);
        view.setPadding(24, 16, 24, 16);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindHolder(RecyclerView.ViewHolder holder, int position, Object item) {
        EpisodeItem group = (EpisodeItem) item;
        TextView view = (TextView) holder.itemView;
        view.setText(group.count > 0 ? group.getName() + " (" + group.count + ")" : group.getName());
        view.setTextColor(group.selected ? 0xFFFF9800 : 0xFFFFFFFF);
    }
}
