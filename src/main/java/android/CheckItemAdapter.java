package android;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.video.app.R;

import java.util.ArrayList;
import java.util.List;

/** Row of type chips (TypeResponse.TypeItem); the checked one shows selected. */
public final class CheckItemAdapter extends BaseListAdapter {
    public final int layoutId;
    public OnItemClickListener clickListener;
    public OnItemClickListener myCallback;

    public CheckItemAdapter(int layoutId) {
        super(new ArrayList());
        this.layoutId = layoutId;
        onItemClickListener = (adapter, view, position) -> {
            if (clickListener != null) {
                clickListener.onItemClick(adapter, view, position);
            }
            if (myCallback != null) {
                myCallback.onItemClick(adapter, view, position);
            }
        };
    }

    public List<TypeResponse.TypeItem> getItemList() {
        return getItems();
    }

    /** Shows the type's name on the cell (the cell itself or its title view) and marks it when checked. */
    public static void bindItemView(View view, TypeResponse.TypeItem item) {
        TextView text = view instanceof TextView ? (TextView) view : view.findViewById(R.id.title);
        if (text != null) {
            text.setText(item.getTypeName());
        }
        view.setSelected(item.isCheck());
    }

    @Override
    public final RecyclerView.ViewHolder createViewHolder(ViewGroup parent, int viewType, Context context) {
        return new ItemViewHolder(layoutId, parent);
    }

    @Override
    public final void bindViewHolder(RecyclerView.ViewHolder holder, int position, Object item) {
        bindItemView(holder.itemView, (TypeResponse.TypeItem) item);
    }
}
