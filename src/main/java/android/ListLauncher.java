package android;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Consumer;

/** Media permissions: checks, requests with a granted/denied answer, and the app's settings page. */
public final class ListLauncher {
    private static final boolean MEDIA = Build.VERSION.SDK_INT >= 33;
    /** Reading and saving videos (downloads). */
    public static final String[] PERMISSIONS = MEDIA
            ? new String[]{Manifest.permission.READ_MEDIA_VIDEO}
            : new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /** Reading local videos. */
    public static final String[] permissions = MEDIA
            ? new String[]{Manifest.permission.READ_MEDIA_VIDEO}
            : new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
    /** Picking an image. */
    public static final String[] DEFAULT_LIST = MEDIA
            ? new String[]{Manifest.permission.READ_MEDIA_IMAGES}
            : new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
    /** Picking or taking a profile picture. */
    public static final String[] defaultItems = MEDIA
            ? new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA}
            : new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
    private static final AtomicInteger KEYS = new AtomicInteger();

    private ListLauncher() {
    }

    private static boolean granted(Context context, String[] wanted) {
        for (String p : wanted) {
            if (ContextCompat.checkSelfPermission(context, p) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static boolean hasPermissions(Context context) { return granted(context, PERMISSIONS); }
    public static boolean isGranted(Context context) { return granted(context, permissions); }
    public static boolean isPermitted(Context context) { return granted(context, PERMISSIONS); }
    public static boolean isAvailable(Context context) { return granted(context, PERMISSIONS); }
    public static boolean hasPermission(Context context) { return granted(context, DEFAULT_LIST); }

    /** Asks for the permissions; the callback gets whether all were granted. */
    public static void request(Activity activity, String[] wanted, Consumer<Boolean> callback) {
        if (granted(activity, wanted)) {
            callback.accept(true);
            return;
        }
        if (!(activity instanceof ComponentActivity)) {
            callback.accept(false);
            return;
        }
        ActivityResultLauncher<String[]>[] holder = new ActivityResultLauncher[1];
        holder[0] = ((ComponentActivity) activity).getActivityResultRegistry().register(
                "permissions#" + KEYS.incrementAndGet(), new ActivityResultContracts.RequestMultiplePermissions(),
                (Map<String, Boolean> result) -> {
                    holder[0].unregister();
                    callback.accept(!result.isEmpty() && !result.containsValue(false));
                });
        holder[0].launch(wanted);
    }

    /**
     * Asks for the permissions; all granted calls {@code onSelectionCleared}, else
     * {@code onSelectionChanged} gets the refused ones and whether they were refused for good.
     */
    public static void request(Activity activity, String[] wanted, SelectionCallback callback) {
        request(activity, wanted, (Consumer<Boolean>) all -> {
            if (all) {
                callback.onSelectionCleared();
                return;
            }
            List<String> refused = new ArrayList<>();
            boolean forGood = false;
            for (String p : wanted) {
                if (ContextCompat.checkSelfPermission(activity, p) != PackageManager.PERMISSION_GRANTED) {
                    refused.add(p);
                    forGood |= !ActivityCompat.shouldShowRequestPermissionRationale(activity, p);
                }
            }
            callback.onSelectionChanged(refused, forGood);
        });
    }

    public static void requestPermissions(Activity a, String[] wanted, SelectionCallback cb) { request(a, wanted, cb); }
    public static void show(Activity a, String[] wanted, SelectionCallback cb) { request(a, wanted, cb); }
    public static void launch(Activity a, String[] wanted, SelectionCallback cb) { request(a, wanted, cb); }
    public static void requestPermissions(Activity a, String[] wanted, Consumer<Boolean> cb) { request(a, wanted, cb); }
    public static void show(Activity a, String[] wanted, Consumer<Boolean> cb) { request(a, wanted, cb); }
    public static void launch(Activity a, String[] wanted, Consumer<Boolean> cb) { request(a, wanted, cb); }

    /** Opens the app's settings page, where permissions refused for good can be granted. */
    public static void launch(Activity activity, List<String> refused) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null));
        try {
            activity.startActivity(intent);
        } catch (RuntimeException e) {
            activity.startActivity(new Intent(Settings.ACTION_SETTINGS));
        }
    }
}
