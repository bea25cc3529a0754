package android;

import android.content.Intent;
import com.video.app.crash.CrashRecordDetailActivity;
import com.video.app.crash.CrashRecordListActivity;
import com.video.app.utils.StringEncrypt;

/**
 * Called with the crash record the user taps; kind 3 opens it in CrashRecordDetailActivity with the
 * record's whole line as the extra that screen reads.
 */
public final class RecordItemCallback {
    public final int kind;
    public final CrashRecordListActivity activity;

    public RecordItemCallback(int kind, CrashRecordListActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    public void onItemClick(LogEntry entry) {
        if (kind != 3) return;
        Intent intent = new Intent(activity, CrashRecordDetailActivity.class);
        // Same key as CrashRecordDetailActivity.initData reads.
        intent.putExtra(StringEncrypt.r(new int[]{25032, 55337, 5044, 17641, 34058, 54541, 11058, 25586, 43419, 52811, 2051, 16906, 62662}, -2076110353), entry.rawLine);
        activity.startActivity(intent);
    }
}
