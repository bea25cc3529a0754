package android;

import com.video.app.YcApp;

/** Identity values this device sends with room requests. */
public final class DeviceQuery {
    /** The id a room lists this device under. */
    public static String defaultQuery() {
        return getId();
    }

    public static String getId() {
        return DeviceIdProvider.getDeviceId();
    }

    public static String getDeviceId() {
        return getId();
    }

    public static String getName() {
        return CollectionUtils.getPhoneName(YcApp.instance);
    }

    /** The system release, sent next to the device name. */
    public static String getExtra() {
        return CollectionUtils.getSystemVersion(YcApp.instance);
    }

    /** True once this device has an id to send. */
    public static boolean isReady() {
        return !android.text.TextUtils.isEmpty(getId());
    }
}
