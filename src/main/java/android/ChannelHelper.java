package android;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/** Notification channel of the background audio service: quiet, no badge. */
public final class ChannelHelper {
    private ChannelHelper() {
    }

    public static NotificationChannel createChannel(String id, String name) {
        return new NotificationChannel(id, name, NotificationManager.IMPORTANCE_LOW);
    }

    /** A playback notification updates every second: no sound, vibration or badge. */
    public static void applyChannel(NotificationChannel channel) {
        channel.setSound(null, null);
        channel.enableVibration(false);
        channel.setShowBadge(false);
    }
}
