package android;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.video.app.R;

import java.util.ArrayList;

/** Grid of slice clips (ItemEntry): picture and name; colorOverride draws the names in textColor. */
public final class SliceListAdapter extends BaseListAdapter {
    public final int layoutRes;
    public boolean colorOverride;
    public int textColor;
    public OnItemClickListener clickListener;

    public SliceListAdapter(int layoutRes) {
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
        h.setText(R.id.slice_title, e.getTitle() == null ? "" : e.getTitle());
        if (colorOverride) {
            h.setTextColor(R.id.slice_title, textColor);
        }
        ImageView cover = h.findView(R.id.slice_cover);
        if (e.url == null || e.url.isEmpty()) {
            Glide.with(cover).clear(cover);
            cover.setImageDrawable(null);
        } else {
            Glide.with(cover).load(e.url).into(cover);
        }
        h.itemView.setOnClickListener(v -> {
            int p = h.getBindingAdapterPosition();
            if (clickListener != null && p != RecyclerView.NO_POSITION) {
                clickListener.onItemClick(this, v, p);
            }
        });
    }
}
