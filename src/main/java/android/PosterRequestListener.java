package android;

import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/** Sizes a PromoDialog poster to its picture's aspect ratio within the screen; a failed load hides it. */
public final class PosterRequestListener implements RequestListener<Drawable> {
    public final PromoDialog dialog;
    public final DisplayMetrics metrics;

    public PosterRequestListener(PromoDialog dialog, DisplayMetrics metrics) {
        this.dialog = dialog;
        this.metrics = metrics;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        if (dialog.posterView != null) {
            dialog.posterView.setVisibility(View.GONE);
        }
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource,
            boolean isFirstResource) {
        ImageView poster = dialog.posterView;
        int w = resource.getIntrinsicWidth();
        int h = resource.getIntrinsicHeight();
        if (poster != null && w > 0 && h > 0 && poster.getLayoutParams() != null) {
            ViewGroup.LayoutParams lp = poster.getLayoutParams();
            int width = poster.getWidth() > 0 ? poster.getWidth() : metrics.widthPixels;
            lp.height = Math.min((int) ((long) width * h / w), metrics.heightPixels);
            poster.setLayoutParams(lp);
        }
        return false;
    }
}
