/*
 * Shows watch history from the local database in a three-column grid, split into dated sections,
 * with a selection mode driven by the edit, cancel, select-all, delete and clear buttons.
 * loadHistory runs a BackgroundTask on AppDatabase's executor. The static steps toHistoryItems,
 * groupByDate and addSection turn VideoHistoryDB records into header rows and item rows.
 * HistoryAdapter's selectMode and selectedPositions are shared by the click handlers, clearHistory
 * and the back-press callback. initData enables that callback from selectMode, and clearHistory
 * disables it.
 */
package com.video.activity;

import android.FallbackHandler;
import android.InsetsListener;
import android.BackgroundTask;
import android.HistorySpanSizeLookup;
import android.ActionClickListener4;
import android.SourceListResponse;
import android.ResourceIds;
import android.BackPressCallback;
import android.os.Bundle;
import android.HistoryActionHandler;
import android.FallbackHandler2;
import android.ThrowUtils;
import android.HistoryAdapter;
import android.RecyclerSetup;
import android.SystemBarsController;
import android.HistoryRow;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.base.BaseActivity;
import com.video.db.AppDatabase;
import com.video.db.VideoHistoryDB;
import com.video.view.PullDownRefreshLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;

public class Activity_Historys extends BaseActivity {
    public static final int EMPTY_FLAG = 0;

    public PullDownRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public LinearLayout emptyLayout;
    public FrameLayout emptyContainer;
    /**
     * Holds the shown rows together with selectMode and selectedPositions. clearHistory resets
     * both of those.
     */
    public HistoryAdapter adapter;
    public TextView editButton;
    public TextView cancelButton;
    public TextView selectAllButton;
    public TextView deleteButton;
    public TextView clearButton;
    /**
     * Created disabled in onCreate and registered with the back dispatcher. While it is disabled,
     * back presses fall through to the default handling.
     */
    public BackPressCallback backCallback;


    public final void updateEmptyState() {
        // A non-zero result of the native check hands over to a handler and stops here
        switch (JniBridge.x2(1689467602)) {
            case 0:
                break;
            case 1:
                ThrowUtils.raise();
                return;
            case 2:
                FallbackHandler.handle();
                return;
            case 3:
                ThrowUtils.raiseAlternate();
                return;
            default:
                FallbackHandler2.handle();
                return;
        }
        // The visibility of the list, the empty layout and the edit button all follows from this
        // one emptiness flag. Each passes through its own JniBridge.ji call.
        boolean empty = adapter.getItems().isEmpty();
        recyclerView.setVisibility(JniBridge.ji(empty ? 1 : 0, 1814855317, 1423275907, 1871374348) != 0 ? ConstEncrypt.a(1559179301, 194826551) : 0);
        emptyLayout.setVisibility(JniBridge.ji(empty ? 1 : 0, 344652306, 983548266, 2036783714) == 0 ? ConstEncrypt.a(-1696452693, -846082375) : 0);

        // Only the empty case touches the edit button; when rows exist, its visibility is not
        // restored here.
        if (JniBridge.ji(empty ? 1 : 0, 602116984, -790219933, -1535753983) != 0) {
            editButton.setVisibility(ConstEncrypt.a(-1202959728, -281039998));
        }

    }

    @Override
    public final int getLayoutResId() {
        // The layout id is returned only when the native check gives 0. Every other result runs a
        // handler and returns 0.
        switch (JniBridge.x(-1325416483)) {
            case 0:
                return ResourceIds.layout.zt;
            case 1:
                ThrowUtils.raise();
                return 0;
            case 2:
                FallbackHandler.handle();
                return 0;
            case 3:
                ThrowUtils.raiseAlternate();
                return 0;
            default:
                FallbackHandler2.handle();
                return 0;
        }
    }

    @Override
    public final void initViews() {
        // Loads with no callback. onResume loads again, so the list is reloaded each time the
        // screen resumes.
        loadHistory(null);
    }

    @Override
    public final void initData() {
        SystemBarsController barsController = SystemBarsController.fromActivity(this);
        barsController.resetStatusColor();
        barsController.setLightStatusBars(true);
        barsController.enableSoftInputAdjust();
        barsController.applyBarStyle();

        TextView titleText = findViewById(ResourceIds.id.UD);
        editButton = findViewById(ResourceIds.id.wC);
        titleText.setText(StringEncrypt.r(new int[]{24795, 10210, 4311, 37757}, -226435545));
        editButton.setText(StringEncrypt.r(new int[]{34588, 10899}, -226435545));
        ((ImageView) findViewById(ResourceIds.id.l2)).setOnClickListener(new ActionClickListener4(this, 0));
        refreshLayout = findViewById(ResourceIds.id.Gc);
        recyclerView = findViewById(ResourceIds.id.Zc);
        emptyLayout = findViewById(ResourceIds.id.Z5);

        if (JniBridge.jo(refreshLayout, -1643132651, 1705355803, -1395031532) != null) {
            refreshLayout.setPullUpBounceEnabled(false);
            refreshLayout.setOnRefreshListener(new HistoryActionHandler(this, 4));
        }

        emptyContainer = findViewById(ResourceIds.id.Y5);
        cancelButton = findViewById(ResourceIds.id.NC);
        deleteButton = findViewById(ResourceIds.id.ZD);
        selectAllButton = findViewById(ResourceIds.id.Ky);
        clearButton = findViewById(ResourceIds.id.Ow);
        // Screen density is passed to InsetsListener on the empty container. requestApplyInsets
        // then asks for an insets pass, so the listener runs without waiting for a system change.
        float density = getResources().getDisplayMetrics().density;
        InsetsListener insetsListener = new InsetsListener(this, density, 1);
        ViewCompat.setOnApplyWindowInsetsListener(emptyContainer, insetsListener);
        ViewCompat.requestApplyInsets(emptyContainer);

        editButton.setOnClickListener(new ActionClickListener4(this, 3));

        adapter = new HistoryAdapter();
        recyclerView.setAdapter(adapter);
        // Three spans, orientation 1 (vertical) and no reverse layout. HistorySpanSizeLookup sets
        // each row's span count.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3, 1, false);
        layoutManager.setSpanSizeLookup(new HistorySpanSizeLookup(this));

        // RecyclerSetup runs while the recycler has the adapter but not yet this grid layout
        // manager.
        RecyclerSetup.setupRecycler(this, recyclerView, adapter);
        recyclerView.setLayoutManager(layoutManager);
        applyTopInsetPadding(recyclerView);
        // Item clicks and the selection filter go to HistoryActionHandler modes 0 and 1; the
        // refresh listener above uses mode 4 of the same class.
        adapter.onItemClickListener = new HistoryActionHandler(this, 0);
        adapter.selectionFilter = new HistoryActionHandler(this, 1);

        cancelButton.setOnClickListener(new ActionClickListener4(this, 4));
        deleteButton.setOnClickListener(new ActionClickListener4(this, 5));
        selectAllButton.setOnClickListener(new ActionClickListener4(this, 1));
        clearButton.setOnClickListener(new ActionClickListener4(this, 2));

        // Matches the back callback to the adapter's current selectMode. Both references are
        // null-checked through JniBridge.jo first.
        if (JniBridge.jo(backCallback, -849609796, -971598557, 1547603845) != null && JniBridge.jo(adapter, -1459127749, -693934955, 685244340) != null) {
            backCallback.setEnabled(adapter.selectMode);
        }
    }

    /**
     * Database work runs on AppDatabase.executor rather than the calling thread. The callback is
     * passed to BackgroundTask together with this activity, and callers pass null when nothing
     * must follow.
     */
    public final void loadHistory(Runnable callback) {
        AppDatabase.executor.execute(new BackgroundTask(this, callback, 0));
    }

    @Override
    public final void onResume() {
        super.onResume();
        loadHistory(null);
    }

    public final void clearHistory() {
        // Hides the empty container, leaves selection mode with no positions kept and redraws
        // every row. Disabling backCallback returns back presses to normal handling. No database
        // records are removed here.
        emptyContainer.setVisibility(ConstEncrypt.a(-189230275, -1546948049));
        adapter.selectMode = false;
        adapter.selectedPositions.clear();
        adapter.notifyDataSetChanged();
        if (JniBridge.jo(backCallback, 1536172116, 1793825890, 1711824172) != null) {
            backCallback.setEnabled(false);
        }
    }


    public static void addSection(String title, ArrayList records, ArrayList items) {
        switch (JniBridge.x(393783791)) {
            case 0:
                break;
            case 1:
                ThrowUtils.raise();
                return;
            case 2:
                FallbackHandler.handle();
                return;
            case 3:
                ThrowUtils.raiseAlternate();
                return;
            default:
                FallbackHandler2.handle();
                return;
        }
        // A null or empty item list adds nothing, so a section header never appears without rows
        // under it.
        if (JniBridge.jo(items, -1315533111, 988943724, -602441025) == null || JniBridge.ji(items.isEmpty() ? 1 : 0, 189074661, 823846948, 1831601627) != 0) {
            return;
        }
        switch (JniBridge.x2(-1898360802)) {
            case 0:
                break;
            case 1:
                ThrowUtils.raise();
                return;
            case 2:
                FallbackHandler.handle();
                return;
            case 3:
                ThrowUtils.raiseAlternate();
                return;
            default:
                FallbackHandler2.handle();
                return;
        }
        // A header is a type 1 row with a title and no source. Each item follows as a type 2 row
        // with its VideoSource, in list order.
        records.add(new HistoryRow(1, title, null));
        Iterator iterator = items.iterator();

        while (JniBridge.ji(iterator.hasNext() ? 1 : 0, -1101167271, 760144027, -1000307496) != 0) {
            SourceListResponse.VideoSource source = (SourceListResponse.VideoSource) iterator.next();
            records.add(new HistoryRow(2, null, source));
        }


    }

    public static ArrayList groupByDate(ArrayList records) {
        // start is the current time with four Calendar fields, picked by ConstEncrypt.a, set to
        // zero. recentStart lies a fixed ConstEncrypt.b span before it.
        Calendar calendar = Calendar.getInstance();
        calendar.set(ConstEncrypt.a(-1510281945, -225899466), 0);
        calendar.set(ConstEncrypt.a(697199897, 2130545679), 0);
        calendar.set(ConstEncrypt.a(-1766527265, -1043918904), 0);
        calendar.set(ConstEncrypt.a(-1676436980, -882869480), 0);
        long start = calendar.getTimeInMillis();
        long recentStart = start - ConstEncrypt.b(8716182388039586369L, -8935376617609864357L);
        ArrayList currentGroup = new ArrayList();
        ArrayList recentGroup = new ArrayList();
        ArrayList olderGroup = new ArrayList();
        Iterator iterator = records.iterator();


        while (JniBridge.ji(iterator.hasNext() ? 1 : 0, 1532453325, -816776300, -1015776445) != 0) {
            SourceListResponse.VideoSource source = (SourceListResponse.VideoSource) iterator.next();
            String time = source.getUpdateTime();
            long ms;
            // A null time, or one that Long.parseLong rejects such as "abc", gets its own fixed
            // fallback from ConstEncrypt.b. The record is still bucketed, not dropped. Whitespace
            // is trimmed before parsing.
            if (JniBridge.jo(time, -826861222, -566441481, 1207447991) == null) {
                ms = ConstEncrypt.b(8374659261687381507L, -8128443418075701479L);
            } else {
                try {
                    ms = Long.parseLong(time.trim());
                } catch (NumberFormatException e) {
                    ms = ConstEncrypt.b(968582085279966104L, -686750860753468798L);
                }
            }

            // The bounds are inclusive. A time equal to start goes to the current group, and one
            // equal to recentStart goes to the recent group. Anything below recentStart, negative
            // values included, goes to the older group.
            if (ms >= start) {
                currentGroup.add(source);

            } else if (ms >= recentStart) {
                recentGroup.add(source);
            } else {
                olderGroup.add(source);
            }

        }


        ArrayList rows = new ArrayList();

        // Sections come out in the order current, recent, older, each with its own title from
        // StringEncrypt.r. addSection skips empty buckets.
        addSection(StringEncrypt.r(new int[]{42963, 13580}, -226435545), rows, currentGroup);
        addSection(StringEncrypt.r(new int[]{42777, 1153, 51938}, -226435545), rows, recentGroup);
        addSection(StringEncrypt.r(new int[]{36845, 13568}, -226435545), rows, olderGroup);

        return rows;
    }

    public static ArrayList toHistoryItems(List records) {
        ArrayList items = new ArrayList();


        // Items keep the order of records. The bound test against records.size() goes through
        // JniBridge.jge.
        for (int i = 0; !JniBridge.jge(i, records.size(), 260324112, 1238880244, 287315454); i++) {
            VideoHistoryDB entry = (VideoHistoryDB) records.get(i);
            // Each VideoSource setter is fed from the getter paired with it here, so changing a
            // pair changes which field carries that value.
            SourceListResponse.VideoSource source = new SourceListResponse.VideoSource(0);
            source.setSourceId(entry.getPosition());
            source.setAddress(entry.getVideoUrl());
            source.setEpisodes(entry.getCurrentEpisode());
            source.setVideoName(entry.getCoverUrl());
            source.setPicture(entry.getSourceName());
            source.setApiSource(entry.isFavorite());
            source.setPlatform(entry.getSubtitle());
            source.setApiRuleId(entry.getEpisodeUrl());
            source.setSeconds(entry.getDuration());
            source.setDuration(entry.getLastPosition());
            // watchedAt is stored as a decimal string. groupByDate parses it back with
            // Long.parseLong to choose the entry's bucket.
            source.setUpdateTime(String.valueOf(entry.getWatchedAt()));
            items.add(source);
        }

        return items;
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The callback starts disabled and is registered after super.onCreate. Back presses use
        // default handling until it is enabled, as initData does from adapter.selectMode.
        backCallback = new BackPressCallback(3, this, false);
        getOnBackPressedDispatcher().addCallback(this, backCallback);
    }

}
