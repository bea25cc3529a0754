package android;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.widget.TextView;

import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.io.File;

/** Builder steps (hidden text followed by a number), empty-text checks, file log lines and toasts. */
public final class ToastHelper2 {
    private ToastHelper2() {
    }

    private static String add(int[] data, int key, StringBuilder sb, int n) {
        return sb.append(StringEncrypt.r(data, key)).append(n).toString();
    }

    public static String appendCount(int[] d, int k, StringBuilder sb, int n) { return add(d, k, sb, n); }
    public static String appendDecoded(int[] d, int k, StringBuilder sb, int n) { return add(d, k, sb, n); }
    public static String appendDecrypted(int[] d, int k, StringBuilder sb, int n) { return add(d, k, sb, n); }
    public static String appendDecryptedInt(int[] d, int k, StringBuilder sb, int n) { return add(d, k, sb, n); }
    public static String appendEncoded(int[] d, int k, StringBuilder sb, int n) { return add(d, k, sb, n); }
    public static String appendFormatted(int[] d, int k, StringBuilder sb, int n) { return add(d, k, sb, n); }
    public static String appendInt(int[] d, int k, StringBuilder sb, int n) { return add(d, k, sb, n); }
    public static String appendIntParam(int[] d, int k, StringBuilder sb, int n) { return add(d, k, sb, n); }
    public static String appendNumber(int[] d, int k, StringBuilder sb, int n) { return add(d, k, sb, n); }
    public static String appendText(int[] d, int k, StringBuilder sb, int n) { return add(d, k, sb, n); }
    public static String appendTextAndNumber(int[] d, int k, StringBuilder sb, int n) { return add(d, k, sb, n); }
    public static String appendValue(int[] d, int k, StringBuilder sb, int n) { return add(d, k, sb, n); }

    public static void appendAndSetText(int[] data, int key, StringBuilder sb, TextView view) {
        view.setText(sb.append(StringEncrypt.r(data, key)).toString());
    }

    public static void appendAndShow(int[] data, int key, StringBuilder sb, TextView view) {
        appendAndSetText(data, key, sb, view);
    }

    public static StringBuilder build(String a, String b, String c, String d, String e) {
        return new StringBuilder().append(a).append(b).append(c).append(d).append(e);
    }

    public static StringBuilder builderOf(String s) { return new StringBuilder().append(s); }
    public static StringBuilder newBuilder(String s) { return new StringBuilder().append(s); }
    public static StringBuilder setup(String s) { return new StringBuilder().append(s); }
    public static StringBuilder stringBuilder(String s) { return new StringBuilder().append(s); }
    public static StringBuilder toBuilder(String s) { return new StringBuilder().append(s); }
    public static StringBuilder builderOf(int n) { return new StringBuilder().append(n); }
    public static StringBuilder newBuilder(int n) { return new StringBuilder().append(n); }
    public static StringBuilder builderOfInt(int n) { return new StringBuilder().append(n); }
    public static StringBuilder builderWith(int n) { return new StringBuilder().append(n); }
    public static StringBuilder intBuilder(int n) { return new StringBuilder().append(n); }

    public static String concat(String a, String b, String c) {
        return a + b + c;
    }

    /** Non-zero when the text is empty. */
    public static int check(String s, int k1, int k2, int k3) {
        return JniBridge.ji(TextUtils.isEmpty(s) ? 1 : 0, k1, k2, k3);
    }

    public static int checkString(String s, int k1, int k2, int k3) { return check(s, k1, k2, k3); }
    public static int checkText(String s, int k1, int k2, int k3) { return check(s, k1, k2, k3); }

    /** Non-zero when the text is empty or only white space. */
    public static int isBlank(String s, int k1, int k2, int k3) {
        return JniBridge.ji(s == null || s.trim().isEmpty() ? 1 : 0, k1, k2, k3);
    }

    public static void closeResource(AutoCloseable statement) {
        if (statement != null) {
            try {
                statement.close();
            } catch (Exception e) {
                Log.w(ErrorLogger2.TAG, e);
            }
        }
    }

    private static void logFile(int[] data, int key, File file) {
        Log.w(ErrorLogger2.TAG, StringEncrypt.r(data, key) + (file == null ? null : file.getAbsolutePath()));
    }

    public static void logDirFailure(int[] d, int k, File f) { logFile(d, k, f); }
    public static void logFileError(int[] d, int k, File f) { logFile(d, k, f); }
    public static void logFileMessage(int[] d, int k, File f) { logFile(d, k, f); }
    public static void showFailure(int[] d, int k, File f) { logFile(d, k, f); }

    public static void show(int[] d, int k, Context c, int duration) { ToastHelper.showToast(d, k, c, duration); }
    public static void showMessage(int[] d, int k, Context c, int duration) { ToastHelper.showToast(d, k, c, duration); }
    public static void showToast(int[] d, int k, Context c, int duration) { ToastHelper.showToast(d, k, c, duration); }

    /** Position of an iterator state (1 ready, 2 not ready, 3 done, 4 failed) counted from 0. */
    public static int stateIndex(int state) {
        return state - 1;
    }
}
