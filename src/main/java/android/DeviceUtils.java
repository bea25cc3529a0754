package android;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.io.File;

/** Device, package and signed-in user facts, folder sizes, and argument checks. */
public final class DeviceUtils {
    private DeviceUtils() {
    }

    public static void check(boolean ok) {
        if (!ok) {
            throw new IllegalStateException();
        }
    }

    public static void checkState(boolean ok) { check(ok); }

    public static void checkState(boolean ok, String message) {
        if (!ok) {
            throw new IllegalStateException(message);
        }
    }

    public static void checkArgument(boolean ok, String message) {
        if (!ok) {
            throw new IllegalArgumentException(message);
        }
    }

    public static void checkRange(long value, String format, boolean ok) {
        if (!ok) {
            throw new IllegalArgumentException(String.format(format, value));
        }
    }

    public static int checkNonNegative(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }

    public static int checkIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index " + index + ", size " + size);
        }
        return index;
    }

    public static void checkRange(int from, int to, int size) {
        if (from < 0 || to > size || from > to) {
            throw new IndexOutOfBoundsException("from " + from + ", to " + to + ", size " + size);
        }
    }

    /** Width and height as the given fractions of the screen, in pixels. */
    public static int[] computeSize(Context context, float widthFraction, float heightFraction) {
        DisplayMetrics m = context.getResources().getDisplayMetrics();
        return new int[]{(int) (m.widthPixels * widthFraction), (int) (m.heightPixels * heightFraction)};
    }

    public static String currentTime() {
        return String.valueOf(System.currentTimeMillis());
    }

    public static String getTimestamp() {
        return String.valueOf(System.currentTimeMillis());
    }

    public static boolean deleteDir(File file) {
        if (file == null || !file.exists()) {
            return true;
        }
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteDir(child);
            }
        }
        return file.delete();
    }

    public static long getFolderSize(File file) {
        return AppUtils2.directorySize(file);
    }

    public static String getDeviceId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    public static String getDeviceModel(Context context) {
        return Build.MANUFACTURER + " " + Build.MODEL;
    }

    public static String getDeviceString(Context context) {
        return getDeviceModel(context) + " Android " + Build.VERSION.RELEASE;
    }

    /** The signed-in user's name as last stored. */
    public static String getUserName() {
        return AppConfig2.cachedName;
    }

    public static String getDeviceName() {
        return AppConfig2.cachedName;
    }

    public static String getVipText() {
        return AppConfig2.vipInfo;
    }

    private static PackageInfo packageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (Exception e) {
            return null;
        }
    }

    public static String getVersionName(Activity activity) {
        PackageInfo info = packageInfo(activity);
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    public static String getPackageInfoText(Activity activity) {
        PackageInfo info = packageInfo(activity);
        return info == null ? activity.getPackageName()
                : info.packageName + " " + info.versionName + " (" + info.getLongVersionCode() + ")";
    }

    public static void hideKeyboard(EditText view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        view.clearFocus();
    }

    public static boolean isBlank(String s) {
        return s == null || s.trim().isEmpty();
    }

    /** Packed duration in millisecond form: the value shifted left with unit bit 1. */
    public static long millisToDuration(long millis) {
        return (millis << 1) + 1;
    }

    /** Sum of two millisecond values; plus or minus MAX_MILLIS is infinite and stays so. */
    public static long sumDurations(long a, long b) {
        long max = 4611686018427387903L;
        if (a == max || a == -max) {
            return b == -a ? 9223372036854759646L : a;
        }
        return b == max || b == -max ? b : a + b;
    }

    /** The address a listed episode URL stands for: the text after its last '$' label separator (all of it without one), trimmed; null stays null. */
    public static String getRealUrl(String url) {
        return url == null ? null : url.substring(url.lastIndexOf('$') + 1).trim();
    }
}
