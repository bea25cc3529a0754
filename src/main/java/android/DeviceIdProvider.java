package android;

import com.video.app.YcApp;

/** This device's identity for watch-together rooms. */
public final class DeviceIdProvider {
    public static String getDeviceId() {
        return CollectionUtils.getDeviceId(YcApp.instance);
    }
}
