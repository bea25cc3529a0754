package android;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

/** Player page listing the episodes of the current item. */
public class EpisodeListFragment extends Fragment {
    public RecyclerView recyclerView;
    public BaseListAdapter episodeAdapter;

    public void refresh() {
        if (episodeAdapter != null) {
            episodeAdapter.notifyDataSetChanged();
        }
    }
}
