/*
 * Builds and binds category rows. Creating a holder inflates a row layout and fills it with three
 * category cells. Binding passes the holder, its HeaderItem and the owning ItemAdapter2 to
 * ItemAdapter2.bindRow. Each method first switches on a JniBridge value. Only case 0 does the
 * work; the other cases call ThrowUtils or a fallback handler, and then return null or nothing.
 */
package android;

import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.video.app.utils.JniBridge;

public final class CategoryAdapter extends ItemAdapterBase {
    /**
     * Owning adapter, set once by the constructor and passed to bindRow on every bind.
     */
    public final ItemAdapter2 owner;

    public CategoryAdapter(ItemAdapter2 itemAdapter2) {
        this.owner = itemAdapter2;
    }

    @Override // android.ItemAdapterBase
    public ItemViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        // Only case 0 builds a holder. For cases 1 to 3 and the default, the handler is called and
        // null is returned if it comes back.
        switch (JniBridge.x(-1869664521)) {
            case 0:
                ItemViewHolder itemViewHolder = new ItemViewHolder(ResourceIds.LayoutIds.categoryRow, viewGroup);
                // The row's itemView is cast to LinearLayout, so the row layout's root must be a
                // LinearLayout or this throws ClassCastException; bindRow below receives the same
                // count 3.
                ItemAdapter2.inflateCells(ResourceIds.LayoutIds.categoryCell, (LinearLayout) itemViewHolder.itemView, 3);
                return itemViewHolder;
            case 1:
                ThrowUtils.throwRuntimeDefault();
                return null;
            case 2:
                FallbackHandler.handle();
                return null;
            case 3:
                ThrowUtils.throwIllegalStateDefault();
                return null;
            default:
                FallbackHandler2.handle();
                return null;
        }
    }

    @Override // android.ItemAdapterBase
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, Object obj) {
        switch (JniBridge.x1(627418772)) {
            case 0:
                // The holder must come from onCreateViewHolder and obj must be a HeaderItem; any
                // other type throws ClassCastException here.
                ItemViewHolder itemViewHolder = (ItemViewHolder) viewHolder;
                HeaderItem headerItem = (HeaderItem) obj;
                switch (JniBridge.x(974799490)) {
                    case 0:
                        // The row is bound only when this JniBridge check on the header gives
                        // non-null; otherwise the holder keeps whatever it showed before.
                        if (JniBridge.jo(headerItem, 1455259358, -1898207109, -1894434881) != null) {
                            ItemAdapter2.bindRow(this.owner, itemViewHolder, headerItem, 3, false);
                        }
                        return;
                    case 1:
                        ThrowUtils.throwRuntimeDefault();
                        return;
                    case 2:
                        FallbackHandler.handle();
                        return;
                    case 3:
                        ThrowUtils.throwIllegalStateDefault();
                        return;
                    default:
                        FallbackHandler2.handle();
                        return;
                }
            case 1:
                ThrowUtils.throwRuntimeDefault();
                return;
            case 2:
                FallbackHandler.handle();
                return;
            case 3:
                ThrowUtils.throwIllegalStateDefault();
                return;
            default:
                FallbackHandler2.handle();
                return;
        }
    }
}
