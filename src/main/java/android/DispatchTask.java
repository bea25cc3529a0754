/*
 * Runnable that carries many small UI and data jobs: the opcode picks a branch, target and payload
 * are cast to the types that branch expects, and flag steers a choice inside it. Branches cover
 * stepping a cast device's volume, setting cast titles, filling the home history list and section
 * items, loading banner JSON, inserting or deleting collection entries, parsing a JSON list into
 * CardItems, toasts, scan follow-ups and a message line. Opcode 3 reads the current source and
 * posts an opcode 4 task with it through Activity.runOnUiThread. A target or payload of the wrong
 * type throws ClassCastException.
 */
package android;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.Toast;

import com.fennovo.video.player.cast.DLNADevice;
import com.fennovo.video.player.scan.ScanActivity;
import com.video.app.YcApp;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.db.VideoCollectionDB;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONObject;

public final class DispatchTask implements Runnable {
    public final int opcode;
    public final Object target;
    public final Object payload;
    public final boolean flag;

    /**
     * Fixes opcode 6, the collection insert or delete branch, with path as target and label as
     * payload.
     */
    public DispatchTask(String path, String label, boolean flag) {
        this.opcode = 6;
        this.flag = flag;
        this.target = path;
        this.payload = label;
    }


    /**
     * Argument order differs from the four-argument constructor: index becomes the opcode and
     * selectedDevice the payload.
     */
    public DispatchTask(Object lifecycle, boolean flag, Serializable selectedDevice, int index) {
        this.opcode = index;
        this.target = lifecycle;
        this.flag = flag;
        this.payload = selectedDevice;
    }

    /**
     * Any opcode outside 0 to 9 falls to the default branch, which needs an ApiResultHandler
     * target and a String payload.
     */
    public DispatchTask(int opcode, Object target, Object payload, boolean flag) {
        this.opcode = opcode;
        this.target = target;
        this.payload = payload;
        this.flag = flag;
    }


    @Override
    public final void run() {
        // Each case returns after its own work, so the constructor arguments must match what the
        // chosen case casts them to.
        switch (opcode) {
            // Steps the cast device's volume by one, caching the level in the controller's
            // selectedIndex so repeated presses build on it.
            case 0: {
                CastPlayerController controller = (CastPlayerController) target;
                DLNADevice device = (DLNADevice) payload;

                DlnaController lifecycle = controller.lifecycle;
                AtomicInteger volume = controller.selectedIndex;
                try {
                    // A negative cached value means no level is known yet, so it is queried from
                    // the device first; if that query throws, a ConstEncrypt value is cached
                    // instead.
                    if (volume.get() < 0) {
                        try {
                            int current = lifecycle.queryInt(device);
                            volume.set(current);
                        } catch (Exception ignored) {
                            volume.set(ConstEncrypt.a(-1085170005, -400392317));
                        }
                    }
                    int delta = volume.get();
                    // A nonzero JniBridge.ji result on flag steps up, capped by a ConstEncrypt
                    // value; zero steps down, floored at 0. From 5 the down step gives 4; from 0
                    // it stays 0.
                    int newVolume = JniBridge.ji(flag ? 1 : 0, -148937409, -1838829115, 839464416) != 0
                            ? Math.min(ConstEncrypt.a(-1559507108, -193450462), delta + 1)
                            : Math.max(0, delta - 1);
                    // The cache is updated before setVolume, so if setVolume throws, the cache
                    // still holds the new level.
                    volume.set(newVolume);
                    lifecycle.setVolume(device, newVolume);
                } catch (Exception e) {
                    StringEncrypt.r(new int[]{46235, 3401, 50901, 37277, 20572, 64, 65116, 46741, 31970, 6960, 56675}, 2061157762);
                    StringEncrypt.r(new int[]{46265, 3404, 50892, 37276, 20578, 85, 65124, 46747, 31977, 6944, 56700, 38766}, 2061157762);
                }
                return;
            }
            // Puts the same label on both title views when each exists, then resets progress views
            // when the JniBridge.ji check on flag is nonzero.
            case 1: {
                CastPlayerController controller = (CastPlayerController) target;
                String label = (String) payload;

                if (JniBridge.jo(controller.titleText, -1643551242, 1771296626, -1595321442) != null) {
                    controller.titleText.setText(label);
                }
                if (JniBridge.jo(controller.titleLabel, -33185728, 1810636712, -1030070542) != null) {
                    controller.titleLabel.setText(label);
                }
                if (JniBridge.ji(this.flag ? 1 : 0, -1184582660, 1577223540, -1340745838) != 0) {
                    controller.resetProgressViews();
                }
                return;
            }
            case 2: {
                HomeFragment fragment = (HomeFragment) target;
                ArrayList submission = (ArrayList) payload;

                boolean ignored = HomeFragment.$assertionsOff;
                // The early return still runs the finally, so loadingHistory is cleared on every
                // path out of this branch.
                try {
                    // Nothing is shown unless the fragment is added and both adapter and recycler
                    // view exist.
                    if (JniBridge.ji(fragment.isAdded() ? 1 : 0, -1548129151, -1411424429, 1595265736) == 0
                            || JniBridge.jo(fragment.adapter, 1046878002, 1975306134, 480850366) == null
                            || JniBridge.jo(fragment.recyclerView, 1263781132, -1338576759, -1407789921) == null) {
                        return;
                    }

                    // When the flag check passes, a non-empty list is submitted and the recycler
                    // view made visible (0 is View.VISIBLE); an empty list or the other flag value
                    // sets a ConstEncrypt visibility instead.
                    if (JniBridge.ji(this.flag ? 1 : 0, -184374644, 1625018776, -1029006834) != 0) {
                        if (JniBridge.ji(submission.isEmpty() ? 1 : 0, 2101476799, 1374896418, 2076269959) == 0) {
                            fragment.adapter.submitList(submission, null);
                            fragment.recyclerView.setVisibility(0);
                        } else {
                            fragment.recyclerView.setVisibility(ConstEncrypt.a(1081500826, 386237832));
                        }
                    } else {
                        fragment.recyclerView.setVisibility(ConstEncrypt.a(-1742733373, -814997807));
                    }

                    // The bold title gets a fixed StringEncrypt string whenever the view exists,
                    // whatever flag is.
                    if (JniBridge.jo(fragment.boldTitle, -1089631421, -401526348, 7298029) != null) {
                        fragment.boldTitle.setText(StringEncrypt.r(new int[]{48760, 63809, 52852, 19934}, -248571782));
                    }
                } finally {
                    fragment.loadingHistory = false;
                }
                return;
            }
            case 3: {
                HomeVideoFragment fragment = (HomeVideoFragment) target;
                Activity activity = (Activity) payload;

                // The source is read here and the list update runs as opcode 4 on the activity's
                // UI thread, keeping the same flag.
                SourceListResponse.VideoSource selectedSource = ChannelResolver2.currentSource();
                activity.runOnUiThread(new DispatchTask(4, fragment, selectedSource, this.flag));
                return;
            }
            case 4: {
                HomeVideoFragment fragment = (HomeVideoFragment) target;
                SourceListResponse.VideoSource videoSource = (SourceListResponse.VideoSource) payload;

                // Only result 0 of JniBridge.x2 does the work; 1 and 3 go to ThrowUtils, 2 and any
                // other result to a fallback handler. Cases 5, 6 and 9 follow the same pattern.
                switch (JniBridge.x2(925619121)) {
                    case 0: {
                        // Skipped unless the fragment is added and its root view exists.
                        if (JniBridge.ji(fragment.isAdded() ? 1 : 0, -837338769, -1325575605, 697928254) != 0
                                && JniBridge.jo(fragment.rootView, 448296386, -874543972, -2045505468) != null) {
                            ArrayList<ItemEntry> baseItems = HomeVideoFragment.toRowItems(fragment.itemList);
                            ArrayList<ItemEntry> finalList = HomeVideoFragment.buildSectionItems(baseItems, videoSource, this.flag);
                            // An empty list gets a fixed StringEncrypt key; otherwise the key is
                            // built from the list itself, and updateItems receives both.
                            String cacheKey = JniBridge.ji(finalList.isEmpty() ? 1 : 0, 1063982541, -1230592626, -557952679) != 0
                                    ? StringEncrypt.r(new int[]{1751, 48925, 29851, 9161, 57909, 45576}, 1426161718)
                                    : HomeVideoFragment.buildCacheKey(finalList);
                            fragment.updateItems(cacheKey, finalList);
                        }
                        return;
                    }

                    case 1:
                        ThrowUtils.throwRuntimeDefault();
                        return;
                    case 2:
                        FallbackHandler.handle();
                        return;
                    case 3:
                        ThrowUtils.throwIllegalStateDefault();
                        return;
                    default:
                        FallbackHandler2.handle();
                }
                return;
            }
            case 5: {
                HomeVideoFragment fragment = (HomeVideoFragment) target;
                String playUrl = (String) payload;

                switch (JniBridge.x2(-1272376431)) {
                    case 0: {
                        // Banner JSON is loaded only when the fragment is attached, the flag check
                        // passes and UpdateManager gives a non-empty URL for the payload.
                        if (JniBridge.ji(fragment.isAttachedToContext() ? 1 : 0, -310295120, -1853383423, 729102763) != 0
                                && JniBridge.ji(this.flag ? 1 : 0, -955866722, 2109015292, -306166664) != 0) {
                            String url = UpdateManager.getPlayUrl(playUrl);
                            if (JniBridge.ji(TextUtils.isEmpty(url) ? 1 : 0, 150926268, 1699799353, 987624351) == 0) {
                                fragment.loadBannerJson(url);
                            }
                        }
                        return;
                    }

                    case 1:
                        ThrowUtils.throwRuntimeDefault();
                        return;
                    case 2:
                        FallbackHandler.handle();
                        return;
                    case 3:
                        ThrowUtils.throwIllegalStateDefault();
                        return;
                    default:
                        FallbackHandler2.handle();
                }
                return;
            }
            case 6: {
                String videoUrl = (String) target;
                String coverUrl = (String) payload;

                switch (JniBridge.x2(-1386808942)) {
                    case 0: {
                        CollectionDao dao = YcApp.sharedInstance.getCacheDao();
                        // Without a cache DAO nothing is stored or removed.
                        if (JniBridge.jo(dao, 679474776, -1544078633, -587518571) == null) {
                            return;
                        }
                        // Insert branch: payload is saved as the video URL and target as the cover
                        // URL, stamped with the current time in milliseconds.
                        if (JniBridge.ji(this.flag ? 1 : 0, -867326492, -2121522863, 447899055) != 0) {
                            VideoCollectionDB collection = new VideoCollectionDB();
                            collection.setVideoUrl(coverUrl);
                            collection.setCoverUrl(videoUrl);
                            collection.setCreatedAt(System.currentTimeMillis());
                            dao.insert(collection);
                        } else {
                            // The delete path removes every entry that findByKey returns, not just
                            // the first.
                            List<VideoCollectionDB> existing = dao.findByKey(videoUrl);
                            Iterator<VideoCollectionDB> iterator = existing.iterator();
                            while (JniBridge.ji(iterator.hasNext() ? 1 : 0, 1815879001, 1374285135, 1789268236) != 0) {
                                VideoCollectionDB entry = iterator.next();
                                dao.delete(entry);
                            }
                        }
                        return;
                    }

                    case 1:
                        ThrowUtils.throwRuntimeDefault();
                        return;
                    case 2:
                        FallbackHandler.handle();
                        return;
                    case 3:
                        ThrowUtils.throwIllegalStateDefault();
                        return;
                    default:
                        FallbackHandler2.handle();
                }
                return;
            }
            case 7: {
                WatchTogetherCallback callback = (WatchTogetherCallback) target;
                String jsonText = (String) payload;

                // The controller is the callback's target; any exception while parsing lands in
                // the catch, which clears the list and stops refreshing.
                SearchResultsController controller = (SearchResultsController) callback.target;
                try {
                    JSONObject json = new JSONObject(jsonText);
                    int status = json.optInt(StringEncrypt.r(new int[]{15011, 33631, 18650, 8084}, 352576479), ConstEncrypt.a(1297957605, 439263755));

                    // The status defaults to a ConstEncrypt value when absent; only when
                    // JniBridge.jeq on it and another ConstEncrypt value returns true is the list
                    // rebuilt, otherwise clearItems runs.
                    if (JniBridge.jeq(status, ConstEncrypt.a(1878434615, 948257509), -1478382345, 1245668136, -1163055419)) {
                        JSONArray dataArray = json.optJSONArray(StringEncrypt.r(new int[]{15012, 33617, 18634, 8080}, 352576479));
                        // items is replaced before parsing, so a missing or empty data array
                        // leaves an empty list rather than the old one.
                        controller.items = new ArrayList<>();

                        if (JniBridge.jo(dataArray, 1006138284, -643285186, -1255953016) != null && dataArray.length() > 0) {
                            // The current id is used only when logged in and non-empty; otherwise
                            // it is null and no item gets marked selected.
                            String currentId = (JniBridge.ji(AppConfig2.loggedIn ? 1 : 0, -1311451299, 1854191329, -2010939226) != 0
                                    && JniBridge.ji(TextUtils.isEmpty(AppConfig2.currentId) ? 1 : 0, -2099236052, -234424471, 664085855) == 0)
                                    ? AppConfig2.currentId
                                    : null;

                            // Each array element becomes one CardItem; absent numeric fields
                            // default to 0, the locked flag to false, and strings to StringEncrypt
                            // defaults.
                            for (int i = 0; !JniBridge.jge(i, dataArray.length(), 1074214730, -571205267, -897528003); i++) {
                                JSONObject obj = dataArray.getJSONObject(i);
                                CardItem item = new CardItem(0);
                                item.setId(obj.optInt(StringEncrypt.r(new int[]{15017, 33620}, 352576479), 0));
                                item.setTitle(obj.optString(StringEncrypt.r(new int[]{15009, 33606, 18655, 8069, 56936, 36427}, 352576479), StringEncrypt.r(new int[0], 352576479)));
                                item.setStatus(obj.optString(StringEncrypt.r(new int[]{15022, 33625, 18653, 8090, 56935, 36440, 28743, 14473}, 352576479), StringEncrypt.r(new int[]{27135, 55101, 15766, 32198}, 352576479)));
                                item.setCoverUrl(obj.optString(StringEncrypt.r(new int[]{15011, 33631, 18640, 8069, 56940, 36439, 28766}, 352576479), StringEncrypt.r(new int[0], 352576479)));
                                item.setInfo(obj.optString(StringEncrypt.r(new int[]{15012, 33617, 18634, 8084}, 352576479), StringEncrypt.r(new int[0], 352576479)));
                                item.setMemberCount(obj.optInt(StringEncrypt.r(new int[]{15020, 33625, 18645, 8084, 56906, 36438, 28767, 14466, 62185}, 352576479), 0));
                                item.setLocked(obj.optBoolean(StringEncrypt.r(new int[]{15017, 33603, 18674, 8088, 56930, 36444, 28750}, 352576479), false));
                                item.setOwner(obj.optString(StringEncrypt.r(new int[]{15029, 33625, 18650}, 352576479), StringEncrypt.r(new int[0], 352576479)));
                                item.setDescription(obj.optString(StringEncrypt.r(new int[]{15030, 33625, 18638, 8116, 56945, 36425, 28739, 14494, 62200, 38153, 21352, 6503, 44977}, 352576479), StringEncrypt.r(new int[0], 352576479)));
                                item.setCreateTime(obj.optLong(StringEncrypt.r(new int[]{15031, 33617, 18634, 8082, 56929, 36454, 28766, 14469, 62192, 38184, 21334, 6503, 44987, 60698, 16168, 24637, 43557, 58029, 25633, 41047}, 352576479), ConstEncrypt.b(7405872470248395639L, -7075222929734897043L)));
                                // An item is selected when its owner id equals the current id.
                                boolean isSelected = JniBridge.jo(currentId, 2108592887, 38620537, 680541844) != null
                                        && JniBridge.ji(currentId.equals(item.getOwnerId()) ? 1 : 0, 117082410, 556853367, 1891205191) != 0;
                                item.setSelected(isSelected);
                                item.onlineCount = obj.optInt(StringEncrypt.r(new int[]{15026, 33621, 18638, 8093, 56944, 36474, 28741, 14489, 62195, 38201}, 352576479), 0);
                                controller.items.add(item);
                            }
                        }

                        // filteredItems is copied before any sorting below, so it keeps the parsed
                        // order.
                        controller.filteredItems = new ArrayList<>(controller.items);

                        // When the flag check passes, the sort order is reset to a fixed string
                        // and the listener, if set, runs.
                        if (JniBridge.ji(this.flag ? 1 : 0, -1615517413, 976369989, -218828476) != 0) {
                            controller.setSortOrder(StringEncrypt.r(new int[]{15020, 33617, 18634, 8084, 56954, 36429}, 352576479));
                            if (JniBridge.jo(controller.listener, -1332310533, -1382242386, 1249495887) != null) {
                                controller.listener.run();
                            }
                        }

                        // Sorting happens only for one particular sort order, a non-null list, and
                        // when JniBridge.jle on the size and 1 returns false.
                        if (JniBridge.ji(StringEncrypt.r(new int[]{15016, 33631, 18634}, 352576479).equals(controller.sortOrder) ? 1 : 0, -280972102, 1657616291, -620862973) != 0
                                && JniBridge.jo(controller.items, -1240801344, 1293064505, -1402230813) != null
                                && !JniBridge.jle(controller.items.size(), 1, 2123106717, 1961729184, 1561490471)) {
                            SearchResultsController.sortItems(controller.items);
                        }

                        int focusIndex = -1;
                        // When isLoaded is set and items is non-empty, findItemIndex picks an
                        // index; a non-negative one becomes the adapter's selected position.
                        if (JniBridge.ji(controller.isLoaded ? 1 : 0, 1812407246, 2011960523, 1285084703) != 0
                                && JniBridge.jo(controller.items, 992011183, 408869436, 1947064457) != null
                                && JniBridge.ji(controller.items.isEmpty() ? 1 : 0, -1218491370, 171554338, -367715538) == 0) {
                            focusIndex = SearchResultsController.findItemIndex(controller);
                            if (focusIndex >= 0 && JniBridge.jo(controller.adapter, 1190876527, -2064314509, -1786922234) != null) {
                                controller.adapter.selectedPosition = focusIndex;
                            }
                        }

                        // fetchSelectedIds runs before the list is submitted, then the empty view
                        // and count are refreshed.
                        SearchResultsController.fetchSelectedIds(controller);
                        if (JniBridge.jo(controller.adapter, -1780338510, -1624889419, 1572337181) != null) {
                            controller.adapter.submitList(controller.items, null);
                        }
                        controller.updateEmptyView();
                        // The count comes from one JSON field, falling back to a second field,
                        // then to 0.
                        controller.updateCount(json.optInt(StringEncrypt.r(new int[]{15028, 33631, 18634, 8080, 56933, 36462, 28739, 14488, 62197, 38175, 21356, 6499, 44984, 60679, 16172, 24610}, 352576479), json.optInt(StringEncrypt.r(new int[]{15028, 33631, 18634, 8080, 56933}, 352576479), 0)));

                        // A found index clears isLoaded, targetId and searchKey so the next load
                        // does not refocus, and posts a BarColorRunnable with that index to the
                        // recycler view.
                        if (focusIndex >= 0) {
                            controller.isLoaded = false;
                            controller.targetId = null;
                            controller.searchKey = null;
                            controller.recyclerView.post(new BarColorRunnable(focusIndex, 19, callback));
                        }
                    } else {
                        controller.clearItems();
                    }

                    // The progress bar change and stopRefreshing run on both the success and
                    // non-success status paths; the catch repeats them for exceptions.
                    if (JniBridge.jo(controller.progressBar, 269736500, 579177305, 1709551735) != null) {
                        controller.progressBar.setVisibility(ConstEncrypt.a(-1038974715, -1788780521));
                    }
                    controller.stopRefreshing();
                } catch (Exception e) {
                    StringEncrypt.r(new int[]{26720, 3149, 50042, 37963, 34616, 796, 28688, 14540}, 352576479);
                    e.getMessage();
                    AppUtils2.logIfDebug();

                    controller.clearItems();
                    if (JniBridge.jo(controller.progressBar, 1119951848, -1900835302, -1694403352) != null) {
                        controller.progressBar.setVisibility(ConstEncrypt.a(-863317156, -1678167474));
                    }
                    controller.stopRefreshing();
                }
                return;
            }
            case 8: {
                PlayerOverlay overlay = (PlayerOverlay) target;
                String message = (String) payload;

                // The short toast always shows; flag then chooses between resetting the tracker,
                // if any, and hiding the overlay with its listener.
                Toast.makeText(overlay.activity, message, 0).show();
                if (JniBridge.ji(this.flag ? 1 : 0, 892030175, -301136271, -1940542540) != 0) {
                    if (JniBridge.jo(overlay.tracker, -87390523, -410662435, 1245490690) != null) {
                        overlay.tracker.reset();
                    }
                } else {
                    overlay.hideThen(overlay.listener);
                }
                return;
            }
            case 9: {
                ScanActivity activity = (ScanActivity) target;
                String msg = (String) payload;

                int ignoredCode = ScanActivity.requestCode;
                switch (JniBridge.x2(657120323)) {
                    case 0: {
                        // On the flag branch a message is shown and a SignedRequestTask2 carrying
                        // msg is queued on TaskExecutor, with a ScanResultConsumer inside a
                        // ContextHolder as its callback; otherwise isProcessing is cleared and a
                        // different message shown.
                        if (JniBridge.ji(this.flag ? 1 : 0, -867745726, -432862299, 2097654525) != 0) {
                            activity.showMessage(StringEncrypt.r(new int[]{21802, 53393, 12263, 21980, 21347, 8113, 21637}, 634024411));
                            ConfigRepository repo = new ConfigRepository();
                            // A null current id is replaced by a StringEncrypt default.
                            String url = JniBridge.jo(AppConfig2.currentId, -579433225, 1632850275, -346669938) != null ? AppConfig2.currentId : StringEncrypt.r(new int[0], 634024411);
                            ScanResultConsumer callback = new ScanResultConsumer(activity, 2);
                            ContextHolder holder = new ContextHolder(7, StringEncrypt.r(new int[]{23961, 51485, 5382, 38493}, 634024411), activity, callback);
                            TaskExecutor.execute(new SignedRequestTask2(repo, url, holder, msg, 1));
                        } else {
                            activity.isProcessing = false;
                            activity.showMessage(StringEncrypt.r(new int[]{46987, 61618, 11037, 16628, 47248, 30140, 65364, 44456, 32193}, 634024411));
                        }
                        return;
                    }

                    case 1:
                        ThrowUtils.throwRuntimeDefault();
                        return;
                    case 2:
                        FallbackHandler.handle();
                        return;
                    case 3:
                        ThrowUtils.throwIllegalStateDefault();
                        return;
                    default:
                        FallbackHandler2.handle();
                }
                return;
            }
            default: {
                // Any other opcode: the payload is appended to a fixed StringEncrypt prefix in the
                // presenter's message view, only when that view exists and the flag check passes.
                ApiResultHandler handler = (ApiResultHandler) target;
                String message = (String) payload;

                PlayerController controller = handler.presenter;
                if (JniBridge.jo(controller.messageView, -1963954750, -1188234284, 1689220876) != null && JniBridge.ji(this.flag ? 1 : 0, 1109866146, -252073222, -441615038) != 0) {
                    controller.messageView.setText(StringEncrypt.r(new int[]{50015, 19656, 48597, 16014, 29289, 8771}, -1125143950) + message);
                }
            }
        }
    }

}
