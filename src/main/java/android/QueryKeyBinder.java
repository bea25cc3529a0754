package android;

import android.widget.ImageView;
import android.widget.TextView;

/** Binds one feed cell from a query key: cover, title (when shown) and subtitle. */
public final class QueryKeyBinder {
    public static void bind(ItemViewHolder holder, ResponseModel2.QueryKey key, boolean showTitle) {
        bindCover(holder, UrlKeyBuilder.buildKeyFromQuery(key));
        bindTexts(holder, key, showTitle);
    }

    /** Like bind, but the cover address follows the row's span count (see UrlKeyBuilder.buildKeyForMode). */
    public static void bindWithSpan(ItemViewHolder holder, ResponseModel2.QueryKey key, boolean showTitle, int spanCount) {
        bindCover(holder, UrlKeyBuilder.buildKeyForMode(key, spanCount));
        bindTexts(holder, key, showTitle);
    }

    static void bindCover(ItemViewHolder holder, String url) {
        ImageView image = holder.findView(ResourceIds.ViewIds.s1);
        if (image != null) {
            ImageLoader.loadImageSafe(image, url);
            holder.itemView.setOnLongClickListener(new ImageLongClickListener(image, url, 4));
        }
    }

    static void bindTexts(ItemViewHolder holder, ResponseModel2.QueryKey key, boolean showTitle) {
        TextView title = holder.findView(ResourceIds.ViewIds.UA);
        if (title == null) {
            title = holder.findView(ResourceIds.ViewIds.Ez);
        }
        if (title != null) {
            title.setText(showTitle ? key.getTitle() : null);
        }
        holder.setText(ResourceIds.ViewIds.Qz, key.getSubtitle());
    }
}
