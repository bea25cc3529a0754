package android;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.video.app.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of collected videos; clicks go through the base adapter's listeners. In selection mode
 * selectedPositions holds the checked rows, which getSelectedItems returns for deletion.
 * hasSelection follows selectionMode at each rebind (every mode change is followed by a full
 * refresh).
 */
public final class VideoAdapter extends BaseListAdapter {
    public final int layoutId;
    public final ArrayList selectedPositions = new ArrayList<>();
    public final ArrayList selectedItems = selectedPositions;
    public boolean selectionMode;
    public boolean hasSelection;

    public VideoAdapter(int layoutId) {
        super(new ArrayList());
        this.layoutId = layoutId;
    }

    /** The items at the selected positions, in selection order. */
    public final List getSelectedItems() {
        ArrayList result = new ArrayList<>();
        List items = getItems();
        for (Object position : selectedPositions) {
            int index = (Integer) position;
            if (index >= 0 && index < items.size()) {
                result.add(items.get(index));
            }
        }
        return result;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, Context context) {
        View view = LayoutInflater.from(context).inflate(layoutId, parent, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position, Object item) {
        CollectionSyncResponse.CollectionItem video = (CollectionSyncResponse.CollectionItem) item;
        View view = holder.itemView;
        ImageView cover = view.findViewById(R.id.iv_cover);
        TextView title = view.findViewById(R.id.tv_title);
        View check = view.findViewById(R.id.iv_check);
        title.setText(video.getVideoUrl());
        Glide.with(cover).load(video.getCoverUrl()).into(cover);
        hasSelection = selectionMode;
        check.setVisibility(selectionMode ? View.VISIBLE : View.GONE);
        check.setSelected(selectedPositions.contains(position));
    }
}
