package android;

import android.graphics.Bitmap;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/** Gives a collapsing header the dominant colour of its loaded cover (the default one on failure). */
public final class CoverLoadListener implements RequestListener<Bitmap> {
    public final CollapsingHeaderHelper helper;

    public CoverLoadListener(CollapsingHeaderHelper helper) {
        this.helper = helper;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
        DominantColor color = GeneralUtils.computeDominantColor(null);
        if (color != null) {
            helper.setData(color);
        }
        return false;
    }

    @Override
    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource,
            boolean isFirstResource) {
        DominantColor color = GeneralUtils.computeDominantColor(resource);
        if (color != null) {
            helper.setData(color);
        }
        return false;
    }
}
