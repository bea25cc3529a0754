package android;

import android.content.Context;

import java.io.File;

/** App storage folders under the app's external files dir (internal files dir when there is none). */
public final class StorageUtils {
    public static String getStorageDir(Context context) {
        File dir = context.getExternalFilesDir(null);
        if (dir == null) {
            dir = context.getFilesDir();
        }
        dir.mkdirs();
        return dir.getAbsolutePath();
    }

    public static String getDownloadDir(Context context) {
        File dir = new File(getStorageDir(context), "download");
        dir.mkdirs();
        return dir.getAbsolutePath();
    }
}
