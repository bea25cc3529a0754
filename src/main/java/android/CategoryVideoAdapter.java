package android;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.video.app.R;

import java.util.ArrayList;

/**
 * Grid of a category's videos (ItemEntry): cover, title and subtitle. Once styled, the texts are
 * drawn light for the page's coloured background; the entry at selectedIndex is dimmed.
 */
public class CategoryVideoAdapter extends BaseListAdapter {
    public final int layoutRes;
    public boolean styled;
    public int selectedIndex = -1;

    public CategoryVideoAdapter(int layoutRes) {
        super(new ArrayList());
        this.layoutRes = layoutRes;
    }

    @Override
    public RecyclerView.ViewHolder onCreateItem(ViewGroup parent, int viewType, Context context) {
        return new ItemViewHolder(layoutRes, parent);
    }

    @Override
    public void onBindItem(RecyclerView.ViewHolder holder, int position, Object item) {
        ItemViewHolder h = (ItemViewHolder) holder;
        ItemEntry e = (ItemEntry) item;
        h.setText(R.id.video_title, e.getTitle() == null ? "" : e.getTitle());
        h.setText(R.id.video_subtitle, e.getSubtitle() == null ? "" : e.getSubtitle());
        h.setTextColor(R.id.video_title, textColor(true));
        h.setTextColor(R.id.video_subtitle, textColor(false));
        h.itemView.setAlpha(position == selectedIndex ? 0.6f : 1f);
        ImageView cover = h.findView(R.id.video_cover);
        Glide.with(cover).load(UrlKeyBuilder.buildKey(e)).into(cover);
    }

    /** Title and subtitle colours: white and light grey when styled, dark grey and grey otherwise. */
    public int textColor(boolean title) {
        if (styled) {
            return title ? Color.WHITE : 0xCCFFFFFF;
        }
        return title ? 0xFF222222 : 0xFF777777;
    }
}
