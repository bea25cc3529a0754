package android;

import android.content.Context;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.video.app.R;

import java.util.ArrayList;

/** Two-column grid of hot search words: the rank number (first three in their own colours) and the word. */
public final class GridResultAdapter extends BaseListAdapter {
    public final int layoutRes;

    public GridResultAdapter(int layoutRes) {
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
        Context c = h.itemView.getContext();
        int color = position == 0 ? ResourceIds.ColorIds.colorFirst : position == 1 ? ResourceIds.ColorIds.colorSecond
                : position == 2 ? ResourceIds.ColorIds.colorThird : ResourceIds.ColorIds.colorOther;
        h.setText(R.id.rank_number, String.valueOf(position + 1));
        h.setTextColor(R.id.rank_number, ContextCompat.getColor(c, color));
        String word = item instanceof SuggestionModel.SuggestionItem ? ((SuggestionModel.SuggestionItem) item).getValue()
                : String.valueOf(item);
        h.setText(R.id.rank_text, word == null ? "" : word);
    }
}
