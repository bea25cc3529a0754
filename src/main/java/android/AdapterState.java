package android;

import androidx.fragment.app.Fragment;

/** The playlist page of the player: its list adapter, redrawn when the list changes. */
public class AdapterState extends Fragment {
    public ListAdapter adapter;

    public void refresh() {
        if (adapter != null) adapter.notifyDataSetChanged();
    }
}
