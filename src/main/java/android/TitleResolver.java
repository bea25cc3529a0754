package android;

import android.content.Context;
import android.text.TextUtils;

/** Player title for an opened entry: the name, else the media key, else the app's own label; an extra part follows after a space. */
public final class TitleResolver {
    private TitleResolver() {
    }

    public static String resolve(Context context, String name, String extra, String key) {
        String title = !TextUtils.isEmpty(name) ? name : !TextUtils.isEmpty(key) ? key
                : String.valueOf(context.getApplicationInfo().loadLabel(context.getPackageManager()));
        return TextUtils.isEmpty(extra) ? title : title + " " + extra;
    }
}
