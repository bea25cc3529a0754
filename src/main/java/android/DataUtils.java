package android;

import android.content.Context;
import android.util.DisplayMetrics;

/** Small size and text helpers. */
public final class DataUtils {
    private DataUtils() {
    }

    /** {width, height} in px: a fraction of the screen width, and that width times aspect. */
    public static int[] getScaledSize(Context context, float widthFraction, float aspect) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        int w = Math.max(1, Math.round(dm.widthPixels * widthFraction));
        return new int[]{w, Math.max(1, Math.round(w * aspect))};
    }

    /** True for a non-empty string of ASCII digits (fits what Integer.parseInt takes after it). */
    public static boolean isNumber(String text) {
        if (text == null || text.isEmpty() || text.length() > 9) {
            return false;
        }
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c < '0' || c > '9') {
                return false;
            }
        }
        return true;
    }
}
