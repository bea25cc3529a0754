package android;

import com.video.app.YcApp;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.db.VideoHistoryDB;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * The type picks one of two jobs. Type 0 parses argument as a search JSON payload and schedules
 * items. Any other type uses argument as a key into the history table.
 */
public final class SyncTask implements Runnable {
    public final int type;
    public final String argument;

    public SyncTask(String argument, int type) {
        this.type = type;
        this.argument = argument;
    }

    @Override
    public final void run() {
        int node;
        switch (this.type) {
            case 0:
                node = JniBridge.x(-1935593742);
                if (node != 0) {
                    if (node == 1) { ThrowUtils.abort(); return; }
                    if (node == 2) { FallbackHandler.handle(); return; }
                    if (node == 3) { ThrowUtils.crash(); return; }
                    FallbackHandler2.handle();
                    return;
                }

                try {
                    SearchResponse response = (SearchResponse) new JsonDecoder().decode(this.argument,
                            new TypeToken<>(SearchResponse.class));
                    // A null response or a null item list ends the task with nothing scheduled.
                    if (JniBridge.jo(response, -1930384261, 1021229206, -413272585) == null) { return; }
                    if (JniBridge.jo(response.getItems(), 1312032898, 1680777306, 2104052162) == null) { return; }

                    // The items are copied into a new list, so prepare and filter work on the copy
                    // and not on the response's own list.
                    ArrayList list2 = new ArrayList<>(response.getItems());
                    ItemRules.sortByPriority(list2);
                    Iterator it = ItemRules.filterCandidates(list2).iterator();
                    while (JniBridge.ji(it.hasNext() ? 1 : 0, 1247690942, 1414539046, 1232963202) != 0) {
                        SearchResponse.SearchItem moviesItem = (SearchResponse.SearchItem) it.next();
                        if (JniBridge.ji(ItemRules.isReadyEntry(moviesItem) ? 1 : 0,
                                1677225382, 1014052379, 150649511) != 0) {
                            // An item must pass both the enabled check and the pending check
                            // before its seconds are read.
                            if (JniBridge.ji(ItemRules.hasStatusTwo(moviesItem) ? 1 : 0,
                                    -1800044858, 1273631814, -2010346598) != 0) {
                                int seconds = ItemRules.readPositiveCount(moviesItem);
                                // Only positive durations are scheduled. Zero or negative seconds
                                // are skipped.
                                if (seconds > 0) {
                                    ItemScheduler.schedule(seconds);
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    // A malformed payload is ignored
                }
                return;
            default:
                node = JniBridge.x2(-439660098);
                if (node != 0) {
                    if (node == 1) { ThrowUtils.abort(); return; }
                    if (node == 2) { FallbackHandler.handle(); return; }
                    if (node == 3) { ThrowUtils.crash(); return; }
                    FallbackHandler2.handle();
                    return;
                }

                try {
                    HistoryDao videoHistoryDao2 = YcApp.sharedInstance.getHistoryDao();
                    // A missing DAO or a missing history row leaves the table untouched.
                    if (JniBridge.jo(videoHistoryDao2, 1240192951, -427191343, -133061252) != null) {
                        VideoHistoryDB history = videoHistoryDao2.findByPath(this.argument);
                        if (JniBridge.jo(history, 1934433552, 1205445605, 1676107759) != null) {
                            // Progress is overwritten with a fixed value from ConstEncrypt.b. It
                            // is not derived from the argument.
                            history.setLastPosition(ConstEncrypt.b(1662788641502965493L, -1433733986938171409L));
                            videoHistoryDao2.update(history);
                            StringEncrypt.r(new int[]{29376, 9619, 6321, 45367, 34847, 2386, 22269}, 1117832020);
                            AppUtils2.logIfDebug();
                        }
                    }
                } catch (Exception e) {
                    // Lookup or update failures are logged with the exception and not rethrown, so
                    // run never propagates them.
                    ErrorLogger2.logError(new int[]{29376, 9619, 6321, 45367, 34847, 2386, 63517, 29752, 11114, 19616},
                            1117832020, e);
                }
        }
    }
}
