package android;

import android.app.Activity;
import android.app.ActivityThread;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;
import android.widget.Toast;

import com.video.app.utils.StringEncrypt;

/** Short toasts, shown on the main thread, and the text-building steps that precede them. */
public final class ToastHelper {
    private ToastHelper() {
    }

    static Context appContext() {
        return ActivityThread.currentApplication();
    }

    public static void showToast(Context context, CharSequence text, int duration) {
        if (context == null || text == null) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(context, text, duration).show();
        } else {
            new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(context, text, duration).show());
        }
    }

    public static void showToast(int[] data, int key, Context context, int duration) {
        showToast(context, StringEncrypt.r(data, key), duration);
    }

    public static void showShort(Context context, String text) {
        showToast(context, text, Toast.LENGTH_SHORT);
    }

    public static void show(Context context, String text) {
        showToast(context, text, Toast.LENGTH_SHORT);
    }

    public static void showText(String text) {
        showToast(appContext(), text, Toast.LENGTH_SHORT);
    }

    public static void showOnMain(Activity activity, String text, int duration) {
        if (activity != null && !activity.isFinishing()) {
            activity.runOnUiThread(() -> Toast.makeText(activity, text, duration).show());
        }
    }

    public static void appendTextAndNumber(int[] data, int key, StringBuilder builder, int number) {
        builder.append(StringEncrypt.r(data, key)).append(number);
    }

    public static void appendTextAndShow(int[] data, int key, StringBuilder builder, TextView view) {
        builder.append(StringEncrypt.r(data, key));
        view.setText(builder.toString());
    }
}
