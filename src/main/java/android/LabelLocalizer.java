package android;

import android.os.Handler;
import android.os.Looper;

/** Main-thread handler used when label texts are localised. */
public final class LabelLocalizer {
    public static final Handler handler = new Handler(Looper.getMainLooper());
}
