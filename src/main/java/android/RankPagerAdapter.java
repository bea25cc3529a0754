package android;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.video.activity.Activity_SearchRankAll;

/** One page per carousel item; each page is a list with its own RankAdapter kept in pageHolders. */
public final class RankPagerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Activity_SearchRankAll activity;

    public RankPagerAdapter(Activity_SearchRankAll activity) {
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        return activity.pageHolders == null ? 0 : activity.pageHolders.length;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView list = new RecyclerView(parent.getContext());
        list.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new RecyclerView.ViewHolder(list) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RecyclerView list = (RecyclerView) holder.itemView;
        PageHolder page = activity.pageHolders[position];
        if (page.adapter == null) {
            page.adapter = new RankAdapter();
            page.adapter.setCompact(activity.isItemLocked(position));
            page.adapter.onItemClickListener = (adapter, view, index) -> activity.onItemClick(adapter.getItem(index));
        }
        list.setLayoutManager(RankAdapter.createLayoutManager(list.getContext(), page.adapter));
        list.setAdapter(page.adapter);
        activity.applyListInsets(list);
        activity.loadPageItem(position, false);
    }
}
