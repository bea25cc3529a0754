package android;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.video.app.R;

/** The list footer row: progress, end-of-list title, error (tap to retry) and load-more views. */
public final class StatusViewHolder extends RecyclerView.ViewHolder {
    public final View primaryView;
    public final TextView titleView;
    public final View statusView;
    public final View actionView;

    public StatusViewHolder(View itemView) {
        super(itemView);
        primaryView = itemView.findViewById(R.id.status_progress);
        titleView = itemView.findViewById(R.id.status_title);
        statusView = itemView.findViewById(R.id.status_error);
        actionView = itemView.findViewById(R.id.status_load_more);
    }
}
