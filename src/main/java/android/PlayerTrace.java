package android;

import android.os.Trace;

/** Marks a player callback in the system trace as an empty section, so playback events show on a trace. */
public final class PlayerTrace {
    private PlayerTrace() {
    }

    public static void mark() {
        Trace.beginSection("player");
        Trace.endSection();
    }
}
