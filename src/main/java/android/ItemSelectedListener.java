package android;

import com.video.main.MainActivity;

/**
 * Bottom bar tab listener. Mode 0 shows the tapped tab's page in the main pager.
 */
public final class ItemSelectedListener {
    public final int mode;
    public final Object target;

    public ItemSelectedListener(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    public final void onItemSelected(int index, int oldIndex) {
        if (mode == 0) {
            MainActivity activity = (MainActivity) target;
            if (index >= 0 && index < activity.fragmentList.size()) {
                activity.getViewPager().setCurrentItem(index, false);
            }
        }
    }
}
