package android;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Result of a text request: {@link #fail} with a code and message, or success with two texts.
 * Callers and implementations name the success method differently; each name hands the call to
 * the one the implementation overrides (none overridden: the success is dropped).
 */
public interface ResultCallback4 {
    void fail(int code, String message);

    default void onSuccess(String body, String message) { Success.deliver(this, body, message); }
    default void onResult(String body, String message) { Success.deliver(this, body, message); }
    default void onResponse(String body, String message) { Success.deliver(this, body, message); }
    default void success(String body, String message) { Success.deliver(this, body, message); }
    default void showMessage(String body, String message) { Success.deliver(this, body, message); }
    default void postMessage(String body, String message) { Success.deliver(this, body, message); }
    default void onLoaded(String body, String message) { Success.deliver(this, body, message); }
    default void processInput(String body, String message) { Success.deliver(this, body, message); }
    default void handleResponseData(String body, String message) { Success.deliver(this, body, message); }

    /** Finds, once per class, the success method the implementation overrides. */
    final class Success {
        private static final String[] NAMES = {"onSuccess", "onResult", "onResponse", "success", "showMessage",
                "postMessage", "onLoaded", "processInput", "handleResponseData"};
        private static final Map<Class<?>, Method> TARGETS = new ConcurrentHashMap<>();
        private static final Method NONE;

        static {
            try {
                NONE = Object.class.getMethod("hashCode");
            } catch (NoSuchMethodException e) {
                throw new AssertionError(e);
            }
        }

        private Success() {
        }

        static void deliver(ResultCallback4 callback, String body, String message) {
            Method target = TARGETS.computeIfAbsent(callback.getClass(), Success::find);
            if (target == NONE) {
                return;
            }
            try {
                target.invoke(callback, body, message);
            } catch (InvocationTargetException e) {
                Throwable cause = e.getCause();
                throw cause instanceof RuntimeException ? (RuntimeException) cause : new RuntimeException(cause);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }

        private static Method find(Class<?> type) {
            for (String name : NAMES) {
                try {
                    Method m = type.getMethod(name, String.class, String.class);
                    if (m.getDeclaringClass() != ResultCallback4.class) {
                        m.setAccessible(true);
                        return m;
                    }
                } catch (NoSuchMethodException ignored) {
                }
            }
            return NONE;
        }
    }
}
