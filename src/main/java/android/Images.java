package android;

import android.content.Context;

import com.bumptech.glide.Glide;

/** Image loading helpers. */
public final class Images {
    private Images() {
    }

    /** Fetches the picture into Glide's cache so it shows at once when its cell binds. */
    public static void preload(Context context, String url) {
        Glide.with(context).load(url).preload();
    }
}
