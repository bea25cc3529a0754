package android;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import androidx.media3.common.Format;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.security.MessageDigest;

/** Download-folder paths and sizes, closing helpers, update prompt and debug trace points. */
public final class AppUtils2 {
    static final String TAG = "AppUtils";

    private AppUtils2() {
    }

    /** Debug trace at the caller's line (the message itself is not kept in release builds). */
    static void at(String level) {
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            StackTraceElement[] st = Thread.currentThread().getStackTrace();
            Log.d(TAG, level + " " + (st.length > 4 ? st[4] : "?"));
        }
    }

    public static void logIfDebug() { at("debug"); }
    public static void logIfDebugAgain() { at("debug"); }
    public static void log() { at("log"); }
    public static void logInfo() { at("info"); }
    public static void logError() { at("error"); }
    public static void trace() { at("trace"); }
    public static void refresh() { at("refresh"); }
    public static void report() { at("report"); }

    public static void logValue(int value) {
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, "value " + value);
        }
    }

    public static String buildPath(String base, String folder, String name) {
        return base + File.separator + folder + File.separator + name;
    }

    /** Hex MD5 of the text, used as a file-system-safe folder name. */
    public static String hashString(String text) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(String.valueOf(text).getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : d) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            return Integer.toHexString(String.valueOf(text).hashCode());
        }
    }

    public static File ensureCacheDir(String base, String folder, String url) {
        File dir = new File(buildPath(base, folder, hashString(url)));
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /** The folder (under any sub-folder of base) named by the url's hash, or null. */
    public static File findVersionDir(String base, String url) {
        File[] children = base == null ? null : new File(base).listFiles();
        if (children == null) {
            return null;
        }
        String hash = hashString(url);
        for (File child : children) {
            File dir = new File(child, hash);
            if (child.isDirectory() && dir.isDirectory()) {
                return dir;
            }
        }
        return null;
    }

    public static long directorySize(File file) {
        if (file == null || !file.exists()) {
            return 0L;
        }
        if (file.isFile()) {
            return file.length();
        }
        long total = 0L;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                total += directorySize(child);
            }
        }
        return total;
    }

    public static long fileSize(File file) { return directorySize(file); }
    public static long measureSize(File file) { return directorySize(file); }

    public static String folderName(String raw) {
        return raw.trim().replaceAll("[\\\\/:*?\"<>|]", "_");
    }

    public static String resolveDir(String base, String folder, String name) {
        return buildPath(base, folder, name);
    }

    public static File defaultFile(String base, String folder) {
        return new File(base, folder);
    }

    public static String infoPath(String base, String folder) {
        return new File(new File(base, folder), "info.json").getPath();
    }

    /** Whether a task in this state holds a download slot (state 2, running). */
    public static boolean isSupportedCode(int state) {
        return state == 2;
    }

    public static void closeFinally(Closeable c, Throwable error) {
        if (c == null) {
            return;
        }
        if (error == null) {
            try {
                c.close();
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
            return;
        }
        try {
            c.close();
        } catch (Throwable t) {
            error.addSuppressed(t);
        }
    }

    public static void closeWithException(Closeable c, Throwable error) {
        closeFinally(c, error);
    }

    public static String resolveLanguageLabel(Format format, int index, String prefix) {
        if (!TextUtils.isEmpty(format.label)) {
            return format.label;
        }
        if (!TextUtils.isEmpty(format.language) && !"und".equals(format.language)) {
            return format.language;
        }
        return prefix + (index + 1);
    }

    /** Offers the new version: the message, and a button that opens its download address. */
    public static void submitFeedback(Activity activity, String version, String url, String type, String message) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        AlertDialog.Builder b = new AlertDialog.Builder(activity).setTitle(version).setMessage(message)
                .setPositiveButton(android.R.string.ok, (d, w) -> {
                    try {
                        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (Exception e) {
                        Log.w(TAG, e);
                    }
                });
        if (!"1".equals(type)) {
            b.setNegativeButton(android.R.string.cancel, null);
        }
        b.setCancelable(!"1".equals(type)).show();
    }

    public static double squaredDistance(DoublePoint a, DoublePoint b) {
        double dx = a.x - b.x;
        double dy = a.y - b.y;
        return dx * dx + dy * dy;
    }

    public static double distance(DoublePoint a, DoublePoint b) {
        return Math.sqrt(squaredDistance(a, b));
    }

    /** Marks a ring-buffer slot that holds nothing. */
    public static final Object NO_VALUE = new Object();

    /** Stores value in the slot that index maps to; the array length is a power of two. */
    public static void setElement(Object[] slots, long index, Object value) {
        slots[(int) index & (slots.length - 1)] = value;
    }
}
