/*
 * A Glide resource decoder that turns local Uris into Bitmaps through the platform ImageDecoder.
 * handles filters by URI scheme and MIME type. decode builds an ImageDecoder source from the
 * content resolver and hands it to Glide's BitmapImageDecoderResourceDecoder with the requested
 * size and options.
 */
package android;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.net.Uri;
import android.util.Log;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bitmap.BitmapImageDecoderResourceDecoder;

import java.io.IOException;
import java.util.Objects;

public final class UriBitmapDecoder implements ResourceDecoder<Uri, Bitmap> {
    public final Context context;
    public final BitmapImageDecoderResourceDecoder bitmapDecoder = new BitmapImageDecoderResourceDecoder();

    public UriBitmapDecoder(Context context) {
        // Keeps the application context, so the decoder holds no reference to a shorter-lived
        // context such as an activity.
        this.context = context.getApplicationContext();
    }

    // Accepts local content, file and resource URIs that are not GIFs.
    @Override
    public final boolean handles(Uri obj, Options decodeOptions) {
        Uri uri = (Uri) obj;
        String scheme = uri.getScheme();
        if ("content".equals(scheme) || "file".equals(scheme) || "android.resource".equals(scheme)) {
            String type = this.context.getContentResolver().getType(uri);
            // A null MIME type is accepted and only an exact image/gif type is rejected, so a file
            // with an unknown type still passes.
            return type == null || !type.equals("image/gif");
        }
        return false;
    }

    @Override
    public final Resource<Bitmap> decode(Uri obj, int i, int i2, Options decodeOptions) throws IOException {
        Uri uri = (Uri) obj;
        ImageDecoder.Source createSource = ImageDecoder.createSource(this.context.getContentResolver(), uri);
        if (Log.isLoggable("UriBitmapDecoder", 2)) {
            this.context.getContentResolver().getType(uri);
            Objects.toString(uri);
        }
        // Width and height are passed through unchanged, and Glide's bitmap decoder does the
        // sizing.
        return this.bitmapDecoder.decode(createSource, i, i2, decodeOptions);
    }
}
