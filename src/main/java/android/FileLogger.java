package android;

import android.util.Log;

import com.video.app.utils.StringEncrypt;

import java.io.File;

/**
 * Logs a file operation that failed (a delete or write): the hidden message and the file's path.
 */
public final class FileLogger {

    private FileLogger() {
    }

    public static void log(int[] message, int key, File file) {
        Log.w(FileLogger.class.getSimpleName(), StringEncrypt.r(message, key) + (file == null ? "" : file.getAbsolutePath()));
    }
}
