/*
 * Keeps the main screen in step with the pager: each page selection syncs the bottom bar, toggles
 * the secondary fragment, clears the selected tab or posts a task, and adjusts theme and badge for
 * certain pages.
 */
package android;

import androidx.viewpager2.widget.ViewPager2;

import com.video.app.utils.JniBridge;
import com.video.main.MainActivity;
import com.video.main.view.AnimatedBottomBar;

public final class MainPageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final MainActivity activity;

    public MainPageChangeListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageSelected(int position) {
        boolean ignored = MainActivity.debugFlag;

        // Only result 0 of JniBridge.x2 continues; other results go to ThrowUtils or fallback
        // handlers and skip every update below.
        switch (JniBridge.x2(-876003682)) {
            case 0:
                break;
            case 1:
                ThrowUtils.throwRuntimeDefault();
                return;
            case 2:
                FallbackHandler.handle();
                return;
            case 3:
                ThrowUtils.throwIllegalStateDefault();
                return;
            default:
                FallbackHandler2.handle();
                return;
        }

        MainActivity activity = this.activity;

        AnimatedBottomBar bottomBar = activity.getBottomBar();
        bottomBar.setSelectedIndex(position);

        // The JniBridge.jeq result on the position and 3 decides what updateSecondaryFragment
        // receives.
        boolean hideContent = JniBridge.jeq(position, 3, 299440525, 679145982, 1859127657);
        activity.updateSecondaryFragment(hideContent);

        // A nonzero JniBridge.ji result on the position clears the selected tab; otherwise
        // MainTask code 5 is posted to run later on the pager's message queue.
        if (JniBridge.ji(position, 28326932, 325385220, 1168580874) != 0) {
            activity.setSelectedTab(null);
        } else {
            ViewPager2 pager = activity.getViewPager();
            pager.post(new MainTask(activity, 5));
        }

        // Handle page-specific UI
        switch (position) {
            // Pages 1 and 2 pass the inverse of the system dark check to the theme update.
            case 1:
            case 2:
                boolean nightMode = JniBridge.ji(ThemeManager.isSystemDark(activity) ? 1 : 0, 1224887665, -1492046273, -1184857516) != 0;
                MainActivity.accessApplyDarkTheme(activity, !nightMode);
                break;

            // Page 3 does the same, then hides the badge and posts MainTask code 6.
            case 3:
                boolean nightMode2 = JniBridge.ji(ThemeManager.isSystemDark(activity) ? 1 : 0, 1384688477, -1238825102, -1278063307) != 0;
                MainActivity.accessApplyDarkTheme(activity, !nightMode2);
                activity.setBadgeVisible(false);
                ViewPager2 pager = activity.getViewPager();
                pager.post(new MainTask(activity, 6));
                break;

            default:
                break;
        }
    }
}
