package android;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/** One view type of a delegate list adapter: makes the holder for its rows and binds a row's item to it. */
public abstract class ItemAdapterBase {
    public abstract ItemViewHolder onCreateViewHolder(ViewGroup parent);

    public abstract void onBindViewHolder(RecyclerView.ViewHolder holder, Object item);
}
