package android;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

/** Long press on a cover opens the image preview (mode tells which list the cover is in). */
public final class ImageLongClickListener implements View.OnLongClickListener {
    public final ImageView imageView;
    public final String imageUrl;
    public final int mode;

    public ImageLongClickListener(ImageView imageView, String imageUrl, int mode) {
        this.imageView = imageView;
        this.imageUrl = imageUrl;
        this.mode = mode;
    }

    @Override
    public boolean onLongClick(View view) {
        Context context = view.getContext();
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (context instanceof Activity && !TextUtils.isEmpty(imageUrl)) {
            AnimHolder.showImagePreview((Activity) context, imageView, imageUrl);
        }
        return true;
    }
}
