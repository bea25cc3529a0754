/*
 * Handles the result of one banner image load. A successful load is left alone, while a failed
 * load removes that banner from the fragment's list and redraws the banner area from the banners
 * that remain.
 */
package android;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import android.graphics.drawable.Drawable;

import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

public final class ItemRemover implements RequestListener<Drawable> {
    public final BannerResponse.Banner itemKey;
    public final HomeVideoFragment fragment;

    public ItemRemover(HomeVideoFragment fragment, BannerResponse.Banner itemKey) {
        this.itemKey = itemKey;
        this.fragment = fragment;
    }

    @Override
    public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        // The loaded resource is ignored. Returning false leaves successful loads to the normal
        // path.

        return false;
    }

    @Override
    public final boolean onLoadFailed(GlideException error, Object model, Target<Drawable> target, boolean isFirstResource) {
        HomeVideoFragment fragment = this.fragment;
        Objects.requireNonNull(fragment);
        BannerResponse.Banner item = this.itemKey;
        // Every check must pass and remove runs last, so the list changes only once the fragment
        // is attached and both fields are set. If the banner is already gone, remove returns false
        // and nothing is redrawn.
        if (JniBridge.jo(item, 881158210, -818597271, -1396458703) != null && JniBridge.ji(fragment.isAttachedToContext() ? 1 : 0, -2116690009, 186994697, -578589004) != 0 && JniBridge.jo(fragment.bannerItems, 343819103, -701017352, -1791299395) != null && JniBridge.jo(fragment.bannerView, -719732248, 887043786, -1229646280) != null && JniBridge.ji(fragment.bannerItems.remove(item) ? 1 : 0, 1960377187, 1408931320, 1884393345) != 0) {
            // Once the last banner is gone, the list is set to null and the view gets two empty
            // lists.
            if (JniBridge.ji(fragment.bannerItems.isEmpty() ? 1 : 0, -350788772, 1483735948, -468418102) != 0) {
                fragment.bannerItems = null;
                fragment.bannerView.setData(new ArrayList<>(), new ArrayList<>());
            } else {
                // Builds a URL list in step with the remaining banners, with a StringEncrypt.r
                // fallback where the URL test gives null, so both lists keep the same length.
                // Three banners with one failure leave two banners and two URLs.
                ArrayList copy = new ArrayList(fragment.bannerItems.size());
                Iterator it = fragment.bannerItems.iterator();
                while (JniBridge.ji(it.hasNext() ? 1 : 0, -562956356, 458495783, -1839857279) != 0) {
                    BannerResponse.Banner e = (BannerResponse.Banner) it.next();
                    copy.add(JniBridge.jo(e.getUrl(), -1307382790, -1105023707, 1531160517) != null ? e.getUrl() : StringEncrypt.r(new int[0], 1426161718));
                }
                fragment.bannerView.setData(fragment.bannerItems, copy);
                fragment.preloadBanner();
            }
            if (JniBridge.ji(fragment.isVisibleToUser ? 1 : 0, -1367765082, 1872163609, -1768120923) != 0) {
                fragment.loadBannerImage();
            }
            fragment.updateBannerVisibility();
            fragment.updateHeaderLayout();
        }
        // Returning true tells Glide the failure is handled, so the target's own onLoadFailed is
        // not called.
        return true;
    }
}
