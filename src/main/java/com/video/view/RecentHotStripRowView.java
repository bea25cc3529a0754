/*
 * Builds a row holding one horizontal RubberBandHorizontalRecyclerView that shows a
 * RecentHotCardAdapter, with a fixed height and side padding in density-scaled pixels. ScrollSync
 * links the strip's touch and scroll state to the hosting search screen. The callback reads
 * stripListener every time it fires, so the listener can be set after construction. When that
 * listener is a SearchActionHandler, the callback finds its host SearchResultsFragment and
 * switches that fragment's input on or off.
 */
package com.video.view;

import android.content.Context;
import android.RowCallback;
import android.ScrollSync;
import android.SearchActionHandler;
import android.SearchResultsFragment;
import android.RecentHotCardAdapter;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.video.app.utils.ConstEncrypt;

/**
 * Row that hosts the recent/hot strip in a horizontal
 * {@link RubberBandHorizontalRecyclerView}.
 */
public final class RecentHotStripRowView extends FrameLayout {
    /**
     * The adapter is given this row, so it holds a reference back to its host.
     */
    public final RecentHotCardAdapter adapter;
    /**
     * Assigned from outside; while it is null or not a SearchActionHandler, scroll callbacks
     * change nothing.
     */
    public RowCallback stripListener;

    public RecentHotStripRowView(Context context) {
        this(context, null);
    }

    public RecentHotStripRowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Lets children draw outside this row's bounds.
        setClipChildren(false);
        RubberBandHorizontalRecyclerView pullableRecyclerView = new RubberBandHorizontalRecyclerView(context);
        // LayoutParams sizes are raw pixels, so this height does not scale with density.
        pullableRecyclerView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, ConstEncrypt.a(-261343246, 1491085590)));
        pullableRecyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        // Turned off so the horizontal strip does not pass its scrolling on to nested-scrolling
        // parents.
        pullableRecyclerView.setNestedScrollingEnabled(false);
        // With clipToPadding off, cards scroll through the padded area, so the padding only insets
        // the first and last card.
        pullableRecyclerView.setClipToPadding(false);
        float density = context.getResources().getDisplayMetrics().density;
        float leftInset = ConstEncrypt.c(-1715439860, -1880910314) * density;
        // A constant added to a density-scaled inset, then truncated to whole pixels.
        int horizontalPadding = (int) (ConstEncrypt.c(2023825298, 282263176) + leftInset);
        float rightInset = ConstEncrypt.c(-1413967225, -1131711587) * density;
        pullableRecyclerView.setPadding(horizontalPadding, 0, (int) (ConstEncrypt.c(1925257299, 447936841) + rightInset), 0);
        adapter = new RecentHotCardAdapter(this);
        pullableRecyclerView.setAdapter(adapter);
        // While the strip is touched or scrolling, the host pager stops taking swipes.
        ScrollSync.attach(pullableRecyclerView, swipeEnabled -> {
            // instanceof is false for null, so a missing listener yields no host and no call.
            SearchResultsFragment host = stripListener instanceof SearchActionHandler
                    ? ((SearchActionHandler) stripListener).fragment.findHostCallback() : null;
            if (host != null) host.setInputEnabled(swipeEnabled);
        });
        addView(pullableRecyclerView);
    }
}
