package android;

import android.content.Context;

import java.lang.reflect.Method;

/** Handles to the optional mdid SDK, looked up once by reflection; all stay null when it is absent. */
final class ReflectionCache {
    static Class<?> mdidSdk;
    static Object mdidInstance;
    static Method getOaidMethod;

    static {
        try {
            mdidSdk = Class.forName("com.bun.miitmdid.core.MdidSdk");
            mdidInstance = mdidSdk.getConstructor().newInstance();
            getOaidMethod = mdidSdk.getMethod("getOAID", Context.class);
        } catch (Throwable e) {
            mdidInstance = null;
            getOaidMethod = null;
        }
    }

    private ReflectionCache() {
    }
}
