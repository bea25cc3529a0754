package android;

import android.app.Activity;
import android.app.Dialog;
import android.widget.ImageView;

/** A picture shown on its own over the screen that opened it; a tap closes it. */
public final class ImagePreviewDialog extends Dialog {
    public ImagePreviewDialog(Activity activity, String url) {
        super(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        ImageView image = new ImageView(activity);
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        image.setOnClickListener(v -> dismiss());
        setContentView(image);
        ImageLoader.loadImageWithPlaceholder(activity, url, AppRes.DrawableIds.coverPlaceholder, image);
    }
}
