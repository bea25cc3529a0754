/*
 * A WebView find listener that shows search progress on the rule document screen. Results are
 * acted on only once counting is finished. The count view then shows the active match with the
 * total when anything matched. With no match, it shows one of two decoded texts, chosen by whether
 * the search field is empty.
 */
package android;

import android.text.TextUtils;
import android.webkit.WebView;

import com.video.activity.Activity_ApiRuleDoc;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

public final class FindResultListener implements WebView.FindListener {
    public final Activity_ApiRuleDoc activity;

    public FindResultListener(Activity_ApiRuleDoc activity) {
        this.activity = activity;
    }

    @Override
    public final void onFindResultReceived(int activeMatchOrdinal, int numberOfMatches, boolean isDoneCounting) {
        // Only result 0 from JniBridge.x1 lets the result be shown; other values end in ThrowUtils
        // or FallbackHandler calls.
        switch (JniBridge.x1(-2109865206)) {
            case 0:
                break;
            case 1:
                ThrowUtils.raise();
                return;
            case 2:
                FallbackHandler.handle();
                return;
            case 3:
                ThrowUtils.raiseAlternate();
                return;
            default:
                FallbackHandler2.handle();
                return;
        }
        // WebView can report results several times while counting; only the call whose
        // JniBridge.ji result for isDoneCounting is nonzero updates the view, which avoids flicker
        // from partial counts.
        if (JniBridge.ji(isDoneCounting ? 1 : 0, 1644919025, -452021108, -797561497) == 0) {
            return;
        }
        Activity_ApiRuleDoc activity = this.activity;
        // activeMatchOrdinal is zero-based, so it goes through JniBridge.f with 1 before being
        // joined to the total by a one-character separator. With zero matches, an empty search
        // field selects the empty decoded text and anything else selects the three-character one.
        activity.countView.setText(numberOfMatches > 0 ? JniBridge.f(activeMatchOrdinal, 1) + StringEncrypt.r(new int[]{367}, 479676076) + numberOfMatches : JniBridge.ji(TextUtils.isEmpty(activity.searchInput.getText()) ? 1 : 0, 964021284, -53058033, -1831843023) != 0 ? StringEncrypt.r(new int[0], 479676076) : StringEncrypt.r(new int[]{368, 47263, 29454}, 479676076));
    }
}
