package android;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.video.app.R;
import com.video.view.PullDownRefreshLayout;

/**
 * One page of the episode screen: a grid of the videos of one episode id (argument "id"), loaded
 * page by page; a button scrolls back to the top once the list has moved down.
 */
public final class GridPageFragment extends Fragment {
    public ImageView backImage;
    public RecyclerView recyclerView;
    public PullDownRefreshLayout refreshLayout;
    public View emptyLayout;
    public EpisodeAdapter itemAdapter;
    public PagingController pagingAdapter;
    public int pageNumber = 1;
    public boolean isReady = true;
    public boolean requestSent;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_grid_page, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        refreshLayout = view.findViewById(R.id.grid_refresh);
        recyclerView = view.findViewById(R.id.grid_list);
        emptyLayout = view.findViewById(R.id.grid_empty);
        backImage = view.findViewById(R.id.grid_back_top);
        itemAdapter = new EpisodeAdapter(ResourceIds.LayoutIds.grid_item_three, 3);
        RecyclerSetup.bindGrid(requireContext(), recyclerView, itemAdapter);
        recyclerView.addOnScrollListener(new ScrollVisibilityListener(this));
        backImage.setOnClickListener(new ClickDispatcher5(19, this));
        pagingAdapter = new PagingController(new ActionDispatcher(22, this));
        loadData();
    }

    /** Starts again from the first page. */
    public void loadData() {
        pageNumber = 1;
        isReady = true;
        loadFromServer();
    }

    /** Requests the current page unless a request is still out. */
    public void loadFromServer() {
        if (!isReady || getArguments() == null) {
            return;
        }
        isReady = false;
        requestSent = true;
        int episodeId = getArguments().getInt(com.video.app.utils.StringEncrypt.r(new int[]{33528, 15109}, -223296794));
        TaskExecutor.execute(new RequestTask2(new ConfigRepository(), episodeId, pageNumber, new FragmentCallback(this)));
    }
}
