package android;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws the rows of one view type of a DelegateAdapter. Subclasses override either name of the
 * create and bind steps; each falls through to the other.
 */
public abstract class ItemAdapterBase {

    public ItemViewHolder onCreateViewHolder(ViewGroup parent) {
        return createViewHolder(parent);
    }

    public ItemViewHolder createViewHolder(ViewGroup parent) {
        throw new UnsupportedOperationException(getClass().getName() + " creates no rows");
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        bindViewHolder(holder, item);
    }

    public void bindViewHolder(RecyclerView.ViewHolder holder, Object item) {
    }
}
