/*
 * Binds header rows that carry a list into a RecentHotStripRowView strip. The view holder is
 * inflated from the strip layout only when both JniBridge switches yield 0, and otherwise the
 * fallback or throw helpers run and null is returned. Binding skips null rows and item views that
 * are not strip views, replaces a null item list with an empty one, gives the strip the row
 * callback and submits the list to the strip's own adapter. The constructor does not keep its
 * itemAdapter argument.
 */
package android;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.video.app.utils.JniBridge;
import com.video.view.RecentHotStripRowView;

import java.util.Collections;
import java.util.List;

public final class RecentHotStripAdapter extends ItemAdapterBase {
    public final RowCallback source;

    public RecentHotStripAdapter(ItemAdapter2 itemAdapter, RowCallback callback) {
        this.source = callback;
    }

    @Override
    public final ItemViewHolder onCreateViewHolder(ViewGroup parent) {
        switch (JniBridge.x1(1426601067)) {
            case 0: switch (JniBridge.x(1651935291)) {
                case 0: return new ItemViewHolder(ResourceIds.LayoutIds.recent_hot_strip_row, parent);
                default: FallbackHandler2.handleFallback(); break;
                case 2: FallbackHandler.handle(); break; case 1: ThrowUtils.throwRuntimeDefault(); break; case 3: ThrowUtils.throwIllegalStateDefault(); break; }
                break;
            default: FallbackHandler2.handleFallback(); break;
            case 2: FallbackHandler.handle(); break; case 1: ThrowUtils.throwRuntimeDefault(); break; case 3: ThrowUtils.throwIllegalStateDefault(); break; }
        // This return is reached only after a nonzero result has sent control to a fallback helper
        // that did not throw.
        return null;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        ItemViewHolder viewHolder = (ItemViewHolder) holder;
        HeaderItem row = (HeaderItem) item;
        if (JniBridge.jo(row, 2042363225, 2107868396, 1399560367) != null) {
            View itemView = viewHolder.itemView;
            if (JniBridge.ji((JniBridge.i(itemView, RecentHotStripRowView.class)) ? 1 : 0, -181562757, -1292766414, 279937107) != 0) {
                RecentHotStripRowView stripView = (RecentHotStripRowView) itemView;
                List items = row.items;
                // A row without items is shown as an empty strip rather than keeping the list from
                // a previously bound row.
                if (JniBridge.jo(items, 274025578, 1091592657, 104254625) == null) items = Collections.emptyList();
                // The listener is set before the list is submitted, so rows the strip creates from
                // this list report to this adapter's callback.
                stripView.stripListener = source;
                stripView.adapter.submitList(items, null);
            }
        }
    }
}
