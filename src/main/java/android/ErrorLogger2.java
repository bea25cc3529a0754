package android;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.MediaMetadataRetriever;
import android.util.Log;
import android.widget.TextView;

import com.video.app.utils.StringEncrypt;

import java.io.File;
import java.util.List;

/** Error logging with hidden messages, toasts, preference flags and small text and math steps. */
public final class ErrorLogger2 {
    static final String TAG = "ErrorLogger";

    private ErrorLogger2() {
    }

    public static void log(int[] data, int key, Exception e) {
        Log.e(TAG, StringEncrypt.r(data, key), e);
    }

    public static void logError(int[] data, int key, Exception e) { log(data, key, e); }
    public static void logException(int[] data, int key, Exception e) { log(data, key, e); }
    public static void report(int[] data, int key, Exception e) { log(data, key, e); }

    public static void logInfo(int[] data, int key, Object value) {
        Log.i(TAG, StringEncrypt.r(data, key) + value);
    }

    public static void logFileError(int[] data, int key, File file) {
        Log.w(TAG, StringEncrypt.r(data, key) + (file == null ? null : file.getAbsolutePath()));
    }

    public static void showToast(int[] data, int key, Context context, int duration) {
        ToastHelper.showToast(data, key, context, duration);
    }

    public static void show(int[] data, int key, Context context, int duration) { showToast(data, key, context, duration); }
    public static void showEncryptedText(int[] data, int key, Context context, int duration) { showToast(data, key, context, duration); }
    public static void showError(int[] data, int key, Context context, int duration) { showToast(data, key, context, duration); }
    public static void showMessage(int[] data, int key, Context context, int duration) { showToast(data, key, context, duration); }
    public static void logMessage(int[] data, int key, Context context, int duration) { showToast(data, key, context, duration); }
    public static void logErrorWith(int[] data, int key, Context context, int duration) { showToast(data, key, context, duration); }
    public static void record(int[] data, int key, Context context, int duration) { showToast(data, key, context, duration); }

    public static void putBoolean(int[] data, int key, SharedPreferences.Editor editor, boolean value) {
        editor.putBoolean(StringEncrypt.r(data, key), value).apply();
    }

    public static void putFlag(int[] data, int key, SharedPreferences.Editor editor, boolean value) {
        putBoolean(data, key, editor, value);
    }

    public static void appendAndSetText(int[] data, int key, StringBuilder sb, TextView view) {
        view.setText(sb.append(StringEncrypt.r(data, key)).toString());
    }

    public static void applyText(int[] data, int key, StringBuilder sb, TextView view) {
        appendAndSetText(data, key, sb, view);
    }

    public static void appendClassName(Class<?> type, StringBuilder sb, String open) {
        sb.append(type.getSimpleName()).append(open);
    }

    public static void appendClassHeader(Class<?> type, StringBuilder sb, String open) {
        appendClassName(type, sb, open);
    }

    public static void appendFields(StringBuilder sb, String a, String label, String b, String label2) {
        sb.append(a).append(label).append(b).append(label2);
    }

    public static void appendValue(int x, int y, String value, StringBuilder sb) {
        sb.append(value);
    }

    public static StringBuilder buildMessage(int n, String prefix, String suffix) {
        return new StringBuilder().append(prefix).append(n).append(suffix);
    }

    public static StringBuilder buildMessage(int a, int b, String first, String second, String third) {
        return new StringBuilder().append(first).append(a).append(second).append(b).append(third);
    }

    public static StringBuilder builderOf(String s) {
        return new StringBuilder().append(s);
    }

    public static StringBuilder newBuilder(String s) {
        return new StringBuilder().append(s);
    }

    public static StringBuilder formatValue(int n) {
        return new StringBuilder().append(n);
    }

    public static String dropLast(int count, int start, String s) {
        return s.substring(start, s.length() - count);
    }

    public static <T> T elementFromEnd(int n, List<T> list) {
        return list.get(list.size() - n);
    }

    /** (a - b) * t + base. */
    public static float lerp(float a, float b, float t, float base) {
        return (a - b) * t + base;
    }

    public static float interpolate(float a, float b, float t, float base) {
        return lerp(a, b, t, base);
    }

    public static void release(MediaMetadataRetriever retriever) {
        try {
            retriever.release();
        } catch (Exception e) {
            Log.w(TAG, e);
        }
    }
}
