package android;

import android.app.PendingIntent;
import android.app.PictureInPictureParams;
import android.app.RemoteAction;
import android.graphics.drawable.Icon;
import android.util.Rational;

/** Picture-in-picture action and ratio calls kept apart from their callers (API 26+). */
public final class PipCompat {
    private PipCompat() {
    }

    public static void prepare() {
    }

    public static void setAspectRatio(PictureInPictureParams.Builder builder, Rational ratio) {
        builder.setAspectRatio(ratio);
    }

    public static RemoteAction createRemoteAction(Icon icon, CharSequence title, CharSequence description, PendingIntent intent) {
        return new RemoteAction(icon, title, description, intent);
    }

    public static void configure(RemoteAction action) {
        action.setEnabled(true);
    }
}
