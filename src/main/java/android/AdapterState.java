package android;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/** The playlist page of the player: its group tabs (adapter), the items of the selected group and their list. */
public class AdapterState extends Fragment {
    public ListAdapter adapter;
    public BaseListAdapter itemAdapter;
    public RecyclerView recyclerView;
    /** ItemGroup entries; selectedGroup indexes the one shown. */
    public ArrayList groups = new ArrayList();
    public int selectedGroup;

    public void refresh() {
        if (adapter != null) adapter.notifyDataSetChanged();
        if (itemAdapter != null) itemAdapter.notifyDataSetChanged();
    }

    /** Shows the items of the group at index. */
    public void selectGroup(int index) {
        selectedGroup = index;
        if (itemAdapter != null) itemAdapter.submitList(new ArrayList(((ItemGroup) groups.get(index)).items), null);
    }
}
