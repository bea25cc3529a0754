/*
 * Command whose execute hands the stored id, url, request and params to the PlaySourceManager held
 * in items, through openItem. refreshMenu and copy first ask JniBridge for a gate value. Zero lets
 * them run. Values 1, 2 and 3 call Faults.onCheckFailed, CheckAlarm.raise and
 * Faults.onCheckRejected, and any other value calls CheckFallback.trigger; the method then
 * returns, and copy returns null.
 */
package android;

import com.video.app.utils.JniBridge;

import java.util.List;
import java.util.Map;

public final class PendingCall implements Command {
    public static PendingCall newInstance() {
        PendingCall pendingCall = new PendingCall();
        // A new instance from newInstance starts with id -1, while the no-arg constructor leaves
        // it at 0.
        pendingCall.id = -1;
        return pendingCall;
    }

    @Override
    public void execute() {
        ((PlaySourceManager) items).openItem(id, url, (String) request, (String) params);
    }

    @Override
    public void refreshMenu() {
        int x2 = JniBridge.x2(-981440277);
        if (x2 != 0) {
            if (x2 != 1) {
                if (x2 != 2) {
                    if (x2 != 3) {
                        CheckFallback.trigger();
                        return;
                    }
                    Faults.onCheckRejected();
                    return;
                }
                CheckAlarm.raise();
                return;
            }
            Faults.onCheckFailed();
            return;
        }
        ((PlaySourceManager) items).secondaryAdapter.refreshItems();
    }

    public PendingCall copy() {
        int x1 = JniBridge.x1(-115898005);
        if (x1 != 0) {
            if (x1 != 1) {
                if (x1 != 2) {
                    if (x1 != 3) {
                        CheckFallback.trigger();
                    } else {
                        Faults.onCheckRejected();
                    }
                } else {
                    CheckAlarm.raise();
                }
            } else {
                Faults.onCheckFailed();
            }
            return null;
        }
        PendingCall pendingCall = new PendingCall();
        // Each cast throws ClassCastException unless request is a ReportParams, params a Map and
        // items a List; null values pass the casts.
        pendingCall.request = (ReportParams) request;
        pendingCall.params = (Map) params;
        pendingCall.url = url;
        pendingCall.id = id;
        pendingCall.items = (List) items;
        return pendingCall;
    }

    public Object request;

    public Object params;

    public String url;

    public int id;

    public Object items;
}
