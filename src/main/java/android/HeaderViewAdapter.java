package android;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;

/** One-row adapter that shows a ready-made header view inside a list. */
public final class HeaderViewAdapter extends BaseListAdapter {
    public View headerView;

    public HeaderViewAdapter(View headerView) {
        super(new ArrayList(Collections.singletonList(headerView)));
        this.headerView = headerView;
    }

    @Override
    public RecyclerView.ViewHolder onCreateItem(ViewGroup parent, int viewType, android.content.Context context) {
        // A view has one parent: a header still inside an old list row is taken out first.
        if (headerView.getParent() instanceof ViewGroup) {
            ((ViewGroup) headerView.getParent()).removeView(headerView);
        }
        headerView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return new RecyclerView.ViewHolder(headerView) {
        };
    }

    @Override
    public int getItemViewType(int position) {
        return System.identityHashCode(headerView);
    }
}
