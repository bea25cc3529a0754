package android;

import android.content.Context;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;

import java.util.Objects;
import java.util.Set;

/** Theme colour look-ups and small comparison and range helpers. */
public final class ColorResolver {
    private ColorResolver() {
    }

    /** Colour a theme attribute points at (a colour value or a colour resource), else the fallback. */
    public static int resolveColor(Context context, int attr, int fallback) {
        TypedValue value = new TypedValue();
        if (!context.getTheme().resolveAttribute(attr, value, true)) {
            return fallback;
        }
        if (value.resourceId != 0) {
            return ContextCompat.getColor(context, value.resourceId);
        }
        return value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT ? value.data : fallback;
    }

    public static int resolveColor(Context context, int attr) { return resolveColor(context, attr, 0); }
    public static int resolve(Context context, int attr) { return resolveColor(context, attr, 0); }
    public static int resolveAttrColor(Context context, int attr) { return resolveColor(context, attr, 0); }
    public static int getAttrColor(Context context, int attr) { return resolveColor(context, attr, 0); }
    public static int resolveColorAttr(Context context, int attr, int fallback) { return resolveColor(context, attr, fallback); }

    /** Colour of a resource, or the fallback when the resource is missing. */
    public static int getColor(Context context, int colorRes, int fallback) {
        try {
            return ContextCompat.getColor(context, colorRes);
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    public static int checkRadix(int radix) {
        if (radix < Character.MIN_RADIX || radix > Character.MAX_RADIX) {
            throw new IllegalArgumentException("radix " + radix + " was not in valid range 2..36");
        }
        return radix;
    }

    public static int clampToInt(long value) {
        return value > Integer.MAX_VALUE ? Integer.MAX_VALUE : value < Integer.MIN_VALUE ? Integer.MIN_VALUE : (int) value;
    }

    public static int compareKeys(long a, long b) {
        return Long.compare(a, b);
    }

    public static boolean equal(Object a, Object b) {
        return Objects.equals(a, b);
    }

    /** Sum of the element hash codes, as a set's hashCode is defined. */
    public static int hashCodeOf(Set<?> set) {
        int h = 0;
        for (Object o : set) {
            h += o == null ? 0 : o.hashCode();
        }
        return h;
    }

    public static int indexOf(int[] values, int value, int start, int end) {
        for (int i = start; i < end; i++) {
            if (values[i] == value) {
                return i;
            }
        }
        return -1;
    }

    /** True for an id that is set: not null and not blank. */
    public static boolean isValid(String id) {
        return id != null && !id.trim().isEmpty();
    }
}
