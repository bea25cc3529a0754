package android;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.video.app.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Checkable list of download rows; tells selectionListener the checked rows after each toggle.
 * The download sheet lists its episodes (EpisodeItem2) here too: getCount is the number chosen.
 */
public class ItemAdapter3 extends BaseListAdapter {
    public SelectionListener selectionListener;

    public ItemAdapter3() {
        super(new ArrayList());
    }

    public List<DownloadItem> getCheckedItems() {
        List<DownloadItem> checked = new ArrayList<>();
        for (Object item : items) {
            if (item instanceof DownloadItem && ((DownloadItem) item).checked) {
                checked.add((DownloadItem) item);
            }
        }
        return checked;
    }

    public interface SelectionListener {
        void onSelectionChanged(List<DownloadItem> checkedItems);
    }

    public int getCount() {
        int count = 0;
        for (Object item : items) {
            if (item instanceof EpisodeItem2 && ((EpisodeItem2) item).highlighted) {
                count++;
            }
        }
        return count;
    }

    public boolean isEmpty() {
        return getCount() == 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateItem(ViewGroup parent, int viewType, Context context) {
        return new ItemViewHolder(ResourceIds.LayoutIds.item_episode, parent);
    }

    /** An episode row shows its title, chosen ones selected, finished ones dimmed. */
    @Override
    public void onBindItem(RecyclerView.ViewHolder holder, int position, Object item) {
        if (item instanceof EpisodeItem2) {
            EpisodeItem2 episode = (EpisodeItem2) item;
            ((TextView) holder.itemView.findViewById(R.id.episode_title)).setText(episode.title);
            holder.itemView.setSelected(episode.highlighted);
            holder.itemView.setAlpha(episode.pending ? 1f : 0.5f);
        }
    }
}
