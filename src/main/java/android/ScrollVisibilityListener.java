/*
 * Scroll listener that shows GridPageFragment's backImage once the list's vertical scroll offset
 * passes a threshold, and sets it to another visibility value at or below it.
 */
package android;

import androidx.recyclerview.widget.RecyclerView;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;

public final class ScrollVisibilityListener extends RecyclerView.OnScrollListener {
    public final GridPageFragment fragment;

    public ScrollVisibilityListener(GridPageFragment gridPageFragment) {
        this.fragment = gridPageFragment;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.OnScrollListener
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Recomputed on every scroll callback from the absolute offset, so scrolling back up past
        // the threshold applies the other value again. 0 is View.VISIBLE.
        GridPageFragment gridPageFragment = this.fragment;
        // shown once the list is scrolled past the threshold
        gridPageFragment.backImage.setVisibility(!JniBridge.jle(recyclerView.computeVerticalScrollOffset(), ConstEncrypt.a(1905122038, 654194240), -1207213501, 1053200988, -776072955) ? 0 : ConstEncrypt.a(1032823749, 1794917079));
    }
}
