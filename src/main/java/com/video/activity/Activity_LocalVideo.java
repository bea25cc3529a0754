/*
 * Shows on-device videos in a two-column grid with folder tags, name search, sorting and
 * multi-select. initViews loads videos at once when ListLauncher reports the permission granted,
 * and otherwise requests it with an ActionDispatcher callback. loadVideos hands the work to
 * LocalVideoLoader on a new thread. applyFilter rebuilds the displayed list: it starts from
 * allVideos or one folder's list in videosByFolder, keeps names that contain searchKeyword, sorts
 * by sortMode, and pushes the result with selectMode and selectedPositions to the adapter. The
 * public fields are shared state that the listener objects, which are all built with this
 * activity, can read and change. Many methods first read a state from JniBridge; any nonzero value
 * sends control to ThrowUtils or a fallback handler, and the method returns without doing its
 * work.
 */
package com.video.activity;

import android.ThemeManager;
import android.LocalVideoItem;
import android.FallbackHandler;
import android.LocalVideoCallbacks;
import android.LocalVideoClickListener;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.ActionDispatcher;
import android.ResourceIds;
import android.LocalVideoLoader;
import android.BackPressCallback;
import android.MultiModeTextWatcher;
import android.ToastHelper2;
import android.FallbackHandler2;
import android.text.TextUtils;
import android.ThrowUtils;
import android.ColorResolver;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.ListLauncher;
import android.ItemComparator2;
import android.LocalVideoAdapter;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.base.BaseActivity;
import com.video.view.PullDownRefreshLayout;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

/**
 * Local Video Activity - Shows local videos on device
 */
public class Activity_LocalVideo extends BaseActivity {

    /**
     * Four sort labels. applyFilter picks a comparator for sortMode 1, 2 and 3 and a default one
     * for any other value.
     */
    public static final String[] sortOptions = {
            StringEncrypt.r(new int[]{8387, 40908, 42048}, -1569349723),
            StringEncrypt.r(new int[]{8387, 44599, 18500}, -1569349723),
            StringEncrypt.r(new int[]{8387, 41757, 28091}, -1569349723),
            StringEncrypt.r(new int[]{8387, 40908, 42187}, -1569349723)
    };

    public RecyclerView recyclerView;
    public LocalVideoAdapter adapter;
    public PullDownRefreshLayout refreshLayout;
    public ProgressBar loadingBar;
    public TextView messageText;
    public TextView clearButton;
    public LinearLayout tagContainer;
    public FrameLayout filterPanel;
    public EditText searchInput;

    /**
     * All loaded videos, used when currentFilter equals the string it starts with; videosByFolder
     * maps a folder name to its videos in insertion order, which is the order the LinkedHashMap
     * keeps.
     */
    public final ArrayList allVideos = new ArrayList<>();
    public final LinkedHashMap videosByFolder = new LinkedHashMap<>();
    /**
     * One TextView per folder tag, filled by addTagView and restyled by updateTagStyles.
     */
    public final ArrayList tagViews = new ArrayList<>();
    /**
     * Read only in applyFilter: 1 gives ItemComparator2(3), 2 gives (4), 3 gives (1), and 0 or any
     * other value gives (2).
     */
    public int sortMode = 0;

    /**
     * applyFilter filters by name only when this is not empty under TextUtils.isEmpty.
     */
    public String searchKeyword = StringEncrypt.r(new int[0], -1569349723);
    /**
     * Starts equal to the string applyFilter compares against to choose allVideos; any other value
     * is used as a folder key.
     */
    public String currentFilter = StringEncrypt.r(new int[]{4770, 27346}, -1569349723);

    public boolean selectMode;
    /**
     * Adapter positions of selected items. applyFilter hands this same instance to the adapter, so
     * changes made on either side are seen by both.
     */
    public final HashSet selectedPositions = new HashSet<>();
    public View placeholderView;
    public TextView summaryText;

    @Override
    public final int getLayoutResId() {
        // On a nonzero state the matching handler runs and 0 is returned in place of the layout
        // id.
        int state = JniBridge.x(-1762487073);
        if (state != 0) {
            if (state != 1) {
                if (state != 2) {
                    if (state != 3) {
                        FallbackHandler2.handle();
                    } else {
                        ThrowUtils.abort();
                    }
                } else {
                    FallbackHandler.handle();
                }
            } else {
                ThrowUtils.crash();
            }
            return 0;
        }
        return ResourceIds.layout.activity_local_video;
    }

    @Override
    public final void initViews() {
        // The flag is 1 when permission is granted; that path loads with the loading bar shown,
        // and the other path asks for the permissions and passes ActionDispatcher code 5 as the
        // result callback.
        if (JniBridge.ji(ListLauncher.isGranted(this) ? 1 : 0, -697523321, 1458868672, -672410787) != 0) {
            loadVideos(true);
        } else {
            ListLauncher.request(this, ListLauncher.permissions, new ActionDispatcher(5, this));
        }
    }

    @Override
    public final void initData() {
        // LocalVideoClickListener codes used here: 0 back, 1 sort, 2 select, 3 select all, 4
        // share, 5 delete, 6 cancel, 7 folder tag, 8 clear search.
        findViewById(ResourceIds.id.btn_back).setOnClickListener(new LocalVideoClickListener(this, 0));
        
        refreshLayout = findViewById(ResourceIds.id.refresh_layout);
        recyclerView = findViewById(ResourceIds.id.recycler_view);
        tagContainer = findViewById(ResourceIds.id.tag_container);
        placeholderView = findViewById(ResourceIds.id.view_placeholder);
        messageText = findViewById(ResourceIds.id.tv_empty);
        summaryText = findViewById(ResourceIds.id.tv_summary);
        loadingBar = findViewById(ResourceIds.id.progress_bar);
        searchInput = findViewById(ResourceIds.id.et_search);
        clearButton = findViewById(ResourceIds.id.tv_clear);
        filterPanel = findViewById(ResourceIds.id.filter_panel);

        // The adapter gets an empty list and its own empty set; applyFilter later replaces that
        // set with selectedPositions.
        adapter = new LocalVideoAdapter(new ArrayList<>());
        adapter.selectedPositions = new HashSet<>();
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
        // Separate LocalVideoCallbacks instances handle item click, long click and refresh, each
        // bound to this activity.
        adapter.onItemClickListener = new LocalVideoCallbacks(this);
        adapter.onItemLongClickListener = new LocalVideoCallbacks(this);

        if (JniBridge.jo(refreshLayout, 206053783, 846302911, 1766477362) != null) {
            refreshLayout.setOnRefreshListener(new LocalVideoCallbacks(this));
        }

        clearButton.setOnClickListener(new LocalVideoClickListener(this, 8));

        // MultiModeTextWatcher in mode 2 watches the search box.
        searchInput.addTextChangedListener(new MultiModeTextWatcher(this, 2));

        findViewById(ResourceIds.id.btn_sort).setOnClickListener(new LocalVideoClickListener(this, 1));

        findViewById(ResourceIds.id.btn_select).setOnClickListener(new LocalVideoClickListener(this, 2));

        findViewById(ResourceIds.id.btn_select_all).setOnClickListener(new LocalVideoClickListener(this, 3));

        findViewById(ResourceIds.id.btn_share).setOnClickListener(new LocalVideoClickListener(this, 4));

        findViewById(ResourceIds.id.btn_delete).setOnClickListener(new LocalVideoClickListener(this, 5));

        findViewById(ResourceIds.id.btn_cancel).setOnClickListener(new LocalVideoClickListener(this, 6));
        
        // This check runs after all listeners are bound. A nonzero state skips only the back-press
        // callback and the inset padding.
        int state = JniBridge.x2(409792877);
        if (state != 0) {
            if (state != 1) {
                if (state != 2) {
                    if (state != 3) {
                        FallbackHandler2.handle();
                        return;
                    }
                    ThrowUtils.abort();
                    return;
                }
                FallbackHandler.handle();
                return;
            }
            ThrowUtils.crash();
            return;
        }
        // Registered with this activity as the lifecycle owner, so the callback is removed when
        // the activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, new BackPressCallback(4, this));

        applyInsetPadding(0, recyclerView);
    }

    /**
     * Each call starts a new thread running LocalVideoLoader; the loading bar is shown first only
     * when showLoading is true.
     */
    public final void loadVideos(boolean showLoading) {
        if (JniBridge.ji(showLoading ? 1 : 0, -771155965, -1770730346, 319698319) != 0) showLoading(true);
        new Thread(new LocalVideoLoader(this)).start();
    }

    /**
     * Sets loadingBar visibility from the flag. When showing, it also sets messageText to a
     * ConstEncrypt visibility value, and it checks each view for null because either may be
     * unassigned.
     */
    public final void showLoading(boolean show) {
        int state = JniBridge.x(-2026683686);
        if (state != 0) {
            if (state != 1) {
                if (state != 2) {
                    if (state != 3) {
                        FallbackHandler2.handle();
                        return;
                    }
                    ThrowUtils.abort();
                    return;
                }
                FallbackHandler.handle();
                return;
            }
            ThrowUtils.crash();
            return;
        }
        if (JniBridge.jo(loadingBar, -1469830258, -377484854, 379044702) != null) {
            loadingBar.setVisibility(JniBridge.ji(show ? 1 : 0, -1767753945, 164323736, -937773147) != 0 ? View.VISIBLE : ConstEncrypt.a(-889691523, -1651801233));
        }
        if (JniBridge.ji(show ? 1 : 0, -1819561868, -1230471096, 1917899046) != 0 && JniBridge.jo(messageText, -199792415, -1912812213, 781730992) != null) {
            messageText.setVisibility(ConstEncrypt.a(2106748556, 719425438));
        }
    }

    /**
     * Calls triggerRefreshFeedback on the pull-down layout when it is present and the state check
     * passes.
     */
    public final void stopRefresh() {
        int state = JniBridge.x1(926880305);
        if (state != 0) {
            if (state != 1) {
                if (state != 2) {
                    if (state != 3) {
                        FallbackHandler2.handle();
                        return;
                    }
                    ThrowUtils.abort();
                    return;
                }
                FallbackHandler.handle();
                return;
            }
            ThrowUtils.crash();
            return;
        }
        if (JniBridge.jo(refreshLayout, -1840738013, 1253983217, -1887095864) != null) {
            refreshLayout.triggerRefreshFeedback();
        }
    }

    /**
     * Turns off loading and refresh before showing the text, so the message view is not left
     * beside a spinner.
     */
    public final void showMessage(String message) {
        showLoading(false);
        stopRefresh();
        if (JniBridge.jo(messageText, 1921546540, 178470495, 794338921) != null) {
            messageText.setText(message);
            messageText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds a tag reading folderName, a separator and count, and adds it to both tagViews and
     * tagContainer. Padding and margin are ConstEncrypt values scaled by screen density and
     * rounded, so a value v becomes round(v × density) pixels; for example, 8 at density 2.75
     * gives 22.
     */
    public final void addTagView(int count, String folderName) {
        TextView textView = new TextView(this);
        textView.setText(ToastHelper2.newBuilder(folderName).append(StringEncrypt.r(new int[]{17386}, -1569349723)).append(count).toString());
        textView.setTextSize(ConstEncrypt.c(-971097517, -802301111));
        textView.setSingleLine(true);
        int n3 = Math.round(ConstEncrypt.c(-294214214, -129678176) * getResources().getDisplayMetrics().density);
        int n4 = Math.round(ConstEncrypt.c(-730998002, -1008846316) * getResources().getDisplayMetrics().density);
        textView.setPadding(n3, n4, n3, n4);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ConstEncrypt.a(876027712, -1665465948), ConstEncrypt.a(1024484094, -1784906726));
        layoutParams.rightMargin = Math.round(ConstEncrypt.c(1042487530, 676395504) * getResources().getDisplayMetrics().density);
        textView.setLayoutParams(layoutParams);
        // The tag holds folderName so updateTagStyles can compare it with currentFilter.
        textView.setTag(folderName);
        textView.setOnClickListener(new LocalVideoClickListener(this, 7));
        tagViews.add(textView);
        tagContainer.addView(textView);
    }

    public final void updateTagStyles() {
        int state = JniBridge.x1(464831262);
        if (state != 0) {
            if (state != 1) {
                if (state != 2) {
                    if (state != 3) {
                        FallbackHandler2.handle();
                        return;
                    }
                    ThrowUtils.abort();
                    return;
                }
                FallbackHandler.handle();
                return;
            }
            ThrowUtils.crash();
            return;
        }
        // The accent color comes from the theme attribute and the plain colors from resources; all
        // of them are read once before the loop.
        int selectedColor = ColorResolver.resolveColor(this, ResourceIds.attr.accentColor);
        int normalColor = ContextCompat.getColor(this, ResourceIds.color.tag_background);
        int txtColor = ContextCompat.getColor(this, ResourceIds.color.tag_text);
        float corner = getResources().getDimension(ResourceIds.dimen.tag_corner_radius);
        Iterator iterator = tagViews.iterator();
        while (JniBridge.ji(iterator.hasNext() ? 1 : 0, 1883335343, 393864270, 810250235) != 0) {
            TextView tv = (TextView) iterator.next();
            // A tag counts as selected when its stored folder name equals currentFilter; selected
            // tags get the accent fill and white text.
            boolean sel = currentFilter.equals(tv.getTag());
            GradientDrawable d = new GradientDrawable();
            d.setCornerRadius(corner);
            d.setColor(JniBridge.ji(sel ? 1 : 0, 1764434904, -1697372996, -1534269826) != 0 ? selectedColor : normalColor);
            tv.setBackground(d);
            tv.setTextColor(JniBridge.ji(sel ? 1 : 0, 59133824, -1801349305, -1068221987) != 0 ? Color.WHITE : txtColor);
        }
    }

    public final void applyFilter() {
        int state = JniBridge.x(136635973);
        if (state != 0) {
            if (state != 1) {
                if (state != 2) {
                    if (state != 3) {
                        FallbackHandler2.handle();
                        return;
                    }
                    ThrowUtils.abort();
                    return;
                }
                FallbackHandler.handle();
                return;
            }
            ThrowUtils.crash();
            return;
        }
        List videos;
        // The filter string equal to currentFilter's starting value selects a copy of allVideos;
        // any other filter copies that folder's list.
        if (JniBridge.ji(StringEncrypt.r(new int[]{4770, 27346}, -1569349723).equals(currentFilter) ? 1 : 0, -1872175521, -204198971, 885986432) != 0) {
            videos = new ArrayList<>(allVideos);
        } else {
            // getOrDefault gives an empty list for an unknown folder, and the copy keeps the later
            // sort from reordering the list stored in the map.
            videos = new ArrayList<>((Collection) videosByFolder.getOrDefault(currentFilter, new ArrayList<>()));
        }

        if (JniBridge.ji(TextUtils.isEmpty(searchKeyword) ? 1 : 0, 1035149698, 2024987280, 309467656) == 0) {
            // Both sides are lowercased with Locale.ROOT, so the match ignores case the same way
            // in every device locale; videos with a null name are dropped.
            String lowerCase = searchKeyword.toLowerCase(Locale.ROOT);
            ArrayList filteredListGit = new ArrayList<>();
            Iterator iterator = videos.iterator();
            while (JniBridge.ji(iterator.hasNext() ? 1 : 0, -353637461, 622905278, -1732719345) != 0) {
                LocalVideoItem videoItem = (LocalVideoItem) iterator.next();
                if (JniBridge.jo(videoItem.name, -1219455823, 782103057, -826374214) != null && JniBridge.ji(videoItem.name.toLowerCase(Locale.ROOT).contains(lowerCase) ? 1 : 0, 865356270, -613098286, -1080855514) != 0)
                    filteredListGit.add(videoItem);
            }
            videos = filteredListGit;
        }
        int mode = sortMode;
        // Nested ternary: mode 1 gives code 3, mode 2 gives code 4, mode 3 gives code 1, and
        // anything else gives code 2.
        ItemComparator2 comparator2 = mode != 1 ? mode != 2 ? mode != 3 ? new ItemComparator2(2) : new ItemComparator2(1) : new ItemComparator2(4) : new ItemComparator2(3);

        Collections.sort(videos, comparator2
        );
        adapter.selectMode = selectMode;
        HashSet selection = selectedPositions;
        // A null set is replaced by a new one so the adapter never gets null.
        adapter.selectedPositions = JniBridge.jo(selection, 1691733994, -1525946302, -1766996302) == null ? new HashSet<>() : selection;
        // The list is passed with a null second argument.
        adapter.submitList(videos, null);
        // An empty result shows one of two messages, chosen by whether a search keyword is set.
        if (JniBridge.ji(videos.isEmpty() ? 1 : 0, 741446411, -1403274966, -686175429) != 0) {
            messageText.setText(JniBridge.ji(TextUtils.isEmpty(searchKeyword) ? 1 : 0, -47987513, -1845961195, 1000930248) != 0 ? StringEncrypt.r(new int[]{51247, 43068, 19919, 121, 49891, 32501, 37297}, -1569349723) : StringEncrypt.r(new int[]{9440, 38980, 25476, 13762, 13902, 32501, 37297}, -1569349723));
            messageText.setVisibility(View.VISIBLE);
        } else {
            messageText.setVisibility(ConstEncrypt.a(-1029356314, -1781094924));
        }
    }

    /**
     * Maps selected positions to adapter items in HashSet iteration order, which has no set order.
     * Positions below 0, positions the jge check against getItemCount rejects, and null items are
     * skipped.
     */
    public final ArrayList getSelectedItems() {
        ArrayList list = new ArrayList<>();
        Iterator iterator = selectedPositions.iterator();
        while (JniBridge.ji(iterator.hasNext() ? 1 : 0, -99337908, 2018786446, -718019368) != 0) {
            int position = (Integer) iterator.next();
            if (position >= 0 && !JniBridge.jge(position, adapter.getItemCount(), -1230924419, 980662494, -610153287)) {
                LocalVideoItem videoItem = (LocalVideoItem) adapter.itemAt(position);
                if (JniBridge.jo(videoItem, -692014541, 1074432488, -1044784447) != null)
                    list.add(videoItem);
            }
        }
        return list;
    }

    /**
     * Leaves select mode, empties the selection, sets the filter panel's visibility, resets the
     * padding, and then redraws through applyFilter so the adapter drops its selection marks.
     */
    public final void clearSelection() {
        selectMode = false;
        selectedPositions.clear();
        filterPanel.setVisibility(ConstEncrypt.a(272097436, 1195639182));
        applyInsetPadding(0, recyclerView);
        applyFilter();
    }

    /**
     * Returns null when the state check fails. A duration at or below the ConstEncrypt threshold
     * gives a fixed string. Otherwise the milliseconds are divided into whole seconds, then split
     * into hours, minutes within the hour, and leftover seconds.
     */
    public static String formatDuration(long durationMillis) {
        int state = JniBridge.x(-154040532);
        if (state != 0) {
            if (state != 1) {
                if (state != 2) {
                    if (state != 3) {
                        FallbackHandler2.handle();
                        return null;
                    }
                    ThrowUtils.abort();
                    return null;
                }
                FallbackHandler.handle();
                return null;
            }
            ThrowUtils.crash();
            return null;
        }
        if (durationMillis <= ConstEncrypt.b(7014063904749717609L, -7322916728113141389L))
            return StringEncrypt.r(new int[]{17402, 64010, 12686, 26315, 42803}, -1569349723);
        long totalSeconds = durationMillis / ConstEncrypt.b(-7936145257038244059L, 7697801933861844439L);
        long hours = totalSeconds / ConstEncrypt.b(594429716333405744L, -921296941410760390L);
        long minutes = (totalSeconds % ConstEncrypt.b(2296985217245039922L, -1951830914773999048L)) / ConstEncrypt.b(1573414498366292093L, -1234874861321363109L);
        long seconds = totalSeconds % ConstEncrypt.b(5910202519576739215L, -6265507510173655895L);
        // The longer format with hours is used only when hours exceed the threshold; otherwise
        // only minutes and seconds are formatted.
        return hours > ConstEncrypt.b(-4169178615909607183L, 4408225643976620523L) ? String.format(Locale.US, StringEncrypt.r(new int[]{17391, 64094, 12686, 26334, 42803, 63233, 2372, 16860, 35762, 60535, 10801, 24701}, -1569349723), hours, minutes, seconds) : String.format(Locale.US, StringEncrypt.r(new int[]{17391, 64010, 12678, 26271, 42809, 63254, 2320, 16852, 35827}, -1569349723), minutes, seconds);
    }

    /**
     * A size at or below the threshold gives a fixed string. Otherwise the byte count is divided
     * twice into the unit named sizeMB and printed with one format while below a limit; above it,
     * it is divided once more and printed with the other format.
     */
    public static String formatFileSize(long sizeBytes) {
        if (sizeBytes <= ConstEncrypt.b(2669918069297307036L, -2448753494317908858L))
            return StringEncrypt.r(new int[0], -1569349723);
        double sizeMB = sizeBytes / ConstEncrypt.d(1571823197087378074L, -5888158390929110144L) / ConstEncrypt.d(3492879931676117825L, -8367687867575129509L);
        if (sizeMB < ConstEncrypt.d(2454597412528202676L, -7383290218324573522L))
            return String.format(Locale.US, StringEncrypt.r(new int[]{17391, 64020, 12677, 26269, 42830, 63345}, -1569349723), sizeMB);
        double sizeGB = sizeMB / ConstEncrypt.d(-2876400811016310069L, 7173613319835210705L);
        return String.format(Locale.US, StringEncrypt.r(new int[]{17391, 64020, 12678, 26269, 42820, 63345}, -1569349723), sizeGB);
    }
}
