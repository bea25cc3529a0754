package android;

import android.content.Context;
import android.content.SharedPreferences;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Keeps the column count of a grid list: the chosen count is stored in preferences, applied to
 * the grid's layout manager, and the list is redrawn.
 */
public final class GroupGridHelper {
    public final Context context;
    public final RecyclerView recyclerView;
    public int spanCount;

    public GroupGridHelper(Context context, RecyclerView recyclerView, int spanCount) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.recyclerView = recyclerView;
        this.spanCount = spanCount;
    }

    public SharedPreferences getPreferences() {
        return context.getSharedPreferences(context.getPackageName() + "_grid", Context.MODE_PRIVATE);
    }

    /** Puts spanCount on the grid; a list without a grid layout is left as it is. */
    public void applySpanCount() {
        RecyclerView.LayoutManager lm = recyclerView == null ? null : recyclerView.getLayoutManager();
        if (lm instanceof GridLayoutManager) {
            ((GridLayoutManager) lm).setSpanCount(Math.max(1, spanCount));
        }
    }

    /** Redraws the list; then runs done when it is a Runnable. */
    public void reload(Object done) {
        RecyclerView.Adapter<?> adapter = recyclerView == null ? null : recyclerView.getAdapter();
        if (adapter != null) adapter.notifyDataSetChanged();
        if (done instanceof Runnable) ((Runnable) done).run();
    }
}
