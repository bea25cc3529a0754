/*
 * Named group of DownloadItem2 tasks, with helpers to count tasks in a given state and to pick a
 * display name. tasks starts empty and is filled by callers through the public list.
 */
package android;

import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.util.ArrayList;
import java.util.Iterator;

public final class TaskGroup {
    public final String label;
    public final ArrayList tasks = new ArrayList();

    public TaskGroup(String str) {
        this.label = str;
    }

    /**
     * Counts tasks whose getState matches i according to JniBridge.jeq. An empty group gives 0.
     */
    public final int countTasksInState(int i) {
        Iterator it = this.tasks.iterator();
        int i2 = 0;
        while (JniBridge.ji(it.hasNext() ? 1 : 0, -1612280396, -1673269211, 1423350923) != 0) {
            if (JniBridge.jeq(((DownloadItem2) it.next()).getState(), i, -1515841515, 2131531945, -1915133530)) {
                i2++;
            }
        }
        return i2;
    }

    /**
     * Two passes. The first looks for a non-empty name from a task whose state matches 3, and the
     * second takes the first non-empty name from any task. If neither finds one, it returns the
     * StringEncrypt.r result for an empty array. For example, [state 1 "A", state 3 "B"] gives
     * "B", while [state 1 "A", state 3 ""] gives "A".
     */
    public final String resolveName() {
        ArrayList arrayList = this.tasks;
        Iterator it = arrayList.iterator();
        while (JniBridge.ji(it.hasNext() ? 1 : 0, 1374367725, -1493068719, -1583785306) != 0) {
            DownloadItem2 downloadItem2 = (DownloadItem2) it.next();
            if (JniBridge.jeq(downloadItem2.getState(), 3, 902631703, -1339582026, -761697861)) {
                String name = downloadItem2.getName();
                if (JniBridge.jo(name, 1769577030, 1470944577, 1772531229) != null && JniBridge.ji(name.isEmpty() ? 1 : 0, -421379074, -518537141, 1350984367) == 0) {
                    return name;
                }
            }
        }
        Iterator it2 = arrayList.iterator();
        while (JniBridge.ji(it2.hasNext() ? 1 : 0, 286726554, 342522195, 1376682451) != 0) {
            String name2 = ((DownloadItem2) it2.next()).getName();
            if (JniBridge.jo(name2, -570116508, 1447303681, -550285953) != null && JniBridge.ji(name2.isEmpty() ? 1 : 0, 2003163956, 1983528936, 1445725638) == 0) {
                return name2;
            }
        }
        return StringEncrypt.r(new int[0], -1607304647);
    }
}
