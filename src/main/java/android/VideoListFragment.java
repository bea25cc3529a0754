package android;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.video.app.R;

/**
 * A home tab's video list, filled page by page by kind 15 DeferredTask replies. A reply counts only
 * while its request index equals requestIndex; page is the next page to ask for.
 */
public final class VideoListFragment extends Fragment {
    public RecyclerView recyclerView;
    public View emptyLayout;
    public BaseListAdapter adapter;
    public ConcatAdapterWrapper concatController;
    public int page = 1;
    public int requestIndex;
    public boolean showingEmpty;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_grid_page, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView = view.findViewById(R.id.grid_list);
        emptyLayout = view.findViewById(R.id.grid_empty);
        adapter = new EpisodeAdapter(ResourceIds.LayoutIds.grid_item_three, 1);
        concatController = new ConcatAdapterWrapper(adapter, new StatusItemAdapter(), ConcatAdapter.Config.DEFAULT);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        recyclerView.setAdapter(concatController.concatAdapter);
    }

    /** Shows the empty view instead of the list when empty is true. */
    public void setLoadingState(boolean loading, boolean empty) {
        showingEmpty = empty;
        if (emptyLayout != null) {
            emptyLayout.setVisibility(empty ? View.VISIBLE : View.GONE);
        }
    }

    /** After a page was applied: the empty view follows what the list now holds. */
    public void onLoadFinished() {
        setLoadingState(false, adapter.getItemCount() == 0);
    }

    /** A failed first page leaves the empty view; later pages keep what is shown. */
    public void handleFailure() {
        if (page == 1 && (adapter == null || adapter.getItemCount() == 0)) {
            setLoadingState(false, true);
        }
    }
}
