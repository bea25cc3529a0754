package android;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.video.activity.Activity_Video_Search;

import java.util.ArrayList;
import java.util.List;

/**
 * The search screen's listeners by kind: 0 window insets (pads the root view), 1 the media
 * permission prompt's confirm, 2 an episode row, 3 a source row, 5 a history row, 6 a hot word.
 * Kind 4 only carries the activity to the hot word list callback.
 */
public final class SearchItemListener implements OnItemClickListener, ConfirmCallback, OnApplyWindowInsetsListener {
    public final Activity_Video_Search activity;
    public final int kind;

    public SearchItemListener(Activity_Video_Search activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        int bottom = Math.max(bars.bottom, insets.getInsets(WindowInsetsCompat.Type.ime()).bottom);
        View root = activity.rootView != null ? activity.rootView : v;
        root.setPadding(bars.left, bars.top, bars.right, bottom);
        return WindowInsetsCompat.CONSUMED;
    }

    /** The prompt asked for media access: with it the waiting search runs, else it is asked for first. */
    @Override
    public void onConfirm() {
        Activity_Video_Search a = activity;
        if (ListLauncher.isAvailable(a)) {
            a.hasPendingDialog = false;
            a.performSearch();
            return;
        }
        ListLauncher.request(a, ListLauncher.PERMISSIONS, granted -> {
            if (Boolean.TRUE.equals(granted)) {
                a.hasPendingDialog = false;
                a.performSearch();
            }
        });
    }

    @Override
    public void onItemClick(BaseListAdapter adapter, View view, int position) {
        Activity_Video_Search a = activity;
        Object item = adapter == null ? null : adapter.getItem(position);
        switch (kind) {
            case 2:
                a.onResultClick(position);
                return;
            case 3: {
                List episodes = item == null || a.resultMap == null ? null : (List) a.resultMap.get(item);
                if (episodes != null) {
                    a.suggestAdapter.submitList(new ArrayList(episodes), null);
                }
                return;
            }
            case 5:
                if (item instanceof HistoryModel) {
                    search(((HistoryModel) item).title);
                }
                return;
            case 6:
                search(item instanceof SuggestionModel.SuggestionItem ? ((SuggestionModel.SuggestionItem) item).getValue()
                        : null);
                return;
            default:
        }
    }

    private void search(String word) {
        if (word == null || word.trim().isEmpty() || activity.searchInput == null) {
            return;
        }
        activity.searchInput.setText(word.trim());
        activity.searchInput.setSelection(activity.searchInput.length());
        activity.performSearch();
    }
}
