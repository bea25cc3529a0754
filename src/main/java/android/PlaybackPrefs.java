package android;

import android.content.Context;

/** The skip marks kept per video (see TimestampSink), read back in whole seconds: the intro's end or the outro's start. */
public final class PlaybackPrefs {
    private PlaybackPrefs() {
    }

    public static int readSeconds(Context context, String key, boolean start) {
        long millis = context.getSharedPreferences("skip_ranges", 0).getLong(key + (start ? ".start" : ".end"), 0);
        return (int) (millis / 1000);
    }
}
