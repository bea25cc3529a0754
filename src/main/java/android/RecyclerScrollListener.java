/*
 * Forwards both ScrollCallback and FractionCallback events to CarouselAdapter.updateItemScale,
 * passing the RecyclerView, the reported position and the float unchanged. One scaling routine
 * therefore serves both kinds of event.
 */
package android;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerScrollListener implements ScrollCallback, FractionCallback {

    public final int position;
    public final CarouselAdapter listener;

    public RecyclerScrollListener(CarouselAdapter listener, int position) {
        this.position = position;
        this.listener = listener;
    }

    @Override
    public final void onItemScrolled(RecyclerView recyclerView, int position, float offset) {
        int from = this.position;
        // The position argument of this callback, not the stored field, is the one passed to
        // updateItemScale.
        this.listener.updateItemScale(recyclerView, position, offset);
    }

    /** The same scale update, reported as the fraction the item has travelled. */
    @Override
    public final void onItemFraction(RecyclerView recyclerView, int position, float fraction) {
        this.listener.updateItemScale(recyclerView, position, fraction);
    }
}
