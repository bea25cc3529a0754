/*
 * Gets the OAID by invoking a reflective method, cached in ReflectionCache, on a cached instance.
 * It returns null when context is null, a cached object is missing, the call throws or the call
 * yields null.
 */
package android;

import android.content.Context;

import java.lang.reflect.Method;

class OaidProvider implements IdentifierProvider {
    @Override
    public final String getOaid(Context context) {
        if (context == null) {
            return null;
        }
        boolean available = (ReflectionCache.mdidSdk != null) && (ReflectionCache.mdidInstance != null);
        if (!available) {
            return null;
        }

        Method method = ReflectionCache.getOaidMethod;
        Object mdidInstance = ReflectionCache.mdidInstance;

        if (mdidInstance != null && method != null) {
            try {
                // The context is the only argument; a non-String return raises ClassCastException,
                // which the catch turns into a null result.
                Object oaidObj = method.invoke(mdidInstance, context);
                String oaid = (String) oaidObj;
                if (oaid != null) {
                    return oaid;
                }
            } catch (Exception e) {}
        }
        return null;
    }

    public OaidProvider() {}
}
