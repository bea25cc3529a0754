package android;

import androidx.recyclerview.widget.RecyclerView;

/** Restyles one carousel item to a selection weight (mode 0: after a jump, 1: while paging). */
public final class CarouselCallback {
    public final CarouselAdapter adapter;
    public final int mode;

    public CarouselCallback(CarouselAdapter adapter, int mode) {
        this.adapter = adapter;
        this.mode = mode;
    }

    public void apply(RecyclerView view, int position, float weight) {
        if (position >= 0 && position < adapter.getItemCount()) {
            adapter.updateItemScale(view, position, weight);
        }
    }
}
