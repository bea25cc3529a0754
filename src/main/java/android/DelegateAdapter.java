package android;

import android.content.Context;
import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * List adapter whose rows are drawn by the delegate registered for their view type; an item
 * names its type through {@link Typed}, other items are type 0.
 */
public abstract class DelegateAdapter extends BaseListAdapter {

    /** An item that knows which delegate draws it. */
    public interface Typed {
        int getItemType();
    }

    private final SparseArray<ItemAdapterBase> delegates = new SparseArray<>();

    public DelegateAdapter(List items) {
        super(items);
    }

    public void registerDelegate(int viewType, ItemAdapterBase delegate) {
        delegates.put(viewType, delegate);
    }

    @Override
    public int getItemViewType(int position) {
        Object item = getItem(position);
        return item instanceof Typed ? ((Typed) item).getItemType() : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateItem(ViewGroup parent, int viewType, Context context) {
        ItemAdapterBase delegate = delegates.get(viewType);
        if (delegate == null) {
            throw new IllegalStateException("no delegate for view type " + viewType);
        }
        return delegate.onCreateViewHolder(parent);
    }

    @Override
    public void onBindItem(RecyclerView.ViewHolder holder, int position, Object item) {
        ItemAdapterBase delegate = delegates.get(getItemViewType(position));
        if (delegate != null) {
            delegate.onBindViewHolder(holder, item);
        }
    }
}
