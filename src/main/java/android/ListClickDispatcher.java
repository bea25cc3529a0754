package android;

import android.view.View;
import com.video.app.crash.CrashRecordListActivity;

/**
 * Clicks of the crash record list: 0 goes back, 1 clears all records and reloads the list.
 */
public final class ListClickDispatcher implements View.OnClickListener {
    public final CrashRecordListActivity activity;
    public final int kind;

    public ListClickDispatcher(CrashRecordListActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        if (kind == 0) {
            activity.finish();
        } else if (kind == 1) {
            CrashHandler handler = (CrashHandler) CrashHandler.instance.getValue();
            handler.logs.clear();
            handler.flushLogs();
            activity.loadRecords();
        }
    }
}
