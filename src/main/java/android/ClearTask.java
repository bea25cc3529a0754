package android;

import com.video.app.YcApp;
import com.video.db.AppDatabase;

import java.util.ArrayList;

/**
 * Clears the stored watch history on the database executor (kind 0) after the history screen
 * confirmed "clear all"; items are the rows that were shown.
 */
public final class ClearTask implements Runnable {
    public final int kind;
    public final ArrayList items;

    public ClearTask(int kind, ArrayList items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public void run() {
        try {
            AppDatabase.getInstance(YcApp.getCurrentContext()).getHistoryDao().clearAll();
        } catch (Exception e) {
            android.util.Log.w(ClearTask.class.getSimpleName(), e);
        }
    }
}
