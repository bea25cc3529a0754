/*
 * Keeps the playlist state for a PlayerActivity: the source groups in sourceList, the URLs of the
 * group now loaded in urlList, and integer cursors that mark the group and the episode that are
 * shown, played, pending or restored. loadSourceAt and buildItemList fill the per-URL rows, and
 * buildItems with submitItems fills the per-group rows. scrollToIndex and scrollToCurrent then
 * bring the matching row into view. Playback runs through playEpisode, which moves the check mark
 * and cursors, and loadEpisode, which hands a URL to the PlayerController in helper and rebinds
 * the buttons afterwards. sourceList must hold at least one group before initPlaylist or
 * forceSyncCurrentSource runs, because both read a group from it without first testing it.
 */
package android;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fennovo.video.PlayerActivity;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutorService;

/**
 * Holds the playlist state for one PlayerActivity. The names are crossed: playlistAdapter gets one
 * EpisodeItem per URL of the current group (buildItemList), and episodeAdapter gets one
 * EpisodeItem per group in sourceList (buildItems).
 */
public final class PlaylistController {
    /**
     * Owning screen; its buttons, panels, status view and title are read and driven from almost
     * every method here.
     */
    public final PlayerActivity activity;
    /**
     * Created in the constructor for the same activity. loadEpisode plays or resets through it, so
     * it exists for the controller's whole life.
     */
    public final PlayerController helper;

    /**
     * The RecyclerView that scrollToIndex moves. Its positions are those of playlistAdapter, not
     * of episodeAdapter.
     */
    public RecyclerView episodeList;
    public TextView nextButton;
    public EpisodeSheet selectionDialog;
    public OptionsSheet optionsSheet;

    /**
     * Rows rebuilt by loadSourceAt each time a group is loaded. playIndex, selectedIndex,
     * pendingIndex and targetIndex all index into its items.
     */
    public PlaylistAdapter playlistAdapter;
    /**
     * Rows rebuilt by submitItems. sourceIndex and lastSourceIndex index into its items, and
     * initAdapter may replace the instance while keeping its rows.
     */
    public BadgeListAdapter episodeAdapter;
    /**
     * Replaced whenever a group is loaded. buildItemList, loadEpisode and reportSelectedUrl read
     * entries from it by episode number.
     */
    public List urlList;
    /**
     * Elements are cast to Playlist.Group wherever they are read. Position 0 is used as the
     * default group by initPlaylist, getFirstGroupText and getPlayTitle.
     */
    public List sourceList;
    public TextView infoText;
    /**
     * Group list view paired with episodeAdapter. initAdapter only rebuilds the adapter when this
     * view is set.
     */
    public RecyclerView listView;
    public ImageView loadingView;
    public ImageView placeholderView;
    /**
     * Gives playNextAt a route to the overlay controls of the activity it holds.
     */
    public ActivityHolder controlsView;
    public ProgressHelper progressHelper;
    /**
     * When set, playEpisode leaves pendingIndex and sourceIndex as they are, so a source switch
     * does not move the remembered position.
     */
    public boolean keepPosition;

    public boolean isReady = false;
    /**
     * Episode whose row is checked. updateSelection and highlightTarget clear that row before
     * moving the check to a new one.
     */
    public int playIndex = 0;
    /**
     * Episode used by reloadCurrent, getCurrentUrl and the dialog start number. playEpisode and
     * highlightTarget keep it equal to playIndex.
     */
    public int selectedIndex = 0;
    public String baseTitle = StringEncrypt.r(new int[0], -1445828811);
    public String fallbackText = StringEncrypt.r(new int[0], -1445828811);

    /**
     * Group now loaded. forceSyncCurrentSource resets it to 0 when it is negative or fails the
     * size test.
     */
    public int sourceIndex = 0;

    /**
     * Episode to scroll to. buildItemList also uses it, plus one, to choose the checked row when
     * markFirst is false.
     */
    public int pendingIndex = 0;

    /**
     * Group whose row is marked selected in episodeAdapter. selectItem clears that row before it
     * marks another, and playEpisode copies it into sourceIndex on a source switch.
     */
    public int lastSourceIndex = 0;

    // 恢复状态
    public int targetIndex = -1;
    public int initialIndex = -1;

    /**
     * Only the two final references are set here. Views, adapters and lists are assigned from
     * outside before the other methods run.
     */
    public PlaylistController(PlayerActivity activity) {
        this.activity = activity;
        this.helper = new PlayerController(activity);
    }

    /**
     * Loads the URLs of group index, shows their count in infoText, and replaces the per-episode
     * rows. index must be valid in sourceList, which is read without a bounds test.
     */
    public final void loadSourceAt(int index, boolean markFirst) {
        urlList = ((Playlist.Group) sourceList.get(index)).getUrls();
        int count = urlList.size();

        // 更新数量显示。
        TextView textView = infoText;
        // The count label is assembled around the number of URLs in the group, so an empty group
        // still gets a label showing zero.
        StringBuilder sb = new StringBuilder();
        ToastHelper2.appendInt(new int[]{19716}, -1445828811, sb, count);
        ToastHelper2.appendAndShow(new int[]{35507}, -1445828811, sb, textView);

        // markFirst true checks the first row. false lets buildItemList pick the row from
        // pendingIndex when the loaded group is also the selected one.
        ArrayList itemList = buildItemList(markFirst);
        playlistAdapter.submitList(itemList, (Runnable) null);
    }

    /** 滚动到当前选中项。 */
    public final void scrollToCurrent() {
        // Both the view and episodeAdapter must be present. The row to reveal is sourceIndex,
        // because this list has one row per group.
        if (JniBridge.jo(this.listView, -347003953, -1010471557, 2145890222) != null
                && JniBridge.jo(episodeAdapter, 729739194, 1945773969, 267856177) != null) {
            RecyclerView recyclerView = this.listView;
            int pos = sourceIndex;
            int size = episodeAdapter.getItems().size();
            // Posting defers the scroll to the view's message queue, so rows submitted just before
            // are in place when it runs. An out-of-range sourceIndex scrolls nowhere.
            if (pos >= 0 && JniBridge.jlt(pos, size, 466744975, 876047745, 2023062036)) {
                recyclerView.post(new ScrollRunnable(recyclerView, pos, 0));
            }
        }
    }

    /**
     * Wires the activity's controls to this controller. It is called again after every episode
     * load and source change, so each listener is paired with the current list.
     */
    public final void bindButtons() {
        // One list is built per call and shared by the infoText and episodes listeners. The first
        // row is checked because markFirst is true.
        ArrayList list = buildItemList(true);
        infoText.setOnClickListener(new ListClickListener(this, list, 1));

        // 播放器上的按钮也绑定点击。
        PlayerActivity act = activity;
        // Each player button is wired only when the activity holds it. The ints 1, 2 and 3 pass
        // the action code to ControlClickListener.
        if (JniBridge.jo(act.prevButton, 513048044, -611041609, -1837915583) != null) {
            act.prevButton.setOnClickListener(new ControlClickListener(this, 1));
        }
        if (JniBridge.jo(act.nextButton, -1938931516, 605839100, -16646366) != null) {
            act.nextButton.setOnClickListener(new ControlClickListener(this, 2));
        }
        if (JniBridge.jo(act.replayButton, 184763197, -303854379, -1315754254) != null) {
            act.replayButton.setOnClickListener(new ControlClickListener(this, 3));
        }
        if (JniBridge.jo(act.episodesButton, 890716776, -1501842466, -1004597076) != null) {
            act.episodesButton.setOnClickListener(new ListClickListener(this, list, 0));
        }
    }

    /**
     * Returns the name of the group row at sourceIndex, because episodeAdapter has one row per
     * group. Returns null when the adapter or the row is missing or the index is out of range.
     */
    public final String getCurrentTitle() {
        if (JniBridge.jo(episodeAdapter, 336291486, 537881861, 1668803201) == null) {
            return null;
        }

        List adapterList = episodeAdapter.getItems();
        int source = this.sourceIndex;
        if (source >= 0 && JniBridge.jlt(source, adapterList.size(), -1093605027, -148399534, 512004629)) {

            EpisodeItem item = (EpisodeItem) adapterList.get(this.sourceIndex);
            if (JniBridge.jo(item, -119449214, -11004521, 1355459855) != null) {
                return item.getName();
            }
        }
        return null;
    }

    /**
     * The field is returned only when JniBridge.x2 yields 0. Any other value runs a Guard handler
     * and the caller gets 0 instead.
     */
    public final int getSelectedIndex() {
        int flag = JniBridge.x2(1458264014);
        switch (flag) {
            case 0 -> {
            }
            case 1 -> {
                GuardTrap.onStateOne();
                return 0;
            }
            case 2 -> {
                GuardAbort.trigger();
                return 0;
            }
            case 3 -> {
                GuardTrap.onStateThree();
                return 0;
            }
            default -> {
                GuardFallback.trigger();
                return 0;
            }
        }
        return selectedIndex;
    }

    /**
     * Same gate as getSelectedIndex. A nonzero result yields 0, which getCurrentLabel then turns
     * into the label "1".
     */
    public final int getPlayIndex() {
        int flag = JniBridge.x2(-1929406901);
        switch (flag) {
            case 0 -> {
            }
            case 1 -> {
                GuardTrap.onStateOne();
                return 0;
            }
            case 2 -> {
                GuardAbort.trigger();
                return 0;
            }
            case 3 -> {
                GuardTrap.onStateThree();
                return 0;
            }
            default -> {
                GuardFallback.trigger();
                return 0;
            }
        }
        return playIndex;
    }

    /**
     * Only a zero from JniBridge.x2 lets the lookup run. Other values return null after a Guard
     * handler.
     */
    public final String getFirstGroupText() {
        int flag = JniBridge.x2(1493003764);
        switch (flag) {
            case 0 -> {
            }
            case 1 -> {
                GuardTrap.onStateOne();
                return null;
            }
            case 2 -> {
                GuardAbort.trigger();
                return null;
            }
            case 3 -> {
                GuardTrap.onStateThree();
                return null;
            }
            default -> {
                GuardFallback.trigger();
                return null;
            }
        }
        // Prefers the first group's primary name, then its alternate name, then a fixed default
        // string. Any exception is logged and gives the same default.
        try {
            if (JniBridge.jo(sourceList, -468387781, 1236486969, -86748648) != null
                    && JniBridge.ji(sourceList.isEmpty() ? 1 : 0, 1176791737, -852288424, -597387269) == 0) {
                Playlist.Group group = (Playlist.Group) sourceList.get(0);
                if (JniBridge.jo(group, -108894992, 2138000495, -778122875) != null) {
                    if (JniBridge.ji(TextUtils.isEmpty(group.getPrimaryName()) ? 1 : 0, -341010384, -1026146454,
                            2114537024) == 0) {
                        return group.getPrimaryName();
                    }
                    if (JniBridge.ji(TextUtils.isEmpty(group.getAlternateName()) ? 1 : 0, 1510123133, -1161357448,
                            -1212788705) == 0) {
                        return group.getAlternateName();
                    }
                }
            }
            return StringEncrypt.r(new int[0], -1445828811);
        } catch (Exception e) {
            ErrorLogger2.logError(new int[]{40898, 63059, 12666, 19203, 33596, 58951, 4014, 37756, 54290, 46040},
                    -1445828811, e);
            return StringEncrypt.r(new int[0], -1445828811);
        }
    }

    /**
     * Sets the controller up from the first group, which must exist. Every step past the URL load
     * runs only when that group's URL list passes the null and empty checks.
     */
    public final void initPlaylist() {
        PlayerActivity act = activity;
        act.playlistContainer.setVisibility(View.VISIBLE);
        // Activity-side UI work is queued on the main thread, because this method may be called
        // from elsewhere.
        act.runOnUiThread(new ActivityTask(act, 23));
        sourceIndex = 0;
        lastSourceIndex = 0;
        // Reading position 0 throws when sourceList is empty, so callers must fill it first.
        urlList = ((Playlist.Group) sourceList.get(0)).getUrls();
        if (JniBridge.jo(urlList, 253284311, 1278814284, 340919937) != null
                && JniBridge.ji(urlList.isEmpty() ? 1 : 0, -1646288742, 625954005, -270332587) == 0) {
            act.titleText.setText(this.baseTitle);
            loadSourceAt(0, true);
            if (JniBridge.ji(sourceList.isEmpty() ? 1 : 0, -1873196369, -928598336, 260840821) == 0) {
                // Group rows are built after sourceIndex was reset to 0, so buildItems marks the
                // first group row as selected.
                submitItems(buildItems(sourceList));
            }
            // A targetIndex below 0 means no position was restored, so playback starts at the
            // first episode.
            if (targetIndex < 0) {
                targetIndex = 0;
            }
            // A restored position past the end is moved to the last URL. For example, target 15 in
            // a group of 10 URLs becomes 9.
            if (!JniBridge.jlt(targetIndex, urlList.size(), 636410859, -1783603560, -416455575)
                    && JniBridge.ji(urlList.isEmpty() ? 1 : 0, 1617257148, 1901792343, 1179488241) == 0) {
                targetIndex = urlList.size() - 1;
            }
            // The check mark, buttons, scroll position, share text and episode labels all follow
            // the clamped targetIndex, so the clamp must come first.
            highlightTarget();
            bindButtons();
            scrollToIndex(targetIndex);
            updateShareText(targetIndex);
            String title = this.baseTitle;
            act.updateEpisodeTitle(targetIndex, title, null);
            String info = this.baseTitle;
            act.updateEpisodeInfo(targetIndex, info, null);
        }
    }

    /**
     * Only a zero from JniBridge.x2 returns the adapter. Other values return null after a Guard
     * handler.
     */
    public final PlaylistAdapter getAdapter() {
        int flag = JniBridge.x2(1630734488);
        switch (flag) {
            case 0 -> {
            }
            case 1 -> {
                GuardTrap.onStateOne();
                return null;
            }
            case 2 -> {
                GuardAbort.trigger();
                return null;
            }
            case 3 -> {
                GuardTrap.onStateThree();
                return null;
            }
            default -> {
                GuardFallback.trigger();
                return null;
            }
        }
        return playlistAdapter;
    }

    /**
     * Reads the URL of the row at selectedIndex. When the adapter is missing or empty, or the
     * index is out of range, it returns the fixed default string instead of null.
     */
    public final String getCurrentUrl() {
        if (JniBridge.jo(playlistAdapter, -1344716090, 1342121002, -1219131402) != null
                && JniBridge.ji(playlistAdapter.getItems().isEmpty() ? 1 : 0, 1435595595, 1364086608,
                1403837697) == 0) {
            int selected = this.selectedIndex;
            if (selected >= 0 && JniBridge.jlt(selected, playlistAdapter.getItems().size(), -1740369854, 1061410579,
                    -260823477)) {
                List adapterList = playlistAdapter.getItems();
                EpisodeItem item = (EpisodeItem) adapterList.get(this.selectedIndex);
                return item.getUrl();
            }
        }
        return StringEncrypt.r(new int[0], -1445828811);
    }

    /**
     * Gated by JniBridge.x like the other getters. The title is taken from the first source in
     * this order: the activity's current record, then the first group, then a fixed default
     * string.
     */
    public final String getPlayTitle() {
        int flag = JniBridge.x(1605417595);
        switch (flag) {
            case 0 -> {
            }
            case 1 -> {
                GuardTrap.onStateOne();
                return null;
            }
            case 2 -> {
                GuardAbort.trigger();
                return null;
            }
            case 3 -> {
                GuardTrap.onStateThree();
                return null;
            }
            default -> {
                GuardFallback.trigger();
                return null;
            }
        }
        // 1) 先取播放器记录里的标题。
        PlayerActivity act = activity;
        if (JniBridge.jo(act.currentRecord, -209819344, 151527059, -1392142663) != null
                && JniBridge.ji(TextUtils.isEmpty(act.currentRecord.getTitle()) ? 1 : 0, -1914501452, -1157222910,
                1637271980) == 0) {
            return act.currentRecord.getTitle();
        }

        // 2) 再取第一个分组的标题。
        if (JniBridge.jo(sourceList, 1900996164, -911800185, -275116071) != null
                && JniBridge.ji(sourceList.isEmpty() ? 1 : 0, -1995592201, -2067774864, 1522405021) == 0) {
            Playlist.Group group = (Playlist.Group) sourceList.get(0);
            String title = group.getTitle();
            if (JniBridge.ji(TextUtils.isEmpty(title) ? 1 : 0, 1511389761, 1523459218, 1470644169) == 0) {
                return title;
            }
        }

        return StringEncrypt.r(new int[0], -1445828811);
    }

    /** 列表为空或只有一项时返回 true。 */
    public final boolean isListEmpty() {
        // A missing adapter also counts as empty here, so callers need not test playlistAdapter
        // themselves.
        return JniBridge.jo(playlistAdapter, 39410839, 219653329, 1480399196) == null
                || !JniBridge.jgt(playlistAdapter.getItems().size(), 1, 1728006907, 42752686, 855699791);
    }

    /** 获取当前列表总长度。 */
    public final int getItemCount() {
        // Only a zero from JniBridge.x lets the count be read. Other values, and a missing
        // adapter, give 0.
        int flag = JniBridge.x(-1209785769);
        switch (flag) {
            case 0 -> {
            }
            case 1 -> {
                GuardTrap.onStateOne();
                return 0;
            }
            case 2 -> {
                GuardAbort.trigger();
                return 0;
            }
            case 3 -> {
                GuardTrap.onStateThree();
                return 0;
            }
            default -> {
                GuardFallback.trigger();
                return 0;
            }
        }
        if (JniBridge.jo(playlistAdapter, -89979877, -708806555, 2014354788) == null) {
            return 0;
        }
        return playlistAdapter.getItems().size();
    }

    /**
     * Replaces episodeAdapter with a fresh BadgeListAdapter on listView and carries the old rows
     * over. Nothing happens when listView is not set.
     */
    public final void initAdapter() {
        if (JniBridge.jo(this.listView, 1030911627, -144990606, -1655043613) != null) {
            // The old rows are captured before the adapter is replaced, because after the swap
            // only the new, empty instance is reachable.
            List itemList = null;
            if (JniBridge.jo(this.episodeAdapter, 1546642581, -260311081, -81268136) != null) {
                itemList = episodeAdapter.getItems();
            }

            // The adapter is attached before RecyclerSetup runs, so the setup sees the adapter it
            // will use.
            episodeAdapter = new BadgeListAdapter();
            listView.setAdapter(episodeAdapter);
            RecyclerSetup.setup(activity, listView, episodeAdapter);

            // Nested scrolling off and a fixed size let the group list sit inside other scrolling
            // UI without resizing on updates.
            listView.setNestedScrollingEnabled(false);
            listView.setHasFixedSize(true);

            // 重建时带上旧的列表项。
            if (JniBridge.jo(itemList, 1531965258, 1778447938, 1715271698) != null
                    && JniBridge.ji(itemList.isEmpty() ? 1 : 0, -791961559, -2091091706, 82065461) == 0) {
                // Rows are resubmitted only when there were some. The new adapter then scrolls
                // back to sourceIndex.
                episodeAdapter.submitList(itemList, null);
                scrollToCurrent();
            }

            // 设置选择回调。
            if (JniBridge.jo(episodeAdapter, 1151980967, 1088537499, 1396438822) != null) {
                // The select callback is set on each new instance, because it belongs to the
                // replaced adapter and is not carried over.
                episodeAdapter.selectListener = new SelectCallback(this);
            }
        }
    }

    /**
     * One EpisodeItem per group. The selected flag comes from sourceIndex, so set that before
     * building. A group with a null URL list keeps the item's default count.
     */
    public final ArrayList buildItems(List groupList) {
        // Rows come out in the same order as groupList, so a row's position equals its group's
        // index in sourceList.
        ArrayList list = new ArrayList<>();

        for (int index = 0; !JniBridge.jge(index, groupList.size(), 1204386866, -361989048, -86580896); index++) {
            EpisodeItem item = new EpisodeItem(0);
            item.setName(((Playlist.Group) groupList.get(index)).getName());
            // Exactly the row whose position matches sourceIndex is marked, so callers set
            // sourceIndex before building.
            item.setSelected(JniBridge.jeq(index, sourceIndex, -516825869, 381542946, -1593843765));

            List url = ((Playlist.Group) groupList.get(index)).getUrls();
            if (JniBridge.jo(url, 1063921527, 1063719142, 1467930251) != null) {
                item.setCount(url.size());
            }
            list.add(item);
        }
        return list;
    }

    /**
     * Reloads the group at sourceIndex and rebuilds both lists. An index that fails the bounds
     * test resets both group cursors to 0, and sourceList must not be empty.
     */
    public final void forceSyncCurrentSource() {
        int source = this.sourceIndex;
        if (source < 0 || !JniBridge.jlt(source, this.sourceList.size(), -1460239168, -796410509, 788715689)) {
            this.sourceIndex = 0;
            lastSourceIndex = 0;
        }
        urlList = ((Playlist.Group) this.sourceList.get(this.sourceIndex)).getUrls();
        activity.titleText.setText(baseTitle);
        // The first load checks the first row. The second load below rebuilds the rows with
        // markFirst false once lastSourceIndex equals sourceIndex.
        loadSourceAt(this.sourceIndex, true);
        if (JniBridge.ji(this.sourceList.isEmpty() ? 1 : 0, -1908498808, -2109201450, 1527077956) == 0) {
            List groups = this.sourceList;
            StringEncrypt.r(new int[]{7210, 42474, 28263, 14624, 63715, 43260, 22256, 7722, 54337, 45964, 30165, 16329,
                    35087, 52100, 6542, 18059, 36026, 50207, 17044, 34492}, -1445828811);
            DebugLog.log();
            // Group rows are rebuilt from the whole sourceList, with the row at sourceIndex marked
            // selected.
            submitItems(buildItems(groups));
            // Assigning lastSourceIndex inside the call makes sourceIndex and lastSourceIndex
            // equal, so buildItemList checks the row after pendingIndex, not the first one.
            loadSourceAt(lastSourceIndex = this.sourceIndex, false);
            if (JniBridge.jo(episodeAdapter, 1151980967, 1088537499, 1396438822) != null) {
                episodeAdapter.selectListener = new SelectCallback(this);
            }
        }
    }

    /**
     * Marks episode as current and prepares the UI and cursors. It does not itself start loading a
     * URL.
     */
    public final void playEpisode(int episode, boolean switchSource, boolean resetPlayer) {
        PlayerActivity act = activity;
        // Only a zero from JniBridge.x2 lets the switch go ahead. Other values return before any
        // view changes.
        int flag = JniBridge.x2(134071941);
        switch (flag) {
            case 0 -> {
            }
            case 1 -> {
                GuardTrap.onStateOne();
                return;
            }
            case 2 -> {
                GuardAbort.trigger();
                return;
            }
            case 3 -> {
                GuardTrap.onStateThree();
                return;
            }
            default -> {
                GuardFallback.trigger();
                return;
            }
        }
        try {
            // The loading view is shown first, so it is visible even if a later step throws into
            // the catch.
            loadingView.setVisibility(View.VISIBLE);

            if (JniBridge.jo(act, -4138328, -689337307, 2119874455) != null) {
                act.showLoading(true);
            } else {
                placeholderView.setVisibility(View.VISIBLE);
            }

            // Playback is marked stopped before the player reset and the cursor changes that
            // follow.
            act.setPlaying(false);

            // The player reset and the posted UpdateTask run only when resetPlayer is true.
            if (JniBridge.ji(resetPlayer ? 1 : 0, -1207264102, 751918021, -1012390331) != 0) {
                act.resetPlayer();

                AppLogger logger = AppLogger.getInstance();
                logger.handler.post(new UpdateTask(logger, 1));
            }

            // The check mark must move before playIndex is overwritten, because updateSelection
            // clears the row at the old playIndex.
            updateSelection(episode);

            playIndex = episode;
            selectedIndex = episode;

            // pendingIndex follows the episode unless keepPosition is set, in which case the
            // earlier scroll target stays.
            if (JniBridge.ji(keepPosition ? 1 : 0, -810304554, 2122754119, -431558005) == 0) {
                pendingIndex = episode;
            }

            // On a source switch the loaded group becomes the one last chosen in the group list,
            // unless keepPosition pins it.
            if (JniBridge.ji(switchSource ? 1 : 0, 1622716437, 1472274473, 1611297062) != 0) {
                if (JniBridge.ji(keepPosition ? 1 : 0, -60233962, 1866651163, -1000746985) == 0) {
                    sourceIndex = lastSourceIndex;
                }

                if (JniBridge.jo(act.playlistPanel, 1059891014, -662238010, -1328002406) != null) {
                    PlaylistPanel panel = act.playlistPanel;
                    int check = JniBridge.x1(-465603389);
                    switch (check) {
                        // Only a zero from JniBridge.x1 clears the panel's selectedIndex to -1.
                        // Other values run a Guard handler and the method goes on.
                        case 0 -> panel.selectedIndex = -1;
                        case 1 -> GuardTrap.onStateOne();
                        case 2 -> GuardAbort.trigger();
                        case 3 -> GuardTrap.onStateThree();
                        default -> GuardFallback.trigger();
                    }
                }

                // Reports the URL at episode to the panel, under the current sourceIndex and group
                // name.
                reportSelectedUrl(episode);
            }

            // The scroll uses pendingIndex, so with keepPosition set the list stays on the
            // remembered episode rather than the one passed in.
            if (JniBridge.jo(this.episodeList, -312672554, 750423085, -1768582175) != null) {
                scrollToIndex(pendingIndex);
            }
        } catch (Exception e) {
            // Any failure is logged and a short tip is shown on the UI thread, and the cursors
            // keep whatever was already assigned.
            ErrorLogger2.logError(new int[]{17777, 53635, 63693, 23604, 63635, 52257, 13217, 28873, 34800, 54540, 11405,
                    45699, 35163, 52219}, -1445828811, e);
            showTip(StringEncrypt.r(new int[]{20181, 11000, 14138, 46177, 1968, 9083, 51026, 38284}, -1445828811));
        }
    }

    /**
     * Plays urlList[episode] through helper. Invalid input shows a tip and returns, while a play
     * error or empty URL resets the player and shows a different tip.
     */
    public final void loadEpisode(int episode, boolean anim) {
        PlayerController player = helper;
        int flag = JniBridge.x(1941875750);
        switch (flag) {
            case 0 -> {
            }
            case 1 -> {
                GuardTrap.onStateOne();
                return;
            }
            case 2 -> {
                GuardAbort.trigger();
                return;
            }
            case 3 -> {
                GuardTrap.onStateThree();
                return;
            }
            default -> {
                GuardFallback.trigger();
                return;
            }
        }
        // A missing urlList, a negative episode or one failing the size test is rejected here.
        // This return sits before the try, so the finally does not rebind the buttons.
        if (JniBridge.jo(urlList, 2067202939, -219600865, -559035778) == null || episode < 0
                || !JniBridge.jlt(episode, urlList.size(), -1602227638, -179885568, 38484304)) {
            showTip(StringEncrypt.r(new int[]{31125, 49357, 6287, 43341, 28282, 54702, 2442}, -1445828811));
            return;
        }

        final PlayerActivity act = activity;
        // The activity's state is reset and its status text set before the URL is read, so they
        // change even when the URL later proves empty.
        act.resetState();

        act.statusView.showStatus(StringEncrypt.r(new int[]{30486, 62125, 15372, 23078}, -1445828811));

        try {
            // Entries are cast to String. A non-string entry would throw into the catch below and
            // reset the player.
            String url = (String) urlList.get(episode);

            // An empty URL resets the player and shows a tip. Returning inside the try still runs
            // the finally, so the buttons are rebound.
            if (JniBridge.ji(TextUtils.isEmpty(url) ? 1 : 0, -1313390882, 1994185569, -1877474139) != 0) {
                StringEncrypt.r(new int[]{40898, 63059, 59341, 41429, 44940, 65484, 4014, 37756, 54290, 46040, 8844,
                        26854, 51035, 45473}, -1445828811);
                DebugLog.log();
                player.resetPlayer();
                showTip(StringEncrypt.r(new int[]{31125, 51536, 59368, 24276, 29050, 12317, 431, 18713}, -1445828811));
                return;
            }
            // ItemCallback receives the episode number and this controller, so the player's result
            // can be traced back to the row.
            player.play(url, anim, new ItemCallback(episode, 3, this));
        } catch (Exception e) {
            StringEncrypt.r(new int[]{40898, 63059, 59341, 41429, 44940, 65484, 2461, 16481, 54290, 46040},
                    -1445828811);
            e.getMessage();
            DebugLog.log();
            player.resetPlayer();
            showTip(StringEncrypt.r(new int[]{31125, 51536, 59368, 24276, 29050, 12317, 431, 18713}, -1445828811));
        } finally {
            // 无论成败都重新绑定按钮。
            bindButtons();
        }
    }

    /**
     * Moves the check mark from the row at playIndex to the row at index and refreshes only the
     * rows between them. Out-of-range indexes are ignored, and errors are logged.
     */
    public final void updateSelection(int index) {
        try {
            // The new index is checked first. A rejected index leaves the old row checked.
            if (index < 0 || !JniBridge.jlt(index, playlistAdapter.getItems().size(), -1533032854, 776543652,
                    -576374060)) {
                return;
            }
            // The old row is cleared only when playIndex is still in range, which matters after
            // loadSourceAt has put a shorter list in place.
            int current = this.playIndex;
            if (current >= 0 && !JniBridge.jge(current, playlistAdapter.getItems().size(), 1887589935, 964788710,
                    510670547)) {
                EpisodeItem oldItem = (EpisodeItem) playlistAdapter.getItems().get(this.playIndex);
                oldItem.setChecked(false);
            }

            // The new row is checked and its position recorded in the adapter, so the adapter
            // knows the selection without a rescan.
            EpisodeItem newItem = (EpisodeItem) playlistAdapter.getItems().get(index);
            newItem.setChecked(true);

            // 记录适配器的选中位置。
            playlistAdapter.selectedPosition = index;

            // 只刷新变更附近的项，避免整表重绘。
            int min = Math.min(this.playIndex, index);
            // The refresh starts at the smaller of the two positions. For playIndex 3 and index 6
            // it starts at row 3.
            int delta = JniBridge.f(Math.abs(JniBridge.g(index, this.playIndex)), 1);
            playlistAdapter.notifyItemRangeChanged(min, delta);
        } catch (Exception e) {
            ErrorLogger2.logError(new int[]{31361, 49205, 63693, 23604, 26805, 59041, 9257, 32344, 36121, 16093, 30086,
                    16262}, -1445828811, e);
        }
    }

    /**
     * Scrolls the per-episode list. Both the view and playlistAdapter must exist, and an index out
     * of range is ignored.
     */
    public final void scrollToIndex(int index) {
        if (JniBridge.jo(this.episodeList, -1251380229, 1223423547, -1427020582) == null
                || JniBridge.jo(playlistAdapter, 635528034, -1806080729, -422844577) == null) {
            return;
        }
        RecyclerView recyclerView = episodeList;
        int size = playlistAdapter.getItems().size();
        if (index >= 0 && JniBridge.jlt(index, size, 466744975, 876047745, 2023062036)) {
            // Posted so the scroll runs after any pending layout of newly submitted rows.
            recyclerView.post(new ScrollRunnable(recyclerView, index, 0));
        }
    }

    /**
     * Stores title as baseTitle and queues a MessageRunnable with code 2 and fallback on the UI
     * thread. Only a zero from JniBridge.x lets it run.
     */
    public final void showTitle(String fallback, String title) {
        int flag = JniBridge.x(-324812098);
        switch (flag) {
            case 0 -> {
            }
            case 1 -> {
                GuardTrap.onStateOne();
                return;
            }
            case 2 -> {
                GuardAbort.trigger();
                return;
            }
            case 3 -> {
                GuardTrap.onStateThree();
                return;
            }
            default -> {
                GuardFallback.trigger();
                return;
            }
        }
        // baseTitle is reused later by initPlaylist, forceSyncCurrentSource, updateShareText and
        // the selection dialog, so this changes what they display.
        this.baseTitle = title;
        MessageRunnable msg = new MessageRunnable(this, fallback, 2);
        activity.runOnUiThread(msg);
    }

    /** 切换到下一集。 */
    public final void playNext() {
        // Does nothing when there are no episode rows. An empty list is not treated as reaching
        // the end.
        if (JniBridge.jo(playlistAdapter, 417277149, -421660007, -1452196002) == null
                || JniBridge.ji(playlistAdapter.getItems().isEmpty() ? 1 : 0, 1323759839, -89593222, -482479169) != 0) {
            return;
        }
        // When playIndex fails the test against the row count, the end-of-list message is shown as
        // a toast and as status text, and the loading indicator is hidden.
        if (!JniBridge.jlt(playIndex, JniBridge.g(playlistAdapter.getItems().size(), 1), -1380997707, 111225692,
                -58888205)) {
            String msg = StringEncrypt.r(new int[]{16775, 56138, 2084, 24132, 44210, 59020, 49241}, -1445828811);
            PlayerActivity activity = this.activity;
            ToastHelper.showShort(activity, msg);

            activity.statusView.showStatus(StringEncrypt.r(new int[]{16775, 56138, 2084, 24132, 44210, 59020, 49241},
                    -1445828811));
            activity.showLoading(false);
            return;
        }
        try {
            // Otherwise the next position is handed on. For example, playIndex 4 passes 5 to
            // playNextAt, and errors are only logged.
            playNextAt(playIndex + 1);
        } catch (Exception e) {
            ErrorLogger2.logError(new int[]{30936, 49339, 8192, 30532, 28282, 61885, 56250, 7779, 54280}, -1445828811,
                    e);
        }
    }

    /** 重播当前集。 */
    public final void reloadCurrent() {
        int flag = JniBridge.x2(-283889322);
        switch (flag) {
            // Replays selectedIndex with the same flag value as other reload paths. Nonzero
            // results from JniBridge.x2 run a Guard handler instead.
            case 0 -> loadEpisode(selectedIndex, true);
            case 1 -> GuardTrap.onStateOne();
            case 2 -> GuardAbort.trigger();
            case 3 -> GuardTrap.onStateThree();
            default -> GuardFallback.trigger();
        }
    }

    /** 处理源切换。 */
    public final void onSourceChanged(int sourceIndex) {
        // The parameter hides the field of the same name. Only the group's episode rows are
        // reloaded, and the sourceIndex field is not assigned here.
        int flag = JniBridge.x(763302555);
        switch (flag) {
            case 0 -> {
            }
            case 1 -> {
                GuardTrap.onStateOne();
                return;
            }
            case 2 -> {
                GuardAbort.trigger();
                return;
            }
            case 3 -> {
                GuardTrap.onStateThree();
                return;
            }
            default -> {
                GuardFallback.trigger();
                return;
            }
        }
        StringEncrypt.r(new int[]{7184, 42485, 28258, 14647, 63699, 43240, 22266, 7700, 54345, 45974, 30173, 16321,
                35076, 52137, 6620, 18068, 36000, 50200, 17048, 34549, 53179, 6266, 23349, 36165}, -1445828811);
        DebugLog.log();

        // 记住切源前的待播位置。
        int prevLastSourceIndex = pendingIndex;
        // Stays false unless some row of the new list is found checked.
        boolean ready = false;

        // 切源时只更新集列表，不触发播放。
        loadSourceAt(sourceIndex, false);

        // 检查新列表里是否有选中项。
        PlayerActivity act = activity;
        // The panel is enabled only when a row of the new list is checked. That happens when the
        // loaded group equals the selected group and pendingIndex fits it.
        if (JniBridge.jo(act.playlistPanel, 484335775, -353939612, -1588932895) != null) {
            if (JniBridge.jo(playlistAdapter, 944543350, 1465737346, 945952750) != null
                    && JniBridge.ji(playlistAdapter.getItems().isEmpty() ? 1 : 0, 1826877269, 2118264795,
                    1171401108) == 0) {
                // The scan stops at the first checked row. At most one is expected, since
                // buildItemList checks one row per condition.
                Iterator iterator = playlistAdapter.getItems().iterator();
                while (JniBridge.ji(iterator.hasNext() ? 1 : 0, 22609180, -54522839, -1427435473) != 0) {
                    EpisodeItem item = (EpisodeItem) iterator.next();
                    if (JniBridge.ji(item.isChecked() ? 1 : 0, 1580137530, -681628446, -570281534) != 0) {
                        ready = true;
                        break;
                    }
                }
            }
            act.playlistPanel.setEnabled(ready);
            StringEncrypt.r(new int[]{29772, 50923, 63693, 23604, 35338, 51341, 1836, 17859, 45575, 59358, 8595, 19086,
                    130, 44107, 19435, 52876, 64630, 38288}, -1445828811);
            DebugLog.log();
        }

        // 把切入位置夹到合法区间里。
        if (JniBridge.jo(urlList, -1293939687, -458314083, 20792222) != null
                && JniBridge.ji(urlList.isEmpty() ? 1 : 0, -471464280, -1168929605, 247884553) == 0) {
            // Clamps the old pending episode into the new group. For example, pending 7 in a group
            // of 5 URLs scrolls to row 4.
            int index = Math.min(prevLastSourceIndex, urlList.size() - 1);
            if (JniBridge.jo(episodeList, 2026858138, 1282147133, 1674609853) != null) {
                scrollToIndex(index);
            }
        }

        // 切源后重新绑定按钮回调。
        bindButtons();
    }

    /**
     * Closes or times out the overlay state, re-enables the playlist panel, and queues
     * BarColorRunnable with episode on the UI thread. Gated by JniBridge.x at entry and again
     * before the overlay is touched.
     */
    public final void playNextAt(int episode) {
        int flag = JniBridge.x(498804887);
        switch (flag) {
            case 0 -> {
            }
            case 1 -> {
                GuardTrap.onStateOne();
                return;
            }
            case 2 -> {
                GuardAbort.trigger();
                return;
            }
            case 3 -> {
                GuardTrap.onStateThree();
                return;
            }
            default -> {
                GuardFallback.trigger();
                return;
            }
        }
        PlayerActivity act = activity;
        // Controls are hidden first, so the overlay checks below see the post-hide state.
        act.hideControls();

        ActivityHolder controls = this.controlsView;
        // The overlay is reached through controlsView's activity, and each step stops when a link
        // in that chain is missing.
        if (JniBridge.jo(controls, 1435635552, -1223493769, -1242359539) != null) {
            PlayerActivity holderActivity = controls.activity;
            if (JniBridge.jo(holderActivity.playerUi, 259720464, 1801128264, 861138242) != null) {
                OverlayController player = holderActivity.playerUi;
                FrameController panel = player.frameController;
                // The scheduler is read so that work is only scheduled on an executor that is
                // neither shut down nor terminated.
                ExecutorService scheduler = player.scheduler;
                int check = JniBridge.x(-1344152434);
                switch (check) {
                    case 0 -> {
                    }
                    case 1 -> {
                        GuardTrap.onStateOne();
                        return;
                    }
                    case 2 -> {
                        GuardAbort.trigger();
                        return;
                    }
                    case 3 -> {
                        GuardTrap.onStateThree();
                        return;
                    }
                    default -> {
                        GuardFallback.trigger();
                        return;
                    }
                }
                // The overlay is changed only while its executor is alive and it still has a
                // player controller.
                if (JniBridge.ji(scheduler.isShutdown() ? 1 : 0, -1836091498, -79104470, 1052008614) == 0
                        && JniBridge.ji(scheduler.isTerminated() ? 1 : 0, 799738269, 1953771622, 212654305) == 0
                        && JniBridge.jo(player.playerController, 1384583409, 993770696, 1053773091) != null) {
                    NetworkState playerState = player.getPlayerState();
                    // An expanded state collapses the frame panel and redraws it. A collapsed
                    // state may schedule the automatic hide instead.
                    if (JniBridge.ji(playerState.isExpanded() ? 1 : 0, 1334061021, -1805887617, -1934913096) != 0) {
                        if (JniBridge.jo(panel, 1727485151, -458097423, -717928140) != null) {
                            panel.expanded = false;
                            panel.refreshPanel();
                        }
                    } else if (JniBridge.ji(playerState.isCollapsed() ? 1 : 0, -1169270986, 1736192254,
                            -1975417134) != 0) {
                        // The danmaku view's visibility feeds the decision, and a missing view
                        // counts as not visible.
                        View playerView = player.danmakuView;
                        boolean visible = JniBridge.jo(playerView, 345004572, 393614118, 1419094048) != null
                                && JniBridge.ji(playerView.getVisibility(), 1703073121, 39403232, 816319131) == 0;
                        if (JniBridge.ji(visible ? 1 : 0, -388851399, 168690566, -1246790747) == 0) {
                            player.scheduleAutoHide();
                        }
                    }
                }
            }
        }

        // The panel is re-enabled whatever happened in the overlay branch above.
        if (JniBridge.jo(act.playlistPanel, -363773556, 115208825, -1140894993) != null) {
            act.playlistPanel.setEnabled(true);
        }

        // The episode number travels only through this runnable, which runs on the UI thread with
        // action code 10.
        act.runOnUiThread(new BarColorRunnable(episode, 10, this));
    }

    /**
     * Replaces the group rows and scrolls to sourceIndex. It does nothing without an adapter, and
     * only a zero from JniBridge.x2 lets it run.
     */
    public final void submitItems(ArrayList items) {
        int flag = JniBridge.x2(-1695226331);
        switch (flag) {
            case 0 -> {
            }
            case 1 -> {
                GuardTrap.onStateOne();
                return;
            }
            case 2 -> {
                GuardAbort.trigger();
                return;
            }
            case 3 -> {
                GuardTrap.onStateThree();
                return;
            }
            default -> {
                GuardFallback.trigger();
                return;
            }
        }
        // The scroll follows the submit, so it targets the list that was just handed over.
        if (JniBridge.jo(episodeAdapter, 1480927198, -1379502742, -1561283666) != null) {
            episodeAdapter.submitList(items, (Runnable) null);
            scrollToCurrent();
        }
    }

    /**
     * Applies a restored targetIndex to the loaded group: it clamps the index, tells the panel the
     * URL, and moves the check mark. urlList must be set, as it is read without a null test.
     */
    public final void validateSelection() {
        int flag = JniBridge.x2(-1009724610);
        switch (flag) {
            case 0 -> {
            }
            case 1 -> {
                GuardTrap.onStateOne();
                return;
            }
            case 2 -> {
                GuardAbort.trigger();
                return;
            }
            case 3 -> {
                GuardTrap.onStateThree();
                return;
            }
            default -> {
                GuardFallback.trigger();
                return;
            }
        }
        // -1 is the unset value, so it becomes the first episode.
        if (JniBridge.jeq(this.targetIndex, -1, 510351223, -1506812372, -281581503)) {
            this.targetIndex = 0;
        }
        // For a non-empty group, an index past the end becomes the last one. Target 12 in 8 URLs
        // becomes 7.
        if (!JniBridge.jlt(this.targetIndex, this.urlList.size(), -745158107, -1166271329, 1050294176)
                && JniBridge.ji(this.urlList.isEmpty() ? 1 : 0, 1153457650, 1033519961, 774504369) == 0) {
            this.targetIndex = this.urlList.size() - 1;
        }
        int target = this.targetIndex;
        // The panel hears about the group and URL only when the clamped target passes the bounds
        // check and the panel exists.
        if (target >= 0 && !JniBridge.jge(target, this.urlList.size(), -345544588, 392208585, -1418450521)) {
            PlayerActivity player = this.activity;
            if (JniBridge.jo(player.playlistPanel, -40557316, -818801737, 1708447313) != null) {
                String selectedUrl = (String) this.urlList.get(this.targetIndex);
                String selectedName = getCurrentTitle();
                // The group name comes from getCurrentTitle, so it matches the group row at
                // sourceIndex.
                player.playlistPanel.selectGroup(this.sourceIndex, selectedName);
                player.playlistPanel.onQueryChanged(selectedUrl);
            }
        }
        // The highlight runs even when the panel is absent, so the list still shows the target.
        highlightTarget();
    }

    /**
     * Checks the row at targetIndex and makes it current. A target out of range leaves everything
     * unchanged.
     */
    public final void highlightTarget() {
        int target = this.targetIndex;
        // targetIndex is tested against the current rows, so it has to be valid for the group
        // already loaded.
        if (target < 0 || !JniBridge.jlt(target, playlistAdapter.getItems().size(), 531689752, -1682236328,
                -747107238)) {
            return;
        }
        try {
            // The old row is cleared while playIndex still points at it, which is why the cursor
            // assignments come last.
            int current = this.playIndex;
            if (current >= 0 && !JniBridge.jge(current, playlistAdapter.getItems().size(), -1457494630, 330004701,
                    -302449571)) {
                EpisodeItem oldItem = (EpisodeItem) playlistAdapter.getItems().get(this.playIndex);
                oldItem.setChecked(false);
                playlistAdapter.notifyItemChanged(this.playIndex);
            }

            EpisodeItem newItem = (EpisodeItem) playlistAdapter.getItems().get(this.targetIndex);
            newItem.setChecked(true);

            playlistAdapter.notifyItemChanged(this.targetIndex);

            // All three episode cursors are set to the target together, so playback, selection and
            // scrolling agree afterwards.
            int index = this.targetIndex;
            playIndex = index;
            selectedIndex = index;
            pendingIndex = index;
        } catch (Exception e) {
            ErrorLogger2.logError(new int[]{38859, 56043, 15757, 27318, 28282, 52732, 50838, 20596, 42654, 54265, 10942,
                    24990, 35163, 52219}, -1445828811, e);
        }
    }

    /**
     * Shows baseTitle joined to the real URL of row index in the status view. An index out of
     * range throws, and the exception is logged while the title stays unchanged.
     */
    public final void updateShareText(int index) {
        int flag = JniBridge.x(1815149955);
        switch (flag) {
            case 0 -> {
            }
            case 1 -> {
                GuardTrap.onStateOne();
                return;
            }
            case 2 -> {
                GuardAbort.trigger();
                return;
            }
            case 3 -> {
                GuardTrap.onStateThree();
                return;
            }
            default -> {
                GuardFallback.trigger();
                return;
            }
        }
        try {
            // The row's URL goes through DeviceUtils.getRealUrl before it is shown.
            String realUrl = DeviceUtils.getRealUrl(((EpisodeItem) playlistAdapter.getItems().get(index)).getUrl());
            activity.statusView.updateTitle(baseTitle + StringEncrypt.r(new int[]{7253}, -1445828811) + realUrl);
        } catch (Exception e) {
            ErrorLogger2.logError(new int[]{38859, 56043, 1548, 41436, 44209, 53628, 4014, 37756, 54290, 46040},
                    -1445828811, e);
        }
    }

    /**
     * Moves the group-row selection from lastSourceIndex to position. position is bounds-checked,
     * but lastSourceIndex must already index a row because it is read directly.
     */
    public final void selectItem(int position) {
        if (JniBridge.jo(episodeAdapter, 525664928, 1940921291, 999749745) == null || position < 0
                || !JniBridge.jlt(position, episodeAdapter.getItems().size(), 484949034, -1415941934, -535941662)) {
            return;
        }
        ((EpisodeItem) episodeAdapter.getItems().get(lastSourceIndex)).setSelected(false);
        // The old row is refreshed at once. The new row's refresh comes only after the
        // JniBridge.x1 gate allows it.
        episodeAdapter.notifyItemChanged(lastSourceIndex);
        ((EpisodeItem) episodeAdapter.getItems().get(position)).setSelected(true);
        // lastSourceIndex is updated before the gate, so it holds the new position even when the
        // refresh is skipped.
        lastSourceIndex = position;
        int flag = JniBridge.x1(305828086);
        switch (flag) {
            case 0 -> {
            }
            case 1 -> {
                GuardTrap.onStateOne();
                return;
            }
            case 2 -> {
                GuardAbort.trigger();
                return;
            }
            case 3 -> {
                GuardTrap.onStateThree();
                return;
            }
            default -> {
                GuardFallback.trigger();
                return;
            }
        }
        episodeAdapter.notifyItemChanged(position);
    }

    /**
     * Stores the position to restore later. Only a zero from JniBridge.x2 assigns it, and other
     * values leave targetIndex unchanged.
     */
    public final void setTargetIndex(int index) {
        int flag = JniBridge.x2(645841964);
        switch (flag) {
            case 0 -> this.targetIndex = index;
            case 1 -> GuardTrap.onStateOne();
            case 2 -> GuardAbort.trigger();
            case 3 -> GuardTrap.onStateThree();
            default -> GuardFallback.trigger();
        }
    }

    /**
     * Builds an EpisodeSheet over candidates and shows its dialog if it is not already showing.
     * The sheet is kept in selectionDialog.
     */
    public final void showSelectionDialog(ArrayList candidates) {
        int flag = JniBridge.x(-887180331);
        switch (flag) {
            case 0 -> {
            }
            case 1 -> {
                GuardTrap.onStateOne();
                return;
            }
            case 2 -> {
                GuardAbort.trigger();
                return;
            }
            case 3 -> {
                GuardTrap.onStateThree();
                return;
            }
            default -> {
                GuardFallback.trigger();
                return;
            }
        }
        String title = this.baseTitle;
        // The sheet counts episodes from 1, so selectedIndex 0 opens it at 1.
        int startEpisode = this.selectedIndex + 1;
        SelectCallback callback = new SelectCallback(this);
        PlayerActivity settingsActivity = this.activity;
        // The new sheet replaces the stored one before the second gate, so selectionDialog is
        // updated even when the dialog is then not shown.
        EpisodeSheet sheet = this.selectionDialog = new EpisodeSheet(settingsActivity, candidates, title, startEpisode,
                callback);
        int check = JniBridge.x(-1965579909);
        switch (check) {
            case 0 -> {
            }
            case 1 -> {
                GuardTrap.onStateOne();
                return;
            }
            case 2 -> {
                GuardAbort.trigger();
                return;
            }
            case 3 -> {
                GuardTrap.onStateThree();
                return;
            }
            default -> {
                GuardFallback.trigger();
                return;
            }
        }
        // Showing is skipped when the sheet has no dialog or the dialog is already up, so repeated
        // calls do not stack dialogs.
        Dialog dialog = sheet.dialog;
        if (JniBridge.jo(dialog, -1787497483, -850870374, 256879989) != null
                && JniBridge.ji(dialog.isShowing() ? 1 : 0, -1746869654, -528926368, 552221200) == 0) {
            dialog.show();
        }
    }

    /**
     * Queues a MessageRunnable with code 0 on the UI thread, so it can be called from any thread.
     */
    public final void showTip(final String message) {
        MessageRunnable msg = new MessageRunnable(this, message, 0);
        activity.runOnUiThread(msg);
    }

    /**
     * Sends the current group and the URL at index to the playlist panel. Nothing happens without
     * a panel or when index fails the size test.
     */
    public final void reportSelectedUrl(int index) {
        PlayerActivity act = activity;
        if (JniBridge.jo(act.playlistPanel, 1160874425, -1558443021, -1319214256) != null
                && !JniBridge.jge(index, urlList.size(), 341719201, 777577225, 1836399282)) {
            String eventName = (String) urlList.get(index);
            act.playlistPanel.selectGroup(sourceIndex, getCurrentTitle());
            act.playlistPanel.onQueryChanged(eventName);
        }
    }

    /**
     * Builds one row per URL of urlList. A missing or empty list gives an empty list, and a
     * nonzero result from JniBridge.x during the loop returns null.
     */
    public final ArrayList buildItemList(boolean markFirst) {
        ArrayList list = new ArrayList<>();

        // The empty result is still a new list, so callers can submit it without a null test.
        if (JniBridge.jo(urlList, 1350215894, -1349358316, -1466227496) == null
                || JniBridge.ji(urlList.isEmpty() ? 1 : 0, 709583342, -1042237594, -1126680686) != 0) {
            return list;
        }

        // The counter starts at 1 and matches the row numbers used below. Row 1 is the first URL.
        for (int i = 1; !JniBridge.jgt(i, urlList.size(), -1343335905, -711118688, 755008421); i++) {
            int flag = JniBridge.x(-2012620679);
            switch (flag) {
                case 0 -> {
                }
                case 1 -> {
                    GuardTrap.onStateOne();
                    return null;
                }
                case 2 -> {
                    GuardAbort.trigger();
                    return null;
                }
                case 3 -> {
                    GuardTrap.onStateThree();
                    return null;
                }
                default -> {
                    GuardFallback.trigger();
                    return null;
                }
            }
            // The label is the text before the first separator of the URL entry, trimmed.
            String rawTitle = ((String) urlList.get(JniBridge.g(i, 1)))
                    .split(StringEncrypt.r(new int[]{7257}, -1445828811))[0].trim();

            // Only a label longer than the length test, and wrapped by the two marker characters,
            // is unwrapped.
            if (!JniBridge.jle(rawTitle.length(), 2, 1805698772, 1829527265, 1373600047)
                    && JniBridge.ji(rawTitle.startsWith(StringEncrypt.r(new int[]{26457}, -1445828811)) ? 1 : 0,
                    867531938, -780668204, -1246662804) != 0
                    && JniBridge.ji(rawTitle.endsWith(StringEncrypt.r(new int[]{35507}, -1445828811)) ? 1 : 0,
                    2092161951, 972304339, 305403222) != 0) {

                // 去掉首尾各一个字符后取里面的编号。
                String extracted = ErrorLogger2.dropLast(1, 1, rawTitle);
                // The inner text replaces the label only when it is all digits. Otherwise the
                // wrapped form is kept.
                if (JniBridge.ji(TextUtils.isDigitsOnly(extracted) ? 1 : 0, -785541177, -1621793100, 420155497) != 0) {
                    // A single digit within the two bounds is prefixed by MessageBuilder. Longer
                    // numbers are used as they are.
                    if (JniBridge.jeq(extracted.length(), 1, 2127890309, 1879746536, 1504461175)
                            && !JniBridge.jlt(extracted.charAt(0), ConstEncrypt.a(498650283, 1254829440), -1407199627,
                            -47675365, 105168756)
                            && !JniBridge.jgt(extracted.charAt(0), ConstEncrypt.a(2049546668, 760903823), 824263512,
                            -494387445, -2066047671)) {
                        StringBuilder builder = new StringBuilder();
                        rawTitle = MessageBuilder.appendAndBuild(new int[]{7237}, -1445828811, builder, extracted);
                    } else {
                        rawTitle = extracted;
                    }
                }
            }

            // Rows start unchecked and carry the label as their index text.
            EpisodeItem item = new EpisodeItem(0);
            item.setIndex(rawTitle);

            // With markFirst only row 1 is checked. Otherwise the checked row is the one after
            // pendingIndex, and only when sourceIndex matches lastSourceIndex.
            if (JniBridge.ji(markFirst ? 1 : 0, -1395222186, -754687847, 681646293) != 0) {
                if (JniBridge.jeq(i, 1, -573962401, -714788081, 1608308042)) {
                    item.setChecked(true);
                }
            } else {
                if (JniBridge.jeq(sourceIndex, lastSourceIndex, 1845211495, -71667775, -1053671492)
                        && JniBridge.jeq(pendingIndex + 1, i, -1489569689, -1341902092, 1078012809)) {
                    item.setChecked(true);
                }
            }

            list.add(item);
        }
        return list;
    }

    /** Label of the episode now playing: its number from 1, or empty when none plays. */
    public final String getCurrentLabel() {
        // Goes through getPlayIndex, so it also passes the JniBridge gate that method uses.
        int index = getPlayIndex();
        // Index 0 gives "1" and index 4 gives "5". A null urlList or an index out of range gives
        // an empty string.
        return urlList != null && index >= 0 && index < urlList.size() ? String.valueOf(index + 1) : "";
    }

    /** The video's sources and episodes; sourceList holds its groups. */
    public Playlist currentPlaylist;

    /**
     * Returns the field as it stands. This class never assigns it, so it is whatever callers
     * stored, or null by default.
     */
    public final Playlist getCurrentPlaylist() {
        return currentPlaylist;
    }
}
