package android;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;

/** Error logging and preference flags with hidden texts, plus small address and text helpers. */
public final class ErrorLogger implements androidx.core.splashscreen.SplashScreen.KeepOnScreenCondition {
    private final int kind;

    private ErrorLogger() {
        this(0);
    }

    /** Kind 5: the splash screen condition; the app draws its own splash layout, so the system one leaves at once. */
    public ErrorLogger(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean shouldKeepOnScreen() {
        return kind != 5;
    }

    public static void log(int[] data, int key, Exception e) { ErrorLogger2.log(data, key, e); }
    public static void logError(int[] data, int key, Exception e) { ErrorLogger2.log(data, key, e); }
    public static void logException(int[] data, int key, Exception e) { ErrorLogger2.log(data, key, e); }

    public static void putBoolean(int[] data, int key, SharedPreferences.Editor editor, boolean value) {
        ErrorLogger2.putBoolean(data, key, editor, value);
    }

    public static void showMessage(int[] data, int key, Context context, int duration) {
        ToastHelper.showToast(data, key, context, duration);
    }

    public static String hexAddress(Object o) {
        return Integer.toHexString(System.identityHashCode(o));
    }

    public static String toHexAddress(Object o) { return hexAddress(o); }

    public static <T> List<T> wrap(T item) {
        return Collections.singletonList(item);
    }

    public static <T> List<T> singletonList(T item) {
        return Collections.singletonList(item);
    }

    /** Host part of an address, or the text itself when it has none. */
    public static String parse(String url) {
        String host = Uri.parse(url).getHost();
        return host == null || host.isEmpty() ? url : host;
    }

    /** Text of an asset file, or null when it can't be read. */
    public static String readAsset(Context context, String name) {
        try (InputStream in = context.getAssets().open(name)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            return out.toString(StandardCharsets.UTF_8.name());
        } catch (Exception e) {
            return null;
        }
    }

    /** A task's failure with nowhere else to go: logged, and the caller goes on. */
    public static void handleException(Object context, Throwable t) {
        ErrorCallback.report(t);
    }

    /** A banner slide of a reporting type was tapped on activity: the tap goes to the app log. */
    public static void report(android.app.Activity activity) {
        AppLogger.getInstance().log(activity.getClass().getSimpleName(), "slide");
    }
}
