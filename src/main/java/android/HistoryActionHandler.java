/*
 * Handles user actions on the history list of Activity_Historys. A long press on a row of type 2
 * turns on the adapter's select mode. A tap then either toggles a row's selection or opens the
 * video. A pull-down reloads the history, and a confirm either deletes the selected entries or
 * clears all history. The handlers read and change state held by the activity and its
 * HistoryAdapter (selectMode, selectedPositions, rows, items), so the adapter must exist before
 * any callback fires. Several steps branch on a state code from JniBridge: only code 0 does the
 * real work, and codes 1 to 3 and any other value go to ThrowUtils or a fallback handler.
 */
package android;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.fennovo.video.PlayerActivity;
import com.video.activity.Activity_Historys;
import com.video.app.YcApp;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.db.AppDatabase;
import com.video.view.PullDownRefreshLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 历史记录页面的操作处理器：长按进入编辑模式、点击播放、下拉刷新以及确认删除。
 */
public final class HistoryActionHandler implements OnItemClickListener, ItemClickListener, ConfirmCallback, ItemClickListener3 {

    /**
     * Holds the mode passed to the constructor, not a row index; onConfirm switches on it, where 2
     * means delete the selection and any other value means clear everything.
     */
    public final int position;
    public final Activity_Historys activity;

    public HistoryActionHandler(Activity_Historys activity, int mode) {
        this.position = mode;
        this.activity = activity;
    }

    /**
     * Returns true only after select mode has been set up. It returns false when the row type
     * check against 2 fails, when the select-mode check gives non-zero, or when the state code is
     * not 0.
     */
    @Override
    public boolean onItemLongClick(int position) {
        Activity_Historys activity = this.activity;
        int jumpCode = 1;
        if (!JniBridge.jeq(((HistoryRow) activity.adapter.getRows().get(position)).type, 2, -1100333521, -514060016, 138792485))
        {
            return false;
        }
        // jumpCode is always 1 here, so the select-mode flag reaches JniBridge.ji as 1 or 0; a
        // non-zero result ends the press with no changes.
        if (JniBridge.ji(activity.adapter.selectMode ? jumpCode : 0, 999401881, -918495187, -1516066642) != 0)
        {
            return false;
        }
        // Codes 1, 2, 3 and any other value each go to their own ThrowUtils or fallback call; if
        // that call returns, the press is reported as unhandled.
        int stateCode = JniBridge.x2(1589233969);
        if (stateCode != 0)
        {
            if (stateCode != 1)
            {
                if (stateCode != 2)
                {
                    if (stateCode != 3)
                    {
                        FallbackHandler2.handle();
                    } else
                    {
                        ThrowUtils.throwIllegalStateDefault();
                    }
                } else {
                    FallbackHandler.handle();
                }
            } else {
                ThrowUtils.throwRuntimeDefault();
            }
            return false;
        } else {
            // Visibility 0 is View.VISIBLE, so the container is shown once select mode starts.
            activity.emptyContainer.setVisibility(0);
            HistoryAdapter adapter = activity.adapter;
            adapter.selectMode = true;
            ArrayList selectedPositions = adapter.selectedPositions;
            // Clearing first means a new select mode starts with at most the pressed row selected.
            selectedPositions.clear();
            if (JniBridge.ji(adapter.isSelectable(position) ? jumpCode : 0, 46657226, -56415577, -1458100873) != 0)
            {
                // position is autoboxed, so it is stored as an Integer value; onItemClick relies
                // on this when it removes by value.
                selectedPositions.add(position);
            }
            // Rebinds every row, not just the pressed one, so each row sees the new selectMode
            // flag.
            adapter.notifyDataSetChanged();
            // jumpCode is still 1, so when this check passes setEnabled always receives true.
            if (JniBridge.jo(activity.backCallback, 2048574716, -1273815754, -1720043312) != null)
            {
                activity.backCallback.setEnabled(jumpCode != 0);
            }
        }
        return true;
    }

    /**
     * Does nothing unless the row type check against 2 passes and the row's source passes the null
     * check. In select mode it toggles the row; otherwise it tries to open the video.
     */
    @Override
    public void onItemClick(BaseListAdapter parent, View view, int position) {
        Activity_Historys activity = this.activity;
        HistoryRow item = (HistoryRow) activity.adapter.getRows().get(position);
        int jumpCode = item.type;
        SourceListResponse.VideoSource videoSource = item.source;
        if (JniBridge.jeq(jumpCode, 2, -1151354773, -1908034496, 1651109169)
                && JniBridge.jo(videoSource,-212080169,2025317045,-593499528)!= null)
        {
            if (JniBridge.ji(activity.adapter.selectMode ? 1 : 0, -1692111580, 616271120, -387186386) != 0)
            {
                HistoryAdapter adapter = activity.adapter;
                ArrayList selectedPositions = adapter.selectedPositions;
                // In select mode, a row the adapter reports as not selectable is ignored.
                if (JniBridge.ji(adapter.isSelectable(position) ? 1 : 0, 604842564, -383361445, -1705470715) != 0)
                {
                    // A selected row is deselected and an unselected one is selected; then only
                    // that row is rebound.
                    if (JniBridge.ji(selectedPositions.contains(position) ? 1 : 0, -1728437238, -136907097, 945763255) != 0)
                    {
                        // Integer.valueOf forces the remove(Object) overload; remove(int) would
                        // instead drop whatever element sits at that index.
                        selectedPositions.remove(Integer.valueOf(position));
                    } else {
                        selectedPositions.add(position);
                    }
                    adapter.notifyItemChanged(position);
                }
            } else {
                // launchSearch gets the first chance to handle the source; the player intent is
                // built only when its result, passed through JniBridge.ji, gives 0.
                boolean launched = VideoSearchManager.launchSearch(activity,videoSource);
                if (JniBridge.ji(launched ? 1 : 0, 1292637442, -1457568164, -1285508540) == 0)
                {
                    String videoName = videoSource.getVideoName();
                    // A missing name, or one that ToastHelper2.check flags with a non-zero result,
                    // is replaced by a fixed fallback string.
                    if (JniBridge.jo(videoName, -75445021, 877519022, -1732326057) == null
                            || ToastHelper2.check(videoName, -308272988, -809321724, 1964079802) != 0)
                    {
                        videoName = StringEncrypt.r(new int[]{ 36403, 9996, }, -226435545);
                    }
                    // The extras carry the source's address, platform and picture, the name under
                    // two keys, a fixed string value and a boolean set to true.
                    Intent intent = new Intent(activity,PlayerActivity.class);
                    intent.putExtra(StringEncrypt.r(new int[]{ 59757, 20624, 39703, 52301, }, -226435545), StringEncrypt.r(new int[]{ 59761, 20608, 39700, 52316, 3519, 23954, 41866, }, -226435545));
                    intent.putExtra(StringEncrypt.r(new int[]{ 59759, 20608, 39683, 52301, 3519, 23999, 41862, 60231, 8488, }, -226435545), videoSource.getAddress());
                    intent.putExtra(StringEncrypt.r(new int[]{ 59757, 20620, 39711, 52316, }, -226435545), videoName);
                    intent.putExtra(StringEncrypt.r(new int[]{ 59753, 20613, 39686, 52316, 3510, 23951, 41857, 60248, }, -226435545), videoSource.getPlatform());
                    intent.putExtra(StringEncrypt.r(new int[]{ 59773, 20616, 39699, 52297, 3487, 23954, 41882, 60242, 8493, 18170, 32945, 51878, }, -226435545), videoSource.getPicture());
                    intent.putExtra(StringEncrypt.r(new int[]{ 59757, 20608, 39699, 52292, 3509, }, -226435545), videoName);
                    intent.putExtra(StringEncrypt.r(new int[]{ 59760, 20634, 39736, 52297, 3488, 23945, 41900, 60230, 8491, 18145, 32930, 51881, 31848, }, -226435545), true);
                    // The player starts only when buildRequest yields an entry, which is attached
                    // as one more extra; otherwise the prepared intent is dropped.
                    ItemList.ItemEntry itemEntry = VideoSearchManager.buildRequest(activity,videoSource,intent);
                    if (JniBridge.jo(itemEntry, -1224012051,1889972582,-1864474991) != null)
                    {
                        intent.putExtra(StringEncrypt.r(new int[]{ 59773, 20616, 39699, 52297, 3474, 23941, 41874, 60251, }, -226435545), itemEntry);
                        activity.startActivity(intent);
                    }
                }
            }
        }
    }

    @Override
    public void onRefresh(PullDownRefreshLayout layout) {
        int i = Activity_Historys.EMPTY_FLAG;
        // Only state code 0 reloads: it reports a UiTask2 event and then asks the activity to load
        // history with a RefreshRunnable that holds the layout.
        int stateCode = JniBridge.x1(667455942);
        switch (stateCode)
        {
            case 0:
                EventReporter.report(new UiTask2(4,activity,layout));
                activity.loadHistory(new RefreshRunnable(layout,0));
                break;
            case 1:
                ThrowUtils.throwRuntimeDefault();
                break;
            case 2:
                FallbackHandler.handle();
                break;
            case 3:
                ThrowUtils.throwIllegalStateDefault();
                break;
            default:
                FallbackHandler2.handle();
                break;
        }
    }

    /**
     * Mode 2 deletes the selected rows; any other mode clears all local history and then clears or
     * reports on the server side.
     */
    @Override
    public void onConfirm() {
        int operateCode = this.position;
        Activity_Historys activity = this.activity;
        switch (operateCode)
        {
            case 2:
                {
                    int jumpCode = Activity_Historys.EMPTY_FLAG;
                    try {
                        HistoryAdapter adapter2 = activity.adapter;
                        // The selection is copied, so later changes to the adapter's list cannot
                        // change what the delayed DeleteTask receives.
                        ArrayList selectedPositions = new ArrayList(adapter2.selectedPositions);
                        // With an empty selection all deletion work is skipped, but clearHistory
                        // below still runs.
                        if (JniBridge.ji(selectedPositions.isEmpty() ? 1 : 0,1037400904,-1743035458,-222430740) == 0)
                        {
                            // itemIds collects the source id of every item in the adapter, not
                            // only the selected ones.
                            List<SourceListResponse.VideoSource> items = activity.adapter.getItems();
                            ArrayList itemIds = new ArrayList();
                            Iterator<SourceListResponse.VideoSource> iterator = items.iterator();
                            while (JniBridge.ji(iterator.hasNext() ? 1 : 0,1006629800,2067595996,397480046) != 0) {
                                itemIds.add(iterator.next().getSourceId());
                            }

                            ConfigRepository repository = new ConfigRepository();
                            int stateCode = JniBridge.x1(2145051396);
                            switch (stateCode)
                            {
                                case 0:
                                    // The token-empty flag goes through JniBridge.ji as 1 or 0;
                                    // ReportTask is submitted with the ids only when that gives 0.
                                    if (JniBridge.ji(TextUtils.isEmpty(AppConfig2.token) ? 1 : 0, 1558394432, -1375940519, -1502869757) == 0) {
                                        TaskExecutor.submit(new ReportTask(repository,itemIds,0));
                                    }
                                    break;
                                case 1:
                                    ThrowUtils.throwRuntimeDefault();
                                    break;
                                case 2:
                                    FallbackHandler.handle();
                                    break;
                                case 3:
                                    ThrowUtils.throwIllegalStateDefault();
                                    break;
                                default:
                                    FallbackHandler2.handle();
                                    break;
                            }
                            // DeleteTask is posted on the recycler view after this delay, while
                            // ClearTask runs at once on the database executor with the full items
                            // list.
                            long delay = ConstEncrypt.b(4361376017969975179L, -4066878435615445497L);
                            activity.recyclerView.postDelayed(new DeleteTask(activity,selectedPositions,0),delay);
                            AppDatabase.executor.execute(new ClearTask(0,(ArrayList) items));
                        }
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                    activity.clearHistory();
                    break;
                }
            default:
                {
                    int jumpCode = Activity_Historys.EMPTY_FLAG;
                    int stateCode = JniBridge.x1(1803960092);
                    switch (stateCode) {
                        case 0:
                            // Every local history row goes; the server copy is cleared below.
                            AppDatabase.executor.execute(() -> YcApp.appDatabase.getHistoryDao().clearAll());
                            // The edit button and the list take visibility values from
                            // ConstEncrypt.a, while the empty layout is shown with 0
                            // (View.VISIBLE).
                            activity.editButton.setVisibility(ConstEncrypt.a(958197870, 1852772732));
                            activity.recyclerView.setVisibility(ConstEncrypt.a(-1381064818, -86147428));
                            activity.emptyLayout.setVisibility(0);
                            ConfigRepository search = new ConfigRepository();
                            // The dispatcher, built with code 2 and the activity, receives the
                            // outcome on both branches below.
                            ActionDispatcher multiDispatcher = new ActionDispatcher(2, activity);
                            int a = JniBridge.ji(TextUtils.isEmpty(AppConfig2.token) ? 1 : 0, -1833704169, 1799905918, -1366792589);
                            // With a token, MessageTask 28 runs on TaskExecutor. Without one,
                            // deliverSuccess reports to the dispatcher at once with two fixed
                            // strings.
                            if (a == 0) {
                                TaskExecutor.submit(new MessageTask( 28,search,multiDispatcher));
                            } else {
                                ConfigRepository.deliverSuccess(multiDispatcher, StringEncrypt.r(new int[]{35988, 13669, 65250, 43428, 26701, 14444}, -1460916099), StringEncrypt.r(new int[]{}, -1460916099));
                            }
                            break;
                        case 1:
                            ThrowUtils.throwRuntimeDefault();
                            break;
                        case 2:
                            FallbackHandler.handle();
                            break;
                        case 3:
                            ThrowUtils.throwIllegalStateDefault();
                            break;
                        default:
                            FallbackHandler2.handle();
                            break;
                    }
                    break;
                }
        }
    }
}
