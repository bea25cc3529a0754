package android;

import androidx.recyclerview.widget.RecyclerView;

/** Shares the selection weight between the page being left and the next one while a pager scrolls. */
public final class PageScrollHelper {
    public static void onPageScrolled(RecyclerView view, int position, float offset, int offsetPixels, CarouselCallback weights) {
        weights.apply(view, position, 1f - offset);
        if (offsetPixels != 0) {
            weights.apply(view, position + 1, offset);
        }
    }
}
