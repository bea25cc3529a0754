package android;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.video.activity.Activity_LocalVideo;
import com.video.app.R;

import java.util.HashSet;
import java.util.List;

/** Grid of the videos found on the device; in select mode the chosen rows are marked. */
public final class LocalVideoAdapter extends BaseListAdapter {
    public HashSet<Integer> selectedPositions = new HashSet<>();
    public boolean selectMode;

    public LocalVideoAdapter(List items) {
        super(items);
    }

    public final Object itemAt(int position) {
        return getItem(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateItem(ViewGroup parent, int viewType, Context context) {
        return new ItemViewHolder(R.layout.item_local_video, parent);
    }

    @Override
    public void onBindItem(RecyclerView.ViewHolder holder, int position, Object item) {
        LocalVideoItem video = (LocalVideoItem) item;
        ItemViewHolder row = (ItemViewHolder) holder;
        row.setText(R.id.local_video_name, video.name);
        row.setText(R.id.local_video_info, Activity_LocalVideo.formatDuration(video.duration) + "  "
                + Activity_LocalVideo.formatFileSize(video.size));
        row.itemView.setActivated(selectMode && selectedPositions.contains(position));
    }
}
