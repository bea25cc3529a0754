/*
 * Binds VodListResponse.ListItem rows into ItemViewHolder views whose layout comes from the
 * viewType fixed at construction. Each bind shows H5, sets the Ez text from the item's year or a
 * fixed fallback, and loads the picture into the s1 image. It also attaches a long-click listener
 * for that image and URL and applies the overlay and remark decorations.
 */
package android;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.util.ArrayList;
import java.util.Objects;

public final class SectionAdapter extends BaseListAdapter {
    public final int viewType;

    public SectionAdapter(int i) {
        // The adapter starts with an empty ArrayList of items.
        super(new ArrayList());
        this.viewType = i;
    }

    @Override
    public final RecyclerView.ViewHolder createViewHolder(ViewGroup viewGroup, int i, Context context) {
        // The i argument is ignored; every holder uses this adapter's viewType, so one adapter
        // instance produces a single layout.
        return new ItemViewHolder(this.viewType, viewGroup);
    }

    @Override
    public final void bindViewHolder(RecyclerView.ViewHolder viewHolder, int i, Object obj) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) viewHolder;
        VodListResponse.ListItem listItem = (VodListResponse.ListItem) obj;
        itemViewHolder.setVisible(AppRes.id.H5, true);
        int titleId = AppRes.id.Ez;
        // A null item throws NullPointerException here, before any getter runs or the row is
        // changed further.
        Objects.requireNonNull(listItem);
        // Fall back to a default title when the item has none
        itemViewHolder.setText(titleId,
                JniBridge.ji(TextUtils.isEmpty(listItem.getYear()) ? 1 : 0, -1001418251, 980949297, -1455134242) == 0
                        ? listItem.getYear()
                        : StringEncrypt.r(new int[]{733, 47183}, -2095658269));
        ImageView imageView = (ImageView) itemViewHolder.getView(AppRes.id.s1);
        String imageUrl = listItem.getPic();
        ImageLoader.loadImageSafe(imageView, imageUrl);
        // Each bind sets a new listener, which replaces the one left on a recycled item view, so a
        // long press always uses the current row's image and URL.
        itemViewHolder.itemView.setOnLongClickListener(new ImageLongClickListener(imageView, imageUrl, 6));
        ItemDecorator.apply(itemViewHolder.itemView, listItem.getOverlay1(), listItem.getOverlay2(),
                listItem.getRemarks());
    }
}
