package android;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/** Player page listing the item groups; adapter shows the items of selectedGroup. */
public class AdapterState extends Fragment {
    public RecyclerView recyclerView;
    public ListAdapter adapter;
    public final ArrayList groups = new ArrayList();
    public int selectedGroup = -1;

    /** Shows the items of group index (an ItemGroup of groups). */
    public void selectGroup(int index) {
        if (index < 0 || index >= groups.size()) {
            return;
        }
        selectedGroup = index;
        if (adapter != null) {
            adapter.submitList(new ArrayList(((ItemGroup) groups.get(index)).items), null);
        }
    }

    public void refresh() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
