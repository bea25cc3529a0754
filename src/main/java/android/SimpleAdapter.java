package android;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.video.app.R;

import java.util.ArrayList;

/** Grid of ItemEntry cells with cover, title and subtitle. */
public class SimpleAdapter extends BaseListAdapter {
    public final int layoutId;

    public SimpleAdapter() {
        this(R.layout.rank_item);
    }

    public SimpleAdapter(int layoutId) {
        super(new ArrayList());
        this.layoutId = layoutId;
    }

    @Override
    public final RecyclerView.ViewHolder createViewHolder(ViewGroup parent, int viewType, Context context) {
        return new ItemViewHolder(layoutId, parent);
    }

    @Override
    public final void bindViewHolder(RecyclerView.ViewHolder holder, int position, Object item) {
        ItemViewHolder cell = (ItemViewHolder) holder;
        ItemEntry entry = (ItemEntry) item;
        cell.setText(R.id.title, entry.getTitle());
        cell.setText(R.id.subtitle, entry.getSubtitle());
        ImageView cover = cell.findView(R.id.cover);
        String url = UrlKeyBuilder.buildKey(entry);
        if (cover == null) {
            return;
        }
        if (url == null || url.isEmpty()) {
            cover.setImageDrawable(null);
        } else {
            Glide.with(cover).load(url).into(cover);
        }
    }
}
