package android;

import android.view.View;

/** One click listener per grid cell: kind 5 hands the cell's index to the item click listener. */
public final class PositionClickListener implements View.OnClickListener {
    public final int position;
    public final int kind;
    public final OnItemClickListener listener;

    public PositionClickListener(int position, int kind, OnItemClickListener listener) {
        this.position = position;
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            listener.onItemClick(null, v, position);
        }
    }
}
