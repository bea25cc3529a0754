package android;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/** Gives a list its layout manager (unless it has one) and adapter, grid spacing and scrolling. */
public final class RecyclerSetup {
    private RecyclerSetup() {
    }

    private static void use(RecyclerView view, RecyclerView.LayoutManager manager, RecyclerView.Adapter adapter) {
        if (view.getLayoutManager() == null) {
            view.setLayoutManager(manager);
        }
        view.setAdapter(adapter);
    }

    public static void setup(Context c, RecyclerView v, RecyclerView.Adapter a) { use(v, new LinearLayoutManager(c), a); }
    public static void attach(Context c, RecyclerView v, RecyclerView.Adapter a) { setup(c, v, a); }
    public static void bind(Context c, RecyclerView v, RecyclerView.Adapter a) { setup(c, v, a); }
    public static void bindAdapter(Context c, RecyclerView v, RecyclerView.Adapter a) { setup(c, v, a); }
    public static void setupRecycler(Context c, RecyclerView v, RecyclerView.Adapter a) { setup(c, v, a); }
    public static void setupSourceList(Context c, RecyclerView v, RecyclerView.Adapter a) { setup(c, v, a); }
    public static void setupEpisodeList(Context c, RecyclerView v, RecyclerView.Adapter a) { setup(c, v, a); }

    public static void attachCarousel(Context c, RecyclerView v, RecyclerView.Adapter a) {
        use(v, new LinearLayoutManager(c, LinearLayoutManager.HORIZONTAL, false), a);
    }

    public static void bindGrid(Context c, RecyclerView v, RecyclerView.Adapter a) { use(v, new GridLayoutManager(c, 4), a); }
    public static void setupGrid(Context c, RecyclerView v, RecyclerView.Adapter a) { bindGrid(c, v, a); }

    /** Even gaps of {@code spacingDp} between the cells of a grid with {@code spanCount} columns. */
    public static void addGridSpacing(RecyclerView view, int spanCount, float spacingDp) {
        int gap = Math.round(spacingDp * view.getResources().getDisplayMetrics().density);
        view.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect out, View child, RecyclerView parent, RecyclerView.State state) {
                int position = parent.getChildAdapterPosition(child);
                if (position < 0) {
                    return;
                }
                int column = position % spanCount;
                out.left = gap * column / spanCount;
                out.right = gap - gap * (column + 1) / spanCount;
                if (position >= spanCount) {
                    out.top = gap;
                }
            }
        });
    }

    public static void scrollTo(RecyclerView view, int position, boolean smooth) {
        if (position < 0 || view.getAdapter() == null || position >= view.getAdapter().getItemCount()) {
            return;
        }
        if (smooth) {
            view.smoothScrollToPosition(position);
        } else {
            view.scrollToPosition(position);
        }
    }

    public static void scrollToPosition(RecyclerView view, int position, boolean smooth) {
        scrollTo(view, position, smooth);
    }
}
