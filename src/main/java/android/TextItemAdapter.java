package android;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.video.app.R;

import java.util.ArrayList;

/** Row of text chips (TextItem); the checked one shows selected. */
public final class TextItemAdapter extends BaseListAdapter {
    public final int layoutId;
    public OnItemClickListener clickListener;

    public TextItemAdapter(int layoutId) {
        super(new ArrayList());
        this.layoutId = layoutId;
        onItemClickListener = (adapter, view, position) -> {
            if (clickListener != null) {
                clickListener.onItemClick(adapter, view, position);
            }
        };
    }

    @Override
    public final RecyclerView.ViewHolder createViewHolder(ViewGroup parent, int viewType, Context context) {
        return new ItemViewHolder(layoutId, parent);
    }

    @Override
    public final void bindViewHolder(RecyclerView.ViewHolder holder, int position, Object item) {
        TextItem textItem = (TextItem) item;
        View view = holder.itemView;
        TextView text = view instanceof TextView ? (TextView) view : view.findViewById(R.id.title);
        if (text != null) {
            text.setText(textItem.getText());
        }
        view.setSelected(textItem.checked);
    }
}
