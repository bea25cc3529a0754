/*
 * Shows tag items in a list. Each row is built as an ItemViewHolder from the itemType given at
 * construction. Binding writes the entry's name, or a fallback text when the name is empty, into
 * the oA view. It then styles that view with one of two background and text-color pairs, chosen by
 * the entry's checked state. Holder creation is gated by a native check.
 */
package android;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.util.ArrayList;
import java.util.Objects;

public final class TagAdapter extends BaseListAdapter {
    public final int itemType;

    public TagAdapter(int itemType) {
        // The adapter starts with an empty ArrayList; items arrive later through BaseListAdapter.
        super(new ArrayList<>());
        this.itemType = itemType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateItem(ViewGroup parent, int viewType, Context context) {
        // Native integrity check: any non-zero result yields no view holder.
        int check = JniBridge.x2(-733258712);
        // Each nonzero code goes to its handler, and null is returned instead of a view holder.
        if (check != 0) {
            if (check != 1) {
                if (check != 2) {
                    if (check != 3) {
                        IntegrityDefault.handleOtherCode();
                        return null;
                    }
                    IntegrityActions.handleCodeThree();
                    return null;
                }
                IntegrityFallback.handleCodeTwo();
                return null;
            }
            IntegrityActions.handleCodeOne();
            return null;
        }
        int itemLayout = this.itemType;
        // itemType is passed as the first argument to ItemViewHolder, together with the parent.
        return new ItemViewHolder(itemLayout, parent);
    }

    @Override
    public void onBindItem(RecyclerView.ViewHolder holder, int position, Object item) {
        // Items must be ItemInfo instances; requireNonNull throws NullPointerException on a null
        // item before any view is touched.
        ItemViewHolder h = (ItemViewHolder) holder;
        ItemInfo entry = (ItemInfo) item;
        Objects.requireNonNull(entry);
        // An empty or null name shows the StringEncrypt fallback text, so a recycled row never
        // keeps the previous item's name.
        if (JniBridge.ji(TextUtils.isEmpty(entry.getName()) ? 1 : 0, -1413701943, -271437875, 320688158) == 0) {
            h.setText(ResourceIds.ViewIds.oA, entry.getName());
        } else {
            h.setText(ResourceIds.ViewIds.oA, StringEncrypt.r(new int[0], -831028753));
        }
        // Checked rows use background rq and a color that ColorResolver resolves from DimenIds.mk;
        // the return skips the unchecked styling below.
        if (JniBridge.ji(entry.isChecked() ? 1 : 0, -709352702, 1756224168, -362407760) != 0) {
            h.setBackgroundRes(ResourceIds.ViewIds.oA, ResourceIds.Drawable2.rq);
            h.setTextColor(ResourceIds.ViewIds.oA, ColorResolver.resolve(h.itemView.getContext(), ResourceIds.DimenIds.mk));
            return;
        }
        // Each bind sets both background and text color, so a recycled holder does not keep the
        // checked look of an earlier item.
        h.setBackgroundRes(ResourceIds.ViewIds.oA, ResourceIds.Drawable2.zo);
        h.setTextColor(ResourceIds.ViewIds.oA, ContextCompat.getColor(h.itemView.getContext(), ResourceIds.ColorIds.ve));
    }
}
