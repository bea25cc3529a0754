package android;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;
import java.util.List;

/**
 * Lists the names of a test result, one line each. submitList copies the list, so the caller may
 * refill the same list object later.
 */
public final class ResultAdapter extends RecyclerView.Adapter<ResultAdapter.Holder> {
    private final List<Object> items = new ArrayList<>();

    /** Holds one text row. */
    public static final class Holder extends RecyclerView.ViewHolder {
        final TextView text;

        Holder(View view) {
            super(view);
            text = view.findViewById(android.R.id.text1);
        }
    }

    public void submitList(List<?> list, Runnable done) {
        items.clear();
        if (list != null) items.addAll(list);
        notifyDataSetChanged();
        if (done != null) done.run();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        holder.text.setText(String.valueOf(items.get(position)));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
