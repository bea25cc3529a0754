/*
 * Updates the search screen after a search. Mode 0 hides the result container and sets the empty
 * layout's visibility. Any other mode hides the result container and then shows or hides the
 * placeholder image depending on whether resultMap has entries.
 */
package android;

import com.video.activity.Activity_Video_Search;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;

public final class SearchRefreshTask implements Runnable {
    /**
     * 0 selects the empty-layout update; every other value selects the placeholder update.
     */
    public final int mode;
    public final SearchActivityCallbacks owner;

    public SearchRefreshTask(SearchActivityCallbacks searchActivityCallbacks, int i) {
        this.mode = i;
        this.owner = searchActivityCallbacks;
    }

    @Override // java.lang.Runnable
    public void run() {
        // Starts at 1, meaning results exist, and drops to 0 when resultMap is null or empty.
        int hasResults = 1;
        switch (this.mode) {
            case 0:
                Activity_Video_Search activity_Video_Search = this.owner.activity;
                // Only case 0 changes the screen; values 1 to 3 and any other value go to
                // ThrowUtils or a fallback handler.
                switch (JniBridge.x2(-1247890699)) {
                    case 0:
                        int code = Activity_Video_Search.defaultCode;
                        activity_Video_Search.hideResultContainer();
                        activity_Video_Search.emptyLayout.setVisibility(ConstEncrypt.a(-1314455820, -422240282));
                        return;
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
            default:
                Activity_Video_Search activity_Video_Search2 = this.owner.activity;
                int code2 = Activity_Video_Search.defaultCode;
                activity_Video_Search2.hideResultContainer();
                // A null map and an empty map are treated the same way.
                if (JniBridge.jo(activity_Video_Search2.resultMap, -1413452913, 1073675155, -1018334970) == null || JniBridge.ji(activity_Video_Search2.resultMap.isEmpty() ? 1 : 0, 1463858958, 1867874722, 1869010870) != 0) {
                    hasResults = 0;
                }
                // When the check on hasResults is non-zero, the image gets a ConstEncrypt
                // visibility value; otherwise it gets 0, which is View.VISIBLE, so the placeholder
                // appears when there are no results.
                activity_Video_Search2.placeholderImage.setVisibility(JniBridge.ji(hasResults, -1533193167, 1033900159, -833706668) != 0 ? ConstEncrypt.a(-525314493, -1211910319) : 0);
                return;
        }
    }
}
