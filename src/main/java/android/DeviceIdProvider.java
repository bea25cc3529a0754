package android;

import com.video.app.YcApp;

/** This device's identity for watch-together rooms. */
public final class DeviceIdProvider {
    public static String getDeviceId() {
        return CollectionUtils.getDeviceId(YcApp.instance);
    }

    /** The name this device shows in a room. */
    public static String getUserAgent() {
        return DeviceQuery.getName();
    }

    public static String getClientVersion() {
        try {
            return YcApp.instance.getPackageManager().getPackageInfo(YcApp.instance.getPackageName(), 0).versionName;
        } catch (Exception e) {
            return "";
        }
    }
}
