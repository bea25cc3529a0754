/*
 * Holds one SharedHolder, created when the nested holder class is first used, next to a shared
 * static lock object.
 */
package android;

public class SharedHolder implements Marker5 {
    public static final Object LOCK = new Object();

    public static class InstanceHolder {
        public static final SharedHolder INSTANCE = new SharedHolder();
    }
}
