package android;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.video.app.R;

import java.util.ArrayList;

/** Rows of one ranking list (PagedItem). While loading, rows show placeholders without text. */
public final class RankAdapter extends BaseListAdapter {
    public boolean compact;
    public boolean loading;

    public RankAdapter() {
        super(new ArrayList());
    }

    public final void setCompact(boolean compact) {
        this.compact = compact;
    }

    public final void setLoading(boolean loading) {
        this.loading = loading;
    }

    /** Three columns when compact, else two; the wide first row spans them all. */
    public static GridLayoutManager createLayoutManager(Context context, RankAdapter adapter) {
        int spans = adapter.compact ? 3 : 2;
        GridLayoutManager manager = new GridLayoutManager(context, spans);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                Object item = adapter.getItem(position);
                return item instanceof PagedItem && ((PagedItem) item).mode == 2 ? spans : 1;
            }
        });
        return manager;
    }

    @Override
    public final RecyclerView.ViewHolder createViewHolder(ViewGroup parent, int viewType, Context context) {
        return new ItemViewHolder(R.layout.rank_item, parent);
    }

    @Override
    public final void bindViewHolder(RecyclerView.ViewHolder holder, int position, Object item) {
        ItemViewHolder row = (ItemViewHolder) holder;
        ResponseModel2.QueryKey key = ((PagedItem) item).key;
        row.setText(R.id.title, loading ? "" : key.getTitle());
        row.setText(R.id.subtitle, loading ? "" : key.getSubtitle());
        ImageView cover = row.findView(R.id.cover);
        String url = compact || ((PagedItem) item).mode == 2 ? UrlKeyBuilder.buildFallbackKeyFromQuery(key) : UrlKeyBuilder.buildKeyFromQuery(key);
        if (loading || url == null) {
            cover.setImageDrawable(null);
        } else {
            Glide.with(cover).load(url).into(cover);
        }
    }
}
