package android;

import android.text.TextUtils;

/**
 * Applies cached home data to a page once it is still showing the tab the data was fetched for:
 * mode 0 the feed, mode 1 the shelves, mode 2 the whole cached state of the tab key, mode 3 the banner.
 */
public final class TabKeyRunnable implements Runnable {
    public final HomeVideoFragment fragment;
    public final String tabKey;
    public final int mode;

    public TabKeyRunnable(HomeVideoFragment fragment, String tabKey, int mode) {
        this.fragment = fragment;
        this.tabKey = tabKey;
        this.mode = mode;
    }

    @Override
    public void run() {
        HomeVideoFragment f = fragment;
        if (!f.isAttachedToContext() || !TextUtils.equals(tabKey, f.getTabPosition())) {
            return;
        }
        String json;
        switch (mode) {
            case 0:
                synchronized (UpdateManager.lock) {
                    json = UpdateManager.feedJson;
                }
                if (!TextUtils.isEmpty(json)) {
                    HomeVideoFragment.applyJsonData(f, json);
                }
                return;
            case 1:
                synchronized (UpdateManager.lock) {
                    json = UpdateManager.shelvesJson;
                }
                if (!TextUtils.isEmpty(json)) {
                    HomeVideoFragment.applyShelves(f, json);
                }
                return;
            case 3:
                json = UpdateManager.getBannerJson(f.tabPosition);
                if (!TextUtils.isEmpty(json)) {
                    f.loadBannerJson(json);
                }
                return;
            default:
                f.onQueryChanged(tabKey);
        }
    }
}
