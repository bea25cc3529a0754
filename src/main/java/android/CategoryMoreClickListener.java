/*
 * Handles taps on the category-more list and passes data updates on to the owning activity. A tap
 * runs the native check, then reads the tapped item from the activity's adapter and runs a second
 * check. It then builds a URL from the item and the activity's search flag and asks
 * VideoSearchManager to start playback. When the JniBridge.ji result for that playback outcome is
 * zero, it opens the search screen with the item's video id instead. The only state is the
 * activity reference, which is fixed at construction.
 */
package android;

import android.content.Intent;
import android.view.View;

import com.video.activity.Activity_CategoryMore;
import com.video.activity.Activity_Video_Search;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

public final class CategoryMoreClickListener implements HeaderListener, ConfirmListener {
    /**
     * Owning screen: its adapter supplies the tapped items, and its isSearchMode flag is passed to
     * UrlKeyBuilder together with the item.
     */
    public final Activity_CategoryMore activity;

    public CategoryMoreClickListener(Activity_CategoryMore activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseListAdapter parent, View view, int position) {
        // Native integrity check; a non-zero result runs the matching handler
        int x2 = JniBridge.x2(89352065);
        // Every violation code returns before the adapter is touched, so the tap has no other
        // effect.
        if (x2 != 0) {
            if (x2 != 1) {
                if (x2 != 2) {
                    if (x2 != 3) {
                        IntegrityFallback.onOtherViolation();
                        return;
                    }
                    IntegrityGuard.onThirdViolation();
                    return;
                }
                IntegrityAlarm.onSecondViolation();
                return;
            }
            IntegrityGuard.onFirstViolation();
            return;
        }
        // A negative position is rejected here. The JniBridge.jge test of position against the
        // current item count must also fail before get() is called on the item list.
        if (position >= 0
                && !JniBridge.jge(position, this.activity.adapter.getItems().size(), 1864021090, -656651387, -525000963)) {
            ItemEntry item =
                    (ItemEntry) this.activity.adapter.getItems().get(position);
            boolean searchMode = this.activity.isSearchMode;
            int x1 = JniBridge.x1(-1600456812);
            if (x1 != 0) {
                if (x1 != 1) {
                    if (x1 != 2) {
                        if (x1 != 3) {
                            IntegrityFallback.onOtherViolation();
                            return;
                        }
                        IntegrityGuard.onThirdViolation();
                        return;
                    }
                    IntegrityAlarm.onSecondViolation();
                    return;
                }
                IntegrityGuard.onFirstViolation();
                return;
            }

            // The URL is built before playback is tried, and startPlayback also gets the item's
            // title, type, video id and cover.
            String url = UrlKeyBuilder.buildKeyOrFallback(item, searchMode);
            if (JniBridge.ji(
                    VideoSearchManager.startPlayback(
                            this.activity,
                            item.getTitle(),
                            item.getType(),
                            item.getVideoId(),
                            url,
                            item.getCover()) ? 1 : 0,
                    598297093,
                    1167686360,
                    826528199) == 0) {
                // Fallback path, taken only when the ji result is zero: the search screen opens
                // with the item's video id as its single extra.
                Intent intent = new Intent(this.activity, Activity_Video_Search.class);
                intent.putExtra(StringEncrypt.r(new int[]{57979, 23428, 36870, 51009}, 2133715914), item.getVideoId());
                this.activity.startActivity(intent);
            }
        }
    }

    @Override
    public void onDataUpdated(DominantColor result) {
        // Passes the update straight to the activity, with no native check on this path.
        this.activity.applyAdapterState(result);
    }
}
