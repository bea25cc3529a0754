package android;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import java.io.InputStream;

/**
 * Takes URIs whose path has a "video" segment and builds a fetcher only for small requested sizes.
 */
public class VideoUriLoader implements n81<Uri, InputStream> {

    public final Context appContext;

    @Override
    public final boolean qx(Uri uri) {
        // List.contains matches whole path segments, so "video" must be a complete segment and not
        // a substring of one.
        return t71.qx(uri) && uri.getPathSegments().contains("video");
    }

    @Override
    public final n81.qx<InputStream> du(Uri uri, int width, int height, ld1 options) {
        // Returns null when either dimension is Integer.MIN_VALUE or the size exceeds 512x384. For
        // example, 512x384 passes and 513x384 does not.
        if (width != Integer.MIN_VALUE && height != Integer.MIN_VALUE && width <= 512 && height <= 384) {
            Long frameTime = (Long) options.fw(qh2.mp);
            // Besides the size limit, the frame-time option must be exactly -1; a missing option
            // also yields null.
            if (frameTime != null && frameTime == -1L) {
                gc1 uriKey = new gc1(uri);
                Context ctx = this.appContext;
                ContentResolver resolver = ctx.getContentResolver();
                ka2 fetcher = ka2.fw(ctx, uri, new ka2.du(resolver));
                return new n81.qx<>(uriKey, fetcher);
            }
        }
        return null;
    }

    public VideoUriLoader(Context context) {
        // Keeps the application context, so the loader never holds on to an Activity passed in.
        this.appContext = context.getApplicationContext();
    }

    public static class Factory implements o81<Uri, InputStream> {
        public final Context appContext;

        @Override
        public final n81<Uri, InputStream> fw(d91 multiFactory) {
            return new VideoUriLoader(this.appContext);
        }

        /**
         * Stores the context as given; VideoUriLoader converts it to the application context.
         */
        public Factory(Context context) {
            this.appContext = context;
        }
    }
}
