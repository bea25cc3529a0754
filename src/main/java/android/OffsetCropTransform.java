/*
 * A Glide bitmap transformation that passes its two float offsets to
 * TransformationUtils.roundedCorners as the first two corner radii. The last two radii are fixed
 * at zero, and the requested output size is ignored. equals, hashCode and the disk cache key all
 * use the same two offsets plus the two zeros, so transforms with equal offsets share cached
 * results.
 */
package android;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

/**
 * Keyed by two offsets. equals, hashCode and updateDiskCacheKey must cover the same values, or cached
 * results for different offsets get mixed up.
 */
public final class OffsetCropTransform extends BitmapTransformation
{

    /**
     * Written first into the digest so that this transform's cache key differs from other
     * transformations built from the same float values.
     */
    public static final byte ID_BYTES[];

    public final float offsetX;

    public final float offsetY;
    
    public OffsetCropTransform(float offX, float offY)
    {

        super();

        offsetX = offX;

        offsetY = offY;
    }

    @Override
    public final boolean equals(Object obj)
    {

        if(obj instanceof OffsetCropTransform){
            obj = (OffsetCropTransform)obj;
            // Both offsets must be exactly equal. Any other type, including null, yields false.
            if(offsetX==((OffsetCropTransform) (obj)).offsetX && offsetY==((OffsetCropTransform) (obj)).offsetY){
                return true;
            }
        }
        return false;

    }

    @Override
    public final Bitmap transform(BitmapPool bitmappool, Bitmap bitmap, int outWidth, int outHeight)
    {

        return TransformationUtils.roundedCorners(bitmappool, bitmap, offsetX, offsetY, 0.0F, 0.0F);

    }

    @Override
    public final int hashCode()
    {
        // Starts the hash chain from offsetX and a fixed constant, then folds in offsetY and the
        // two zeros.
        int hash = ObjectsUtil.hashInt(-2013597734, ObjectsUtil.hashFloat(offsetX, 17));
   
        // The two 0.0F values mirror the two zero floats in updateDiskCacheKey; change them together.
        return ObjectsUtil.hashFloat(0.0F, ObjectsUtil.hashFloat(0.0F, ObjectsUtil.hashFloat(offsetY, hash)));

    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest)
    {

        messageDigest.update(ID_BYTES);
        // Four floats of four bytes each fill the 16-byte buffer exactly, so adding a value needs
        // a larger allocation.
        messageDigest.update(ByteBuffer.allocate(16).putFloat(offsetX).putFloat(offsetY).putFloat(0.0F).putFloat(0.0F).array());

    }

    static 
    {
        ID_BYTES = "android.ui0".getBytes(Key.CHARSET);
    }
}
