package android;

import android.view.View;

/** Tab clicks of an EpisodeFragment move its pager; frame syncs move its header overlay. */
public final class PositionListener implements ConfirmListener, PageScrollCallback {
    public final EpisodeFragment fragment;

    public PositionListener(EpisodeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseListAdapter adapter, View view, int position) {
        if (fragment.pager == null || position == fragment.pager.getCurrentItem()) {
            return;
        }
        // Jumps of more than one page are not animated.
        boolean smooth = Math.abs(position - fragment.pager.getCurrentItem()) <= 1;
        fragment.selectPosition(position, true);
        fragment.pager.setCurrentItem(position, smooth);
    }

    @Override
    public void onPageScrolled(float offset, int position) {
        fragment.applyLayoutOffset(offset, position);
    }
}
