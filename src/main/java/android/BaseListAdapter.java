package android;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * List adapter over a plain item list. Subclasses create and bind rows through one of the
 * create/bind names below (each falls through to the next) and get click and long-click
 * dispatch to the listeners set here.
 */
public abstract class BaseListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List items;
    public OnItemClickListener onItemClickListener;
    public OnItemClickListener listener;
    public ItemClickListener onItemLongClickListener;
    public ItemClickListener selectionFilter;

    public BaseListAdapter(List items) {
        this.items = items == null ? new ArrayList() : items;
    }

    public List getItems() {
        return items;
    }

    public Object getItem(int position) {
        return position >= 0 && position < items.size() ? items.get(position) : null;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** Replaces the list, redraws and then runs {@code done} if given. */
    public void submitList(List list, Runnable done) {
        this.items = list == null ? new ArrayList() : list;
        notifyDataSetChanged();
        if (done != null) {
            done.run();
        }
    }

    public void appendItems(Collection more) {
        if (more == null || more.isEmpty()) {
            return;
        }
        int start = items.size();
        items.addAll(more);
        notifyItemRangeInserted(start, more.size());
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = onCreateViewHolder(parent, viewType, parent.getContext());
        holder.itemView.setOnClickListener(v -> {
            int position = holder.getBindingAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(this, v, position);
            }
            if (listener != null) {
                listener.onItemClick(this, v, position);
            }
        });
        if (onItemLongClickListener != null) {
            holder.itemView.setOnLongClickListener(v -> {
                int position = holder.getBindingAdapterPosition();
                return position != RecyclerView.NO_POSITION && onItemLongClickListener.onItemLongClick(position);
            });
        }
        return holder;
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, Context context) {
        return createViewHolder(parent, viewType, context);
    }

    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent, int viewType, Context context) {
        return createHolder(parent, viewType, context);
    }

    public RecyclerView.ViewHolder createHolder(ViewGroup parent, int viewType, Context context) {
        return onCreateHolder(parent, viewType, context);
    }

    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType, Context context) {
        return onCreateItem(parent, viewType, context);
    }

    public RecyclerView.ViewHolder onCreateItem(ViewGroup parent, int viewType, Context context) {
        throw new UnsupportedOperationException(getClass().getName() + " creates no rows");
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        onBindViewHolder(holder, position, items.get(position));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            bindPayloads(holder, position, items.get(position), payloads);
        }
    }

    public void bindPayloads(RecyclerView.ViewHolder holder, int position, Object item, List payloads) {
        onBindViewHolder(holder, position, item);
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, Object item) {
        bindViewHolder(holder, position, item);
    }

    public void bindViewHolder(RecyclerView.ViewHolder holder, int position, Object item) {
        bindItem(holder, position, item);
    }

    public void bindItem(RecyclerView.ViewHolder holder, int position, Object item) {
        onBindHolder(holder, position, item);
    }

    public void onBindHolder(RecyclerView.ViewHolder holder, int position, Object item) {
        onBindItem(holder, position, item);
    }

    public void onBindItem(RecyclerView.ViewHolder holder, int position, Object item) {
    }

    /** Context of the list this adapter is attached to, for binding code (null before attach). */
    public Context context;

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        context = recyclerView.getContext();
    }

    public Context getContext() {
        return context;
    }

    /** Observers of this adapter's list; a ConcatAdapterWrapper keeps its own on the last list adapter. */
    public List observers;

    public void addObserver(Object observer) {
        if (observers == null) {
            observers = new ArrayList();
        }
        if (!observers.contains(observer)) {
            observers.add(observer);
        }
    }

    public void setObserver(Object observer) {
        observers = null;
        addObserver(observer);
    }
}
