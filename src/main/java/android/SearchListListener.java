/*
 * Every handler reads or writes the wrapped fragment's fields directly, so all of them share one
 * VideoAdapter selection state: the selectionMode flag plus selectedPositions, a list of boxed row
 * indexes. Long-press turns selection on, clicks then edit selectedPositions, and onConfirm acts
 * on whatever is selected. Refresh, reload and local delete are queued on AppDatabase.executor,
 * while server reporting goes to TaskExecutor.
 */
package android;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import com.video.activity.Activity_Video_Search;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.db.AppDatabase;
import com.video.main.MainActivity;
import com.video.view.PullDownRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Routes list gestures of CollectionFragment: long-press starts multi-select, click toggles a row
 * or opens search, plus refresh, reload after sync and confirmed delete.
 */
public final class SearchListListener implements ConfirmCallback, RemoteSyncManager.CompletionListener, ItemClickListener3, ConfirmListener, ItemClickListener {
    /**
     * Target of every callback; the listener keeps no state of its own.
     */
    public final CollectionFragment fragment;

    public SearchListListener(CollectionFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Returns true only when it enters selection mode; once the selectionMode test through
     * JniBridge.ji is already set, it returns false and changes nothing.
     */
    @Override
    public boolean onItemLongClick(int pos) {
        final CollectionFragment videoListFragment = fragment;

        final boolean selected = JniBridge.ji(videoListFragment.adapter.selectionMode ? 1 : 0, 588774336, -296945491, -1708596617) != 0;
        if (!selected) {
            // bindTabClicks runs when JniBridge.jo on tabBar yields null.
            if (JniBridge.jo(videoListFragment.tabBar, -31857821, -1563877485, 195239402) == null) {
                videoListFragment.bindTabClicks();
            }

            // contentFrame is made visible (0 is View.VISIBLE) only when the host activity passes
            // the MainActivity type test.
            final AppCompatActivity activity = (AppCompatActivity) videoListFragment.getActivity();
            if (JniBridge.ji(JniBridge.i(activity, MainActivity.class) ? 1 : 0, 2093802779, 1086200811, 1795235818) != 0) {
                final View view = ((MainActivity) activity).contentFrame;
                if (JniBridge.jo(view, 874469166, 133271028, 1688026048) != null) {
                    view.setVisibility(0);
                }
            }

            // Selection restarts from the pressed row: a long-press on row 3 leaves
            // selectedPositions as [3], whatever it held before.
            final VideoAdapter videoAdapter = videoListFragment.adapter;
            videoAdapter.selectionMode = true;

            final ArrayList arrayList = videoAdapter.selectedPositions;
            arrayList.clear();
            arrayList.add(Integer.valueOf(pos));

            videoAdapter.notifyDataSetChanged();

            // backCallback is enabled only when both JniBridge.jo checks, on backCallback and on
            // adapter, give non-null.
            if (JniBridge.jo(videoListFragment.backCallback, -1100863334, -1516880973, 1283977779) != null && JniBridge.jo(videoListFragment.adapter, -1205350641, 1931722860, -1669861767) != null) {
                videoListFragment.backCallback.setEnabled(true);
            }

            return true;
        }

        return false;
    }

    /**
     * In selection mode a click toggles the row; otherwise it opens Activity_Video_Search for that
     * row's item.
     */
    @Override
    public void onItemClick(BaseListAdapter adapter, View view, int pos) {
        final CollectionFragment videoListFragment = fragment;
        final boolean selectionMode = JniBridge.ji(videoListFragment.adapter.selectionMode ? 1 : 0, 1118234856, 495335733, 139669703) != 0;

        final VideoAdapter videoAdapter = videoListFragment.adapter;
        if (selectionMode) {
            final ArrayList arrayList = videoAdapter.selectedPositions;
            // Toggles by value: with [3, 5] selected, clicking 5 gives [3] and clicking 7 gives
            // [3, 5, 7]. remove is given the boxed Integer, so it removes that value rather than
            // the element at index pos.
            if (JniBridge.ji(arrayList.contains(Integer.valueOf(pos)) ? 1 : 0, -1703871679, 605029312, -384624229) != 0) {
                arrayList.remove(Integer.valueOf(pos));
            } else {
                arrayList.add(Integer.valueOf(pos));
            }

            // Only the toggled row is rebound, and selection mode stays on even if the list
            // becomes empty.
            videoAdapter.notifyItemChanged(pos);
        } else {
            // Items must be CollectionSyncResponse.CollectionItem here (getVideoUrl is the shown
            // title); the title is trimmed before being sent as the extra.
            final String title = ((CollectionSyncResponse.CollectionItem) videoAdapter.getItems().get(pos)).getVideoUrl();
            final FragmentActivity activity = videoListFragment.requireActivity();
            final Intent intent = new Intent(activity, Activity_Video_Search.class);

            intent.putExtra(StringEncrypt.r(new int[]{36369, 14318, 64620, 43819}, -2102185384), title.trim());

            videoListFragment.startActivity(intent);
        }
    }

    /**
     * Hands the fragment and the layout to TaskRunnable4, with 27 as its first argument, and
     * returns at once; the work runs on AppDatabase.executor.
     */
    @Override
    public void onRefresh(PullDownRefreshLayout layout) {
        AppDatabase.executor.execute(new TaskRunnable4(27, fragment, layout));
    }

    /**
     * Deletes the current selection only when JniBridge.x gives 0; the other results go to
     * ThrowUtils or a fallback handler and delete nothing.
     */
    @Override
    public void onConfirm() {
        final CollectionFragment fragment = this.fragment;

        switch (JniBridge.x(1731248823)) {
            case 0: {
                try {
                    final VideoAdapter adapter = fragment.adapter;

                    final ArrayList selectedPositions = adapter.selectedPositions;
                    // Snapshot of the positions: the animation and DeleteRunnable get this copy
                    // rather than the adapter's live list.
                    final ArrayList arrayList = new ArrayList<>(selectedPositions);

                    // With nothing selected the delete steps are skipped, but clearList below
                    // still runs.
                    final boolean empty = JniBridge.ji(arrayList.isEmpty() ? 1 : 0, 846842734, 397400152, 1923478060) != 0;
                    if (!empty) {
                        final List selectedItems = fragment.adapter.getSelectedItems();
                        final ConfigRepository repository = new ConfigRepository();

                        // ReportTask, built with 1 as its last argument, is queued only on the
                        // branch where the AppConfig2.token emptiness test gives 0. The local
                        // CollectionDeleteTask is queued either way.
                        if (JniBridge.ji(TextUtils.isEmpty(AppConfig2.token) ? 1 : 0, -299773126, -1000300124, 2100466564) == 0) {
                            TaskExecutor.execute(new ReportTask(repository, (ArrayList) selectedItems, 1));
                        }

                        AppDatabase.executor.execute(new CollectionDeleteTask((ArrayList) selectedItems));

                        final FragmentActivity activity = fragment.requireActivity();
                        // Animates the rows at the snapshot positions in recyclerView, handing
                        // DeleteRunnable to the helper.
                        ItemAnimationHelper.startAnimation(activity, fragment.recyclerView, arrayList, new DeleteRunnable(fragment, arrayList, 0), null);
                    }
                } catch (final Exception e) {
                    e.printStackTrace();
                }

                fragment.clearList();
            }
            break;
            case 1: {
                ThrowUtils.throwRuntimeDefault();
            }
            break;
            case 2: {
                FallbackHandler.dispatch();
            }
            break;
            case 3: {
                ThrowUtils.throwIllegalStateDefault();
            }
            break;
            default: {
                FallbackHandler2.handle();
            }
            break;
        }
    }

    @Override
    public void onSyncComplete() {
        // After a sync the list is read again on the database executor.
        AppDatabase.executor.execute(new SwitchRunnable(22, fragment));
    }
}
