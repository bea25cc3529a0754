package android;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.video.app.R;

/**
 * Draws the date-section header rows (HistoryRow type 1) of the watch-history list.
 */
public final class HistoryHeaderDelegate extends ItemAdapterBase {

    @Override
    public final ItemViewHolder onCreateViewHolder(ViewGroup parent) {
        return new ItemViewHolder(R.layout.part6_history_header, parent);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, Object data) {
        HistoryRow row = (HistoryRow) data;
        ((ItemViewHolder) holder).setText(R.id.history_header_title, row.title == null ? "" : row.title);
    }
}
