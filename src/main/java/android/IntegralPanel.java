package android;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fennovo.video.PlayerActivity;

/**
 * Grid of videos related to the playing title, found by searching its keyword. Without a keyword
 * the panel stays hidden; while a search runs its loading view shows and the button is disabled.
 */
public final class IntegralPanel {
    public final PlayerActivity activity;
    public final LinearLayout root;
    public final RecyclerView grid;
    public final ProgressBar loadingView;
    public final TextView button;
    public final EpisodeAdapter adapter;
    public int columns;
    public String title;
    public String keyword;

    public IntegralPanel(PlayerActivity activity, ViewGroup container) {
        this.activity = activity;
        root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        loadingView = new ProgressBar(activity);
        grid = new RecyclerView(activity);
        button = new TextView(activity);
        button.setOnClickListener(v -> loadData());
        root.addView(loadingView);
        root.addView(grid);
        root.addView(button);
        adapter = new EpisodeAdapter(ResourceIds.LayoutIds.grid_item_three, 3);
        grid.setAdapter(adapter);
        setupGrid(3);
        root.setVisibility(View.GONE);
        container.addView(root);
    }

    public static void showViews(IntegralPanel panel) {
        panel.root.setVisibility(View.VISIBLE);
        panel.loadingView.setVisibility(View.GONE);
    }

    /** Nothing to relate the panel to: no keyword yet. */
    public boolean shouldShowGuide() {
        return TextUtils.isEmpty(keyword);
    }

    public void hideViews() {
        root.setVisibility(View.GONE);
    }

    public void setupGrid(int columns) {
        this.columns = columns;
        grid.setLayoutManager(new GridLayoutManager(activity, Math.max(1, columns)));
    }

    public void setButtonEnabled(boolean enabled) {
        button.setEnabled(enabled);
    }

    /** Searches the keyword; the reply arrives through MultiTypeHandler type 14. */
    public void loadData() {
        if (shouldShowGuide()) {
            hideViews();
            return;
        }
        root.setVisibility(View.VISIBLE);
        loadingView.setVisibility(View.VISIBLE);
        setButtonEnabled(false);
        new AdRequest().requestPath(keyword, new MultiTypeHandler(14, this));
    }

    public void release() {
        adapter.submitList(new java.util.ArrayList<>(), null);
        ViewGroup parent = (ViewGroup) root.getParent();
        if (parent != null) {
            parent.removeView(root);
        }
    }
}
