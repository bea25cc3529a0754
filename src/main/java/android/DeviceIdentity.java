package android;

import android.content.Context;
import android.provider.Settings;

/** Device identity for the launch-config query: the device's Android id, "" when unknown. */
public final class DeviceIdentity {
    private DeviceIdentity() {
    }

    public static String androidId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }
}
