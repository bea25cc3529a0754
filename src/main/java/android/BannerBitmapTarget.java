package android;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/** Puts a prefetched banner bitmap into BitmapCacheUtil's slot for its position and tab. */
public final class BannerBitmapTarget extends CustomTarget<Bitmap> {
    public final int position;
    public final String tab;

    public BannerBitmapTarget(int position, String tab) {
        this.position = position;
        this.tab = tab;
    }

    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        BitmapCacheUtil.put2(position, resource, tab);
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
    }
}
