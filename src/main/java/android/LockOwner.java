package android;

import android.content.Context;
import android.provider.Settings;

/** A named marker (lock owner states) that also loads the shared stored value. */
public final class LockOwner {
    public final String name;
    public final int flags;
    public String storedValue;

    public LockOwner(String name, int flags) {
        this.name = name;
        this.flags = flags;
    }

    /** Reads the device value into FrameUtils.shared and then runs the callback when it is a Runnable. */
    public static void load(Context context, Object callback) {
        FrameUtils.shared.storedValue = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (callback instanceof Runnable) {
            ((Runnable) callback).run();
        }
    }

    @Override
    public String toString() {
        return "<" + name + ">";
    }
}
