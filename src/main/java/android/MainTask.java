package android;

import com.video.main.MainActivity;

/**
 * Deferred main screen steps: 1 re-syncs the visible page, 2 restyles the bars once the window is
 * laid out, 3 syncs the bar with the restored page, 4 marks tab 3 once the app has launched, 5 and
 * 6 follow a page change to the first and the fourth tab.
 */
public final class MainTask implements Runnable {
    public final MainActivity activity;
    public final int type;

    public MainTask(MainActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public final void run() {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        switch (type) {
            case 1:
                activity.resetCurrentPage();
                break;
            case 2:
                activity.applyUiMode();
                break;
            case 3:
                activity.getBottomBar().setSelectedIndex(activity.getViewPager().getCurrentItem());
                break;
            case 4:
                activity.setBadgeVisible(activity.getViewPager().getCurrentItem() != 3);
                break;
            case 5:
                activity.setSelectedTab(0);
                break;
            default:
                activity.refreshBottomBar();
                break;
        }
    }
}
