package android;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.video.activity.DownloadGroupActivity;
import com.video.app.R;

/**
 * The two pages of DownloadGroupActivity's pager (finished, in progress): each page is a list
 * bound to the activity's page adapter with an empty label; the activity keeps the page views.
 */
public final class DownloadPagerAdapter extends RecyclerView.Adapter<DownloadPagerAdapter.PageHolder> {
    public final DownloadGroupActivity activity;

    public DownloadPagerAdapter(DownloadGroupActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        return activity.pageAdapters.length;
    }

    @Override
    public PageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View page = LayoutInflater.from(parent.getContext()).inflate(R.layout.part6_download_page, parent, false);
        return new PageHolder(page);
    }

    @Override
    public void onBindViewHolder(PageHolder holder, int position) {
        if (holder.list.getLayoutManager() == null) {
            holder.list.setLayoutManager(new LinearLayoutManager(holder.list.getContext()));
        }
        holder.list.setAdapter(activity.pageAdapters[position]);
        activity.pageRecyclers[position] = holder.list;
        activity.pageEmptyViews[position] = holder.empty;
        activity.updateEmptyLabels();
    }

    /** Views of one page. */
    public static final class PageHolder extends RecyclerView.ViewHolder {
        public final RecyclerView list;
        public final TextView empty;

        public PageHolder(View page) {
            super(page);
            list = page.findViewById(R.id.download_page_list);
            empty = page.findViewById(R.id.download_page_empty);
        }
    }
}
