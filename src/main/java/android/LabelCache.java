package android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.video.app.YcApp;

import java.util.HashMap;

/** Label texts by label id: cache guarded by lock, loaded from the app's stored labels. */
public final class LabelCache {
    public static final Handler handler = new Handler(Looper.getMainLooper());
    public static final Object lock = new Object();
    public static final HashMap<Integer, String> cache = new HashMap<>();

    public static String loadLabel(int labelId) {
        Context context = YcApp.appContext;
        if (context == null) {
            return null;
        }
        return context.getSharedPreferences("labels", Context.MODE_PRIVATE).getString(String.valueOf(labelId), null);
    }
}
