/*
 * Reacts to taps and long presses on a download list shown by DownloadGroupActivity, sharing the
 * adapter's selectionMode flag and selectedPositions set. A long press starts selection mode with
 * the pressed row as the only selection. A tap in selection mode toggles that row. Any other tap
 * acts on the DownloadItem2 at that position according to its state: it opens the file in
 * PlayerActivity, resets the stored state when the file is gone, or hands the item to the
 * activity's download manager. Branch tests pass their values through JniBridge calls, and
 * non-zero JniBridge.x or x1 results end the call early.
 */
package android;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.fennovo.video.PlayerActivity;
import com.video.activity.DownloadGroupActivity;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.io.File;
import java.util.HashSet;
import java.util.regex.Pattern;

public final class DownloadItemClickListener implements OnItemClickListener, ItemClickListener
{
    /**
     * Supplies sessionId, downloadManager, the banner and startActivity for the click actions.
     */
    public final DownloadGroupActivity activity;

    /**
     * Holds the selection state that both handlers read and change; the tapped item comes from its
     * getItem.
     */
    public final DownloadListAdapter adapter;

    public DownloadItemClickListener(final DownloadGroupActivity activity, final DownloadListAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    public boolean onItemLongClick(final int n) {
        final DownloadGroupActivity activity = this.activity;
        final DownloadListAdapter adapter = this.adapter;
        final Pattern numberPattern = DownloadGroupActivity.numberPattern;
        // Acts only when the ji check on the current selectionMode returns 0, so a long press
        // during selection leaves the selection unchanged. The press is consumed either way,
        // because the method returns true.
        if (JniBridge.ji(adapter.selectionMode ? 1 : 0, 1127516481, 906995910, 575193245) == 0) {
            adapter.selectionMode = true;
            final HashSet selectedPositions = adapter.selectedPositions;
            selectedPositions.clear();
            // A negative position enters selection mode with an empty selection; the banner is
            // shown in both cases.
            if (n >= 0) { selectedPositions.add(n); }
            adapter.notifyDataSetChanged();
            activity.setBannerVisible(true);
        }
        return true;
    }

    @Override
    public void onItemClick(final BaseListAdapter baseListAdapter, final View view, final int n) {
        final DownloadGroupActivity activity = this.activity;
        final DownloadListAdapter adapter = this.adapter;
        final Pattern numberPattern = DownloadGroupActivity.numberPattern;
        // A non-zero ji result on selectionMode takes the selection branch, which toggles the row
        // and never opens the item.
        if (JniBridge.ji(adapter.selectionMode ? 1 : 0, -2120845853, -527259212, 913784141) != 0) {
            final HashSet selectedPositions = adapter.selectedPositions;
            // Non-zero results of the native check are handled and end the call.
            final int check = JniBridge.x(-639764565);
            if (check != 0) {
                if (check != 1) {
                    if (check != 2) {
                        if (check != 3) {
                            ErrorHandler.onUnknownState();
                            return;
                        }
                        StateLogger.onStateThree();
                        return;
                    }
                    Dispatcher.onStateTwo();
                    return;
                }
                StateLogger.onStateOne();
                return;
            }
            // Toggle: the position is removed when the ji check of its membership is non-zero and
            // added otherwise, so two taps on the same row restore the earlier set.
            if (JniBridge.ji(selectedPositions.contains(Integer.valueOf(n)) ? 1 : 0, -994577246, 2010586226, -468514358) != 0) {
                selectedPositions.remove(n);
            }
            else {
                selectedPositions.add(n);
            }
            // Rebinds only this row and passes a StringEncrypt.r string as the change payload, so
            // the rest of the list is not redrawn.
            adapter.notifyItemChanged(n, StringEncrypt.r(new int[] { 15456, 34182, 19969, 6471, 55481, 34974, 30352, 15952, 62496 }, -208629647));
            return;
        }
        final DownloadItem2 downloadTask2 = (DownloadItem2)adapter.getItem(n);
        // A null item, judged by JniBridge.jo, ends the tap without any action.
        if (JniBridge.jo(downloadTask2, -1818933583, 692675485, -307248074) == null) {
            return;
        }
        final int itemCheck = JniBridge.x1(-1591834938);
        if (itemCheck != 0) {
            if (itemCheck != 1) {
                if (itemCheck != 2) {
                    if (itemCheck != 3) {
                        ErrorHandler.onUnknownState();
                        return;
                    }
                    StateLogger.onStateThree();
                    return;
                }
                Dispatcher.onStateTwo();
                return;
            }
            StateLogger.onStateOne();
            return;
        }
        if (JniBridge.jo(downloadTask2, -1400256611, 546098177, -612963706) == null) {
            return;
        }
        // The state chooses among three outcomes: equal to 3 tries to play the file, equal to one
        // ConstEncrypt value restarts the task, and any state except a second ConstEncrypt value
        // is dispatched again.
        final int state = downloadTask2.getState();
        if (JniBridge.jeq(state, 3, 151561070, 1225580532, 393715072)) {
            String filePath = downloadTask2.getFilePath();
            // With no recorded path, the expected location is rebuilt from sessionId, title and a
            // hash of the URL, then searched with findExistingFile. Local items pass two
            // StringEncrypt.r strings and others pass one. Whatever the search returns is stored
            // on the item.
            if (JniBridge.ji(TextUtils.isEmpty(filePath) ? 1 : 0, -181517165, 1211749691, -362516302) != 0) {
                final String urlHash = AppUtils2.hashString(downloadTask2.getUrl());
                final File file = new File(AppUtils2.buildPath(activity.sessionId, downloadTask2.getTitle(), urlHash));
                if (JniBridge.ji(downloadTask2.isLocal() ? 1 : 0, 591848975, -828908071, -1163732276) != 0) {
                    filePath = DownloadGroupActivity.findExistingFile(file,
                            StringEncrypt.r(new int[] { 46743, 3940, 50406, 37803, 21086, 594, 64637, 46262, 32479, 6426, 57179, 38235, 9115, 24955, 45855, 60505, 9780, 28381 }, 1370801222),
                            StringEncrypt.r(new int[] { 46733, 3938, 50401, 37807, 21085, 556, 64636, 46247, 32402 }, 1370801222));
                }
                else {
                    filePath = DownloadGroupActivity.findExistingFile(file,
                            StringEncrypt.r(new int[] { 46733, 3938, 50401, 37807, 21085, 556, 64636, 46247, 32402 }, 1370801222));
                }
                downloadTask2.setFilePath(filePath);
            }
            // Plays only when a path exists and the file is on disk. PlayerActivity receives the
            // path and title, plus LocalMediaHelper's extra path when it is non-empty and the
            // title's default directory when it exists.
            if (JniBridge.jo(filePath, 1703825895, 1787367417, 1484046084) != null
                    && JniBridge.ji(new File(filePath).exists() ? 1 : 0, 494166489, -988987054, -1895120495) != 0) {
                final Intent intent = new Intent(activity, PlayerActivity.class);
                intent.putExtra(StringEncrypt.r(new int[] { 46735, 3954, 50421, 37807 }, 1370801222),
                        StringEncrypt.r(new int[] { 46751, 3940, 50418, 37796, 21086, 621, 64624, 46259, 32451, 6404, 57197, 38222, 9094, 24889, 45847 }, 1370801222));
                intent.putExtra(StringEncrypt.r(new int[] { 46733, 3938, 50401, 37807, 21085, 605, 64612, 46245, 32458 }, 1370801222), filePath);
                intent.putExtra(StringEncrypt.r(new int[] { 46735, 3938, 50417, 37798, 21079 }, 1370801222), downloadTask2.getTitle());
                final String extraPath = LocalMediaHelper.resolveExtraPath(activity.sessionId, downloadTask2.getTitle(), downloadTask2.getUrl(), filePath);
                if (JniBridge.ji(TextUtils.isEmpty(extraPath) ? 1 : 0, 630972019, -1791258519, -405557504) == 0) {
                    intent.putExtra(StringEncrypt.r(new int[] { 46751, 3946, 50417, 37803, 21117, 624, 64632, 46256, 32463, 6424, 57171, 38212 }, 1370801222), extraPath);
                }
                final String dirPath = AppUtils2.defaultFile(activity.sessionId, downloadTask2.getTitle()).getPath();
                if (JniBridge.ji(new File(dirPath).exists() ? 1 : 0, 1011514337, 1096048599, 711836972) != 0) {
                    intent.putExtra(StringEncrypt.r(new int[] { 46743, 3940, 50406, 37803, 21086, 605, 64609, 46267, 32455, 6415, 57182, 38209, 9116, 24865, 45869, 60442, 9760, 28305, 59415 }, 1370801222), dirPath);
                }
                activity.startActivity(intent);
                return;
            }
            // File missing: the item's state is set in memory, then the matching stored record,
            // found by URL in LocalTaskStore for local items or DownloadTaskManager2 otherwise,
            // gets a ConstEncrypt value and is saved.
            downloadTask2.updateState(ConstEncrypt.a(-226675272, -1525754710));
            final int localTask = JniBridge.ji(downloadTask2.isLocal() ? 1 : 0, 530076161, -783909454, -1716662615);
            final String sessionId = activity.sessionId;
            if (localTask != 0) {
                final LocalTaskStore dao = LocalTaskStore.getInstance(activity, sessionId);
                final String url = downloadTask2.getUrl();
                final int newState = ConstEncrypt.a(715227611, 2110939337);
                // The lookup and save are skipped for an empty URL, but the toast below still
                // shows.
                if (JniBridge.ji(TextUtils.isEmpty(url) ? 1 : 0, 891890311, -509758016, -2084077987) == 0) {
                    try {
                        final PlaybackRecord record = dao.findTask(url);
                        if (JniBridge.jo(record, 1704138818, 762482151, 529691839) != null) {
                            record.retryCount = newState;
                            dao.taskStore.saveEntry(record);
                            StringEncrypt.r(new int[] { 39473, 8325, 36598, 55751, 6233, 18436, 63700, 44104, 17966, 13129, 38198, 57142 }, 297156098);
                            StringEncrypt.r(new int[] { 64745, 17685, 60171, 43842, 30733, 18438, 46607 }, 297156098);
                            // Analytics.refresh runs only after a record was found and saved.
                            Analytics.refresh();
                        }
                    }
                    catch (Exception ex) {
                        // A failed lookup or save is logged and swallowed, so the toast below
                        // still appears.
                        ErrorLogger.logError(new int[] { 39473, 8325, 49216, 35669, 27322, 10301, 59693, 41169, 13474, 21352 }, 297156098, ex);
                    }
                }
            }
            else {
                final DownloadTaskManager2 instance = DownloadTaskManager2.getInstance(sessionId);
                final String url = downloadTask2.getUrl();
                final int newState = ConstEncrypt.a(-1440027528, -44495510);
                if (JniBridge.ji(TextUtils.isEmpty(url) ? 1 : 0, 1232555060, 2046860560, 1677996094) == 0) {
                    try {
                        final CardState taskByUrl = instance.findTask(url);
                        if (JniBridge.jo(taskByUrl, -1171596767, -148895680, 444150651) != null) {
                            taskByUrl.state = newState;
                            instance.taskStore.saveInfo(taskByUrl);
                        }
                    }
                    catch (Exception ex) {
                        ErrorLogger.logError(new int[] { 14217, 36157, 28152, 9965, 50946, 34181, 17557, 3433, 39194, 65232 }, 1468264503, ex);
                    }
                }
            }
            ToastHelper.showShort(activity, StringEncrypt.r(new int[] { 16189, 38810, 41218, 56636, 7231, 22874, 43833, 19419, 62801, 35003, 47746, 56099, 44178 }, 1370801222));
            return;
        }
        // A state matching this ConstEncrypt value is set to 1 and dispatched if the activity has
        // a download manager; the toast shows even when there is none.
        if (JniBridge.jeq(state, ConstEncrypt.a(-869260957, -1690058639), -1501918015, -1807099772, 1698739551)) {
            downloadTask2.updateState(1);
            if (JniBridge.jo(activity.downloadManager, 1806487615, 125932106, 996057967) != null) {
                activity.downloadManager.dispatchTask(downloadTask2);
            }
            ToastHelper.showShort(activity, StringEncrypt.r(new int[] { 56728, 22563, 21832, 63098, 7225, 36223, 30167, 11334 }, 1370801222));
            return;
        }
        // Other states are dispatched with no state change and no toast; the one excluded
        // ConstEncrypt state does nothing at all.
        if (!JniBridge.jeq(state, ConstEncrypt.a(-870162268, -1689157192), -1933373883, 1421946204, -1888370173)
                && JniBridge.jo(activity.downloadManager, -404198273, -250191980, 1099813617) != null) {
            activity.downloadManager.dispatchTask(downloadTask2);
        }
    }
}
