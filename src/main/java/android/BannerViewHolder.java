package android;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

/** Holder of one banner page: a single image view. */
public final class BannerViewHolder extends RecyclerView.ViewHolder {
    public BannerViewHolder(ImageView view) {
        super(view);
    }
}
