/*
 * Binds banner images into a RecyclerView. getItemCount reads its count from the CustomizedBanner.
 * onBindViewHolder maps each adapter position back to a real position through the banner, resets
 * the reused ImageView and loads that entry's image with Glide. Both methods first run a JniBridge
 * check and stop on any non-zero code: no items, or no binding. The items field supplies the
 * owning HomeVideoFragment, which the Glide listener and the long-click handler receive; while it
 * is null, images are not loaded.
 */
package android;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.utils.banner.CustomizedBanner;

public final class BannerAdapter extends RecyclerView.Adapter {
    /**
     * Gives access to the owning fragment through items.owner. While it is null, binding still
     * resets the view and may set the click listener, but it never loads an image or sets the
     * long-click handler.
     */
    public ResetTask items;
    /**
     * Supplies the real count, the position mapping, the items list and the click listener.
     */
    public final CustomizedBanner banner;

    public BannerAdapter(CustomizedBanner banner) {
        this.banner = banner;
    }

    @Override
    public final int getItemCount() {
        // Native integrity check; any non-zero code yields an empty adapter
        int check = JniBridge.x(-1174580724);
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
            return 0;
        }
        // The real count is the number of entries in the banner. When it fails the jgt test
        // against 1, it is returned unchanged.
        int itemCount = banner.getRealCount();
        if (!JniBridge.jgt(itemCount, 1, -1523146702, 747241932, -556842780)) {
            return itemCount;
        }
        // Otherwise the count is combined in JniBridge.h with a ConstEncrypt constant, and
        // RecyclerView sees that value. This is why onBindViewHolder maps positions back with
        // toRealPosition.
        return JniBridge.h(itemCount, ConstEncrypt.a(-1510944549, -226283099));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BannerViewHolder holder2 = (BannerViewHolder) holder;
        int check = JniBridge.x(-845957229);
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
        CustomizedBanner banner = this.banner;
        // Binding continues only when the ji result for the real count is non-zero; otherwise
        // nothing on the recycled view is touched.
        if (JniBridge.ji(banner.getRealCount(), 1747607414, -595782794, -484135654) != 0) {
            int adapterPosition = holder2.getAbsoluteAdapterPosition();
            // A holder whose position is -1 (RecyclerView's NO_POSITION) is skipped.
            if (!JniBridge.jeq(adapterPosition, -1, 1638397142, -190352990, -1032625042)) {
                View itemView = holder2.itemView;
                // Clears alpha and translations that a recycled view may still carry from earlier
                // use, so every page starts fully opaque and unshifted.
                itemView.setAlpha(1.0F);
                itemView.setTranslationX(0.0F);
                itemView.setTranslationZ(0.0F);
                // realPos indexes banner.items, and the click lambda below captures it.
                int realPos = banner.toRealPosition(adapterPosition);
                Object key = banner.items.get(realPos);
                ImageView imageView = (ImageView) itemView;
                // Clears the previous image, so a recycled view does not keep showing the old
                // banner while a load is pending or when loading is skipped.
                imageView.setImageDrawable(null);
                ItemClickListener clickListener = banner.itemClickListener;
                // The click listener is set only when one exists; otherwise the view keeps
                // whatever listener it had. The lambda passes realPos to onItemLongClick.
                if (JniBridge.jo(clickListener, 762385164, -188128915, -1899261061) != null)
                    imageView.setOnClickListener(v -> clickListener.onItemLongClick(realPos));
                if (JniBridge.jo(items, 1430541986, -1882371383, -1912930959) != null) {
                    HomeVideoFragment attachment = items.owner;
                    // The key must be present and the owner attached to a context before Glide
                    // runs; the key is then cast, so banner.items must hold
                    // BannerResponse.Banner values.
                    if (JniBridge.jo(key, 667078094, 250299931, 2119854799) != null
                            && JniBridge.ji(attachment.isAttachedToContext() ? 1 : 0, -335964174, 1791924960, -700126200) != 0) {
                        BannerResponse.Banner homeItem = (BannerResponse.Banner) key;
                        String url = homeItem.getImageUrl();
                        com.bumptech.glide.request.RequestOptions options = new com.bumptech.glide.request.RequestOptions()
                                .placeholder(ResourceIds.Drawable2.bannerPlaceholder);
                        // A non-empty URL is loaded through Glide, with an ItemRemover built from
                        // the fragment and the entry as its listener. An empty URL clears any
                        // pending Glide request for the view and shows the placeholder directly.
                        if (JniBridge.ji(TextUtils.isEmpty(url) ? 1 : 0, 1250473960, 1033807486, 543551628) == 0)
                            com.bumptech.glide.Glide.with(imageView).load(url).apply(options).listener(new ItemRemover(attachment, homeItem)).into(imageView);
                        else {
                            com.bumptech.glide.Glide.with(imageView).clear(imageView);
                            imageView.setImageResource(ResourceIds.Drawable2.bannerPlaceholder);
                        }
                        // The long-press handler is bound to the fragment, the URL (which may be
                        // empty) and this view.
                        imageView.setOnLongClickListener(new ImageLongClickListener2(attachment, url, imageView));
                    }
                }
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each page is a bare ImageView that fills its parent (-1 is MATCH_PARENT) and is
        // stretched with FIT_XY. onBindViewHolder casts itemView back to ImageView, so the holder
        // view must stay an ImageView.
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        return new BannerViewHolder(imageView);
    }
}
