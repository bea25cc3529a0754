/*
 * Glide ModelLoader that serves video thumbnails from MediaStore as InputStreams. handles accepts
 * MediaStore URIs whose path segments include "video", and buildLoadData returns a
 * ThumbFetcher-backed LoadData only for small, explicit target sizes when the requested frame is
 * -1; otherwise it returns null so Glide falls through to other loaders. Factory builds a new
 * loader on each build call, handing over its context.
 */
package android;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.mediastore.MediaStoreUtil;
import com.bumptech.glide.load.data.mediastore.ThumbFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.resource.bitmap.VideoDecoder;
import com.bumptech.glide.signature.ObjectKey;

import java.io.InputStream;

public class VideoUriLoader implements ModelLoader<Uri, InputStream> {

    /**
     * The constructor converts the context to the application context, so the loader does not keep
     * an Activity alive.
     */
    public final Context appContext;

    @Override
    public final boolean handles(Uri uri) {
        return MediaStoreUtil.isMediaStoreUri(uri) && uri.getPathSegments().contains("video");
    }

    @Override
    public final ModelLoader.LoadData<InputStream> buildLoadData(Uri uri, int width, int height, Options options) {
        // Integer.MIN_VALUE is Glide's original-size marker, so only explicit sizes within 512x384
        // qualify. Example: 400x300 passes, while 640x360 fails on width.
        if (width != Integer.MIN_VALUE && height != Integer.MIN_VALUE && width <= 512 && height <= 384) {
            Long frameTime = options.get(VideoDecoder.TARGET_FRAME);
            // The null check comes before unboxing to avoid a NullPointerException; -1 is
            // VideoDecoder's default frame, so requests for a specific frame fall through to other
            // loaders.
            if (frameTime != null && frameTime == -1L) {
                // The cache key is the URI alone, so different qualifying sizes of the same video
                // share one key.
                ObjectKey uriKey = new ObjectKey(uri);
                Context ctx = this.appContext;
                ContentResolver resolver = ctx.getContentResolver();
                ThumbFetcher fetcher = ThumbFetcher.buildVideoFetcher(ctx, uri);
                return new ModelLoader.LoadData<>(uriKey, fetcher);
            }
        }
        return null;
    }

    public VideoUriLoader(Context context) {
        this.appContext = context.getApplicationContext();
    }

    /**
     * Registered with Glide to create VideoUriLoader instances; it keeps the context as passed,
     * and each loader converts it to the application context.
     */
    public static class Factory implements ModelLoaderFactory<Uri, InputStream> {
        public final Context appContext;

        @Override
        public final ModelLoader<Uri, InputStream> build(MultiModelLoaderFactory multiFactory) {
            return new VideoUriLoader(this.appContext);
        }

        public Factory(Context context) {
            this.appContext = context;
        }

        @Override
        public final void teardown() {
        }
    }
}
