/*
 * Forwards ViewPager2 page events to an EpisodeFragment. onPageScrollStateChanged passes the
 * scroll state straight to the fragment's scrollHelper. onPageScrolled returns early unless both
 * adapter and recyclerView are set and the position passes a range check. It then works out a
 * neighbouring page and passes the old and new index pair to centerItemAt. It stores the new pair
 * and pushes the offset to the layout, the adapter and the scroll helper, in that order.
 * onPageSelected asks the fragment to select the page, after a check and only when an adapter is
 * set.
 */
package android;

import androidx.viewpager2.widget.ViewPager2;

import com.video.app.utils.JniBridge;

public final class PagerPageListener extends ViewPager2.OnPageChangeCallback {

    public final EpisodeFragment owner;

    public PagerPageListener(EpisodeFragment fragment) {
        owner = fragment;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
        owner.scrollHelper.onScrollStateChanged(state);
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        EpisodeFragment fragment = owner;
        if (JniBridge.jo(fragment.adapter, 1153144916, -1489554220, -1258336870) == null
        || JniBridge.jo(fragment.recyclerView, 737530805, 831037988, 1292800139) == null) {
            return;
        }
        int count = fragment.adapter.getItemCount();
        if (position < 0 || !JniBridge.jlt(position, count, 1479863034, 1478548195, 1466421507)) {
            return;
        }
        // With positionOffset 0.0, the page at rest, the result is -1 without the count check.
        // Otherwise it is position + 1 only when a bridged bound check against count passes.
        int nextPosition = (positionOffset > 0.0f
                            && !JniBridge.jge(JniBridge.f(position, 1), count, 331736498, -1038736655, -2036324775))
                         ? position + 1 : -1;
        // The previous selected and pending indexes are passed before being overwritten on the
        // next two lines.
        EpisodeFragment.centerItemAt(fragment, fragment.selectedIndex, position, nextPosition);
        EpisodeFragment.centerItemAt(fragment, fragment.pendingIndex, position, nextPosition);
        fragment.selectedIndex = position;
        fragment.pendingIndex = nextPosition;
        fragment.applyLayoutOffset(positionOffset, position);
        fragment.adapter.syncScroll(fragment.recyclerView, position, positionOffset, count);
        fragment.scrollHelper.onScrolled(fragment.recyclerView, position, positionOffset, count);
    }

    @Override
    public final void onPageSelected(int position) {
        // Native integrity check; non-zero codes go to the guard handlers.
        switch (JniBridge.x1(-2086602343)) {
            case 0:
                break;
            case 1:
                GuardActions.onFirstCode();
                return;
            case 2:
                GuardAlert.raise();
                return;
            case 3:
                GuardActions.onThirdCode();
                return;
            default:
                GuardFallback.trigger();
                return;
        }
        EpisodeFragment fragment = owner;
        if (JniBridge.jo(fragment.adapter, 777526620, -1513660735, -588471673) == null) {
            return;
        }
        // The false argument is passed through unchanged to selectPosition.
        fragment.selectPosition(position, false);
    }
}
