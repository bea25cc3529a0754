package android;

import static org.junit.Assert.assertEquals;

import androidx.viewpager2.widget.ViewPager2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TabStripSyncTest {
    @Test
    public void frameSyncRunsTheTaskAtRestAndFollowsThePagerWhileItMoves() {
        ScrollHelper helper = new ScrollHelper();
        int[] runs = {0};
        float[] seen = {-1f, -1f};
        ToastRunnable frameSync = new ToastRunnable(helper, () -> runs[0]++, (offset, position) -> {
            seen[0] = offset;
            seen[1] = position;
        }, 0);
        frameSync.run();
        assertEquals(1, runs[0]);

        helper.onScrollStateChanged(ViewPager2.SCROLL_STATE_DRAGGING);
        helper.onPageScrolled(null, 2, 0.5f, 4);
        frameSync.run();
        assertEquals(1, runs[0]);
        assertEquals(0.5f, seen[0], 0f);
        assertEquals(2f, seen[1], 0f);
    }
}
