package android;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

/** Disk cache choices for feed covers: decoded-size results by default, the source data for fallback addresses. */
public final class ImageCacheType {
    public static final DiskCacheStrategy defaultType = DiskCacheStrategy.AUTOMATIC;
    public static final DiskCacheStrategy fallbackType = DiskCacheStrategy.DATA;
}
