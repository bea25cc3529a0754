package android;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.video.app.R;
import java.util.List;

/**
 * Lists crash records: time, version and page on one line, the summary below. A tap goes to the
 * callback.
 */
public final class CrashRecordAdapter extends RecyclerView.Adapter<CrashRecordAdapter.Holder> {
    public final List<LogEntry> items;
    public final RecordItemCallback callback;

    public CrashRecordAdapter(List items, RecordItemCallback callback) {
        this.items = items;
        this.callback = callback;
    }

    /** Holds the two text views of one row. */
    public static final class Holder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView summary;

        Holder(View view) {
            super(view);
            title = view.findViewById(R.id.tv_record_title);
            summary = view.findViewById(R.id.tv_record_summary);
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_crash_record, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        LogEntry entry = items.get(position);
        holder.title.setText(entry.time + "  " + entry.version + "  " + entry.page);
        holder.summary.setText(entry.summary);
        holder.itemView.setOnClickListener(v -> callback.onItemClick(entry));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
