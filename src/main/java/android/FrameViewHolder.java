package android;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Holder of one page or frame cell: just its root view. */
public class FrameViewHolder extends RecyclerView.ViewHolder {
    public FrameViewHolder(View itemView) {
        super(itemView);
    }
}
