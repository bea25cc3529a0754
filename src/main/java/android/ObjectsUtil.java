package android;

import android.graphics.Bitmap;

import java.util.Objects;

/** Bitmap byte sizes and the hash steps of cache keys. */
public final class ObjectsUtil {
    private ObjectsUtil() {
    }

    public static int byteSizeOf(Bitmap bitmap) {
        return bitmap.getAllocationByteCount();
    }

    public static int getBitmapByteSize(Bitmap bitmap) { return byteSizeOf(bitmap); }
    public static int sizeOf(Bitmap bitmap) { return byteSizeOf(bitmap); }

    public static int hashInt(int value, int accumulator) {
        return accumulator * 31 + value;
    }

    public static int hashFloat(float value, int accumulator) {
        return hashInt(Float.floatToIntBits(value), accumulator);
    }

    public static boolean nullSafeEquals(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
