package android;

import android.text.TextUtils;

import java.util.ArrayList;

/**
 * Mode 0 shows the section row of the home tabs (flag: whether the watch shortcut is on); mode 1
 * applies the cached grid when flag says the tab has one.
 */
public final class FlagRunnable implements Runnable {
    public final HomeVideoFragment fragment;
    public final boolean flag;
    public final int mode;

    public FlagRunnable(HomeVideoFragment fragment, boolean flag, int mode) {
        this.fragment = fragment;
        this.flag = flag;
        this.mode = mode;
    }

    @Override
    public void run() {
        HomeVideoFragment f = fragment;
        if (!f.isAttachedToContext()) {
            return;
        }
        if (mode == 0) {
            ArrayList rows = HomeVideoFragment.buildSectionItems(HomeVideoFragment.toRowItems(SearchResultsFragment.getItems()),
                    null, flag);
            f.updateItems(HomeVideoFragment.buildCacheKey(rows), rows);
        } else if (flag) {
            String json = UpdateManager.getGridJson();
            if (!TextUtils.isEmpty(json)) {
                f.parseCategoryJson(json);
            }
        }
    }
}
