package android;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/** Image loading through Glide, skipping empty addresses and screens that are closing. */
public final class ImageLoader {
    public static final int defaultSizePx = Math.round(48 * Resources.getSystem().getDisplayMetrics().density);

    private ImageLoader() {
    }

    public static boolean isEmptyValue(String url) {
        return TextUtils.isEmpty(url) || "null".equalsIgnoreCase(url.trim());
    }

    /** True when the address can't be loaded (empty, or not a web, file or content address). */
    public static boolean shouldSkip(String url) {
        if (isEmptyValue(url)) {
            return true;
        }
        String u = url.trim().toLowerCase();
        return !(u.startsWith("http://") || u.startsWith("https://") || u.startsWith("file:") || u.startsWith("content:") || u.startsWith("/"));
    }

    private static boolean gone(Context context) {
        return context instanceof Activity && (((Activity) context).isFinishing() || ((Activity) context).isDestroyed());
    }

    public static void loadImageWithPlaceholder(Context context, String url, int placeholder, ImageView view) {
        if (context == null || view == null || gone(context)) {
            return;
        }
        if (isEmptyValue(url)) {
            view.setImageResource(placeholder);
            return;
        }
        Glide.with(context).load(url).placeholder(placeholder).error(placeholder).into(view);
    }

    public static void load(Activity activity, String url, int placeholder, ImageView view) {
        loadImageWithPlaceholder(activity, url, placeholder, view);
    }

    /** Loads the address, or clears the view when there is none. */
    public static void loadImageSafe(ImageView view, String url) {
        Context context = view.getContext();
        if (gone(context)) {
            return;
        }
        if (isEmptyValue(url)) {
            Glide.with(view).clear(view);
            view.setImageDrawable(null);
            return;
        }
        Glide.with(view).load(url).into(view);
    }

    /** Loads the address with the given disk cache choice, or clears the view when there is none. */
    public static void loadImageDefault(ImageView view, String url, com.bumptech.glide.load.engine.DiskCacheStrategy cache) {
        if (gone(view.getContext())) {
            return;
        }
        if (isEmptyValue(url)) {
            loadImageSafe(view, null);
            return;
        }
        Glide.with(view).load(url).diskCacheStrategy(cache).into(view);
    }
}
