package android;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fennovo.video.PlayerActivity;
import com.video.view.PullDownRefreshLayout;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The player's room list: loads the rooms (CardItem) into a CardAdapter, keeps the server order in
 * filteredItems and the shown order in items, and joins a room by the code typed in searchInput.
 */
public final class SearchResultsController {
    public final PlayerActivity activity;
    public List items;
    public List filteredItems;
    public String sortOrder;
    public Runnable listener;
    public boolean isLoaded;
    public boolean searching;
    public Integer targetId;
    public String searchKey;
    public int selectedIndex = -1;
    public int pendingIndex = -1;
    public CardAdapter adapter;
    public RecyclerView recyclerView;
    public PullDownRefreshLayout refreshLayout;
    public View progressBar;
    public View emptyView;
    public View backView;
    public View highlightView;
    public TextView countView;
    public TextView submitButton;
    public EditText searchInput;

    public SearchResultsController(PlayerActivity activity, View root, int itemLayout) {
        this.activity = activity;
        recyclerView = root.findViewById(ResourceIds.ViewIds.recycler_view);
        refreshLayout = root.findViewById(ResourceIds.ViewIds.refresh_layout);
        progressBar = root.findViewById(ResourceIds.ViewIds.progress_bar);
        emptyView = root.findViewById(ResourceIds.ViewIds.empty_view);
        backView = root.findViewById(ResourceIds.ViewIds.back);
        countView = root.findViewById(ResourceIds.ViewIds.search_count);
        submitButton = root.findViewById(ResourceIds.id.submit);
        searchInput = root.findViewById(ResourceIds.ViewIds.search_input);
        adapter = new CardAdapter(itemLayout);
        adapter.binder = new ClickDispatcher3(9, this);
        if (recyclerView != null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(activity));
            recyclerView.setAdapter(adapter);
        }
        if (refreshLayout != null) {
            refreshLayout.setOnRefreshListener(new RefreshListener2(this));
        }
        if (submitButton != null) {
            submitButton.setOnClickListener(v -> submit());
        }
    }

    /** Sends the typed room code; the reply lands in TaskRunner kind 24. */
    public void submit() {
        String key = searchInput == null ? "" : searchInput.getText().toString().trim();
        if (searching || key.isEmpty()) {
            return;
        }
        searching = true;
        if (submitButton != null) {
            submitButton.setEnabled(false);
        }
        new ConfigRepository().requestPath(key, new TaskRunner(24, this, key));
    }

    /** Reloads the rooms; resetSort puts the sort order back to the default on the reply. */
    public void loadData(boolean resetSort) {
        if (progressBar != null && (items == null || items.isEmpty())) {
            progressBar.setVisibility(View.VISIBLE);
        }
        new ConfigRepository().requestAll(new WatchTogetherCallback(this, resetSort));
    }

    public void setSortOrder(String order) {
        sortOrder = order;
    }

    public String getSortOrder() {
        return sortOrder;
    }

    public void clearItems() {
        items = new ArrayList<>();
        filteredItems = new ArrayList<>();
        if (adapter != null) {
            adapter.submitList(items, null);
        }
        updateEmptyView();
        updateCount(0);
    }

    public void stopRefreshing() {
        if (refreshLayout != null) {
            refreshLayout.finishPull();
        }
    }

    public void updateEmptyView() {
        if (emptyView != null) {
            emptyView.setVisibility(items == null || items.isEmpty() ? View.VISIBLE : View.GONE);
        }
    }

    public void updateCount(int count) {
        if (countView != null) {
            countView.setText(String.valueOf(count));
        }
    }

    /** Lets the user rename the room locally; the new title shows at once. */
    public void showEditDialog(CardItem item) {
        EditText input = new EditText(activity);
        input.setText(item.getTitle());
        new AlertDialog.Builder(activity).setView(input).setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (d, w) -> {
                    item.setTitle(input.getText().toString());
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                }).show();
    }

    /** Most people online first. */
    public static void sortItems(List list) {
        Collections.sort((List<CardItem>) list, (a, b) -> Integer.compare(b.onlineCount, a.onlineCount));
    }

    /** Position of the room to focus: by targetId, else by searchKey in the title; -1 if none. */
    public static int findItemIndex(SearchResultsController c) {
        for (int i = 0; i < c.items.size(); i++) {
            CardItem item = (CardItem) c.items.get(i);
            if (c.targetId != null ? item.getCardId() == c.targetId
                    : c.searchKey != null && item.getTitle() != null && item.getTitle().contains(c.searchKey)) {
                return i;
            }
        }
        return -1;
    }

    /** Finds the picked room again after a reload; a room that is gone clears the pick. */
    public static void fetchSelectedIds(SearchResultsController c) {
        c.pendingIndex = -1;
        for (int i = 0; c.items != null && i < c.items.size(); i++) {
            if (((CardItem) c.items.get(i)).getCardId() == c.selectedIndex) {
                c.pendingIndex = i;
            }
        }
        if (c.pendingIndex < 0) {
            c.selectedIndex = -1;
            c.highlightView = null;
            if (c.backView != null) {
                c.backView.setVisibility(View.GONE);
            }
        }
    }

    public static void hideKeyboard(SearchResultsController c) {
        InputMethodManager imm = (InputMethodManager) c.activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && c.searchInput != null) {
            imm.hideSoftInputFromWindow(c.searchInput.getWindowToken(), 0);
        }
    }

    /** A pushed room to focus: its id becomes the target of the next reload. */
    public static void applyRemoteData(SearchResultsController c, JSONObject data) {
        int id = data.optInt("id", 0);
        if (id > 0) {
            c.targetId = id;
            c.searchKey = null;
            c.isLoaded = true;
            c.loadData(false);
        }
    }
}
