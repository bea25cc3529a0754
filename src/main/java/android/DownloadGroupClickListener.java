/*
 * Handles clicks on a download group screen, with the action picked by the variant fixed at
 * construction: select all, clear the selection, confirm deletion, clear pending state, pause or
 * resume the group, show a numbered popup menu, go back, or enter selection mode. Most branches
 * read the activity's current adapter or download manager, and act only when the checks routed
 * through JniBridge let them. Several branches first run a JniBridge check, and a nonzero result
 * goes to TamperResponse, TamperAlert or TamperGuard instead of the action. The pause and resume
 * paths collect matching tasks while holding the manager's task lock, then change and save them
 * after releasing it, and then reschedule and refresh.
 */
package android;

import android.text.TextUtils;
import android.view.Menu;
import android.view.View;
import android.widget.PopupMenu;

import androidx.recyclerview.widget.RecyclerView;

import com.video.activity.DownloadGroupActivity;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * One listener class serves several buttons, and the variant decides the action, not the clicked
 * view, so each view must be given a listener built with the matching variant.
 */
public final class DownloadGroupClickListener implements View.OnClickListener {
    public final DownloadGroupActivity activity;
    /**
     * Values 0 to 6 pick a specific action; any other value falls to the default branch, which
     * turns on selection mode.
     */
    public final int variant;

    public DownloadGroupClickListener(DownloadGroupActivity activity, int variant) {
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (variant) {
            case 0: {
                // Select all: the selection is refilled with positions counting up from 0, looping
                // while JniBridge.jge(i, itemCount) is false, and then the whole list is redrawn.
                DownloadListAdapter adapter = activity.currentAdapter();
                if (JniBridge.jo(adapter, 1200477428, -1943566154, -1663451816) != null) {
                    // Clearing first keeps positions from an earlier, longer list from staying
                    // selected.
                    adapter.selectedPositions.clear();
                    for (int i = 0; !JniBridge.jge(i, adapter.getItemCount(), 1428821013, 1539852964, 1502724011); i++) {
                        adapter.selectedPositions.add(i);
                    }
                    // A full data-set change is used because the selected look of every row may
                    // have changed.
                    adapter.notifyDataSetChanged();
                }
                break;
            }
            case 1: {
                DownloadListAdapter adapterClear = activity.currentAdapter();
                if (JniBridge.jo(adapterClear, 1193371378, -646199113, -920039585) != null) {
                    // Only the selected positions are emptied; selectionMode keeps its value, so
                    // the user stays in selection mode with nothing picked.
                    adapterClear.selectedPositions.clear();
                    adapterClear.notifyDataSetChanged();
                }
                break;
            }
            case 2: {
                DownloadListAdapter adapterDelete = activity.currentAdapter();
                if (JniBridge.jo(adapterDelete, -881010562, 726742052, -1218572992) != null) {
                    // Native integrity check: zero continues, any other result triggers a guard response
                    int check = JniBridge.x2(-745630246);
                    // Any nonzero result skips deletion entirely: 1 and 3 go to TamperResponse, 2
                    // to TamperAlert, and any other value to TamperGuard.
                    if (check != 0) {
                        if (check == 1) {
                            TamperResponse.onResultOne();
                        } else if (check == 2) {
                            TamperAlert.onResultTwo();
                        } else if (check == 3) {
                            TamperResponse.onResultThree();
                        } else {
                            TamperGuard.onUnknownResult();
                        }
                    } else if (adapterDelete.selectedPositions.size() > 0) {
                        ArrayList list = new ArrayList<>();
                        // Selected positions are turned into items, and JniBridge.jge(position,
                        // size) is tested before each index into the item list, so a position that
                        // fails that test is skipped instead of being read.
                        Iterator iterator = adapterDelete.selectedPositions.iterator();
                        while (JniBridge.ji(iterator.hasNext() ? 1 : 0, 338743476, 568495758, 1654767392) != 0) {
                            int position = (Integer) iterator.next();
                            if (!JniBridge.jge(position, adapterDelete.getItems().size(), -1556267684, 1377211659, -1504163507)) {
                                list.add((DownloadItem2) adapterDelete.getItems().get(position));
                            }
                        }
                        // When no selected position survived the filter, no dialog is shown.
                        if (JniBridge.jo(list, -1397432192, -1227893530, 1292424572) != null
                                && JniBridge.ji(list.isEmpty() ? 1 : 0, 947685099, 1387168218, 1034020395) == 0) {
                            DownloadListAdapter current = activity.currentAdapter();
                            // The recycler is taken from pageRecyclers at the pager's current
                            // page, or at page 0 when the pager check fails, so pageRecyclers must
                            // have an entry for every page.
                            RecyclerView recyclerView = activity.pageRecyclers[
                                    JniBridge.jo(activity.pager, -1309214660, -96826097, 482317353) != null
                                            ? activity.pager.getCurrentItem() : 0];
                            if (JniBridge.jo(current, 423978480, 2021418396, 910877046) != null
                                    && JniBridge.jo(recyclerView, -24244312, -1472249372, 29536086) != null) {
                                // Deletion happens only when the user confirms: the item list,
                                // adapter and recycler go to DeleteConfirmListener, and the
                                // message ends with the item count, for example 3 when three valid
                                // rows were selected.
                                DialogBuilder dialog = new DialogBuilder();
                                dialog.setTitle(StringEncrypt.r(new int[]{52885, 33967, 38565, 1454}, 1370801222));
                                StringBuilder sb = new StringBuilder()
                                        .append(StringEncrypt.r(new int[]{52885, 21649, 19716, 49642, 50262, 37387,
                                                45628, 49747, 32390}, 1370801222)).append(list.size());
                                dialog.message = MessageBuilder.appendAndBuild(new int[]{46811, 16673, 35470, 7351, 55682, 23895, 43014, 19400},
                                        1370801222, sb);
                                dialog.setOnConfirmListener(new DeleteConfirmListener(activity, current, list, recyclerView));
                                dialog.show(activity.getSupportFragmentManager());
                            }
                        }
                    }
                }
                break;
            }
            case 3: {
                // The activity's pending state is cleared only when the check returns 0; any other
                // value is sent on as in the delete branch.
                int check = JniBridge.x(1414759276);
                if (check != 0) {
                    if (check == 1) {
                        TamperResponse.onResultOne();
                    } else if (check == 2) {
                        TamperAlert.onResultTwo();
                    } else if (check == 3) {
                        TamperResponse.onResultThree();
                    } else {
                        TamperGuard.onUnknownResult();
                    }
                } else {
                    activity.clearPendingState();
                }
                break;
            }
            case 4: {
                int check = JniBridge.x1(-1876578942);
                if (check != 0) {
                    if (check == 1) {
                        TamperResponse.onResultOne();
                    } else if (check == 2) {
                        TamperAlert.onResultTwo();
                    } else if (check == 3) {
                        TamperResponse.onResultThree();
                    } else {
                        TamperGuard.onUnknownResult();
                    }
                } else if (JniBridge.jo(activity.downloadManager, -968986112, 1258547569, -632391061) != null
                        && JniBridge.ji(TextUtils.isEmpty(activity.groupTitle) ? 1 : 0, -894963508, 185752707, -1765388971) == 0) {
                    // The group toggles: when hasActiveTitle reports an active task for the group
                    // title the pause path runs, and otherwise the resume path runs. The guard
                    // above requires a manager and a non-empty title.
                    int anyActive = JniBridge.ji(activity.downloadManager.hasActiveTitle(activity.groupTitle) ? 1 : 0,
                            -245596242, -1339088165, 369146991);
                    // The manager and title are read once, so both paths work on the same values
                    // even if the activity fields change.
                    DownloadTaskManager mgr = activity.downloadManager;
                    String title = activity.groupTitle;
                    if (anyActive != 0) {
                        // Pause every running or waiting task of this group
                        int groupCheck = JniBridge.x1(-236631885);
                        // Unlike the outer checks, which only break, a nonzero result here returns
                        // from onClick, so updateStatusView below is skipped as well.
                        if (groupCheck != 0) {
                            if (groupCheck == 1) {
                                TamperResponse.onResultOne();
                            } else if (groupCheck == 2) {
                                TamperAlert.onResultTwo();
                            } else if (groupCheck == 3) {
                                TamperResponse.onResultThree();
                            } else {
                                TamperGuard.onUnknownResult();
                            }
                            return;
                        }
                        // The title is tested again; when it is empty, nothing is paused, but
                        // updateStatusView still runs.
                        if (JniBridge.ji(TextUtils.isEmpty(title) ? 1 : 0, 1334560129, 1411186648, 1290066755) == 0) {
                            ArrayList list = new ArrayList<>();
                            // Only the collecting step holds the tasks lock, so store calls and
                            // saves below run without the lock and cannot block other users of the
                            // list.
                            synchronized (mgr.tasks) {
                                Iterator iterator = mgr.tasks.iterator();
                                while (JniBridge.ji(iterator.hasNext() ? 1 : 0, 1825132472, 930405130, 214857128) != 0) {
                                    DownloadItem2 item = (DownloadItem2) iterator.next();
                                    if (JniBridge.ji(title.equals(item.getTitle()) ? 1 : 0, 631575941, -328239663,
                                            -1632009906) != 0) {
                                        int state = item.getState();
                                        // Only states 2 and 1 are collected for pausing; for
                                        // example, a task with this title in state 5 is left as it
                                        // is.
                                        if (JniBridge.jeq(state, 2, 1965200398, 482134200, 1055767980)
                                                || JniBridge.jeq(state, 1, 1283526930, -1239823147, -1377092387)) {
                                            list.add(item);
                                        }
                                    }
                                }
                            }
                            // With nothing to pause, the list is only refreshed, with no
                            // rescheduling.
                            if (JniBridge.ji(list.isEmpty() ? 1 : 0, 1501024852, 1241593367, 1141179737) != 0) {
                                mgr.refreshList();
                            } else {
                                Iterator iterator = list.iterator();
                                while (JniBridge.ji(iterator.hasNext() ? 1 : 0, -2113545526, 1030826276, -402189580) != 0) {
                                    DownloadItem2 item = (DownloadItem2) iterator.next();
                                    // The old state is captured before setState(5) overwrites it,
                                    // because the activeCount update below depends on it.
                                    int state = item.getState();
                                    // Segmented items are removed from localStore and the others
                                    // are cancelled on remoteStore, both by URL, before the new
                                    // state is saved.
                                    if (JniBridge.ji(item.isSegmented() ? 1 : 0, 372969189, 620639239, 1706482680) != 0) {
                                        mgr.localStore.removeTask(item.getUrl());
                                    } else {
                                        mgr.remoteStore.cancel(item.getUrl());
                                    }
                                    item.setState(5);
                                    mgr.saveTask(item);
                                    // activeCount is changed through TaskStateUpdater(4) only for
                                    // items whose old state isActiveState accepts, so tasks that
                                    // were only waiting leave it untouched.
                                    if (JniBridge.ji(DownloadTaskManager.isActiveState(state) ? 1 : 0, -143310130, -233091794, 1377693434) != 0) {
                                        mgr.activeCount.updateAndGet(new TaskStateUpdater(4));
                                    }
                                }
                                // Once every collected task has been paused, scheduleQueued(null)
                                // lets the manager look at its queue, and then the list is
                                // refreshed.
                                mgr.scheduleQueued(null);
                                mgr.refreshList();
                            }
                        }
                    } else {
                        // Resume every paused task of this group
                        int groupCheck = JniBridge.x1(-1103357963);
                        // As in the pause path, a nonzero result returns at once and skips
                        // updateStatusView.
                        if (groupCheck != 0) {
                            if (groupCheck == 1) {
                                TamperResponse.onResultOne();
                            } else if (groupCheck == 2) {
                                TamperAlert.onResultTwo();
                            } else if (groupCheck == 3) {
                                TamperResponse.onResultThree();
                            } else {
                                TamperGuard.onUnknownResult();
                            }
                            return;
                        }
                        if (JniBridge.ji(TextUtils.isEmpty(title) ? 1 : 0, -1341167837, 2086563279, -1692210186) == 0) {
                            ArrayList list = new ArrayList<>();
                            synchronized (mgr.tasks) {
                                Iterator iterator = mgr.tasks.iterator();
                                while (JniBridge.ji(iterator.hasNext() ? 1 : 0, -287170285, -1749510582, 774460995) != 0) {
                                    DownloadItem2 item = (DownloadItem2) iterator.next();
                                    // Only tasks with this title in state 5, the state the pause
                                    // path sets, are resumed.
                                    if (JniBridge.ji(title.equals(item.getTitle()) ? 1 : 0, -1565306054, 889375653,
                                            -1060996731) != 0
                                            && JniBridge.jeq(item.getState(), 5, 87381966, -1891341722, -587014990)) {
                                        list.add(item);
                                    }
                                }
                            }
                            if (JniBridge.ji(list.isEmpty() ? 1 : 0, -2019349321, -1152406686, 1805608655) != 0) {
                                mgr.refreshList();
                            } else {
                                Iterator iterator = list.iterator();
                                while (JniBridge.ji(iterator.hasNext() ? 1 : 0, 1032516821, 1736537124, 225993195) != 0) {
                                    DownloadItem2 item = (DownloadItem2) iterator.next();
                                    // Resumed tasks go to state 1, one of the two states the pause
                                    // path collects. activeCount is not changed per item;
                                    // recountActive rebuilds it once after the loop.
                                    item.setState(1);
                                    mgr.saveTask(item);
                                }
                                mgr.recountActive();
                                // Scheduling runs after the recount, so the manager works from the
                                // updated active count.
                                mgr.scheduleQueued(null);
                                mgr.refreshList();
                            }
                        }
                    }
                    // Runs after either path, even when nothing matched or the title test failed,
                    // but not after an early return.
                    activity.updateStatusView();
                }
                break;
            }
            case 5: {
                // The popup is anchored on the clicked view. Entries use i as both id and order,
                // starting at 1 and looping while JniBridge.jgt(i, 5) is false, and each label is
                // LabelBuilder.buildLabel(i) with text appended by MessageBuilder.
                PopupMenu popupMenu = new PopupMenu(activity, v);
                for (int i = 1; !JniBridge.jgt(i, 5, 780147900, -600769086, -1513947036); i++) {
                    Menu menu = popupMenu.getMenu();
                    StringBuilder sb = LabelBuilder.buildLabel(i);
                    menu.add(0, i, i, MessageBuilder.appendAndBuild(new int[]{46811, 24326}, 1370801222, sb));
                }
                // Menu clicks go to ApiMenuClickListener built with variant 0, and the ids set
                // above identify which entry was chosen.
                popupMenu.setOnMenuItemClickListener(new ApiMenuClickListener(activity, 0));
                popupMenu.show();
                break;
            }
            case 6: {
                int check = JniBridge.x2(169471486);
                if (check != 0) {
                    if (check == 1) {
                        TamperResponse.onResultOne();
                    } else if (check == 2) {
                        TamperAlert.onResultTwo();
                    } else if (check == 3) {
                        TamperResponse.onResultThree();
                    } else {
                        TamperGuard.onUnknownResult();
                    }
                } else {
                    // Going back through the dispatcher lets any registered back callbacks handle
                    // the press before the default behavior.
                    activity.getOnBackPressedDispatcher().onBackPressed();
                }
                break;
            }
            default: {
                // Selection mode starts only when the adapter passes the check, is not already
                // selecting, and has items, so an empty list or a repeated click changes nothing.
                DownloadListAdapter adapterSel = activity.currentAdapter();
                if (JniBridge.jo(adapterSel, -1871337323, -1860964207, 1444264222) != null
                        && JniBridge.ji(adapterSel.selectionMode ? 1 : 0, 1375317442, 329241009, 353738089) == 0
                        && JniBridge.ji(adapterSel.getItems().isEmpty() ? 1 : 0, -1629067300, 1782161255, -1549002335) == 0) {
                    // Selection mode starts with nothing selected, and the activity's banner is
                    // shown.
                    adapterSel.selectionMode = true;
                    adapterSel.selectedPositions.clear();
                    adapterSel.notifyDataSetChanged();
                    activity.setBannerVisible(true);
                }
                break;
            }
        }
    }
}
