package android;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Locale;

/** Small helpers of the player: quality labels of a video track and a preferences editor. */
public final class Utils {
    private static final int[] HEIGHTS = {2160, 1440, 1080, 720, 480, 360, 240};

    private Utils() {
    }

    /** "1080P" and the like from the shorter side, so a standing video gets the same label; null when unknown. */
    public static String resolutionLabel(int width, int height) {
        int side = Math.min(width, height);
        if (side <= 0) return null;
        for (int h : HEIGHTS) {
            if (side >= h * 9 / 10) return h == 2160 ? "4K" : h + "P";
        }
        return side + "P";
    }

    public static String bitrateLabel(int bitrate) {
        return bitrate >= 1_000_000 ? String.format(Locale.US, "%.1fMbps", bitrate / 1_000_000f)
                : String.format(Locale.US, "%dKbps", bitrate / 1000);
    }

    public static SharedPreferences.Editor editPrefs(Context context, String name) {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE).edit();
    }
}
