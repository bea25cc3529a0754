package android;

import androidx.recyclerview.widget.RecyclerView;

import java.util.function.IntConsumer;
import java.util.function.IntSupplier;

/** Moves a carousel's selection to a new position and scrolls it into view. */
public final class ItemScrollHelper {
    public static void scrollTo(int count, int position, IntSupplier current, IntConsumer select, RecyclerView view,
            CarouselCallback weights) {
        int old = current.getAsInt();
        if (position < 0 || position >= count || old == position) {
            return;
        }
        select.accept(position);
        weights.apply(view, old, 0f);
        weights.apply(view, position, 1f);
        view.smoothScrollToPosition(position);
    }
}
