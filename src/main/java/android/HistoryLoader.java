package android;

import android.content.Context;

import com.video.db.AppDatabase;

import com.video.activity.Activity_Historys;
import com.video.db.VideoHistoryDB;

import java.util.ArrayList;
import java.util.List;

/** Loads the watch history for the mine page's history strip on the database executor (kind 0). */
public final class HistoryLoader implements Runnable {
    public final HomeFragment fragment;
    public final Context context;
    public final int kind;

    public HistoryLoader(HomeFragment fragment, Context context, int kind) {
        this.fragment = fragment;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
        ArrayList rows;
        try {
            List<VideoHistoryDB> records = AppDatabase.getInstance(context).getHistoryDao().listHistory();
            rows = new ArrayList();
            // The strip shows video rows only, without the date headers of the history screen.
            for (Object source : Activity_Historys.toHistoryItems(records == null ? new ArrayList<>() : records)) {
                rows.add(new HistoryRow(HistoryRow.TYPE_VIDEO, null, (SourceListResponse.VideoSource) source));
            }
        } catch (Exception e) {
            rows = new ArrayList();
        }
        ArrayList shown = rows;
        fragment.mainHandler.post(() -> {
            fragment.loadingHistory = false;
            if (fragment.isAdded() && fragment.adapter != null) {
                fragment.adapter.submitList(shown, null);
            }
        });
    }
}
