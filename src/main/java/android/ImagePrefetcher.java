package android;

import android.app.Activity;

import com.bumptech.glide.Glide;

import java.util.List;

/** Warms Glide's cache with the first covers of the home sections before their rows are bound. */
public final class ImagePrefetcher {
    public static final int LIMIT = 12;

    private ImagePrefetcher() {
    }

    public static void prefetch(Activity activity, List sections) {
        if (activity == null || activity.isFinishing() || sections == null) {
            return;
        }
        int left = LIMIT;
        for (Object s : sections) {
            List items = s instanceof CategoryFilmResponse.CategoryGroup ? ((CategoryFilmResponse.CategoryGroup) s).getItems() : null;
            if (items == null) {
                continue;
            }
            for (Object o : items) {
                String url = o instanceof ItemEntry ? UrlKeyBuilder.buildKey((ItemEntry) o) : null;
                if (url != null && !url.isEmpty()) {
                    Glide.with(activity).load(url).preload();
                    if (--left <= 0) {
                        return;
                    }
                }
            }
        }
    }
}
