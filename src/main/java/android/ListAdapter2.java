package android;

import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fennovo.video.player.cast.DLNADevice;

import java.util.ArrayList;
import java.util.List;

/** Rows of the cast sheet: one per discovered device; a tap casts the current video to it. */
public final class ListAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final DownloadSheetFragment fragment;
    public List items = new ArrayList<>();

    public ListAdapter2(DownloadSheetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView row = new TextView(parent.getContext());
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14, parent.getResources().getDisplayMetrics());
        row.setPadding(pad, pad, pad, pad);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DLNADevice device = (DLNADevice) items.get(position);
        ((TextView) holder.itemView).setText(device.friendlyName);
        holder.itemView.setOnClickListener(v -> select(device));
    }

    void select(DLNADevice device) {
        CastPlayerController presenter = fragment.presenter;
        if (presenter != null) {
            presenter.castDevice = device;
            presenter.startCast(presenter.host.getCurrentTag());
        }
        fragment.dismissAllowingStateLoss();
    }
}
