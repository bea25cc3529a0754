/*
 * Shows label items, using the layout id passed to the constructor for each row. Binding puts each
 * ItemInfo's name into the label view, or a StringEncrypt fallback when the name is empty, and
 * marks the view selected when the item is checked. A JniBridge check must return zero before any
 * of that happens. Clicks go to whatever OnItemClickListener sits in clickListener at the moment
 * of the click.
 */
package android;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class LabelAdapter extends BaseListAdapter {
    /**
     * This is a layout id, not a RecyclerView view type. createHolder ignores its own viewType
     * argument and always uses this value.
     */
    public final int viewType;
    public OnItemClickListener clickListener;

    public LabelAdapter(int viewType) {
        super((List) (new ArrayList()));
        this.viewType = viewType;
        // clickListener is read at click time, so it can be set or replaced after construction;
        // while it is null, clicks are dropped.
        onItemClickListener = (adapter, view, position) -> {
            if (clickListener != null) {
                clickListener.onItemClick(adapter, view, position);
            }
        };
    }

    @Override
    public final RecyclerView.ViewHolder createHolder(ViewGroup parent, int viewType, Context ctx) {
        return new ItemViewHolder(this.viewType, parent);
    }

    @Override
    public final void bindItem(RecyclerView.ViewHolder holder, int position, Object item) {
        ItemViewHolder holder2 = (ItemViewHolder) holder;
        ItemInfo item2 = (ItemInfo) item;
        // Native integrity check; any non-zero code aborts binding
        int check = JniBridge.x2(1838291457);
        if (check != 0) {
            if (check == 1) {
                IntegrityHandler.handleCodeOne();
            } else if (check == 2) {
                IntegrityAbort.handleCodeTwo();
            } else if (check == 3) {
                IntegrityHandler.handleCodeThree();
            } else {
                IntegrityFallback.handleUnknownCode();
            }
            return;
        }
        // A null item throws here instead of binding a blank row.
        Objects.requireNonNull(item2);
        if (JniBridge.ji(TextUtils.isEmpty(item2.getName()) ? 1 : 0, -64745781, 752421700, -2020678507) == 0)
            holder2.setText(ResourceIds.ViewIds.labelText, item2.getName());
        else {
            holder2.setText(ResourceIds.ViewIds.labelText, StringEncrypt.r(new int[] {}, -1379471446));
        }
        // Selection is set on every bind, because recycled views would otherwise keep the previous
        // row's checked state.
        holder2.getView(ResourceIds.ViewIds.labelText).setSelected(item2.isChecked());
    }
}
